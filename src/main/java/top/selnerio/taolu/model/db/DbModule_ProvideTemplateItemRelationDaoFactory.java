/*
 * Supplies TemplateItemRelationDao objects for injection by resolving the AppDatabase from its
 * provider and passing it to DatabaseModule.provideTemplateProjectDao. The module's result passes
 * a non-null check before it is returned, so get() never returns null.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateItemRelationDao;

/**
 * Factory for TemplateItemRelationDao. Nothing is cached, so each get() reads the database
 * provider again and calls DatabaseModule.provideTemplateProjectDao.
 */
public final class DbModule_ProvideTemplateItemRelationDaoFactory implements Factory<TemplateItemRelationDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideTemplateItemRelationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateItemRelationDao get() {
    return provideInstance(databaseProvider);
  }

  /**
   * Static form of get(), so callers holding only a provider can obtain a DAO without building a
   * factory. The provider's get() runs once per call.
   */
  public static TemplateItemRelationDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideTemplateItemRelationDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideTemplateItemRelationDaoFactory(databaseProvider);
  }

  public static TemplateItemRelationDao provideDao(AppDatabase database) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideTemplateProjectDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
