package top.selnerio.taolu.ui.classify;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.youpeng_base.media.MediaScanner;

/**
 * Dagger members injector that assigns storage and mediaScanner directly. Both fields must stay
 * non-private.
 */
public final class TianGouFragmentMembersInjector implements MembersInjector<TianGouFragment> {
  private final Provider<StorageDirs> storageProvider;

  private final Provider<MediaScanner> mediaScannerProvider;

  public TianGouFragmentMembersInjector(
      Provider<StorageDirs> storageProvider, Provider<MediaScanner> mediaScannerProvider) {
    this.storageProvider = storageProvider;
    this.mediaScannerProvider = mediaScannerProvider;
  }

  public static MembersInjector<TianGouFragment> create(
      Provider<StorageDirs> storageProvider, Provider<MediaScanner> mediaScannerProvider) {
    return new TianGouFragmentMembersInjector(storageProvider, mediaScannerProvider);
  }

  @Override
  public void injectMembers(TianGouFragment instance) {
    // The two assignments are independent, so their order does not matter.
    injectStorage(instance, storageProvider.get());
    injectMediaScanner(instance, mediaScannerProvider.get());
  }

  public static void injectStorage(TianGouFragment instance, StorageDirs storage) {
    instance.storage = storage;
  }

  public static void injectMediaScanner(TianGouFragment instance, MediaScanner mediaScanner) {
    instance.mediaScanner = mediaScanner;
  }
}
