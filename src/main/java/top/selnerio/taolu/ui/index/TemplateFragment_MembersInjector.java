/*
 * Dagger members injector that fills the five @Inject fields of TemplateFragment. create stores
 * one Provider per field, and injectMembers takes a value from each provider and assigns it
 * through the static inject methods, which write the fields directly. It must run before
 * TemplateFragment builds its view model, because that step reads viewModelFactory.
 */
package top.selnerio.taolu.ui.index;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.GuideManager;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class TemplateFragment_MembersInjector
    implements MembersInjector<TemplateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the fragment field named adapter, which the RecyclerView uses as its adapter.
   */
  private final Provider<ScreenMetrics> adapterProvider;

  private final Provider<LoginRepository> userSessionProvider;

  private final Provider<StatisticRecorder> analyticsProvider;

  private final Provider<GuideManager> appConfigProvider;

  public TemplateFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenMetrics> adapterProvider,
      Provider<LoginRepository> userSessionProvider,
      Provider<StatisticRecorder> analyticsProvider,
      Provider<GuideManager> appConfigProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<TemplateFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenMetrics> adapterProvider,
      Provider<LoginRepository> userSessionProvider,
      Provider<StatisticRecorder> analyticsProvider,
      Provider<GuideManager> appConfigProvider) {
    return new TemplateFragment_MembersInjector(
        viewModelFactoryProvider,
        adapterProvider,
        userSessionProvider,
        analyticsProvider,
        appConfigProvider);
  }

  /**
   * Providers are called in field order, and each get() supplies the value for one field; whether
   * instances are shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(TemplateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenMetrics(instance, adapterProvider.get());
    injectLoginRepository(instance, userSessionProvider.get());
    injectStatisticRecorder(instance, analyticsProvider.get());
    injectProjectLoader(instance, appConfigProvider.get());
  }

  /**
   * These static setters write the fields directly, which works only because the fields are
   * package-visible rather than private.
   */
  public static void injectViewModelFactory(
      TemplateFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenMetrics(
      TemplateFragment instance, ScreenMetrics adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoginRepository(
      TemplateFragment instance, LoginRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectStatisticRecorder(
      TemplateFragment instance, StatisticRecorder analytics) {
    instance.analytics = analytics;
  }

  public static void injectProjectLoader(
      TemplateFragment instance, GuideManager appConfig) {
    instance.appConfig = appConfig;
  }
}
