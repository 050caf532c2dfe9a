package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

/**
 * Holds no state, so the shared INSTANCE can be reused; every get() returns a new
 * MakeTemplateViewModel.
 */
public final class MakeTemplateViewModelFactory implements Factory<MakeTemplateViewModel> {
  private static final MakeTemplateViewModelFactory INSTANCE = new MakeTemplateViewModelFactory();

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

  public static MakeTemplateViewModelFactory getInstance() {
    return INSTANCE;
  }

  public static MakeTemplateViewModel createInstance() {
    return new MakeTemplateViewModel();
  }
}
