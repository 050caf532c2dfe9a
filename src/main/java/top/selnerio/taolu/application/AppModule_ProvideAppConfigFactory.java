/*
 * Dagger factory for AppConfig: get() asks the application provider for its current value and
 * hands it to AppModule.provideAppConfig, then checks the result is not null. It keeps no
 * instance, so each get() builds a new AppConfig.
 */
package top.selnerio.taolu.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<TaoApplication> applicationProvider;

  public AppModule_ProvideAppConfigFactory(Provider<TaoApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppConfig get() {
    return provideInstance(applicationProvider);
  }

  public static AppConfig provideInstance(Provider<TaoApplication> applicationProvider) {
    return proxyProvideAppConfig(applicationProvider.get());
  }

  public static AppModule_ProvideAppConfigFactory create(Provider<TaoApplication> applicationProvider) {
    return new AppModule_ProvideAppConfigFactory(applicationProvider);
  }

  public static AppConfig proxyProvideAppConfig(TaoApplication application) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AppModule.provideAppConfig(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
