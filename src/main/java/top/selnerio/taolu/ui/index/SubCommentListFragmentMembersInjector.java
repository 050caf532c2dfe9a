package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.BackButtonViewModel;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Sets five SubCommentListFragment fields from providers. The fields must stay non-private for
 * these direct assignments.
 */
public final class SubCommentListFragmentMembersInjector implements MembersInjector<SubCommentListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<BackButtonViewModel> listProvider;

  private final Provider<TemplateApi> networkProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public SubCommentListFragmentMembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<BackButtonViewModel> listProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
    this.networkProvider = networkProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SubCommentListFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<BackButtonViewModel> listProvider,
      Provider<TemplateApi> networkProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider) {
    return new SubCommentListFragmentMembersInjector(factoryProvider, listProvider, networkProvider, modelProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SubCommentListFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectList(instance, listProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectModel(instance, modelProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFactory(SubCommentListFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * BackButtonViewModel goes into templateViewModel, TemplateApi into commentRepository,
   * LoginRepository into accountSession, and StatisticRecorder into analytics.
   */
  public static void injectList(SubCommentListFragment instance, BackButtonViewModel list) {
    instance.templateViewModel = list;
  }

  public static void injectNetwork(SubCommentListFragment instance, TemplateApi network) {
    instance.commentRepository = network;
  }

  public static void injectModel(SubCommentListFragment instance, LoginRepository model) {
    instance.accountSession = model;
  }

  public static void injectRepository(SubCommentListFragment instance,
      StatisticRecorder repository) {
    instance.analytics = repository;
  }
}
