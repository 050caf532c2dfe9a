/*
 * Supplies MakeTemplateViewModel objects for Dagger. The view model takes no dependencies, so
 * get(), createViewModel(), newInstance() and createInstance() all end in the same no-argument
 * constructor call, and create() hands out the one shared factory.
 */
package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

/**
 * Holds no state, so the shared INSTANCE can be reused; every get() returns a new
 * MakeTemplateViewModel.
 */
public final class IntroTemplateBuilder_Factory implements Factory<MakeTemplateViewModel> {
  private static final IntroTemplateBuilder_Factory INSTANCE = new IntroTemplateBuilder_Factory();

  @Override
  public MakeTemplateViewModel get() {
    return createViewModel();
  }

  public MakeTemplateViewModel createViewModel() {
    return newInstance();
  }

  public static MakeTemplateViewModel newInstance() {
    return new MakeTemplateViewModel();
  }

  public static IntroTemplateBuilder_Factory create() {
    return INSTANCE;
  }

  public static MakeTemplateViewModel createInstance() {
    return new MakeTemplateViewModel();
  }
}
