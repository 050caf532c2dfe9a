package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.EmojiSpanHelper;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateRepository;

/**
 * Builds a new ChatStudioModel on every get, fetching each dependency from its provider at that
 * moment. Nothing is cached.
 */
public final class ChatStudioModelFactory implements dagger.a.e_2 {
  private final Provider<ImageSizer> dataSourceProvider;

  private final Provider<TemplateItemDao> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TemplateRepository> configProvider;

  private final Provider<EmojiSpanHelper> paramsProvider;

  public ChatStudioModelFactory(
      Provider<ImageSizer> dataSourceProvider,
      Provider<TemplateItemDao> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TemplateRepository> configProvider,
      Provider<EmojiSpanHelper> paramsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Object a() {
    return get();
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
      Provider<TemplateRepository> configProvider,
      Provider<EmojiSpanHelper> paramsProvider) {
    return new ChatStudioModel(
        dataSourceProvider.a(),
        repositoryProvider.a(),
        applicationProvider.a(),
        configProvider.a(),
        paramsProvider.a());
  }

  public static ChatStudioModelFactory create(
      Provider<ImageSizer> dataSourceProvider,
      Provider<TemplateItemDao> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<TemplateRepository> configProvider,
      Provider<EmojiSpanHelper> paramsProvider) {
    return new ChatStudioModelFactory(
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
      TemplateRepository config,
      EmojiSpanHelper paramsSource) {
    return new ChatStudioModel(
        dataSource,
        assetRepository,
        application,
        config,
        paramsSource);
  }
}
