package top.selnerio.taolu.model.file;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.ImageUploadApi;

public final class ImageUploaderFactory implements Factory {
  private final Provider<ImageUploadApi> provider;

  /**
   * Each get() returns a new ImageUploader and takes the API from the provider at that moment;
   * nothing is cached, so instances are never shared.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public ImageUploaderFactory(Provider<ImageUploadApi> provider) {
    this.provider = provider;
  }

  public ImageUploader createInstance() {
    return provideImageUploader(provider);
  }

  public static ImageUploader provideImageUploader(Provider<ImageUploadApi> provider) {
    return new ImageUploader(provider.get());
  }

  public static ImageUploaderFactory create(Provider<ImageUploadApi> provider) {
    return new ImageUploaderFactory(provider);
  }

  public static ImageUploader newImageUploader(ImageUploadApi api) {
    return new ImageUploader(api);
  }
}
