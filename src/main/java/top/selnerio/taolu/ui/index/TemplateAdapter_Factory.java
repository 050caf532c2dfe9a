package top.selnerio.taolu.ui.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;

/**
 * Dagger factory for TemplateAdapter. get() builds a new adapter on every call, so each injected
 * fragment gets its own list.
 */
public final class TemplateAdapter_Factory implements Factory<TemplateAdapter> {
  private final Provider<TaoApplication> applicationProvider;

  public TemplateAdapter_Factory(Provider<TaoApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TemplateAdapter get() {
    return provideInstance(applicationProvider);
  }

  public static TemplateAdapter provideInstance(Provider<TaoApplication> applicationProvider) {
    return new TemplateAdapter(applicationProvider.get());
  }

  public static TemplateAdapter_Factory create(Provider<TaoApplication> applicationProvider) {
    return new TemplateAdapter_Factory(applicationProvider);
  }

  /**
   * Builds an adapter directly from an application, without a provider.
   */
  public static TemplateAdapter newTemplateAdapter(TaoApplication application) {
    return new TemplateAdapter(application);
  }
}
