package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Dagger factory whose products are ItemViewModel instances. Each get() builds a new one from the
 * application and TemplateApi the providers return at that moment; newInstance takes them
 * directly.
 */
public final class TemplateCache_Factory implements Factory<ItemViewModel> {

  private final Provider<TaoApplication> applicationProvider;

  private final Provider<TemplateApi> templateApiProvider;

  public TemplateCache_Factory(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.applicationProvider = applicationProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public ItemViewModel get() {
    return provideInstance(applicationProvider, templateApiProvider);
  }

  public static ItemViewModel provideInstance(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new ItemViewModel(applicationProvider.get(), templateApiProvider.get());
  }

  public static TemplateCache_Factory create(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new TemplateCache_Factory(applicationProvider, templateApiProvider);
  }

  public static ItemViewModel newInstance(TaoApplication application, TemplateApi templateApi) {
    return new ItemViewModel(application, templateApi);
  }
}
