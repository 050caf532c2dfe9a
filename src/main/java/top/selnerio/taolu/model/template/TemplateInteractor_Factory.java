/*
 * Builds TemplateItemViewModel objects for Dagger from four providers: TemplateApi, TemplateMaker,
 * LoginRepository and StatisticRecorder. The constructor and create() only keep the providers.
 * get() hands them to provideInstance, which asks each one once and passes the results to the view
 * model in that order. newInstance does the same construction with objects that are already
 * resolved.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Dagger factory. Each get() builds a new TemplateItemViewModel with freshly resolved
 * dependencies, and nothing is cached.
 */
@SuppressWarnings("unused")
public final class TemplateInteractor_Factory implements Factory<TemplateItemViewModel> {
  /**
   * Holds the TemplateApi provider, not the resolved service, and it is asked again on each get().
   */
  private final Provider<TemplateApi> networkService;

  /**
   * Supplies the TemplateMaker passed as the second constructor argument.
   */
  private final Provider<TemplateMaker> templateProvider;

  /**
   * Supplies the LoginRepository passed third to the view model.
   */
  private final Provider<LoginRepository> sessionProvider;

  /**
   * Supplies the StatisticRecorder passed last to the view model.
   */
  private final Provider<StatisticRecorder> analyticsProvider;

  public TemplateInteractor_Factory(
      Provider<TemplateApi> networkServiceProvider,
      Provider<TemplateMaker> templateProvider,
      Provider<LoginRepository> sessionProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    this.networkService = networkServiceProvider;
    this.templateProvider = templateProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TemplateItemViewModel get() {
    // Every call builds a new view model. Any sharing of dependencies between view models comes
    // only from the providers.
    return provideInstance(networkService, templateProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Each provider is resolved once, in the constructor's argument order.
   */
  public static TemplateItemViewModel provideInstance(
      Provider<TemplateApi> networkServiceProvider,
      Provider<TemplateMaker> templateProvider,
      Provider<LoginRepository> sessionProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    return new TemplateItemViewModel(
        networkServiceProvider.get(), templateProvider.get(), sessionProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get().
   */
  public static TemplateInteractor_Factory create(
      Provider<TemplateApi> networkServiceProvider,
      Provider<TemplateMaker> templateProvider,
      Provider<LoginRepository> sessionProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    return new TemplateInteractor_Factory(
        networkServiceProvider, templateProvider, sessionProvider, analyticsProvider);
  }

  /**
   * For callers that already hold resolved dependencies. No providers are involved.
   */
  public static TemplateItemViewModel newInstance(
      TemplateApi networkService,
      TemplateMaker templatePlayer,
      LoginRepository sessionRepository,
      StatisticRecorder recorder) {
    return new TemplateItemViewModel(
        networkService, templatePlayer, sessionRepository, recorder);
  }
}
