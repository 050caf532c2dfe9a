/*
 * Dagger factory for AudioDao, which DbModule_ProvideMusicStoreFactory takes as its second input.
 * get calls provide, then provideFromProvider resolves the database and passes it to
 * DatabaseModule.provideMusicAudioDao.
 */
package top.selnerio.taolu.model.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import top.selnerio.taolu.model.music.AudioDao;

public final class DbModule_ProvideMusicDaoFactory implements Factory<AudioDao> {
  /**
   * Asked on every get, the same way as in the other DbModule factories.
   */
  private final Provider<AppDatabase> provider;

  @Override
  public AudioDao get() {
    return provide();
  }

  public DbModule_ProvideMusicDaoFactory(Provider<AppDatabase> provider) {
    this.provider = provider;
  }

  public AudioDao provide() {
    return provideFromProvider(provider);
  }

  public static AudioDao provideFromProvider(Provider<AppDatabase> provider) {
    return provideDao(provider.get());
  }

  public static DbModule_ProvideMusicDaoFactory create(Provider<AppDatabase> provider) {
    return new DbModule_ProvideMusicDaoFactory(provider);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module returns null. Nothing
   * is cached, so every get() asks the provider for the database again.
   */
  public static AudioDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNull(DatabaseModule.provideMusicAudioDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
