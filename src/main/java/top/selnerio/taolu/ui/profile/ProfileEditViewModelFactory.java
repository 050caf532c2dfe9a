/*
 * Dagger factory for ProfileEditViewModel: create returns one shared factory instance, and get,
 * provideInstance and newInstance each build a fresh view model with the no-argument constructor.
 */
package top.selnerio.taolu.ui.profile;

import dagger.internal.Factory;

public final class ProfileEditViewModelFactory implements Factory<ProfileEditViewModel> {
  private static final ProfileEditViewModelFactory INSTANCE = new ProfileEditViewModelFactory();

  @Override
  public ProfileEditViewModel get() {
    return provideInstance();
  }

  public static ProfileEditViewModel provideInstance() {
    return new ProfileEditViewModel();
  }

  public static ProfileEditViewModelFactory create() {
    return INSTANCE;
  }

  public static ProfileEditViewModel newInstance() {
    return new ProfileEditViewModel();
  }
}
