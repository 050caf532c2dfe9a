/*
 * Creates ClassifyViewModel instances from five Provider objects, one for each constructor
 * dependency. get and createInstance both go through provideInstance, which asks each provider for
 * a value at that moment and passes the values in constructor order. Every get therefore builds a
 * new view model, and nothing is cached at this level. create wraps a set of providers in a
 * factory, while newInstance skips the providers and takes ready dependencies.
 */
package top.selnerio.taolu.model.classify;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.classify.ClassifyService;

public final class ClassifyViewModel_Factory implements dagger.internal.Factory<ClassifyViewModel> {
  private final Provider<ClassifyService> classifyApiProvider;

  private final Provider<StatisticRecorder> imageCacheProvider;

  private final Provider<LoginRepository> loginManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TemplateApi> followRepositoryProvider;

  public ClassifyViewModel_Factory(
      Provider<ClassifyService> classifyApiProvider,
      Provider<StatisticRecorder> imageCacheProvider,
      Provider<LoginRepository> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TemplateApi> followRepositoryProvider) {
    this.classifyApiProvider = classifyApiProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public ClassifyViewModel get() {
    // Builds a fresh ClassifyViewModel on each call; whether the dependencies are shared depends
    // only on what the providers return.
    return createInstance();
  }

  public ClassifyViewModel createInstance() {
    return provideInstance(
        classifyApiProvider,
        imageCacheProvider,
        loginManagerProvider,
        userRepositoryProvider,
        followRepositoryProvider);
  }

  public static ClassifyViewModel provideInstance(
      Provider<ClassifyService> classifyApiProvider,
      Provider<StatisticRecorder> imageCacheProvider,
      Provider<LoginRepository> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TemplateApi> followRepositoryProvider) {
    // The arguments follow the constructor's parameter order: service, recorder, login repository,
    // user repository, then template api.
    return new ClassifyViewModel(
        classifyApiProvider.get(),
        imageCacheProvider.get(),
        loginManagerProvider.get(),
        userRepositoryProvider.get(),
        followRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static ClassifyViewModel_Factory create(
      Provider<ClassifyService> classifyApiProvider,
      Provider<StatisticRecorder> imageCacheProvider,
      Provider<LoginRepository> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TemplateApi> followRepositoryProvider) {
    return new ClassifyViewModel_Factory(
        classifyApiProvider,
        imageCacheProvider,
        loginManagerProvider,
        userRepositoryProvider,
        followRepositoryProvider);
  }

  public static ClassifyViewModel newInstance(
      ClassifyService classifyApi,
      StatisticRecorder imageCache,
      LoginRepository loginManager,
      UserRepository userRepository,
      TemplateApi followRepository) {
    // Takes already resolved dependencies, so no provider is consulted.
    return new ClassifyViewModel(
        classifyApi, imageCache, loginManager, userRepository, followRepository);
  }
}
