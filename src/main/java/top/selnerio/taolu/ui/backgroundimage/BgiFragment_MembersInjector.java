/*
 * Dagger MembersInjector for BgiFragment. injectMembers pulls one value from each stored provider
 * and hands it to a public static setter that writes a fragment field. The constructor and create
 * only keep the providers, so nothing is fetched until a fragment is injected.
 */
package top.selnerio.taolu.ui.backgroundimage;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class BgiFragment_MembersInjector implements MembersInjector<BgiFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<ActivitySize> dataManagerProvider;

  public BgiFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> dataManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BgiFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> dataManagerProvider) {
    return new BgiFragment_MembersInjector(viewModelFactoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BgiFragment instance) {
    // Both get() calls run at injection time, not when the injector is built, so every fragment
    // injected asks the providers again; whether it gets a shared instance depends on the
    // binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivitySize(instance, dataManagerProvider.get());
  }

  public static void injectViewModelFactory(
      BgiFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must stay non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is named dataManager but holds an ActivitySize.
   */
  public static void injectActivitySize(BgiFragment instance, ActivitySize dataManager) {
    // Whatever the provider returned, null included, is stored without a check.
    instance.dataManager = dataManager;
  }
}
