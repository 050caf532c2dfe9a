/*
 * Supplies ChatStudioModel objects, the model that TemplateEditor_Factory hands to
 * TemplateEditViewModel. It holds providers for an ImageSizer, a TemplateItemDao, the Application,
 * a TemplateDownloader and a TemplatePlayer. get() passes them to provideInstance, which resolves
 * one value from each and calls the constructor. newChatStudioModel takes the five values
 * directly, and create only stores the providers in a new factory.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateDownloader;

/**
 * Builds a new ChatStudioModel on every get, fetching each dependency from its provider at that
 * moment. Nothing is cached.
 */
public final class TemplateRenderer_Factory implements Factory<ChatStudioModel> {
  /**
   * The provider names match the parameter names of newChatStudioModel rather than the types.
   * dataSourceProvider yields an ImageSizer, repositoryProvider a TemplateItemDao, configProvider
   * a TemplateDownloader and paramsProvider a TemplatePlayer.
   */
  private final Provider<ImageSizer> dataSourceProvider;

  private final Provider<TemplateItemDao> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TemplateDownloader> configProvider;

  private final Provider<TemplatePlayer> paramsProvider;

  public TemplateRenderer_Factory(
      Provider<ImageSizer> dataSourceProvider,
      Provider<TemplateItemDao> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TemplateDownloader> configProvider,
      Provider<TemplatePlayer> paramsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.paramsProvider = paramsProvider;
  }


  public ChatStudioModel get() {
    return provideInstance(
        dataSourceProvider,
        repositoryProvider,
        applicationProvider,
        configProvider,
        paramsProvider);
  }

  /**
   * Provider order must match the constructor: data source, asset repository, application, config,
   * params.
   */
  public static ChatStudioModel provideInstance(
      Provider<ImageSizer> dataSourceProvider,
      Provider<TemplateItemDao> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TemplateDownloader> configProvider,
      Provider<TemplatePlayer> paramsProvider) {
    return new ChatStudioModel(
        dataSourceProvider.get(),
        repositoryProvider.get(),
        applicationProvider.get(),
        configProvider.get(),
        paramsProvider.get());
  }

  public static TemplateRenderer_Factory create(
      Provider<ImageSizer> dataSourceProvider,
      Provider<TemplateItemDao> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TemplateDownloader> configProvider,
      Provider<TemplatePlayer> paramsProvider) {
    // This only stores the five providers; none of them is called until get().
    return new TemplateRenderer_Factory(
        dataSourceProvider,
        repositoryProvider,
        applicationProvider,
        configProvider,
        paramsProvider);
  }

  /**
   * Constructs the model directly from ready dependencies, skipping the providers.
   */
  public static ChatStudioModel newChatStudioModel(
      ImageSizer dataSource,
      TemplateItemDao assetRepository,
      Application application,
      TemplateDownloader config,
      TemplatePlayer paramsSource) {
    return new ChatStudioModel(
        dataSource,
        assetRepository,
        application,
        config,
        paramsSource);
  }
}
