package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.youpeng_base.media.MediaScanner;

/**
 * Dagger factory. Each get() builds a new DownloadTemplateViewModel, and nothing is cached.
 */
@SuppressWarnings("unused")
public final class DownloadTemplateViewModel_Factory implements Factory<DownloadTemplateViewModel> {
  /**
   * Identify each provider by its generic type. What matters is the position in the constructor
   * call, not the field name.
   */
  private final Provider<FileCache> templateRepo;

  private final Provider<StorageDirs> sessionProvider;

  private final Provider<TemplateRepository2> downloadProvider;

  private final Provider<DownloadTemplateViewModel2> fileProvider;

  private final Provider<MediaScanner> appProvider;

  private final Provider<ImageSizer> uploadProvider;

  private final Provider<TemplateDownloader> cacheProvider;

  private final Provider<TemplatePlayer> emojiProvider;

  /**
   * Only stores the providers. None is resolved until get().
   */
  public DownloadTemplateViewModel_Factory(Provider<FileCache> templateRepoProvider,
      Provider<StorageDirs> sessionProvider,
      Provider<TemplateRepository2> downloadProvider,
      Provider<DownloadTemplateViewModel2> fileProvider, Provider<MediaScanner> appProvider,
      Provider<ImageSizer> uploadProvider, Provider<TemplateDownloader> cacheProvider,
      Provider<TemplatePlayer> emojiProvider) {
    this.templateRepo = templateRepoProvider;
    this.sessionProvider = sessionProvider;
    this.downloadProvider = downloadProvider;
    this.fileProvider = fileProvider;
    this.appProvider = appProvider;
    this.uploadProvider = uploadProvider;
    this.cacheProvider = cacheProvider;
    this.emojiProvider = emojiProvider;
  }

  @Override
  public DownloadTemplateViewModel get() {
    return provideInstance(
        templateRepo,
        sessionProvider,
        downloadProvider,
        fileProvider,
        appProvider,
        uploadProvider,
        cacheProvider,
        emojiProvider);
  }

  /**
   * Each provider is resolved once, in the order FileCache, StorageDirs, TemplateRepository2,
   * DownloadTemplateViewModel2, MediaScanner, ImageSizer, TemplateDownloader, TemplatePlayer. All
   * eight types differ, so a swapped argument fails to compile.
   */
  public static DownloadTemplateViewModel provideInstance(Provider<FileCache> templateRepoProvider,
      Provider<StorageDirs> sessionProvider,
      Provider<TemplateRepository2> downloadProvider,
      Provider<DownloadTemplateViewModel2> fileProvider, Provider<MediaScanner> appProvider,
      Provider<ImageSizer> uploadProvider, Provider<TemplateDownloader> cacheProvider,
      Provider<TemplatePlayer> emojiProvider) {
    return new DownloadTemplateViewModel(
        templateRepoProvider.get(),
        sessionProvider.get(),
        downloadProvider.get(),
        fileProvider.get(),
        appProvider.get(),
        uploadProvider.get(),
        cacheProvider.get(),
        emojiProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static DownloadTemplateViewModel_Factory create(Provider<FileCache> templateRepoProvider,
      Provider<StorageDirs> sessionProvider,
      Provider<TemplateRepository2> downloadProvider,
      Provider<DownloadTemplateViewModel2> fileProvider, Provider<MediaScanner> appProvider,
      Provider<ImageSizer> uploadProvider, Provider<TemplateDownloader> cacheProvider,
      Provider<TemplatePlayer> emojiProvider) {
    return new DownloadTemplateViewModel_Factory(
        templateRepoProvider,
        sessionProvider,
        downloadProvider,
        fileProvider,
        appProvider,
        uploadProvider,
        cacheProvider,
        emojiProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order as provideInstance.
   */
  public static DownloadTemplateViewModel newInstance(FileCache templateRepo,
      StorageDirs sessionRepository, TemplateRepository2 templateDownloader,
      DownloadTemplateViewModel2 templateDownloader2, MediaScanner imageSaver, ImageSizer sizer,
      TemplateDownloader fileCache, TemplatePlayer emojiHelper) {
    return new DownloadTemplateViewModel(
        templateRepo,
        sessionRepository,
        templateDownloader,
        templateDownloader2,
        imageSaver,
        sizer,
        fileCache,
        emojiHelper);
  }
}
