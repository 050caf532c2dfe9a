/*
 * Creates EditTemplateViewModel objects from four providers: viewModelProvider supplies a
 * TemplateProjectDao, dataProvider a TemplateEditViewModel, converterProvider a
 * TemplateRepository2 and draftDaoProvider the DraftDao. get() forwards to the static
 * provideInstance, which pulls one value from each provider per call and passes them to the
 * constructor. No instance is cached, so two get() calls yield two view models. create() only
 * stores the providers, and newInstance builds directly from values already in hand.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.TemplateRepository2;

public final class EditTemplateViewModel_Factory implements Factory<EditTemplateViewModel> {
  private final Provider<TemplateProjectDao> viewModelProvider;

  private final Provider<TemplateEditViewModel> dataProvider;

  private final Provider<TemplateRepository2> converterProvider;

  private final Provider<DraftDao> draftDaoProvider;

  public EditTemplateViewModel_Factory(Provider<TemplateProjectDao> viewModelProvider,
      Provider<TemplateEditViewModel> dataProvider,
      Provider<TemplateRepository2> converterProvider,
      Provider<DraftDao> draftDaoProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataProvider = dataProvider;
    this.converterProvider = converterProvider;
    this.draftDaoProvider = draftDaoProvider;
  }


  public EditTemplateViewModel get() {
    return provideInstance(viewModelProvider, dataProvider, converterProvider, draftDaoProvider);
  }

  public static EditTemplateViewModel provideInstance(
      Provider<TemplateProjectDao> viewModelProvider, Provider<TemplateEditViewModel> dataProvider,
      Provider<TemplateRepository2> converterProvider, Provider<DraftDao> draftDaoProvider) {
    // Providers are queried left to right in constructor order, so the TemplateProjectDao is
    // obtained first and the DraftDao last.
    return new EditTemplateViewModel(viewModelProvider.get(), dataProvider.get(), converterProvider.get(), draftDaoProvider.get());
  }

  public static EditTemplateViewModel_Factory create(
      Provider<TemplateProjectDao> viewModelProvider, Provider<TemplateEditViewModel> dataProvider,
      Provider<TemplateRepository2> converterProvider, Provider<DraftDao> draftDaoProvider) {
    return new EditTemplateViewModel_Factory(viewModelProvider, dataProvider, converterProvider, draftDaoProvider);
  }

  public static EditTemplateViewModel newInstance(TemplateProjectDao viewModel,
      TemplateEditViewModel data, TemplateRepository2 converter, DraftDao draftDao) {
    return new EditTemplateViewModel(viewModel, data, converter, draftDao);
  }
}
