/*
 * Creates DraftViewModel objects from a DraftDao provider and a TemplateRepository2 provider held
 * in converterProvider. Each get() asks both providers for a value and constructs a new view
 * model, keeping no instance; create() only stores the providers, and newInstance skips them
 * entirely.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateRepository2;

public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  private final Provider<DraftDao> draftDaoProvider;

  private final Provider<TemplateRepository2> converterProvider;

  public DraftViewModel_Factory(Provider<DraftDao> draftDaoProvider,
      Provider<TemplateRepository2> converterProvider) {
    this.draftDaoProvider = draftDaoProvider;
    this.converterProvider = converterProvider;
  }


  public DraftViewModel get() {
    return provideInstance(draftDaoProvider, converterProvider);
  }

  public static DraftViewModel provideInstance(Provider<DraftDao> draftDaoProvider,
      Provider<TemplateRepository2> converterProvider) {
    // The DraftDao goes first and the TemplateRepository2 second, following the constructor's
    // parameter order.
    return new DraftViewModel(draftDaoProvider.get(), converterProvider.get());
  }

  public static DraftViewModel_Factory create(Provider<DraftDao> draftDaoProvider,
      Provider<TemplateRepository2> converterProvider) {
    return new DraftViewModel_Factory(draftDaoProvider, converterProvider);
  }

  public static DraftViewModel newInstance(DraftDao draftDao, TemplateRepository2 converter) {
    return new DraftViewModel(draftDao, converter);
  }
}
