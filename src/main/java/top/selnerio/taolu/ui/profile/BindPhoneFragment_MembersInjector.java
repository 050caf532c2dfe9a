/*
 * Wires BindPhoneFragment's view-model, API, user and account dependencies. The constructor and
 * create keep four providers. injectMembers pulls one value from each and routes it through a
 * static setter. The setter names follow the supplied types, while the fields they write have
 * other names.
 */
package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.LoginViewModel2;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.network.UserApi;

/**
 * Dagger members injector that fills four fields of BindPhoneFragment. Each injectMembers call
 * calls get() on every provider, so unscoped bindings give fresh instances per injection.
 */
public final class BindPhoneFragment_MembersInjector implements MembersInjector<BindPhoneFragment> {
  /**
   * The capitalized name is kept as it stands. This provider feeds injectPhoneVerifier.
   */
  private final Provider<LoginViewModel2> LoginViewModel2Provider;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> userInfoProvider;

  private final Provider<LoginRepository> accountProvider;

  public BindPhoneFragment_MembersInjector(Provider<LoginViewModel2> LoginViewModel2Provider,
      Provider<UserApi> apiProvider, Provider<UserRepository> userInfoProvider,
      Provider<LoginRepository> accountProvider) {
    this.LoginViewModel2Provider = LoginViewModel2Provider;
    this.apiProvider = apiProvider;
    this.userInfoProvider = userInfoProvider;
    this.accountProvider = accountProvider;
  }

  /**
   * Argument order must match the constructor: LoginViewModel2, UserApi, UserRepository,
   * LoginRepository. The four types differ, so swapping two arguments fails to compile.
   */
  public static MembersInjector<BindPhoneFragment> create(
      Provider<LoginViewModel2> LoginViewModel2Provider, Provider<UserApi> apiProvider,
      Provider<UserRepository> userInfoProvider, Provider<LoginRepository> accountProvider) {
    return new BindPhoneFragment_MembersInjector(
        LoginViewModel2Provider, apiProvider, userInfoProvider, accountProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    // The order does not matter, because each step is a plain field assignment with no dependency
    // on the others.
    injectPhoneVerifier(instance, LoginViewModel2Provider.get());
    // If an earlier get() throws, the later fields are left unset, because nothing catches the
    // exception.
    injectUserApi(instance, apiProvider.get());
    injectUserRepository(instance, userInfoProvider.get());
    injectLoginRepository(instance, accountProvider.get());
  }

  public static void injectPhoneVerifier(
      BindPhoneFragment instance, LoginViewModel2 LoginViewModel2) {
    // The target fields are named differently from the providers: phoneBindingViewModel, authApi,
    // userManager and accountStore. They must stay non-private for these assignments.
    instance.phoneBindingViewModel = LoginViewModel2;
  }

  public static void injectUserApi(BindPhoneFragment instance, UserApi api) {
    instance.authApi = api;
  }

  public static void injectUserRepository(BindPhoneFragment instance, UserRepository userInfo) {
    // The UserRepository from userInfoProvider is stored in userManager.
    instance.userManager = userInfo;
  }

  public static void injectLoginRepository(BindPhoneFragment instance, LoginRepository account) {
    // Each setter replaces whatever the field held. Calling one on its own leaves the other three
    // untouched.
    instance.accountStore = account;
  }
}
