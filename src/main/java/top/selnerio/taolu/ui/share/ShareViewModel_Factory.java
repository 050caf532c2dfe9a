/*
 * Dagger factory that builds a new ShareViewModel from the TemplateApi provider on every get call;
 * create wraps a provider, and newShareViewModel builds from a plain instance.
 */
package top.selnerio.taolu.ui.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.TemplateApi;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<TemplateApi> templateServiceProvider;

  public ShareViewModel_Factory(Provider<TemplateApi> templateServiceProvider) {
    this.templateServiceProvider = templateServiceProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideInstance(templateServiceProvider);
  }

  /**
   * The provider is asked on each call, so every view model gets whatever TemplateApi instance it
   * returns then.
   */
  public static ShareViewModel provideInstance(Provider<TemplateApi> templateServiceProvider) {
    return new ShareViewModel(templateServiceProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<TemplateApi> templateServiceProvider) {
    return new ShareViewModel_Factory(templateServiceProvider);
  }

  public static ShareViewModel newShareViewModel(TemplateApi templateService) {
    return new ShareViewModel(templateService);
  }
}
