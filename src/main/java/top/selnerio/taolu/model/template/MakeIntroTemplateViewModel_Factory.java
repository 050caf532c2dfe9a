/*
 * Builds MakeIntroTemplateViewModel objects for Dagger from four providers: a
 * MakeTemplateViewModel, an AppConfigService, a LoginRepository and StorageDirs. The constructor
 * and create() only store the providers, and nothing is resolved until get(). get() passes them to
 * the static provideInstance, which asks each provider once per call and hands the results to the
 * view model's constructor. newInstance does the same construction for callers that already hold
 * the four objects.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.AppConfigService;

/**
 * Dagger factory. Every get() resolves all four providers and builds a new
 * MakeIntroTemplateViewModel.
 */
public final class MakeIntroTemplateViewModel_Factory implements Factory<MakeIntroTemplateViewModel> {
  /**
   * Supplies the MakeTemplateViewModel passed as the constructor's first argument. Whether
   * instances are shared depends on how that provider is bound.
   */
  private final Provider<MakeTemplateViewModel> presenterProvider;

  /**
   * Resolved on every get(), so whether view models share an AppConfigService depends only on how
   * this provider is bound.
   */
  private final Provider<AppConfigService> appConfigServiceProvider;

  /**
   * Asked once per built view model for the LoginRepository passed as the third constructor
   * argument.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the StorageDirs passed as the last constructor argument.
   */
  private final Provider<StorageDirs> storageDirsProvider;

  public MakeIntroTemplateViewModel_Factory(Provider<MakeTemplateViewModel> presenterProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StorageDirs> storageDirsProvider) {
    // The providers are only stored here, so a provider that fails is not noticed until the first
    // get().
    this.presenterProvider = presenterProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.storageDirsProvider = storageDirsProvider;
  }

  @Override
  public MakeIntroTemplateViewModel get() {
    // Delegates to the static path, so instance and static callers build the view model the same
    // way.
    return provideInstance(presenterProvider, appConfigServiceProvider, loginRepositoryProvider, storageDirsProvider);
  }

  public static MakeIntroTemplateViewModel provideInstance(Provider<MakeTemplateViewModel> presenterProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StorageDirs> storageDirsProvider) {
    // Argument order must match the MakeIntroTemplateViewModel constructor: presenter,
    // AppConfigService, LoginRepository, StorageDirs.
    return new MakeIntroTemplateViewModel(presenterProvider.get(), appConfigServiceProvider.get(),
        loginRepositoryProvider.get(), storageDirsProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory, and no factory instance is shared.
   */
  public static MakeIntroTemplateViewModel_Factory create(Provider<MakeTemplateViewModel> presenterProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<StorageDirs> storageDirsProvider) {
    return new MakeIntroTemplateViewModel_Factory(presenterProvider, appConfigServiceProvider, loginRepositoryProvider, storageDirsProvider);
  }

  /**
   * Builds directly from ready instances, without going through providers.
   */
  public static MakeIntroTemplateViewModel newInstance(MakeTemplateViewModel presenter,
      AppConfigService appConfigService, LoginRepository loginRepository, StorageDirs storageDirs) {
    return new MakeIntroTemplateViewModel(presenter, appConfigService, loginRepository, storageDirs);
  }
}
