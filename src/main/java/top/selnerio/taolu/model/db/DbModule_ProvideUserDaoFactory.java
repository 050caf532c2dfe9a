/*
 * Supplies a UserDao to the injection graph. An AppDatabase comes from the stored provider and is
 * handed to DatabaseModule.provideUserDao, whose return value is guarded against null. The static
 * methods let callers skip the factory object.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.user.UserDao;

/**
 * Factory for UserDao. No instance is kept, so each get() reads the database provider anew and
 * calls DatabaseModule.provideUserDao.
 */
public final class DbModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(databaseProvider);
  }

  /**
   * Called from get(). It resolves one database per call and passes on whatever the provider
   * throws, since nothing here catches.
   */
  public static UserDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static UserDao provideDao(AppDatabase database) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
