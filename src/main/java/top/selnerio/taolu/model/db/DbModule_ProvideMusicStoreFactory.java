/*
 * Dagger factory for MusicDao, the only factory here that combines two inputs: the app database
 * and an AudioDao. provideInstance resolves both, and provideDao hands them to
 * DatabaseModule.provideMusicRepository, where checkNotNull rejects a null result.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.music.AudioDao;
import top.selnerio.taolu.model.music.MusicDao;

/**
 * Factory for MusicDao. Each get() takes a fresh value from both providers, database first, and
 * passes them to DatabaseModule.provideMusicRepository.
 */
public final class DbModule_ProvideMusicStoreFactory implements Factory<MusicDao> {
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Supplies the AudioDao that becomes the second argument of provideMusicRepository.
   */
  private final Provider<AudioDao> musicProvider;

  public DbModule_ProvideMusicStoreFactory(Provider<AppDatabase> databaseProvider, Provider<AudioDao> musicProvider) {
    this.databaseProvider = databaseProvider;
    this.musicProvider = musicProvider;
  }

  @Override
  public MusicDao get() {
    return provideInstance(databaseProvider, musicProvider);
  }

  public static MusicDao provideInstance(Provider<AppDatabase> databaseProvider,
      Provider<AudioDao> musicProvider) {
    // If the AudioDao provider is the unscoped DbModule_ProvideMusicDaoFactory, it resolves the
    // database again, so a single get can ask for the database twice.
    return provideDao(databaseProvider.get(), musicProvider.get());
  }

  public static DbModule_ProvideMusicStoreFactory create(Provider<AppDatabase> databaseProvider,
      Provider<AudioDao> musicProvider) {
    return new DbModule_ProvideMusicStoreFactory(databaseProvider, musicProvider);
  }

  public static MusicDao provideDao(AppDatabase database, AudioDao musicDao) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(DatabaseModule.provideMusicRepository(database, musicDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
