/*
 * Creates StorageDirs objects for injection, each built from the TaoApplication the provider
 * returns at that moment. get() runs through createInstance into the static provideStorageDirs,
 * and create() only wraps the provider.
 */
package top.selnerio.taolu.model.file;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;

public final class StorageDirs_Factory implements Factory<StorageDirs> {
  private final Provider<TaoApplication> provider;

  /**
   * Builds a new StorageDirs on every call and caches nothing; the application comes from the
   * provider each time.
   */
  @Override
  public StorageDirs get() {
    return createInstance();
  }

  public StorageDirs_Factory(Provider<TaoApplication> provider) {
    this.provider = provider;
  }

  public StorageDirs createInstance() {
    return provideStorageDirs(provider);
  }

  /**
   * Static path that needs only the provider; the application is fetched exactly once per
   * StorageDirs built.
   */
  public static StorageDirs provideStorageDirs(Provider<TaoApplication> provider) {
    return new StorageDirs(provider.get());
  }

  public static StorageDirs_Factory create(Provider<TaoApplication> provider) {
    return new StorageDirs_Factory(provider);
  }

  /**
   * Direct construction for callers that already hold the application, without going through a
   * provider.
   */
  public static StorageDirs newStorageDirs(TaoApplication app) {
    return new StorageDirs(app);
  }
}
