/*
 * Fills the viewModelFactory and userEvents fields of a UserListFragment from two Dagger
 * providers. The constructor or create only stores the providers. injectMembers takes one value
 * from each and passes it to a public static helper that makes a single field assignment. Because
 * the helpers take values rather than providers, they can set a field without any provider.
 */
package top.selnerio.taolu.ui.profile;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Dagger members injector that assigns UserListFragment's factory and userRepository fields
 * directly, so those fields must stay non-private.
 */
public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PushMessageRepository> userRepositoryProvider;

  public UserListFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    return new UserListFragment_MembersInjector(factoryProvider, userRepositoryProvider);
  }

  /**
   * Each call asks both providers again. Whether the same objects come back depends on how they
   * are bound.
   */
  @Override
  public void injectMembers(UserListFragment instance) {
    injectViewModelFactory(instance, factoryProvider.get());
    injectPushMessageRepository(instance, userRepositoryProvider.get());
  }

  public static void injectViewModelFactory(UserListFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectPushMessageRepository(UserListFragment instance, PushMessageRepository userRepository) {
    // The PushMessageRepository goes into userEvents, a field whose name differs from the
    // helper's. Renaming that field means changing this line.
    instance.userEvents = userRepository;
  }
}
