/*
 * Dagger factory for ProfileTabViewModel, which takes no dependencies.
 */
package top.selnerio.taolu.ui.profile;

import dagger.internal.Factory;

/**
 * The factory has no state, so create() shares one instance. Each get() still builds a new
 * ProfileTabViewModel.
 */
public final class ProfileSections_Factory implements Factory<ProfileTabViewModel> {
  private static final ProfileSections_Factory INSTANCE = new ProfileSections_Factory();

  @Override
  public ProfileTabViewModel get() {
    return provideInstance();
  }

  public static ProfileTabViewModel provideInstance() {
    return new ProfileTabViewModel();
  }

  public static ProfileSections_Factory create() {
    // Sharing one instance works only because the factory has no fields.
    return INSTANCE;
  }

  /**
   * Equivalent to provideInstance, since both call the no-argument constructor.
   */
  public static ProfileTabViewModel newInstance() {
    return new ProfileTabViewModel();
  }
}
