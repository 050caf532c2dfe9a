/*
 * Builds GuideManager objects for injection from an Application and an AppConfigService, each
 * taken from its provider when get() runs. The factory only stores the two providers.
 * provideInstance resolves them and constructs the manager, and a second overload accepts values
 * that are already resolved.
 */
package top.selnerio.taolu.model.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.AppConfigService;

/**
 * Factory for GuideManager. It caches nothing, so every get() reads both providers and constructs
 * a new manager, which opens the "guide" preferences each time.
 */
public final class GuideManager_Factory implements Factory<GuideManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppConfigService> apiProvider;

  public GuideManager_Factory(Provider<Application> applicationProvider,
      Provider<AppConfigService> apiProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GuideManager get() {
    return provideInstance(applicationProvider, apiProvider);
  }

  /**
   * Java evaluates arguments left to right, so the application is resolved first and then the
   * service. If the application provider throws, the service is never requested.
   */
  public static GuideManager provideInstance(Provider<Application> applicationProvider,
      Provider<AppConfigService> apiProvider) {
    return new GuideManager(applicationProvider.get(), apiProvider.get());
  }

  public static GuideManager_Factory create(Provider<Application> applicationProvider,
      Provider<AppConfigService> apiProvider) {
    return new GuideManager_Factory(applicationProvider, apiProvider);
  }

  /**
   * This overload is for callers that already hold the application and the service; it builds a
   * new manager on each call.
   */
  public static GuideManager provideInstance(Application application, AppConfigService api) {
    return new GuideManager(application, api);
  }
}
