/*
 * Fills ShareFragment's @Inject fields from three providers. injectMembers asks each provider once
 * per call, in the order view model factory, template holder, recorder, and passes each value to a
 * static setter that writes the package-private field directly. The static setters can also be
 * called without an injector instance.
 */
package top.selnerio.taolu.ui.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TemplateUpdateHolder> templateManagerProvider;

  private final Provider<StatisticRecorder> analyticsProvider;

  public ShareFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TemplateUpdateHolder> templateManagerProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.templateManagerProvider = templateManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TemplateUpdateHolder> templateManagerProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    return new ShareFragment_MembersInjector(
        viewModelFactoryProvider, templateManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTemplateUpdateHolder(instance, templateManagerProvider.get());
    injectStatisticRecorder(instance, analyticsProvider.get());
  }

  /**
   * Direct field writes need these ShareFragment fields to be non-private.
   */
  public static void injectViewModelFactory(
      ShareFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTemplateUpdateHolder(
      ShareFragment instance, TemplateUpdateHolder templateManager) {
    instance.templateManager = templateManager;
  }

  public static void injectStatisticRecorder(
      ShareFragment instance, StatisticRecorder analytics) {
    instance.analytics = analytics;
  }
}
