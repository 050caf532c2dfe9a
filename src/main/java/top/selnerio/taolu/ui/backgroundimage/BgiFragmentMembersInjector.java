package top.selnerio.taolu.ui.backgroundimage;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class BgiFragmentMembersInjector implements MembersInjector<BgiFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<ActivitySize> dataManagerProvider;

  public BgiFragmentMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> dataManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BgiFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> dataManagerProvider) {
    return new BgiFragmentMembersInjector(viewModelFactoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BgiFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectViewModelFactory(
      BgiFragment instance, ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must stay non-private and visible in this package.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is named dataManager but holds an ActivitySize.
   */
  public static void injectDataManager(BgiFragment instance, ActivitySize dataManager) {
    instance.dataManager = dataManager;
  }
}
