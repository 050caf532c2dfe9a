/*
 * Supplies a TemplateCommentUserDao by taking an AppDatabase from the injected provider and
 * passing it to DatabaseModule.provideAudioDao, then rejecting a null result. get(),
 * provideInstance and provideDao form one chain, each step narrowing from provider, to resolved
 * database, to DAO.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateCommentUserDao;

/**
 * Factory for TemplateCommentUserDao. It caches nothing, so every get() asks the database provider again and
 * builds the DAO through DatabaseModule.provideAudioDao.
 */
public final class DbModule_ProvideTemplateCommentUserDaoFactory implements Factory<TemplateCommentUserDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DbModule_ProvideTemplateCommentUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TemplateCommentUserDao get() {
    return provideInstance(databaseProvider);
  }

  /**
   * Reads the database provider once per call and keeps no copy. The DAO returned therefore
   * depends only on what the provider and the module return each time.
   */
  public static TemplateCommentUserDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static DbModule_ProvideTemplateCommentUserDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DbModule_ProvideTemplateCommentUserDaoFactory(databaseProvider);
  }

  public static TemplateCommentUserDao provideDao(AppDatabase database) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideAudioDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
