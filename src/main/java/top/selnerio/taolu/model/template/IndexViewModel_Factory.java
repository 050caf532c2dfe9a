package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() resolves both providers and returns a new IndexViewModel, so any
 * sharing comes from the providers' own bindings.
 */
public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  private final Provider<TemplateRepository2> templateRepositoryProvider;

  private final Provider<TemplateDownloader> repositoryProvider;

  public IndexViewModel_Factory(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateDownloader> repositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexViewModel get() {
    return provideInstance(templateRepositoryProvider, repositoryProvider);
  }

  /**
   * Arguments go to the IndexViewModel constructor in this order: TemplateRepository2 first, then
   * TemplateDownloader.
   */
  public static IndexViewModel provideInstance(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateDownloader> repositoryProvider) {
    return new IndexViewModel(templateRepositoryProvider.get(), repositoryProvider.get());
  }

  public static IndexViewModel_Factory create(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateDownloader> repositoryProvider) {
    return new IndexViewModel_Factory(templateRepositoryProvider, repositoryProvider);
  }

  public static IndexViewModel newInstance(TemplateRepository2 templateRepository,
      TemplateDownloader repository) {
    return new IndexViewModel(templateRepository, repository);
  }
}
