/*
 * Creates NewTemplateProjectViewModel objects from four providers: viewModelProvider gives a
 * TemplateProjectDao, draftDaoProvider the DraftDao, repositoryProvider a StorageDirs and
 * networkProvider an AppConfigService. get() delegates to provideInstance, which takes one value
 * from each provider per call and builds a new view model, so nothing is cached between calls.
 * create() only stores the providers, while newInstance constructs from values already in hand.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.AppConfigService;

public final class NewTemplateProjectViewModel_Factory implements Factory<NewTemplateProjectViewModel> {
  private final Provider<TemplateProjectDao> viewModelProvider;

  private final Provider<DraftDao> draftDaoProvider;

  private final Provider<StorageDirs> repositoryProvider;

  private final Provider<AppConfigService> networkProvider;

  public NewTemplateProjectViewModel_Factory(Provider<TemplateProjectDao> viewModelProvider,
      Provider<DraftDao> draftDaoProvider, Provider<StorageDirs> repositoryProvider,
      Provider<AppConfigService> networkProvider) {
    this.viewModelProvider = viewModelProvider;
    this.draftDaoProvider = draftDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
  }


  public NewTemplateProjectViewModel get() {
    return provideInstance(viewModelProvider, draftDaoProvider, repositoryProvider, networkProvider);
  }

  public static NewTemplateProjectViewModel provideInstance(
      Provider<TemplateProjectDao> viewModelProvider, Provider<DraftDao> draftDaoProvider,
      Provider<StorageDirs> repositoryProvider, Provider<AppConfigService> networkProvider) {
    // Values are fetched in constructor order: TemplateProjectDao, DraftDao, StorageDirs, then
    // AppConfigService; an exception from any provider stops construction before the view model
    // exists.
    return new NewTemplateProjectViewModel(viewModelProvider.get(), draftDaoProvider.get(), repositoryProvider.get(), networkProvider.get());
  }

  public static NewTemplateProjectViewModel_Factory create(
      Provider<TemplateProjectDao> viewModelProvider, Provider<DraftDao> draftDaoProvider,
      Provider<StorageDirs> repositoryProvider, Provider<AppConfigService> networkProvider) {
    return new NewTemplateProjectViewModel_Factory(viewModelProvider, draftDaoProvider, repositoryProvider, networkProvider);
  }

  public static NewTemplateProjectViewModel newInstance(TemplateProjectDao viewModel,
      DraftDao draftDao, StorageDirs repository, AppConfigService network) {
    return new NewTemplateProjectViewModel(viewModel, draftDao, repository, network);
  }
}
