/*
 * Injects ShareImageActivity's downloader, storage dirs and tracker. The constructor keeps one
 * provider for each, and injectMembers asks each provider for a value and passes it to the
 * matching static setter.
 */
package top.selnerio.taolu;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.FileCache;

import dagger.MembersInjector;

/**
 * Assigns ShareImageActivity's three injected fields directly, so those fields must not be
 * private.
 */
public final class ShareImageActivity_MembersInjector implements MembersInjector<ShareImageActivity> {
  /**
   * Providers are held rather than values, so every injection gets a fresh get() from each.
   */
  private final Provider<FileCache> uploadService;

  private final Provider<StorageDirs> imageRepository;

  private final Provider<StatisticRecorder> tracker;

  public ShareImageActivity_MembersInjector(
      Provider<FileCache> uploadService,
      Provider<StorageDirs> imageRepository,
      Provider<StatisticRecorder> tracker) {
    this.uploadService = uploadService;
    this.imageRepository = imageRepository;
    this.tracker = tracker;
  }

  public static MembersInjector<ShareImageActivity> create(
      Provider<FileCache> uploadService,
      Provider<StorageDirs> imageRepository,
      Provider<StatisticRecorder> tracker) {
    return new ShareImageActivity_MembersInjector(uploadService, imageRepository, tracker);
  }

  /**
   * Each provider's get() runs once per call, in field order, before its value is assigned.
   */
  @Override
  public void injectMembers(ShareImageActivity instance) {
    // This must run before onCreate, which calls uploadService and imageRepository straight away.
    injectFileDownloader(instance, uploadService.get());
    injectStorageDirs(instance, imageRepository.get());
    injectStatisticRecorder(instance, tracker.get());
  }

  /**
   * Each static setter injects one field on its own, without touching the others.
   */
  public static void injectFileDownloader(ShareImageActivity instance, FileCache uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectStorageDirs(ShareImageActivity instance, StorageDirs imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectStatisticRecorder(ShareImageActivity instance, StatisticRecorder tracker) {
    instance.tracker = tracker;
  }
}
