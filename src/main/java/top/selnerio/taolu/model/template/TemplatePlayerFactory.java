package top.selnerio.taolu.model.template;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.FileCache;

/**
 * Builds TemplatePlayer from five providers. Each get() constructs a new instance, and this class
 * keeps none.
 */
public final class TemplatePlayerFactory implements Factory {
  private final Provider<Application> contextProvider;

  private final Provider<FileCache> repositoryProvider;

  private final Provider<ImageSizer> configProvider;

  private final Provider<TemplateRepository> musicLoaderProvider;

  private final Provider<EmojiSpanHelper> settingsProvider;

  @Override
  public Object get() {
    return createPlayer();
  }

  public TemplatePlayerFactory(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateRepository> musicLoaderProvider,
      Provider<EmojiSpanHelper> settingsProvider) {

    this.contextProvider = contextProvider;

    this.repositoryProvider = repositoryProvider;

    this.configProvider = configProvider;

    this.musicLoaderProvider = musicLoaderProvider;

    this.settingsProvider = settingsProvider;
  }

  public TemplatePlayer createPlayer() {
    return provideTemplatePlayer(
                contextProvider, repositoryProvider, configProvider, musicLoaderProvider, settingsProvider);
  }

  /**
   * Each provider is queried at call time, in constructor argument order.
   */
  public static TemplatePlayer provideTemplatePlayer(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateRepository> musicLoaderProvider,
      Provider<EmojiSpanHelper> settingsProvider) {

    return new TemplatePlayer(
        contextProvider.get(),
        repositoryProvider.get(),
        configProvider.get(),
        musicLoaderProvider.get(),
        settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get or createPlayer.
   */
  public static TemplatePlayerFactory create(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateRepository> musicLoaderProvider,
      Provider<EmojiSpanHelper> settingsProvider) {
    return new TemplatePlayerFactory(
        contextProvider,
        repositoryProvider,
        configProvider,
        musicLoaderProvider,
        settingsProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static TemplatePlayer newTemplatePlayer(
      Application context,
      FileCache repository,
      ImageSizer config,
      TemplateRepository musicLoader,
      EmojiSpanHelper settings) {
    return new TemplatePlayer(context, repository, config, musicLoader, settings);
  }
}
