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
public final class DownloadTemplateFragmentMembersInjector implements MembersInjector<DownloadTemplateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<TemplateAdapter> listProvider;

  private final Provider<FileCache> networkProvider;

  private final Provider<StorageDirs> modelProvider;

  private final Provider<MediaScanner> dataProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  private final Provider<ActivitySize> cacheProvider;

  public DownloadTemplateFragmentMembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<TemplateAdapter> listProvider, Provider<FileCache> networkProvider,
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
      Provider<ViewModelFactory> factoryProvider, Provider<TemplateAdapter> listProvider,
      Provider<FileCache> networkProvider, Provider<StorageDirs> modelProvider,
      Provider<MediaScanner> dataProvider, Provider<StatisticRecorder> repositoryProvider,
      Provider<ActivitySize> cacheProvider) {
    return new DownloadTemplateFragmentMembersInjector(factoryProvider, listProvider, networkProvider, modelProvider, dataProvider, repositoryProvider, cacheProvider);
  }

  @Override
  public void injectMembers(DownloadTemplateFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectList(instance, listProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectStorage(instance, modelProvider.get());
    injectScanner(instance, dataProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Public static, so other code can set a single field without building this injector.
   */
  public static void injectFactory(DownloadTemplateFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectList(DownloadTemplateFragment instance, TemplateAdapter list) {
    instance.adapter = list;
  }

  public static void injectNetwork(DownloadTemplateFragment instance, FileCache network) {
    instance.repository = network;
  }

  /**
   * StorageDirs goes into the field named loginState. Below, MediaScanner goes into fileSaver and
   * ActivitySize into screen. The types, not the names, decide what each field holds.
   */
  public static void injectStorage(DownloadTemplateFragment instance, StorageDirs storage) {
    instance.loginState = storage;
  }

  public static void injectScanner(DownloadTemplateFragment instance, MediaScanner scanner) {
    instance.fileSaver = scanner;
  }

  public static void injectRepository(DownloadTemplateFragment instance,
      StatisticRecorder repository) {
    instance.eventTracker = repository;
  }

  public static void injectCache(DownloadTemplateFragment instance, ActivitySize cache) {
    instance.screen = cache;
  }
}
