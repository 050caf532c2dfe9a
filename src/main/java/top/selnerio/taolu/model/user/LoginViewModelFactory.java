/*
 * Dagger factory for LoginViewModel2: get() builds a new instance from the two providers on every
 * call, and the static helpers build one from providers or from ready values.
 */
package top.selnerio.taolu.model.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.UserApi;

public final class LoginViewModelFactory implements Factory<LoginViewModel2> {
  private final Provider<TaoApplication> appProvider;

  private final Provider<UserApi> apiProvider;

  public LoginViewModelFactory(Provider<TaoApplication> appProvider, Provider<UserApi> apiProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginViewModel2 get() {
    // Calls both providers again each time, so no instance is cached here.
    return provideInstance(appProvider, apiProvider);
  }

  public static LoginViewModel2 provideInstance(
      Provider<TaoApplication> appProvider, Provider<UserApi> apiProvider) {
    return new LoginViewModel2(appProvider.get(), apiProvider.get());
  }

  public static LoginViewModelFactory create(
      Provider<TaoApplication> appProvider, Provider<UserApi> apiProvider) {
    return new LoginViewModelFactory(appProvider, apiProvider);
  }

  public static LoginViewModel2 newLoginViewModel(TaoApplication app, UserApi networkApi) {
    return new LoginViewModel2(app, networkApi);
  }
}
