/*
 * Supplies SubmitViewModel objects from seven dependencies: a TemplateRepository2, an
 * ImageUploader, a TemplateApi, the TaoApplication, a ClassifyService, a DraftDao and a
 * TemplateProjectDao. create or the constructor keeps the seven providers. get() passes them to
 * provideSubmitViewModel, which calls each provider once and passes the results in constructor
 * order. newSubmitViewModel does the same from ready objects. DraftDao and TemplateProjectDao are
 * in this package, which is why they need no import, and TemplatePreviewViewModel_Factory also
 * depends on both.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.classify.ClassifyService;

/**
 * Dagger factory for SubmitViewModel. Each get() resolves all seven providers and returns a new
 * instance.
 */
public final class SubmitViewModel_Factory implements Factory<SubmitViewModel> {
  private final Provider<TemplateRepository2> repositoryProvider;

  /**
   * This is named projectRepositoryProvider but yields an ImageUploader. Likewise,
   * uploadApiProvider yields the TemplateApi.
   */
  private final Provider<ImageUploader> projectRepositoryProvider;

  private final Provider<TemplateApi> uploadApiProvider;

  private final Provider<TaoApplication> applicationProvider;

  /**
   * networkApiProvider yields a ClassifyService, saverProvider a DraftDao and projectDaoProvider a
   * TemplateProjectDao. Names and types differ here too, and the constructor call goes strictly by
   * position.
   */
  private final Provider<ClassifyService> networkApiProvider;

  private final Provider<DraftDao> saverProvider;

  private final Provider<TemplateProjectDao> projectDaoProvider;

  public SubmitViewModel_Factory(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageUploader> projectRepositoryProvider,
      Provider<TemplateApi> uploadApiProvider,
      Provider<TaoApplication> applicationProvider,
      Provider<ClassifyService> networkApiProvider,
      Provider<DraftDao> saverProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    // The fields are final and set only here, so every get() rebuilds from these same seven
    // providers.
    this.repositoryProvider = repositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.uploadApiProvider = uploadApiProvider;
    this.applicationProvider = applicationProvider;
    this.networkApiProvider = networkApiProvider;
    this.saverProvider = saverProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public SubmitViewModel get() {
    // Passes the providers through unchanged. Resolution happens only in provideSubmitViewModel.
    return provideSubmitViewModel(
        repositoryProvider,
        projectRepositoryProvider,
        uploadApiProvider,
        applicationProvider,
        networkApiProvider,
        saverProvider,
        projectDaoProvider);
  }

  public static SubmitViewModel_Factory create(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageUploader> projectRepositoryProvider,
      Provider<TemplateApi> uploadApiProvider,
      Provider<TaoApplication> applicationProvider,
      Provider<ClassifyService> networkApiProvider,
      Provider<DraftDao> saverProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    // This only wraps the providers. Building the factory calls none of the seven, so no
    // dependency is created until the first get().
    return new SubmitViewModel_Factory(
        repositoryProvider,
        projectRepositoryProvider,
        uploadApiProvider,
        applicationProvider,
        networkApiProvider,
        saverProvider,
        projectDaoProvider);
  }

  public static SubmitViewModel provideSubmitViewModel(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageUploader> projectRepositoryProvider,
      Provider<TemplateApi> uploadApiProvider,
      Provider<TaoApplication> applicationProvider,
      Provider<ClassifyService> networkApiProvider,
      Provider<DraftDao> saverProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    // The order must match the SubmitViewModel constructor: repository, ImageUploader,
    // TemplateApi, application, ClassifyService, DraftDao, TemplateProjectDao. A change to the
    // constructor must be made here and in newSubmitViewModel.
    return new SubmitViewModel(
        repositoryProvider.get(),
        projectRepositoryProvider.get(),
        uploadApiProvider.get(),
        applicationProvider.get(),
        networkApiProvider.get(),
        saverProvider.get(),
        projectDaoProvider.get());
  }

  public static SubmitViewModel newSubmitViewModel(
      TemplateRepository2 repository,
      ImageUploader projectRepository,
      TemplateApi uploadApi,
      TaoApplication application,
      ClassifyService networkApi,
      DraftDao saver,
      TemplateProjectDao projectDao) {
    // Builds from ready instances in the same order as provideSubmitViewModel.
    return new SubmitViewModel(
        repository, projectRepository, uploadApi, application, networkApi, saver, projectDao);
  }
}
