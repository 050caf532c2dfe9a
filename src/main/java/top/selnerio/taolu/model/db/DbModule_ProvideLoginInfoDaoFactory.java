/*
 * Dagger factory that supplies LoginInfoDao from the app database. get passes its provider to
 * provideInstance, which resolves the database and calls provideDao. Callers that already hold a
 * database can call provideDao directly.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginInfoDao;

/**
 * Factory for LoginInfoDao. No instance is kept, so each get() reads the database provider anew
 * and calls DatabaseModule.provideLoginDao.
 */
public final class DbModule_ProvideLoginInfoDaoFactory implements Factory<LoginInfoDao> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Only stores the provider, and create builds the same object through this constructor.
   */
  public DbModule_ProvideLoginInfoDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoginInfoDao get() {
    return provideInstance(databaseProvider);
  }

  public static LoginInfoDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideLoginInfoDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideLoginInfoDaoFactory(databaseProvider);
  }

  public static LoginInfoDao provideDao(AppDatabase database) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideLoginDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
