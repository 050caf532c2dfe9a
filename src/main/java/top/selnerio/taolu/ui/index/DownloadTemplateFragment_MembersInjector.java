/*
 * Dagger MembersInjector for DownloadTemplateFragment, with one provider per field. The
 * constructor and create only keep the seven providers. Each injectMembers call fetches all seven
 * values afresh and passes each one to a public static setter that assigns one field. Several
 * names do not match what they carry: listProvider yields the ScreenMetrics, networkProvider the
 * FileCache, and cacheProvider the ActivitySize.
 */
package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.media.MediaScanner;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.binding2.ActivitySize;

/**
 * Sets seven DownloadTemplateFragment fields straight from providers. Each target field must be
 * non-private and assignable from the provided type.
 */
public final class DownloadTemplateFragment_MembersInjector implements MembersInjector<DownloadTemplateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ScreenMetrics> listProvider;

  private final Provider<FileCache> networkProvider;

  private final Provider<StorageDirs> modelProvider;

  private final Provider<MediaScanner> dataProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  private final Provider<ActivitySize> cacheProvider;

  public DownloadTemplateFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ScreenMetrics> listProvider, Provider<FileCache> networkProvider,
      Provider<StorageDirs> modelProvider, Provider<MediaScanner> dataProvider,
      Provider<StatisticRecorder> repositoryProvider, Provider<ActivitySize> cacheProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
    this.networkProvider = networkProvider;
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<DownloadTemplateFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<ScreenMetrics> listProvider,
      Provider<FileCache> networkProvider, Provider<StorageDirs> modelProvider,
      Provider<MediaScanner> dataProvider, Provider<StatisticRecorder> repositoryProvider,
      Provider<ActivitySize> cacheProvider) {
    // Same argument order as the constructor. The seven provider types all differ, so a swapped
    // pair would fail to compile.
    return new DownloadTemplateFragment_MembersInjector(factoryProvider, listProvider, networkProvider, modelProvider, dataProvider, repositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(DownloadTemplateFragment instance) {
    // The setters only assign and do not depend on each other, so the order of these calls does
    // not affect the result.
    injectViewModelFactory(instance, factoryProvider.get());
    injectScreenMetrics(instance, listProvider.get());
    injectFileDownloader(instance, networkProvider.get());
    injectStorageDirs(instance, modelProvider.get());
    injectMediaScanner(instance, dataProvider.get());
    injectStatisticRecorder(instance, repositoryProvider.get());
    injectActivitySize(instance, cacheProvider.get());
  }

  /**
   * Public static, so other code can set a single field without building this injector.
   */
  public static void injectViewModelFactory(DownloadTemplateFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectScreenMetrics(DownloadTemplateFragment instance, ScreenMetrics list) {
    // The field adapter holds a ScreenMetrics, the multi-type list adapter.
    instance.adapter = list;
  }

  /**
   * Named for a downloader, but it takes the FileCache and stores it in repository.
   */
  public static void injectFileDownloader(DownloadTemplateFragment instance, FileCache network) {
    instance.repository = network;
  }

  /**
   * StorageDirs goes into the field named loginState. Below, MediaScanner goes into fileSaver and
   * ActivitySize into screen. The types, not the names, decide what each field holds.
   */
  public static void injectStorageDirs(DownloadTemplateFragment instance, StorageDirs storage) {
    instance.loginState = storage;
  }

  public static void injectMediaScanner(DownloadTemplateFragment instance, MediaScanner scanner) {
    instance.fileSaver = scanner;
  }

  public static void injectStatisticRecorder(DownloadTemplateFragment instance,
      StatisticRecorder repository) {
    // The StatisticRecorder is stored in eventTracker.
    instance.eventTracker = repository;
  }

  public static void injectActivitySize(DownloadTemplateFragment instance, ActivitySize cache) {
    instance.screen = cache;
  }
}
