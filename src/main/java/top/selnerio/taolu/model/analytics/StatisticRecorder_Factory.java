/*
 * Dagger factory that builds a StatisticRecorder from six providers: the Statistic, CountEvent and
 * ValueEvent DAOs, the login repository, the upload API and the Application. get goes through
 * createInstance and provideInstance, which call each provider's get in constructor order and pass
 * the results to the StatisticRecorder constructor. The factory holds only providers, so whether
 * callers share one recorder depends on how the component scopes or caches this factory.
 */
package top.selnerio.taolu.model.analytics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.network.RecordTemplateApi;

/**
 * Builds StatisticRecorder from six providers. All of them are resolved at the moment an instance
 * is made.
 */
public final class StatisticRecorder_Factory implements Factory<StatisticRecorder> {
  private final Provider<StatisticDao> statisticDaoProvider;

  private final Provider<CountEventDao> pageViewDaoProvider;

  private final Provider<ValueEventDao> valueEventDaoProvider;

  private final Provider<LoginRepository> userRepositoryProvider;

  private final Provider<RecordTemplateApi> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  public StatisticRecorder_Factory(Provider<StatisticDao> statisticDaoProvider,
      Provider<CountEventDao> pageViewDaoProvider, Provider<ValueEventDao> valueEventDaoProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<RecordTemplateApi> apiServiceProvider, Provider<Application> applicationProvider) {
    // No provider is called here; each one is first used in provideInstance.
    this.statisticDaoProvider = statisticDaoProvider;
    this.pageViewDaoProvider = pageViewDaoProvider;
    this.valueEventDaoProvider = valueEventDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a new recorder, and this class keeps no cached instance.
   */
  @Override
  public StatisticRecorder get() {
    return createInstance();
  }

  public StatisticRecorder createInstance() {
    // Passes this instance's own providers to the static path, so get, createInstance and
    // provideInstance all build the recorder the same way.
    return provideInstance(statisticDaoProvider, pageViewDaoProvider, valueEventDaoProvider, userRepositoryProvider, apiServiceProvider, applicationProvider);
  }

  public static StatisticRecorder provideInstance(Provider<StatisticDao> statisticDaoProvider,
      Provider<CountEventDao> pageViewDaoProvider, Provider<ValueEventDao> valueEventDaoProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<RecordTemplateApi> apiServiceProvider, Provider<Application> applicationProvider) {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // If any provider throws, no recorder is created.
    return new StatisticRecorder(statisticDaoProvider.get(), pageViewDaoProvider.get(), valueEventDaoProvider.get(), userRepositoryProvider.get(), apiServiceProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get or createInstance is called.
   */
  public static StatisticRecorder_Factory create(Provider<StatisticDao> statisticDaoProvider,
      Provider<CountEventDao> pageViewDaoProvider, Provider<ValueEventDao> valueEventDaoProvider,
      Provider<LoginRepository> userRepositoryProvider,
      Provider<RecordTemplateApi> apiServiceProvider, Provider<Application> applicationProvider) {
    return new StatisticRecorder_Factory(statisticDaoProvider, pageViewDaoProvider, valueEventDaoProvider, userRepositoryProvider, apiServiceProvider, applicationProvider);
  }

  /**
   * For callers that already hold the dependencies. Each new instance sets up its own
   * subscriptions in the constructor.
   */
  public static StatisticRecorder newInstance(StatisticDao statisticDao, CountEventDao pageViewDao,
      ValueEventDao valueEventDao, LoginRepository userRepository, RecordTemplateApi apiService,
      Application application) {
    return new StatisticRecorder(statisticDao, pageViewDao, valueEventDao, userRepository, apiService, application);
  }
}
