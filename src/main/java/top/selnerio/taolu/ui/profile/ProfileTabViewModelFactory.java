package top.selnerio.taolu.ui.profile;

import dagger.internal.Factory;

/**
 * The factory has no state, so create() shares one instance. Each get() still builds a new
 * ProfileTabViewModel.
 */
public final class ProfileTabViewModelFactory implements Factory<ProfileTabViewModel> {
  private static final ProfileTabViewModelFactory INSTANCE = new ProfileTabViewModelFactory();

  @Override
  public ProfileTabViewModel get() {
    return provideInstance();
  }

  public static ProfileTabViewModel provideInstance() {
    return new ProfileTabViewModel();
  }

  public static ProfileTabViewModelFactory create() {
    return INSTANCE;
  }

  public static ProfileTabViewModel newInstance() {
    return new ProfileTabViewModel();
  }
}
