/*
 * Injects SSOLoginFragment's single ViewModelFactory. create wraps the provider, and injectMembers
 * resolves it and writes the result through the static setter.
 */
package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * SSOLoginFragment reads viewModelFactory in onAttach, so this injection must run before that
 * point.
 */
public final class SSOLoginFragment_MembersInjector implements MembersInjector<SSOLoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the provider. The factory itself is fetched when injectMembers runs.
   */
  public SSOLoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SSOLoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SSOLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SSOLoginFragment instance) {
    // One provider call per injection. Injecting the same fragment again replaces the field with
    // whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SSOLoginFragment instance, ViewModelFactory viewModelFactory) {
    // The field must stay non-private for this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
