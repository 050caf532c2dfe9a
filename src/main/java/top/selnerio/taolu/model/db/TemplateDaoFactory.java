package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.EmotionDao;

/**
 * Factory for EmotionDao. It caches nothing, so every get() asks the database provider again and
 * builds the DAO through DatabaseModule.provideAudioDao.
 */
public final class TemplateDaoFactory implements Factory<EmotionDao> {
  private final Provider<AppDatabase> databaseProvider;

  public TemplateDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmotionDao get() {
    return provideInstance(databaseProvider);
  }

  public static EmotionDao provideInstance(Provider<AppDatabase> databaseProvider) {
    return provideDao(databaseProvider.get());
  }

  public static TemplateDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new TemplateDaoFactory(databaseProvider);
  }

  public static EmotionDao provideDao(AppDatabase database) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideAudioDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
