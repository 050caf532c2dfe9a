/*
 * Dagger factory that turns the TaoApplication provider into an AppDatabase through
 * DatabaseModule.provideDatabase. get, provide and provideFromProvider each forward to the next
 * one, and the chain ends in provideDao.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;

public final class DbModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<TaoApplication> provider;

  @Override
  public AppDatabase get() {
    return provide();
  }

  public DbModule_ProvideAppDatabaseFactory(Provider<TaoApplication> provider) {
    this.provider = provider;
  }

  public AppDatabase provide() {
    return provideFromProvider(provider);
  }

  /**
   * Resolves the application on every call, and nothing is kept between calls.
   */
  public static AppDatabase provideFromProvider(Provider<TaoApplication> provider) {
    return provideDao(provider.get());
  }

  public static DbModule_ProvideAppDatabaseFactory create(Provider<TaoApplication> provider) {
    return new DbModule_ProvideAppDatabaseFactory(provider);
  }

  /**
   * Each call runs provideDatabase and builds a new Room database. This class does not cache it,
   * so keeping a single instance depends on whoever holds the factory.
   */
  public static AppDatabase provideDao(TaoApplication app) {
    // checkNotNull throws NullPointerException with this message if provideDatabase returns null.
    return Preconditions.checkNotNull(DatabaseModule.provideDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
