/*
 * Dagger factory for ProjectItemRelationDao, built from the app database by
 * DatabaseModule.provideUserTemplateDao. get forwards to provideInstance, which resolves the
 * database and calls provideDao. create and the constructor only store the provider.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.ProjectItemRelationDao;

/**
 * Factory for ProjectItemRelationDao. Nothing is cached here, so every get() asks the database
 * provider again and goes through DatabaseModule.provideUserTemplateDao.
 */
public final class DbModule_ProvideProjectItemRelationDaoFactory implements Factory<ProjectItemRelationDao> {
  /**
   * Resolved anew on each get, so the DAO is built on whatever database object the provider
   * returns at that moment.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideProjectItemRelationDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProjectItemRelationDao get() {
    return provideInstance(databaseProvider);
  }

  public static ProjectItemRelationDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It wraps the provider without calling it.
   */
  public static DbModule_ProvideProjectItemRelationDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideProjectItemRelationDaoFactory(databaseProvider);
  }

  public static ProjectItemRelationDao provideDao(AppDatabase database) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideUserTemplateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
