/*
 * Dagger MembersInjector for CommentListFragment that fills five fields from five providers. The
 * constructor only stores the providers; injectMembers then calls get() on each in declaration
 * order and passes the result to the matching static setter. Provider and parameter names do not
 * follow the types: templateProvider supplies the CommentSender, networkProvider the TemplateApi,
 * modelProvider the LoginRepository and repositoryProvider the StatisticRecorder.
 */
package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.CommentSender;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Fills the injectable fields of CommentListFragment from the given providers. The fields are
 * assigned directly, so they must not be private.
 */
public final class CommentListFragment_MembersInjector implements MembersInjector<CommentListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<CommentSender> templateProvider;

  private final Provider<TemplateApi> networkProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  public CommentListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<CommentSender> templateProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.templateProvider = templateProvider;
    this.networkProvider = networkProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CommentListFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<CommentSender> templateProvider, Provider<TemplateApi> networkProvider,
      Provider<LoginRepository> modelProvider, Provider<StatisticRecorder> repositoryProvider) {
    // Argument order matches the constructor. All five provider types differ, so passing two of
    // them in swapped positions would not compile.
    return new CommentListFragment_MembersInjector(factoryProvider, templateProvider, networkProvider, modelProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // get() runs on every call, so injecting a second fragment asks each provider again; sharing
    // depends on how each binding is scoped.
    injectViewModelFactory(instance, factoryProvider.get());
    injectCommentSender(instance, templateProvider.get());
    injectTemplateApi(instance, networkProvider.get());
    injectLoginRepository(instance, modelProvider.get());
    injectStatisticRecorder(instance, repositoryProvider.get());
  }

  /**
   * These methods are public static, so other code can set one field without building the
   * injector. The field names here must stay in step with the fragment.
   */
  public static void injectViewModelFactory(CommentListFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectCommentSender(CommentListFragment instance, CommentSender template) {
    // The CommentSender goes into the field named presenter. Go by this assignment, not by the
    // names.
    instance.presenter = template;
  }

  public static void injectTemplateApi(CommentListFragment instance, TemplateApi network) {
    // The TemplateApi is stored in repository. Below, the LoginRepository goes to loginState and
    // the StatisticRecorder to eventTracker.
    instance.repository = network;
  }

  public static void injectLoginRepository(CommentListFragment instance, LoginRepository model) {
    instance.loginState = model;
  }

  public static void injectStatisticRecorder(CommentListFragment instance,
      StatisticRecorder repository) {
    instance.eventTracker = repository;
  }
}
