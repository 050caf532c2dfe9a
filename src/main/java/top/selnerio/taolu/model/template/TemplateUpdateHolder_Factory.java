/*
 * Supplies TemplateUpdateHolder objects, which take no dependencies. getInstance and create both
 * return the one INSTANCE built when the class loads. Its get() calls provideInstance, which runs
 * the no-argument constructor on every call.
 */
package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

/**
 * Stateless and shared through INSTANCE. Each get() returns a new holder, so this
 * factory alone does not enforce a single instance.
 */
@SuppressWarnings("unused")
public final class TemplateUpdateHolder_Factory implements Factory<TemplateUpdateHolder> {
  private static final TemplateUpdateHolder_Factory INSTANCE = new TemplateUpdateHolder_Factory();

  @Override
  public TemplateUpdateHolder get() {
    return provideInstance();
  }

  public static TemplateUpdateHolder provideInstance() {
    return new TemplateUpdateHolder();
  }

  public static TemplateUpdateHolder_Factory getInstance() {
    return INSTANCE;
  }

  public static TemplateUpdateHolder_Factory create() {
    return INSTANCE;
  }
}
