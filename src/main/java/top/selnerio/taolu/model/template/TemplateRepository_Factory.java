package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.network.FileCache;

/**
 * Dagger factory for TemplateRepository. Each get() builds a new repository from whatever
 * FileCache the provider returns; newInstance skips the provider.
 */
public final class TemplateRepository_Factory implements Factory<TemplateRepository> {

  private final Provider<FileCache> fileCacheProvider;

  public TemplateRepository_Factory(Provider<FileCache> fileCacheProvider) {
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public TemplateRepository get() {
    return provideInstance(fileCacheProvider);
  }

  public static TemplateRepository provideInstance(Provider<FileCache> fileCacheProvider) {
    return new TemplateRepository(fileCacheProvider.get());
  }

  public static TemplateRepository_Factory create(Provider<FileCache> fileCacheProvider) {
    return new TemplateRepository_Factory(fileCacheProvider);
  }

  public static TemplateRepository newInstance(FileCache fileCache) {
    return new TemplateRepository(fileCache);
  }
}
