/*
 * Constructs MainViewModel objects for injection from a LoginRepository and a MainTabStore. The
 * factory keeps only the two providers. provideInstance resolves them in argument order and passes
 * both to the constructor, and the second overload does the same with values the caller already
 * holds.
 */
package top.selnerio.taolu.model.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;

/**
 * Factory for MainViewModel. Each get() pulls a LoginRepository and a MainTabStore from their
 * providers and then constructs the view model, which starts its login subscription immediately.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoginRepository> loginInfoProvider;

  /**
   * When this provider is backed by MainTabStore_Factory, which builds a new store on every get(),
   * each view model receives a separate store.
   */
  private final Provider<MainTabStore> tabStoreProvider;

  public MainViewModel_Factory(Provider<LoginRepository> loginInfoProvider,
      Provider<MainTabStore> tabStoreProvider) {
    this.loginInfoProvider = loginInfoProvider;
    this.tabStoreProvider = tabStoreProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(loginInfoProvider, tabStoreProvider);
  }

  /**
   * Resolves the login repository first, then the tab store.
   */
  public static MainViewModel provideInstance(Provider<LoginRepository> loginInfoProvider,
      Provider<MainTabStore> tabStoreProvider) {
    return new MainViewModel(loginInfoProvider.get(), tabStoreProvider.get());
  }

  public static MainViewModel_Factory create(Provider<LoginRepository> loginInfoProvider,
      Provider<MainTabStore> tabStoreProvider) {
    return new MainViewModel_Factory(loginInfoProvider, tabStoreProvider);
  }

  /**
   * This overload is for callers that already hold both dependencies; each call creates a new view
   * model.
   */
  public static MainViewModel provideInstance(LoginRepository loginInfo, MainTabStore tabStore) {
    return new MainViewModel(loginInfo, tabStore);
  }
}
