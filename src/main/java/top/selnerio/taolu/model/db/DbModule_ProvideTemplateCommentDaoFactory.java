/*
 * Builds a TemplateCommentDao for injection from three inputs: the AppDatabase, a UserDao and a
 * TemplateCommentUserDao. Each is fetched from its provider and passed to
 * DatabaseModule.provideTemplateCommentRepository. get() forwards to the static provideInstance,
 * which resolves the providers and calls provideDao, where the non-null check sits. create() only
 * wraps the providers, so no dependency is resolved until get() runs.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateCommentUserDao;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.user.UserDao;

/**
 * Factory for TemplateCommentDao, built from the database, a UserDao and an TemplateCommentUserDao. Nothing is
 * cached, so every get() asks all three providers again.
 */
public final class DbModule_ProvideTemplateCommentDaoFactory implements Factory<TemplateCommentDao> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserDao> userProvider;

  /**
   * Holds the provider of TemplateCommentUserDao, whose value provideDao receives as its third
   * argument.
   */
  private final Provider<TemplateCommentUserDao> templateProvider;

  public DbModule_ProvideTemplateCommentDaoFactory(Provider<AppDatabase> databaseProvider, Provider<UserDao> userProvider,
      Provider<TemplateCommentUserDao> templateProvider) {
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.templateProvider = templateProvider;
  }

  @Override
  public TemplateCommentDao get() {
    return provideInstance(databaseProvider, userProvider, templateProvider);
  }

  public static TemplateCommentDao provideInstance(Provider<AppDatabase> databaseProvider,
      Provider<UserDao> userProvider, Provider<TemplateCommentUserDao> templateProvider) {
    // The providers are read in argument order: database, then user, then template.
    return provideDao(databaseProvider.get(), userProvider.get(), templateProvider.get());
  }

  public static DbModule_ProvideTemplateCommentDaoFactory create(Provider<AppDatabase> databaseProvider,
      Provider<UserDao> userProvider, Provider<TemplateCommentUserDao> templateProvider) {
    return new DbModule_ProvideTemplateCommentDaoFactory(databaseProvider, userProvider, templateProvider);
  }

  /**
   * Static entry that takes already-resolved dependencies, so callers that hold a database and
   * both DAOs can skip the providers. The module's result must still be non-null.
   */
  public static TemplateCommentDao provideDao(AppDatabase database, UserDao userDao,
      TemplateCommentUserDao templateDao) {
    // A null from DatabaseModule.provideTemplateCommentDao throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(DatabaseModule.provideTemplateCommentRepository(database, userDao, templateDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
