/*
 * Supplies TemplateMaker objects to Dagger's object graph. The five providers given to create or
 * the constructor are stored unchanged. get() goes through createPlayer to the static
 * provideTemplatePlayer, which takes one value from each provider and passes them to the
 * TemplateMaker constructor. newTemplatePlayer does the same with objects already in hand. The
 * TemplatePlayer argument can come from TemplatePlayer_Factory, and the TemplateMaker built here
 * is what TemplatePreviewViewModel_Factory asks for through its templateManagerProvider.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.FileCache;

/**
 * Builds TemplateMaker from five providers. Each get() constructs a new instance, and this class
 * keeps none.
 */
public final class TemplateMaker_Factory implements Factory<TemplateMaker> {
  private final Provider<Application> contextProvider;

  /**
   * The provider names don't match their types. This one yields a FileCache, configProvider an
   * ImageSizer, musicLoaderProvider a TemplateDownloader and settingsProvider a TemplatePlayer.
   * The constructor call below goes by type and position, not by these names.
   */
  private final Provider<FileCache> repositoryProvider;

  private final Provider<ImageSizer> configProvider;

  private final Provider<TemplateDownloader> musicLoaderProvider;

  private final Provider<TemplatePlayer> settingsProvider;

  @Override
  public TemplateMaker get() {
    // get() and createPlayer() follow the same path and neither caches anything. Two calls give
    // two distinct TemplateMaker objects, though they may share dependencies if the providers
    // return shared instances.
    return createPlayer();
  }

  public TemplateMaker_Factory(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateDownloader> musicLoaderProvider,
      Provider<TemplatePlayer> settingsProvider) {

    this.contextProvider = contextProvider;

    this.repositoryProvider = repositoryProvider;

    this.configProvider = configProvider;

    this.musicLoaderProvider = musicLoaderProvider;

    this.settingsProvider = settingsProvider;
  }

  public TemplateMaker createPlayer() {
    return provideTemplatePlayer(
                contextProvider, repositoryProvider, configProvider, musicLoaderProvider, settingsProvider);
  }

  /**
   * Each provider is queried at call time, in constructor argument order.
   */
  public static TemplateMaker provideTemplatePlayer(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateDownloader> musicLoaderProvider,
      Provider<TemplatePlayer> settingsProvider) {

    return new TemplateMaker(
        contextProvider.get(),
        repositoryProvider.get(),
        configProvider.get(),
        musicLoaderProvider.get(),
        settingsProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get or createPlayer.
   */
  public static TemplateMaker_Factory create(
      Provider<Application> contextProvider,
      Provider<FileCache> repositoryProvider,
      Provider<ImageSizer> configProvider,
      Provider<TemplateDownloader> musicLoaderProvider,
      Provider<TemplatePlayer> settingsProvider) {
    return new TemplateMaker_Factory(
        contextProvider,
        repositoryProvider,
        configProvider,
        musicLoaderProvider,
        settingsProvider);
  }

  /**
   * Skips the providers for callers that already hold all five dependencies.
   */
  public static TemplateMaker newTemplatePlayer(
      Application context,
      FileCache repository,
      ImageSizer config,
      TemplateDownloader musicLoader,
      TemplatePlayer settings) {
    return new TemplateMaker(context, repository, config, musicLoader, settings);
  }
}
