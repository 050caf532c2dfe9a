/*
 * Dagger MembersInjector for TianGouFragment. injectMembers fetches a StorageDirs and a
 * MediaScanner from their providers at injection time and writes them through the two static
 * setters. The providers are kept from construction, and create builds the same object as the
 * constructor.
 */
package top.selnerio.taolu.ui.classify;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.youpeng_base.media.MediaScanner;

/**
 * Dagger members injector that assigns storage and mediaScanner directly. Both fields must stay
 * non-private.
 */
public final class TianGouFragment_MembersInjector implements MembersInjector<TianGouFragment> {
  private final Provider<StorageDirs> storageProvider;

  private final Provider<MediaScanner> mediaScannerProvider;

  public TianGouFragment_MembersInjector(
      Provider<StorageDirs> storageProvider, Provider<MediaScanner> mediaScannerProvider) {
    this.storageProvider = storageProvider;
    this.mediaScannerProvider = mediaScannerProvider;
  }

  public static MembersInjector<TianGouFragment> create(
      Provider<StorageDirs> storageProvider, Provider<MediaScanner> mediaScannerProvider) {
    return new TianGouFragment_MembersInjector(storageProvider, mediaScannerProvider);
  }

  @Override
  public void injectMembers(TianGouFragment instance) {
    // The two assignments are independent, so their order does not matter.
    injectStorageDirs(instance, storageProvider.get());
    injectMediaScanner(instance, mediaScannerProvider.get());
  }

  public static void injectStorageDirs(TianGouFragment instance, StorageDirs storage) {
    // Whatever the provider returns, null included, is stored without a check.
    instance.storage = storage;
  }

  public static void injectMediaScanner(TianGouFragment instance, MediaScanner mediaScanner) {
    instance.mediaScanner = mediaScanner;
  }
}
