package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginInfoDao;

/**
 * Factory for LoginInfoDao. No instance is kept, so each get() reads the database provider anew
 * and calls DatabaseModule.provideLoginDao.
 */
public final class CollectionDaoFactory implements Factory<LoginInfoDao> {
  private final Provider<AppDatabase> databaseProvider;

  public CollectionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoginInfoDao get() {
    return provideInstance(databaseProvider);
  }

  public static LoginInfoDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static CollectionDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new CollectionDaoFactory(databaseProvider);
  }

  public static LoginInfoDao provideDao(AppDatabase database) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideLoginDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
