/*
 * Builds TemplateDownloader objects for Dagger from a FileCache provider. create() wraps the
 * provider, get() resolves it through provideInstance each time, and newInstance takes a ready
 * FileCache.
 */
package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.FileCache;

/**
 * Dagger factory for TemplateDownloader. Each get() builds a new repository from whatever
 * FileCache the provider returns; newInstance skips the provider.
 */
public final class TemplateDownloader_Factory implements Factory<TemplateDownloader> {

  private final Provider<FileCache> fileCacheProvider;

  public TemplateDownloader_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public TemplateDownloader get() {
    return provideInstance(fileCacheProvider);
  }

  public static TemplateDownloader provideInstance(Provider<FileCache> fileCacheProvider) {
    return new TemplateDownloader(fileCacheProvider.get());
  }

  /**
   * Returns a new factory on every call, and no factory instance is shared.
   */
  public static TemplateDownloader_Factory create(Provider<FileCache> fileCacheProvider) {
    return new TemplateDownloader_Factory(fileCacheProvider);
  }

  public static TemplateDownloader newInstance(FileCache fileCache) {
    return new TemplateDownloader(fileCache);
  }
}
