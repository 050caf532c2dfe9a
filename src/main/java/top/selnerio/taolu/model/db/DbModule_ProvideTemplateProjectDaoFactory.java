/*
 * Provides TemplateProjectDao instances by reading an AppDatabase from the provider, calling
 * DatabaseModule.provideStudioDao and checking the result for null. Control runs from get() to
 * provideInstance to provideDao, with one provider lookup per request.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.studio.TemplateProjectDao;

/**
 * Factory for TemplateProjectDao. Each get() asks the database provider again and builds the DAO
 * via DatabaseModule.provideStudioDao.
 */
public final class DbModule_ProvideTemplateProjectDaoFactory implements Factory<TemplateProjectDao> {
  /**
   * The only state of the factory. It is final and set once in the constructor, so a factory
   * always resolves through the same provider.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideTemplateProjectDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateProjectDao get() {
    return provideInstance(databaseProvider);
  }

  public static TemplateProjectDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideTemplateProjectDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideTemplateProjectDaoFactory(databaseProvider);
  }

  public static TemplateProjectDao provideDao(AppDatabase database) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideStudioDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
