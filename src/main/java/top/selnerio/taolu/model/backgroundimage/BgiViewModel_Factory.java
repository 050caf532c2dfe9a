/*
 * Dagger factory that makes a BgiViewModel from a TemplateApi provider and a TemplateProjectDao
 * provider. It has no createInstance, so get goes straight to provideInstance.
 */
package top.selnerio.taolu.model.backgroundimage;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Dagger factory for BgiViewModel. Each get() builds a new view model.
 */
public final class BgiViewModel_Factory implements Factory<BgiViewModel> {
  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<TemplateProjectDao> projectDaoProvider;

  public BgiViewModel_Factory(Provider<TemplateApi> templateApiProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    this.templateApiProvider = templateApiProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public BgiViewModel get() {
    return provideInstance(templateApiProvider, projectDaoProvider);
  }

  public static BgiViewModel provideInstance(Provider<TemplateApi> templateApiProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    // Both providers are asked on every call, the API first. The new view model starts with an
    // empty tag list and a projectId of 0 until loadTemplateValue runs.
    return new BgiViewModel(templateApiProvider.get(), projectDaoProvider.get());
  }

  public static BgiViewModel_Factory create(Provider<TemplateApi> templateApiProvider,
      Provider<TemplateProjectDao> projectDaoProvider) {
    return new BgiViewModel_Factory(templateApiProvider, projectDaoProvider);
  }
}
