/*
 * Provides TemplateItemDao instances by resolving an AppDatabase through its provider and handing
 * it to DatabaseModule.provideTemplateDao, with a null guard on the result. The instance get() and
 * the static provideInstance both reach the same provideDao step.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateItemDao;

/**
 * Factory for TemplateItemDao. Every get() asks the database provider anew and builds the DAO
 * through DatabaseModule.provideTemplateDao.
 */
public final class DbModule_ProvideTemplateItemDaoFactory implements Factory<TemplateItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideTemplateItemDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateItemDao get() {
    return provideInstance(databaseProvider);
  }

  public static TemplateItemDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  /**
   * Only stores the provider. No database is requested until get() runs, because the constructor
   * does nothing but assign the field.
   */
  public static DbModule_ProvideTemplateItemDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideTemplateItemDaoFactory(databaseProvider);
  }

  public static TemplateItemDao provideDao(AppDatabase database) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideTemplateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
