/*
 * Hands out TemplateDao objects for injection. The database is fetched from the provider and given
 * to DatabaseModule.provideStatisticDao, whose result is checked for null. create() just wraps the
 * provider, so the first database lookup happens in get().
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateDao;

/**
 * Factory for TemplateDao. It holds no instance, so each get() reads the database provider again
 * and goes through DatabaseModule.provideStatisticDao.
 */
public final class DbModule_ProvideTemplateDaoFactory implements Factory<TemplateDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideTemplateDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateDao get() {
    return provideInstance(databaseProvider);
  }

  public static TemplateDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideTemplateDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideTemplateDaoFactory(databaseProvider);
  }

  /**
   * Usable directly when a database is already at hand; it skips the provider and still enforces a
   * non-null result.
   */
  public static TemplateDao provideDao(AppDatabase database) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideStatisticDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
