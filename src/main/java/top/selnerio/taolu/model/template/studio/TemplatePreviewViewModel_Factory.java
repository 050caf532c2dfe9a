/*
 * Supplies TemplatePreviewViewModel objects from nine dependencies. Three of them have factories
 * in this package: TemplateMaker from TemplateMaker_Factory, PublishActionViewModel from
 * PreviewRenderer_Factory and TemplatePlayer from TemplatePlayer_Factory. One get() can therefore
 * set off the construction of those objects too. create or the constructor stores the providers,
 * get() hands them to provideTemplatePreviewViewModel, and newTemplatePreviewViewModel builds from
 * ready instances.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateMaker;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.model.template.TemplateRepository2;

/**
 * Dagger factory for TemplatePreviewViewModel. Each get() makes a new ViewModel. Whether its
 * PublishActionViewModel and TemplateMaker are shared with other objects depends on how those are
 * bound, not on this factory.
 */
public final class TemplatePreviewViewModel_Factory implements Factory<TemplatePreviewViewModel> {
  private final Provider<TemplateRepository2> repositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * serviceProvider yields an ImageSizer, the same type TemplateMaker also takes.
   */
  private final Provider<ImageSizer> serviceProvider;

  /**
   * templateManagerProvider yields a TemplateMaker. If it is bound through TemplateMaker_Factory,
   * each get() here also resolves that factory's five providers, including a second TemplatePlayer
   * request besides configProvider and a second TemplateDownloader request besides
   * localStoreProvider.
   */
  private final Provider<TemplateMaker> templateManagerProvider;

  /**
   * localStoreProvider yields a TemplateDownloader, not a store type.
   */
  private final Provider<TemplateDownloader> localStoreProvider;

  private final Provider<TemplateProjectDao> projectDaoProvider;

  /**
   * viewStateProvider yields a PublishActionViewModel, the type PreviewRenderer_Factory constructs
   * from the Application.
   */
  private final Provider<PublishActionViewModel> viewStateProvider;

  /**
   * configProvider yields a TemplatePlayer and saverProvider a DraftDao; neither name says so.
   */
  private final Provider<TemplatePlayer> configProvider;

  private final Provider<DraftDao> saverProvider;

  public TemplatePreviewViewModel_Factory(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplateMaker> templateManagerProvider,
      Provider<TemplateDownloader> localStoreProvider,
      Provider<TemplateProjectDao> projectDaoProvider,
      Provider<PublishActionViewModel> viewStateProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<DraftDao> saverProvider) {
    // These are stored in parameter order and never replaced, so every get() draws on the same
    // nine providers.
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.templateManagerProvider = templateManagerProvider;
    this.localStoreProvider = localStoreProvider;
    this.projectDaoProvider = projectDaoProvider;
    this.viewStateProvider = viewStateProvider;
    this.configProvider = configProvider;
    this.saverProvider = saverProvider;
  }

  @Override
  public TemplatePreviewViewModel get() {
    // Providers are handed on unresolved, so each dependency is fetched only when the ViewModel is
    // built.
    return provideTemplatePreviewViewModel(
        repositoryProvider,
        applicationProvider,
        serviceProvider,
        templateManagerProvider,
        localStoreProvider,
        projectDaoProvider,
        viewStateProvider,
        configProvider,
        saverProvider);
  }

  public static TemplatePreviewViewModel_Factory create(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplateMaker> templateManagerProvider,
      Provider<TemplateDownloader> localStoreProvider,
      Provider<TemplateProjectDao> projectDaoProvider,
      Provider<PublishActionViewModel> viewStateProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<DraftDao> saverProvider) {
    // No provider is called while the factory is built.
    return new TemplatePreviewViewModel_Factory(
        repositoryProvider,
        applicationProvider,
        serviceProvider,
        templateManagerProvider,
        localStoreProvider,
        projectDaoProvider,
        viewStateProvider,
        configProvider,
        saverProvider);
  }

  /**
   * Worked trace of one call: nine provider calls run in the order repository, application,
   * service, templateManager, localStore, projectDao, viewState, config, saver. If templateManager
   * is built by TemplateMaker_Factory, its five calls (Application, FileCache, ImageSizer,
   * TemplateDownloader, TemplatePlayer) happen inside the fourth step, before localStore is
   * fetched.
   */
  public static TemplatePreviewViewModel provideTemplatePreviewViewModel(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplateMaker> templateManagerProvider,
      Provider<TemplateDownloader> localStoreProvider,
      Provider<TemplateProjectDao> projectDaoProvider,
      Provider<PublishActionViewModel> viewStateProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<DraftDao> saverProvider) {
    // The order must match the constructor: repository, application, service, templateManager,
    // localStore, projectDao, viewState, config, saver. Several parameters share types with other
    // factories, so a swap here may still compile.
    return new TemplatePreviewViewModel(
        repositoryProvider.get(),
        applicationProvider.get(),
        serviceProvider.get(),
        templateManagerProvider.get(),
        localStoreProvider.get(),
        projectDaoProvider.get(),
        viewStateProvider.get(),
        configProvider.get(),
        saverProvider.get());
  }

  public static TemplatePreviewViewModel newTemplatePreviewViewModel(
      TemplateRepository2 repository,
      Application application,
      ImageSizer service,
      TemplateMaker templateManager,
      TemplateDownloader localStore,
      TemplateProjectDao projectDao,
      PublishActionViewModel viewState,
      TemplatePlayer config,
      DraftDao saver) {
    // Same construction from ready instances. Keep it in step with
    // provideTemplatePreviewViewModel.
    return new TemplatePreviewViewModel(
        repository,
        application,
        service,
        templateManager,
        localStore,
        projectDao,
        viewState,
        config,
        saver);
  }
}
