package top.selnerio.taolu.model.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.network.hotword.HotWordService;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Despite its name, ignored is used: it supplies the HotWordService that becomes
   * SearchViewModel's first argument.
   */
  private final Provider<HotWordService> ignored;

  private final Provider<TemplateRepository2> templateRepositoryProvider;

  private final Provider<SearchNavigationViewModel> navigationStateProvider;

  private final Provider<SearchHistoryDao> historyDaoProvider;

  private final Provider<StatisticRecorder> eventTrackerProvider;

  public SearchViewModel_Factory(Provider<HotWordService> ignored,
      Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<SearchNavigationViewModel> navigationStateProvider,
      Provider<SearchHistoryDao> historyDaoProvider,
      Provider<StatisticRecorder> eventTrackerProvider) {
    this.ignored = ignored;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SearchViewModel get() {
    // get() and newViewModel() behave the same. Each asks all five providers again and builds a
    // new SearchViewModel, which subscribes to loadHistories in its constructor.
    return newSearchViewModel(ignored,
        templateRepositoryProvider,
        navigationStateProvider,
        historyDaoProvider,
        eventTrackerProvider);
  }

  public SearchViewModel newViewModel() {
    return newSearchViewModel(ignored,
        templateRepositoryProvider,
        navigationStateProvider,
        historyDaoProvider,
        eventTrackerProvider);
  }

  public static SearchViewModel newSearchViewModel(Provider<HotWordService> ignored,
      Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<SearchNavigationViewModel> navigationStateProvider,
      Provider<SearchHistoryDao> historyDaoProvider,
      Provider<StatisticRecorder> eventTrackerProvider) {
    // Providers are asked left to right. If one throws, the later ones are not asked and no view
    // model is built.
    return new SearchViewModel(ignored.get(),
        templateRepositoryProvider.get(),
        navigationStateProvider.get(),
        historyDaoProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Only stores the providers; nothing is created until get() or newViewModel().
   */
  public static SearchViewModel_Factory create(Provider<HotWordService> ignored,
      Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<SearchNavigationViewModel> navigationStateProvider,
      Provider<SearchHistoryDao> historyDaoProvider,
      Provider<StatisticRecorder> eventTrackerProvider) {
    return new SearchViewModel_Factory(ignored, templateRepositoryProvider, navigationStateProvider, historyDaoProvider, eventTrackerProvider);
  }

  /**
   * Overload for callers that already hold the five dependencies. The argument order must match
   * the SearchViewModel constructor.
   */
  public static SearchViewModel newSearchViewModel(HotWordService ignored,
      TemplateRepository2 templateRepository, SearchNavigationViewModel navigationState,
      SearchHistoryDao historyDao, StatisticRecorder eventTracker) {
    return new SearchViewModel(ignored, templateRepository, navigationState, historyDao, eventTracker);
  }
}
