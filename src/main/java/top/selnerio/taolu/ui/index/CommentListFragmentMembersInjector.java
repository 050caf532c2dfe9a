package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.ItemViewModel;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Fills the injectable fields of CommentListFragment from the given providers. The fields are
 * assigned directly, so they must not be private.
 */
public final class CommentListFragmentMembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ItemViewModel> templateProvider;

  private final Provider<TemplateApi> networkProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public CommentListFragmentMembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ItemViewModel> templateProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.templateProvider = templateProvider;
    this.networkProvider = networkProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentListFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<ItemViewModel> templateProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    return new CommentListFragmentMembersInjector(factoryProvider, templateProvider, networkProvider, modelProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectTemplate(instance, templateProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectModel(instance, modelProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * These methods are public static, so other code can set one field without building the
   * injector. The field names here must stay in step with the fragment.
   */
  public static void injectFactory(CommentListFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectTemplate(CommentListFragment instance, ItemViewModel template) {
    // The ItemViewModel goes into the field named presenter. Go by this assignment, not by the
    // names.
    instance.presenter = template;
  }

  public static void injectNetwork(CommentListFragment instance, TemplateApi network) {
    instance.repository = network;
  }

  public static void injectModel(CommentListFragment instance, LoginRepository model) {
    instance.loginState = model;
  }

  public static void injectRepository(CommentListFragment instance,
      StatisticRecorder repository) {
    instance.eventTracker = repository;
  }
}
