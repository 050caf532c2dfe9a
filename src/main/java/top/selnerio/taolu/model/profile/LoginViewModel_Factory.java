/*
 * Produces LoginViewModel objects for injection, each built around a LoginRepository. get() and
 * newViewModel() both go through the static newLoginViewModel with the stored provider, so the two
 * instance methods behave the same. A second overload takes a repository directly.
 */
package top.selnerio.taolu.model.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;

/**
 * LoginViewModel的工厂类
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call asks repositoryProvider for a repository, so every call builds a new
    // LoginViewModel; nothing is cached here.
    return newLoginViewModel(repositoryProvider);
  }

  /**
   * Resolves the repository once per view model; any exception from the provider reaches the
   * caller.
   */
  public static LoginViewModel newLoginViewModel(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public LoginViewModel newViewModel() {
      return newLoginViewModel(repositoryProvider);
  }

  /**
   * Overload for callers that already hold a LoginRepository; no provider is involved.
   */
  public static LoginViewModel newLoginViewModel(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
