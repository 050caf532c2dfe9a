/*
 * Dagger MembersInjector for SubCommentListFragment. The providers are stored at construction, and
 * each injectMembers call reads all five and writes the results through public static setters, one
 * field per setter. Provider names do not follow the types: listProvider yields the
 * SubCommentSender, networkProvider the TemplateApi, modelProvider the LoginRepository and
 * repositoryProvider the StatisticRecorder.
 */
package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.SubCommentSender;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Sets five SubCommentListFragment fields from providers. The fields must stay non-private for
 * these direct assignments.
 */
public final class SubCommentListFragment_MembersInjector implements MembersInjector<SubCommentListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SubCommentSender> listProvider;

  private final Provider<TemplateApi> networkProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public SubCommentListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SubCommentSender> listProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
    this.networkProvider = networkProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SubCommentListFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<SubCommentSender> listProvider,
      Provider<TemplateApi> networkProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider) {
    // Argument order matches the constructor. Every provider type differs, so misplaced providers
    // fail to compile.
    return new SubCommentListFragment_MembersInjector(factoryProvider, listProvider, networkProvider, modelProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SubCommentListFragment instance) {
    // All five get() calls happen within this one call. The setters only assign, so none of them
    // depends on another having run.
    injectViewModelFactory(instance, factoryProvider.get());
    injectSubCommentSender(instance, listProvider.get());
    injectTemplateApi(instance, networkProvider.get());
    injectLoginRepository(instance, modelProvider.get());
    injectStatisticRecorder(instance, repositoryProvider.get());
  }

  public static void injectViewModelFactory(SubCommentListFragment instance, ViewModelFactory factory) {
    // Writes viewModelFactory directly, so that fragment field must stay visible to this package.
    instance.viewModelFactory = factory;
  }

  /**
   * SubCommentSender goes into templateViewModel, TemplateApi into commentRepository,
   * LoginRepository into accountSession, and StatisticRecorder into analytics.
   */
  public static void injectSubCommentSender(SubCommentListFragment instance, SubCommentSender list) {
    instance.templateViewModel = list;
  }

  public static void injectTemplateApi(SubCommentListFragment instance, TemplateApi network) {
    instance.commentRepository = network;
  }

  public static void injectLoginRepository(SubCommentListFragment instance, LoginRepository model) {
    instance.accountSession = model;
  }

  public static void injectStatisticRecorder(SubCommentListFragment instance,
      StatisticRecorder repository) {
    // Whatever the provider returns, null included, is stored without a check.
    instance.analytics = repository;
  }
}
