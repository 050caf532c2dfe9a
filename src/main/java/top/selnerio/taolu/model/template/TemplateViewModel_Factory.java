/*
 * Builds TemplateViewModel instances for dependency injection from seven providers. The
 * constructor only stores the providers, and get() resolves each one when it is called. The static
 * helpers either wrap providers in a new factory or build the view model from already resolved
 * values.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.network.UserApi;

/**
 * Implements Dagger's Factory, so the injector calls get() whenever a TemplateViewModel is needed;
 * nothing is cached here, so each call constructs a new one.
 */
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TemplateRepository2> templateProvider;

  private final Provider<TemplateMaker> templatePlayerProvider;

  private final Provider<StatisticRecorder> statisticRecorderProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<TemplateItemViewModel> templateItemProvider;

  public TemplateViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<TemplateRepository2> templateProvider,
      Provider<TemplateMaker> templatePlayerProvider,
      Provider<StatisticRecorder> statisticRecorderProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserApi> userApiProvider,
      Provider<TemplateItemViewModel> templateItemProvider) {
    this.applicationProvider = applicationProvider;
    this.templateProvider = templateProvider;
    this.templatePlayerProvider = templatePlayerProvider;
    this.statisticRecorderProvider = statisticRecorderProvider;
    this.userDaoProvider = userDaoProvider;
    this.userApiProvider = userApiProvider;
    this.templateItemProvider = templateItemProvider;
  }

  /**
   * Delegates to the static method so the provider-based construction lives in one place.
   */
  @Override
  public TemplateViewModel get() {
    return provideTemplateViewModel(
        applicationProvider,
        templateProvider,
        templatePlayerProvider,
        statisticRecorderProvider,
        userDaoProvider,
        userApiProvider,
        templateItemProvider);
  }

  public static TemplateViewModel provideTemplateViewModel(
      Provider<Application> applicationProvider,
      Provider<TemplateRepository2> templateProvider,
      Provider<TemplateMaker> templatePlayerProvider,
      Provider<StatisticRecorder> statisticRecorderProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserApi> userApiProvider,
      Provider<TemplateItemViewModel> templateItemProvider) {
    // Each provider's get() is called once per build, in constructor parameter order; whether a
    // dependency is shared or fresh depends on how that provider is scoped.
    return new TemplateViewModel(
        applicationProvider.get(),
        templateProvider.get(),
        templatePlayerProvider.get(),
        statisticRecorderProvider.get(),
        userDaoProvider.get(),
        userApiProvider.get(),
        templateItemProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static TemplateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TemplateRepository2> templateProvider,
      Provider<TemplateMaker> templatePlayerProvider,
      Provider<StatisticRecorder> statisticRecorderProvider,
      Provider<UserDao> userDaoProvider,
      Provider<UserApi> userApiProvider,
      Provider<TemplateItemViewModel> templateItemProvider) {
    return new TemplateViewModel_Factory(
        applicationProvider,
        templateProvider,
        templatePlayerProvider,
        statisticRecorderProvider,
        userDaoProvider,
        userApiProvider,
        templateItemProvider);
  }

  public static TemplateViewModel newTemplateViewModel(
      Application application,
      TemplateRepository2 templateRepository,
      TemplateMaker templatePlayer,
      StatisticRecorder statisticRecorder,
      UserDao userDao,
      UserApi userApi,
      TemplateItemViewModel templateItemViewModel) {
    // Bypasses the providers: ready instances go straight to the constructor in the same order.
    return new TemplateViewModel(
        application,
        templateRepository,
        templatePlayer,
        statisticRecorder,
        userDao,
        userApi,
        templateItemViewModel);
  }
}
