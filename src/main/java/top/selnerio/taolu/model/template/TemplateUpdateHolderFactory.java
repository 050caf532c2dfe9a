package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

/**
 * Stateless and shared through INSTANCE. Each get() or create() returns a new holder, so this
 * factory alone does not enforce a single instance.
 */
@SuppressWarnings("unused")
public final class TemplateUpdateHolderFactory implements Factory<TemplateUpdateHolder> {
  private static final TemplateUpdateHolderFactory INSTANCE = new TemplateUpdateHolderFactory();

  @Override
  public TemplateUpdateHolder get() {
    return provideInstance();
  }

  public static TemplateUpdateHolder provideInstance() {
    return new TemplateUpdateHolder();
  }

  public static TemplateUpdateHolderFactory getInstance() {
    return INSTANCE;
  }

  public static TemplateUpdateHolder create() {
    return new TemplateUpdateHolder();
  }
}
