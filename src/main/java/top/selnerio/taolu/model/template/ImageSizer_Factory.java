package top.selnerio.taolu.model.template;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get() reads a fresh Application from the provider and builds a new
 * ImageSizer. Nothing is cached.
 */
public final class ImageSizer_Factory implements Factory<ImageSizer> {
  private final Provider<Application> applicationProvider;

  public ImageSizer_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageSizer get() {
    return provideInstance(applicationProvider);
  }

  public static ImageSizer provideInstance(Provider<Application> applicationProvider) {
    return new ImageSizer(applicationProvider.get());
  }

  public static ImageSizer_Factory create(Provider<Application> applicationProvider) {
    return new ImageSizer_Factory(applicationProvider);
  }

  /**
   * Builds directly from an Application, without going through a provider.
   */
  public static ImageSizer newInstance(Application application) {
    return new ImageSizer(application);
  }
}
