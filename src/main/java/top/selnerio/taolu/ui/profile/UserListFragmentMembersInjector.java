package top.selnerio.taolu.ui.profile;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Dagger members injector that assigns UserListFragment's factory and userRepository fields
 * directly, so those fields must stay non-private.
 */
public final class UserListFragmentMembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PushMessageRepository> userRepositoryProvider;

  public UserListFragmentMembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    return new UserListFragmentMembersInjector(factoryProvider, userRepositoryProvider);
  }

  /**
   * Each call asks both providers again. Whether the same objects come back depends on how they
   * are bound.
   */
  @Override
  public void injectMembers(UserListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectFactory(UserListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectUserRepository(UserListFragment instance, PushMessageRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
