/*
 * Dagger factory for ScreenMetrics. get delegates to provideInstance, which reads the application
 * from the stored provider and calls the constructor. newTemplateAdapter does the same with an
 * application passed in directly, and create builds the factory around a provider.
 */
package top.selnerio.taolu.ui.index;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;

/**
 * Dagger factory for ScreenMetrics. get() builds a new adapter on every call, so each injected
 * fragment gets its own list.
 */
public final class ScreenMetrics_Factory implements Factory<ScreenMetrics> {
  private final Provider<TaoApplication> applicationProvider;

  public ScreenMetrics_Factory(Provider<TaoApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScreenMetrics get() {
    return provideInstance(applicationProvider);
  }

  public static ScreenMetrics provideInstance(Provider<TaoApplication> applicationProvider) {
    // The application is read from the provider on each call and is not kept by the factory.
    return new ScreenMetrics(applicationProvider.get());
  }

  public static ScreenMetrics_Factory create(Provider<TaoApplication> applicationProvider) {
    return new ScreenMetrics_Factory(applicationProvider);
  }

  /**
   * Builds an adapter directly from an application, without a provider.
   */
  public static ScreenMetrics newTemplateAdapter(TaoApplication application) {
    return new ScreenMetrics(application);
  }
}
