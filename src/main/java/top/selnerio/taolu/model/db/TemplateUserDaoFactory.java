package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.EmotionDao;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.user.UserDao;

/**
 * Factory for TemplateCommentDao, built from the database, a UserDao and an EmotionDao. Nothing is
 * cached, so every get() asks all three providers again.
 */
public final class TemplateUserDaoFactory implements Factory<TemplateCommentDao> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<UserDao> userProvider;

  private final Provider<EmotionDao> templateProvider;

  public TemplateUserDaoFactory(Provider<AppDatabase> databaseProvider, Provider<UserDao> userProvider,
      Provider<EmotionDao> templateProvider) {
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.templateProvider = templateProvider;
  }

  @Override
  public TemplateCommentDao get() {
    return provideInstance(databaseProvider, userProvider, templateProvider);
  }

  public static TemplateCommentDao provideInstance(Provider<AppDatabase> databaseProvider,
      Provider<UserDao> userProvider, Provider<EmotionDao> templateProvider) {
    // The providers are read in argument order: database, then user, then template.
    return provideDao(databaseProvider.get(), userProvider.get(), templateProvider.get());
  }

  public static TemplateUserDaoFactory create(Provider<AppDatabase> databaseProvider,
      Provider<UserDao> userProvider, Provider<EmotionDao> templateProvider) {
    return new TemplateUserDaoFactory(databaseProvider, userProvider, templateProvider);
  }

  public static TemplateCommentDao provideDao(AppDatabase database, UserDao userDao,
      EmotionDao templateDao) {
    // A null from DatabaseModule.provideTemplateCommentDao throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(DatabaseModule.provideTemplateCommentDao(database, userDao, templateDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
