/*
 * Builds ImageUploader objects for injection, each around an ImageUploadApi taken from the
 * provider at call time. get() goes through createInstance to the static provideImageUploader.
 * newImageUploader does the same construction for a caller that already holds an API.
 */
package top.selnerio.taolu.model.file;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.ImageUploadApi;

public final class ImageUploader_Factory implements Factory<ImageUploader> {
  /**
   * Source of the API handed to every new uploader; it is read once per uploader built.
   */
  private final Provider<ImageUploadApi> provider;

  /**
   * Each get() returns a new ImageUploader and takes the API from the provider at that moment;
   * nothing is cached, so instances are never shared.
   */
  @Override
  public ImageUploader get() {
    return createInstance();
  }

  public ImageUploader_Factory(Provider<ImageUploadApi> provider) {
    this.provider = provider;
  }

  public ImageUploader createInstance() {
    return provideImageUploader(provider);
  }

  public static ImageUploader provideImageUploader(Provider<ImageUploadApi> provider) {
    return new ImageUploader(provider.get());
  }

  public static ImageUploader_Factory create(Provider<ImageUploadApi> provider) {
    return new ImageUploader_Factory(provider);
  }

  public static ImageUploader newImageUploader(ImageUploadApi api) {
    return new ImageUploader(api);
  }
}
