/*
 * Dagger factory that builds ProfileHeaderViewModel. get delegates to provideInstance, which
 * resolves an Application, a FileCache and a PushMessageRepository from their providers and passes
 * them to the constructor. newInstance does the same with values the caller already holds. create
 * only keeps the providers, so no dependency is touched until the first get().
 */
package top.selnerio.taolu.ui.profile;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.FileCache;

/**
 * Dagger factory. Each get() builds a new ProfileHeaderViewModel, pulling all three dependencies
 * from their providers at that moment.
 */
public final class ProfileImageLoader_Factory implements Factory<ProfileHeaderViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies the FileCache, the second constructor argument.
   */
  private final Provider<FileCache> apiProvider;

  /**
   * This provider supplies a PushMessageRepository, the third constructor argument.
   */
  private final Provider<PushMessageRepository> userRepositoryProvider;

  public ProfileImageLoader_Factory(
      Provider<Application> applicationProvider,
      Provider<FileCache> apiProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileHeaderViewModel get() {
    // Nothing is cached, so two get() calls yield two distinct view models.
    return provideInstance(applicationProvider, apiProvider, userRepositoryProvider);
  }

  public static ProfileHeaderViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<FileCache> apiProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    // Arguments are evaluated left to right, so the Application provider runs first. If any
    // provider throws, no view model is built.
    return new ProfileHeaderViewModel(applicationProvider.get(), apiProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static ProfileImageLoader_Factory create(
      Provider<Application> applicationProvider,
      Provider<FileCache> apiProvider,
      Provider<PushMessageRepository> userRepositoryProvider) {
    return new ProfileImageLoader_Factory(applicationProvider, apiProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold the three dependencies.
   */
  public static ProfileHeaderViewModel newInstance(Application application, FileCache api, PushMessageRepository userRepository) {
    // Performs no null checks. Whatever the caller passes goes straight to the constructor.
    return new ProfileHeaderViewModel(application, api, userRepository);
  }
}
