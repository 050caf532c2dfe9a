/*
 * Dagger factory for the CountEvent DAO. get goes through provide and provideFromProvider, which
 * fetch the database from its provider and hand it to provideDao. The DAO itself comes from
 * DatabaseModule.provideCountEventDao.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.CountEventDao;

public final class DbModule_ProvideCountEventDaoFactory implements Factory<CountEventDao> {
  /**
   * This provider is asked on every get. If it is the unscoped DbModule_ProvideAppDatabaseFactory,
   * each DAO is built on a new database object.
   */
  private final Provider<AppDatabase> provider;

  @Override
  public CountEventDao get() {
    return provide();
  }

  public DbModule_ProvideCountEventDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  public CountEventDao provide() {
    return provideFromProvider(provider);
  }

  public static CountEventDao provideFromProvider(Provider<AppDatabase> provider) {
    return provideDao(provider.get());
  }

  public static DbModule_ProvideCountEventDaoFactory create(Provider<AppDatabase> provider) {
    return new DbModule_ProvideCountEventDaoFactory(provider);
  }

  public static CountEventDao provideDao(AppDatabase db) {
    // checkNotNull throws NullPointerException with this message on a null result. Nothing is
    // cached here, so each get() asks the provider for the database again.
    return Preconditions.checkNotNull(DatabaseModule.provideCountEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
