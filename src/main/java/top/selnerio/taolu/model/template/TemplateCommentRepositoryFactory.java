/*
 * Dagger factory that builds a TemplateCommentRepository from three providers. get and
 * createInstance take a value from each provider on every call. Whether the DAOs are shared
 * between repositories therefore depends on how those providers are scoped. provideInstance takes
 * ready-made dependencies instead of providers.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.model.user.UserDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateCommentRepositoryFactory implements Factory<TemplateCommentRepository> {
  // Providers are kept instead of their values, so each get() call asks them again.
  private final Provider<TemplateCommentDao> commentDaoProvider;

  private final Provider<UserDao> userRepositoryProvider;

  private final Provider<TemplateCommentUserDao> emotionRepositoryProvider;

  public TemplateCommentRepositoryFactory(Provider<TemplateCommentDao> commentDaoProvider,
      Provider<UserDao> userRepositoryProvider,
      Provider<TemplateCommentUserDao> emotionRepositoryProvider) {
    this.commentDaoProvider = commentDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.emotionRepositoryProvider = emotionRepositoryProvider;
  }

  @Override
  public TemplateCommentRepository get() {
    return createInstance(commentDaoProvider, userRepositoryProvider, emotionRepositoryProvider);
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static TemplateCommentRepositoryFactory create(
      Provider<TemplateCommentDao> commentDaoProvider,
      Provider<UserDao> userRepositoryProvider, Provider<TemplateCommentUserDao> emotionRepositoryProvider) {
    return new TemplateCommentRepositoryFactory(commentDaoProvider, userRepositoryProvider, emotionRepositoryProvider);
  }

  public static TemplateCommentRepository createInstance(
      Provider<TemplateCommentDao> commentDaoProvider,
      Provider<UserDao> userRepositoryProvider, Provider<TemplateCommentUserDao> emotionRepositoryProvider) {
    // Each call builds a new repository, even when the providers hand back the same DAO instances.
    return new TemplateCommentRepository(commentDaoProvider.get(), userRepositoryProvider.get(), emotionRepositoryProvider.get());
  }

  // Bypasses providers entirely, for callers that already hold the three dependencies.
  public static TemplateCommentRepository provideInstance(TemplateCommentDao commentDao,
      UserDao userRepository, TemplateCommentUserDao emotionRepository) {
    return new TemplateCommentRepository(commentDao, userRepository, emotionRepository);
  }
}
