package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() resolves both providers and returns a new IndexViewModel, so any
 * sharing comes from the providers' own bindings.
 */
public final class IndexViewModelFactory implements Factory<IndexViewModel> {
  private final Provider<TemplateRepository2> templateRepositoryProvider;

  private final Provider<TemplateRepository> repositoryProvider;

  public IndexViewModelFactory(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateRepository> repositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndexViewModel get() {
    return provideInstance(templateRepositoryProvider, repositoryProvider);
  }

  /**
   * Arguments go to the IndexViewModel constructor in this order: TemplateRepository2 first, then
   * TemplateRepository.
   */
  public static IndexViewModel provideInstance(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateRepository> repositoryProvider) {
    return new IndexViewModel(templateRepositoryProvider.get(), repositoryProvider.get());
  }

  public static IndexViewModelFactory create(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateRepository> repositoryProvider) {
    return new IndexViewModelFactory(templateRepositoryProvider, repositoryProvider);
  }

  public static IndexViewModel newInstance(TemplateRepository2 templateRepository,
      TemplateRepository repository) {
    return new IndexViewModel(templateRepository, repository);
  }
}
