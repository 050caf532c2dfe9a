package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateRepository;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Injects five fields of IndexFragment directly. The field names there must match these
 * assignments.
 */
public final class IndexFragmentMembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ImageSizer> tabProvider;

  private final Provider<TemplateRepository> listProvider;

  private final Provider<ActivitySize> cacheProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public IndexFragmentMembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ImageSizer> tabProvider, Provider<TemplateRepository> listProvider,
      Provider<ActivitySize> cacheProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.tabProvider = tabProvider;
    this.listProvider = listProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IndexFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<ImageSizer> tabProvider, Provider<TemplateRepository> listProvider,
      Provider<ActivitySize> cacheProvider, Provider<StatisticRecorder> repositoryProvider) {
    return new IndexFragmentMembersInjector(factoryProvider, tabProvider, listProvider, cacheProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectTab(instance, tabProvider.get());
    injectList(instance, listProvider.get());
    injectCache(instance, cacheProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFactory(IndexFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * ImageSizer goes into templateRepository, TemplateRepository into profileRepository, and
   * ActivitySize into userSession. The types decide what each field holds, not the names.
   */
  public static void injectTab(IndexFragment instance, ImageSizer tab) {
    instance.templateRepository = tab;
  }

  public static void injectList(IndexFragment instance, TemplateRepository list) {
    instance.profileRepository = list;
  }

  public static void injectCache(IndexFragment instance, ActivitySize cache) {
    instance.userSession = cache;
  }

  public static void injectRepository(IndexFragment instance, StatisticRecorder repository) {
    instance.analytics = repository;
  }
}
