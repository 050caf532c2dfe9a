package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.LoginViewModel2;
import top.selnerio.taolu.model.user.UserInfoRepository;
import top.selnerio.taolu.network.UserApi;

/**
 * Dagger members injector that fills four fields of BindPhoneFragment. Each injectMembers call
 * calls get() on every provider, so unscoped bindings give fresh instances per injection.
 */
public final class BindPhoneFragmentMembersInjector implements MembersInjector<BindPhoneFragment> {
  private final Provider<LoginViewModel2> LoginViewModel2Provider;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserInfoRepository> userInfoProvider;

  private final Provider<LoginRepository> accountProvider;

  public BindPhoneFragmentMembersInjector(Provider<LoginViewModel2> LoginViewModel2Provider,
      Provider<UserApi> apiProvider, Provider<UserInfoRepository> userInfoProvider,
      Provider<LoginRepository> accountProvider) {
    this.LoginViewModel2Provider = LoginViewModel2Provider;
    this.apiProvider = apiProvider;
    this.userInfoProvider = userInfoProvider;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<LoginViewModel2> LoginViewModel2Provider, Provider<UserApi> apiProvider,
      Provider<UserInfoRepository> userInfoProvider, Provider<LoginRepository> accountProvider) {
    return new BindPhoneFragmentMembersInjector(
        LoginViewModel2Provider, apiProvider, userInfoProvider, accountProvider);
  }

  @Override
  public void injectMembers(BindPhoneFragment instance) {
    // The order does not matter, because each step is a plain field assignment with no dependency
    // on the others.
    injectLoginViewModel2(instance, LoginViewModel2Provider.get());
    injectApi(instance, apiProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
    injectAccount(instance, accountProvider.get());
  }

  public static void injectLoginViewModel2(
      BindPhoneFragment instance, LoginViewModel2 LoginViewModel2) {
    // The target fields are named differently from the providers: phoneBindingViewModel, authApi,
    // userManager and accountStore. They must stay non-private for these assignments.
    instance.phoneBindingViewModel = LoginViewModel2;
  }

  public static void injectApi(BindPhoneFragment instance, UserApi api) {
    instance.authApi = api;
  }

  public static void injectUserInfo(BindPhoneFragment instance, UserInfoRepository userInfo) {
    instance.userManager = userInfo;
  }

  public static void injectAccount(BindPhoneFragment instance, LoginRepository account) {
    instance.accountStore = account;
  }
}
