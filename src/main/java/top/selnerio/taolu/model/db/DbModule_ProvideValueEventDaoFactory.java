/*
 * Provides ValueEventDao instances by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.provideValueEventDao; a null result is rejected before returning. create() wraps
 * the provider without calling it, and get() runs the lookup each time.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.ValueEventDao;

/**
 * Factory for ValueEventDao. Every get() asks the database provider again and builds the DAO
 * through DatabaseModule.provideValueEventDao.
 */
public final class DbModule_ProvideValueEventDaoFactory implements Factory<ValueEventDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideValueEventDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ValueEventDao get() {
    return provideInstance(databaseProvider);
  }

  public static ValueEventDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideValueEventDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideValueEventDaoFactory(databaseProvider);
  }

  /**
   * Accepts a database that is already resolved, so it also serves callers outside the provider
   * chain; the null check still applies.
   */
  public static ValueEventDao provideDao(AppDatabase database) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideValueEventDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
