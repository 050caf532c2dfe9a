/*
 * Builds FileCache for the dependency graph from a UrlApi and a StorageDirs. Through create and
 * get, both come from providers that are queried afresh on each get; newInstance takes the two
 * objects directly for callers that already have them.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.StorageDirs;

/**
 * Builds FileCache from the two providers.
 */
public final class FileDownloader_Factory implements Factory<FileCache> {
  /**
   * Kept unresolved; constructing this factory asks neither provider for anything.
   */
  private final Provider<UrlApi> urlApiProvider;
  private final Provider<StorageDirs> storageProvider;

  public FileDownloader_Factory(Provider<UrlApi> urlApiProvider, Provider<StorageDirs> storageProvider) {
      this.urlApiProvider = urlApiProvider;
      this.storageProvider = storageProvider;
  }

  @Override
  public FileCache get() {
      // Each call creates a new FileCache and takes new values from both providers.
      return provideInstance(urlApiProvider, storageProvider);
  }

  public static FileCache provideInstance(Provider<UrlApi> urlApiProvider, Provider<StorageDirs> storageProvider) {
      // The UrlApi provider is queried before the StorageDirs provider, and a provider that throws
      // stops construction before FileCache is built.
      return new FileCache(urlApiProvider.get(), storageProvider.get());
  }

  public static FileDownloader_Factory create(Provider<UrlApi> urlApiProvider, Provider<StorageDirs> storageProvider) {
      return new FileDownloader_Factory(urlApiProvider, storageProvider);
  }

  /**
   * Takes the dependencies directly, without going through any provider.
   */
  public static FileCache newInstance(UrlApi downloader, StorageDirs storageDirs) {
      return new FileCache(downloader, storageDirs);
  }
}
