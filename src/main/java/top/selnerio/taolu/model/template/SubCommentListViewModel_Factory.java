/*
 * Builds SubCommentListViewModel objects for Dagger from a TemplateRepository2 provider and a
 * TemplateApi provider. create() only wraps the providers, get() resolves both through
 * provideInstance, and newInstance takes ready objects.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Dagger factory. Each get() resolves both providers and returns a new SubCommentListViewModel.
 */
public final class SubCommentListViewModel_Factory implements Factory<SubCommentListViewModel> {
  /**
   * Asked once per get(), so whether view models share the repository depends on how this provider
   * is bound.
   */
  private final Provider<TemplateRepository2> templateRepositoryProvider;

  /**
   * Supplies the TemplateApi passed as the second constructor argument.
   */
  private final Provider<TemplateApi> templateApiProvider;

  public SubCommentListViewModel_Factory(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public SubCommentListViewModel get() {
    return provideInstance(templateRepositoryProvider, templateApiProvider);
  }

  /**
   * Arguments follow the SubCommentListViewModel constructor: TemplateRepository2 first, then
   * TemplateApi.
   */
  public static SubCommentListViewModel provideInstance(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new SubCommentListViewModel(templateRepositoryProvider.get(), templateApiProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so no dependency is built until the first get().
   */
  public static SubCommentListViewModel_Factory create(Provider<TemplateRepository2> templateRepositoryProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new SubCommentListViewModel_Factory(templateRepositoryProvider, templateApiProvider);
  }

  public static SubCommentListViewModel newInstance(TemplateRepository2 templateRepository,
      TemplateApi templateApi) {
    return new SubCommentListViewModel(templateRepository, templateApi);
  }
}
