/*
 * Fills SearchFragment's @Inject fields from three providers. injectMembers asks each provider
 * once per call, in the order view model factory, header item, recorder, and passes each value to
 * a static setter that writes the package-private field directly. The static setters can also be
 * called without an injector instance.
 */
package top.selnerio.taolu.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.search.SearchHistoryTitleItem;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever instance the
   * provider hands out at that moment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SearchHistoryTitleItem> searchHeaderProvider;

  private final Provider<StatisticRecorder> analyticsProvider;

  public SearchFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchHistoryTitleItem> searchHeaderProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.searchHeaderProvider = searchHeaderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SearchHistoryTitleItem> searchHeaderProvider,
      Provider<StatisticRecorder> analyticsProvider) {
    return new SearchFragment_MembersInjector(
        viewModelFactoryProvider, searchHeaderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This setter writes the searchHeader field with the provided header item.
    injectSearchHistoryRepository(instance, searchHeaderProvider.get());
    injectStatisticRecorder(instance, analyticsProvider.get());
  }

  /**
   * Direct field writes need these SearchFragment fields to be non-private.
   */
  public static void injectViewModelFactory(
      SearchFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSearchHistoryRepository(
      SearchFragment instance, SearchHistoryTitleItem searchHeader) {
    instance.searchHeader = searchHeader;
  }

  public static void injectStatisticRecorder(
      SearchFragment instance, StatisticRecorder analytics) {
    instance.analytics = analytics;
  }
}
