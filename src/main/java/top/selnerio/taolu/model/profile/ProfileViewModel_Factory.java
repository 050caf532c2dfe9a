package top.selnerio.taolu.model.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainTabStore;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.ui.profile.ProfileHeaderViewModel;
import top.selnerio.taolu.ui.profile.ProfileTabViewModel;

/**
 * ProfileViewModel的工厂类。
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Twelve providers, kept in the order ProfileViewModel's constructor takes its arguments. Field
   * names do not follow the provided types (configProvider supplies StatisticRecorder, apiProvider
   * supplies AppConfigService), so match by type when editing.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<UserRepository> userProvider;

  private final Provider<ProfileHeaderViewModel> profileUiProvider;

  private final Provider<ProfileTabViewModel> profileNavigatorProvider;

  private final Provider<TemplateRepository2> templateProvider;

  private final Provider<MainTabStore> mainProvider;

  private final Provider<DraftDao> studioProvider;

  private final Provider<FileCache> networkProvider;

  private final Provider<StatisticRecorder> configProvider;

  private final Provider<AppConfigService> apiProvider;

  private final Provider<UserDao> sessionProvider;

  private final Provider<UserApi> uploadProvider;

  public ProfileViewModel_Factory(
      Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userProvider,
      Provider<ProfileHeaderViewModel> profileUiProvider,
      Provider<ProfileTabViewModel> profileNavigatorProvider,
      Provider<TemplateRepository2> templateProvider,
      Provider<MainTabStore> mainProvider,
      Provider<DraftDao> studioProvider,
      Provider<FileCache> networkProvider,
      Provider<StatisticRecorder> configProvider,
      Provider<AppConfigService> apiProvider,
      Provider<UserDao> sessionProvider,
      Provider<UserApi> uploadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.profileUiProvider = profileUiProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.templateProvider = templateProvider;
    this.mainProvider = mainProvider;
    this.studioProvider = studioProvider;
    this.networkProvider = networkProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.uploadProvider = uploadProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every get() calls get() on all twelve providers, so each ProfileViewModel receives whatever
    // each provider returns at that moment.
    return newProfileViewModel(
        repositoryProvider,
        userProvider,
        profileUiProvider,
        profileNavigatorProvider,
        templateProvider,
        mainProvider,
        studioProvider,
        networkProvider,
        configProvider,
        apiProvider,
        sessionProvider,
        uploadProvider);
  }

  public static ProfileViewModel newProfileViewModel(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userProvider,
      Provider<ProfileHeaderViewModel> profileUiProvider,
      Provider<ProfileTabViewModel> profileNavigatorProvider,
      Provider<TemplateRepository2> templateProvider, Provider<MainTabStore> mainProvider,
      Provider<DraftDao> studioProvider, Provider<FileCache> networkProvider,
      Provider<StatisticRecorder> configProvider, Provider<AppConfigService> apiProvider,
      Provider<UserDao> sessionProvider, Provider<UserApi> uploadProvider) {
    // Java evaluates arguments left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are never asked and no view model is built.
    return new ProfileViewModel(repositoryProvider.get(),
        userProvider.get(),
        profileUiProvider.get(),
        profileNavigatorProvider.get(),
        templateProvider.get(),
        mainProvider.get(),
        studioProvider.get(),
        networkProvider.get(),
        configProvider.get(),
        apiProvider.get(),
        sessionProvider.get(),
        uploadProvider.get());
  }

  /**
   * Builds a fresh factory on each call. The providers are only stored, not invoked, so no
   * dependency is created until get() or newViewModel().
   */
  public static ProfileViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<UserRepository> userProvider,
      Provider<ProfileHeaderViewModel> profileUiProvider,
      Provider<ProfileTabViewModel> profileNavigatorProvider,
      Provider<TemplateRepository2> templateProvider, Provider<MainTabStore> mainProvider,
      Provider<DraftDao> studioProvider, Provider<FileCache> networkProvider,
      Provider<StatisticRecorder> configProvider, Provider<AppConfigService> apiProvider,
      Provider<UserDao> sessionProvider, Provider<UserApi> uploadProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, userProvider, profileUiProvider, profileNavigatorProvider, templateProvider, mainProvider, studioProvider, networkProvider, configProvider, apiProvider, sessionProvider, uploadProvider);
  }

  /**
   * Overload for callers that already hold all twelve dependencies. No provider is involved, and
   * the argument order matches the provider-based newProfileViewModel.
   */
  public static ProfileViewModel newProfileViewModel(LoginRepository repository,
      UserRepository user, ProfileHeaderViewModel profileUi,
      ProfileTabViewModel profileNavigator, TemplateRepository2 template, MainTabStore main,
      DraftDao studio, FileCache network, StatisticRecorder config, AppConfigService api,
      UserDao session, UserApi upload) {
    return new ProfileViewModel(repository, user, profileUi, profileNavigator, template, main, studio, network, config, api, session, upload);
  }

  /**
   * Same as get(); both go through the static provider-based newProfileViewModel.
   */
  public ProfileViewModel newViewModel() {
    return newProfileViewModel(
        repositoryProvider,
        userProvider,
        profileUiProvider,
        profileNavigatorProvider,
        templateProvider,
        mainProvider,
        studioProvider,
        networkProvider,
        configProvider,
        apiProvider,
        sessionProvider,
        uploadProvider);
  }
}
