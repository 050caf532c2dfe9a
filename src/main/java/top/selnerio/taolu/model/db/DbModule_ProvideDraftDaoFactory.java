/*
 * Dagger factory for DraftDao, reached through get, provide and provideFromProvider and ending in
 * provideDao. The database is taken from the provider on each call before the module method runs.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.studio.DraftDao;

public final class DbModule_ProvideDraftDaoFactory implements Factory<DraftDao> {
  /**
   * Held as a provider, not as a database, so the database is resolved only when a DraftDao is
   * requested.
   */
  private final Provider<AppDatabase> provider;

  @Override
  public DraftDao get() {
    return provide();
  }

  public DbModule_ProvideDraftDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  public DraftDao provide() {
    return provideFromProvider(provider);
  }

  public static DraftDao provideFromProvider(Provider<AppDatabase> provider) {
    return provideDao(provider.get());
  }

  public static DbModule_ProvideDraftDaoFactory create(Provider<AppDatabase> provider) {
    return new DbModule_ProvideDraftDaoFactory(provider);
  }

  /**
   * Returns the forwarding DraftDao from provideStudioRepository, which makes a new wrapper on
   * every call; a null result throws NullPointerException.
   */
  public static DraftDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNull(DatabaseModule.provideStudioRepository(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
