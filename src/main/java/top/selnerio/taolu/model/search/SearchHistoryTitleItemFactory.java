/*
 * Builds header items for dependency injection and asks the provider for a DAO on every build, so
 * get and createItem each return a new item. The static overloads let callers build one from
 * either a provider or a DAO they already hold.
 */
package top.selnerio.taolu.model.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryTitleItemFactory implements Factory<SearchHistoryTitleItem> {
  private final Provider<SearchHistoryDao> historyDaoProvider;

  public SearchHistoryTitleItemFactory(Provider<SearchHistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public SearchHistoryTitleItem get() {
    return newSearchHistoryTitleItem(historyDaoProvider);
  }

  public static SearchHistoryTitleItem newSearchHistoryTitleItem(Provider<SearchHistoryDao> historyDaoProvider) {
    return new SearchHistoryTitleItem(historyDaoProvider.get());
  }

  public static SearchHistoryTitleItemFactory create(Provider<SearchHistoryDao> historyDaoProvider) {
    return new SearchHistoryTitleItemFactory(historyDaoProvider);
  }

  /**
   * Same as get; it resolves the provider again on each call.
   */
  public SearchHistoryTitleItem createItem() {
      return newSearchHistoryTitleItem(historyDaoProvider);
  }

  public static SearchHistoryTitleItem newSearchHistoryTitleItem(SearchHistoryDao historyDao) {
      return new SearchHistoryTitleItem(historyDao);
  }
}
