/*
 * Supplies UserListViewModel objects from a LoginRepository, a UserApi, a LastIdTracker and a
 * PushMessageRepository. create or the constructor stores the four providers. get() hands them to
 * provideUserListViewModel, which resolves each once per call and calls the constructor.
 * newUserListViewModel builds from ready instances.
 */
package top.selnerio.taolu.model.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.youpeng_base.network.LastIdTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  // The fields are final and set only in the constructor, so these four providers are the only
  // source of dependencies for every get().
  private final Provider<LoginRepository> userRepositoryProvider;

  private final Provider<UserApi> apiProvider;

  // networkProvider yields a LastIdTracker and cacheProvider a PushMessageRepository, not a
  // network or cache type.
  private final Provider<LastIdTracker> networkProvider;

  private final Provider<PushMessageRepository> cacheProvider;

  public UserListViewModel_Factory(Provider<LoginRepository> userRepositoryProvider,
      Provider<UserApi> apiProvider, Provider<LastIdTracker> networkProvider,
      Provider<PushMessageRepository> cacheProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiProvider = apiProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserListViewModel get() {
    // Each get() asks all four providers again and builds a new UserListViewModel, so the result
    // is not shared between calls.
    return provideUserListViewModel(userRepositoryProvider, apiProvider, networkProvider, cacheProvider);
  }

  // Only stores the providers; nothing is resolved until get().
  public static UserListViewModel_Factory create(
      Provider<LoginRepository> userRepositoryProvider, Provider<UserApi> apiProvider,
      Provider<LastIdTracker> networkProvider, Provider<PushMessageRepository> cacheProvider) {
    return new UserListViewModel_Factory(userRepositoryProvider, apiProvider, networkProvider, cacheProvider);
  }

  public static UserListViewModel provideUserListViewModel(
      Provider<LoginRepository> userRepositoryProvider, Provider<UserApi> apiProvider,
      Provider<LastIdTracker> networkProvider, Provider<PushMessageRepository> cacheProvider) {
    // Arguments go in the constructor's order: LoginRepository, UserApi, LastIdTracker,
    // PushMessageRepository, whatever the provider names suggest.
    return new UserListViewModel(userRepositoryProvider.get(), apiProvider.get(), networkProvider.get(), cacheProvider.get());
  }

  // Takes instances that are already resolved and skips the providers entirely.
  public static UserListViewModel newUserListViewModel(LoginRepository userRepository,
      UserApi api, LastIdTracker networkService, PushMessageRepository cacheRepository) {
    // The argument order matches provideUserListViewModel. Keep the two in step when the
    // constructor changes.
    return new UserListViewModel(userRepository, api, networkService, cacheRepository);
  }
}
