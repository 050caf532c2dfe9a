/*
 * Dagger MembersInjector for IndexFragment. It keeps five providers and, on each injectMembers
 * call, fetches one value from each and writes it through a public static setter. Provider names
 * do not follow the types: tabProvider carries the ImageSizer, listProvider the TemplateDownloader
 * and cacheProvider the ActivitySize.
 */
package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Injects five fields of IndexFragment directly. The field names there must match these
 * assignments.
 */
public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ImageSizer> tabProvider;

  private final Provider<TemplateDownloader> listProvider;

  private final Provider<ActivitySize> cacheProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public IndexFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ImageSizer> tabProvider, Provider<TemplateDownloader> listProvider,
      Provider<ActivitySize> cacheProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.tabProvider = tabProvider;
    this.listProvider = listProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IndexFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<ImageSizer> tabProvider, Provider<TemplateDownloader> listProvider,
      Provider<ActivitySize> cacheProvider, Provider<StatisticRecorder> repositoryProvider) {
    // Argument order matches the constructor. The five provider types all differ, so a swap would
    // not compile.
    return new IndexFragment_MembersInjector(factoryProvider, tabProvider, listProvider, cacheProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // Every get() happens per injection, so a new IndexFragment receives fresh values unless the
    // binding is scoped.
    injectViewModelFactory(instance, factoryProvider.get());
    injectImageSizer(instance, tabProvider.get());
    injectTemplateDownloader(instance, listProvider.get());
    injectActivitySize(instance, cacheProvider.get());
    injectStatisticRecorder(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(IndexFragment instance, ViewModelFactory factory) {
    // Assigns viewModelFactory directly, so that fragment field must stay reachable from this
    // package.
    instance.viewModelFactory = factory;
  }

  /**
   * ImageSizer goes into templateRepository, TemplateDownloader into profileRepository, and
   * ActivitySize into activitySize. The types decide what each field holds, not the names.
   */
  public static void injectImageSizer(IndexFragment instance, ImageSizer tab) {
    instance.templateRepository = tab;
  }

  public static void injectTemplateDownloader(IndexFragment instance, TemplateDownloader list) {
    instance.profileRepository = list;
  }

  public static void injectActivitySize(IndexFragment instance, ActivitySize cache) {
    instance.activitySize = cache;
  }

  public static void injectStatisticRecorder(IndexFragment instance, StatisticRecorder repository) {
    // The StatisticRecorder is stored in the field analytics.
    instance.analytics = repository;
  }
}
