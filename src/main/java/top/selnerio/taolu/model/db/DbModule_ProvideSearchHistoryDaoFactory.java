/*
 * Dagger factory for SearchHistoryDao. get passes the stored provider to provideInstance, which
 * resolves the database. provideDao then turns that database into the DAO through
 * DatabaseModule.provideSearchDao and rejects a null result.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.search.SearchHistoryDao;

/**
 * Factory for SearchHistoryDao. Each get() reads the database provider again and builds the DAO
 * with DatabaseModule.provideSearchDao.
 */
public final class DbModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  /**
   * Only the provider is held; this factory keeps no database or DAO instance.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideSearchHistoryDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provideInstance(databaseProvider);
  }

  public static SearchHistoryDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideSearchHistoryDaoFactory create(Provider<AppDatabase> databaseProvider) {
    // Builds the factory without calling the provider, so the database is not requested until the
    // first get.
    return new DbModule_ProvideSearchHistoryDaoFactory(databaseProvider);
  }

  public static SearchHistoryDao provideDao(AppDatabase database) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideSearchDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
