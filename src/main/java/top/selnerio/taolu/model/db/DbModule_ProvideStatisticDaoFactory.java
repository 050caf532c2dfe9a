/*
 * Supplies a StatisticDao to the injection graph. It reads an AppDatabase from a provider, passes
 * it to DatabaseModule.provideEventDao and checks the result for null. get() and the static
 * provideInstance share one path, so the result is the same whether the framework holds the
 * factory or calls the static method directly.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticDao;

/**
 * Factory for StatisticDao. No instance is held, so each get() asks the database provider anew and
 * calls DatabaseModule.provideEventDao.
 */
public final class DbModule_ProvideStatisticDaoFactory implements Factory<StatisticDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideStatisticDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StatisticDao get() {
    return provideInstance(databaseProvider);
  }

  /**
   * Resolves the database exactly once per call, then delegates to provideDao. Nothing here
   * catches, so any exception from the provider reaches the caller unchanged.
   */
  public static StatisticDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideStatisticDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideStatisticDaoFactory(databaseProvider);
  }

  public static StatisticDao provideDao(AppDatabase database) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideEventDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
