package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.main.GuideManager;

/**
 * Has no setters of its own. It reuses the static methods of TemplateFragmentMembersInjector, so
 * the instance must be assignable to their parameter type, and the field names there must still
 * apply.
 */
public final class SingleTemplateFragmentMembersInjector implements MembersInjector<SingleTemplateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<TemplateAdapter> listProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  private final Provider<GuideManager> mainProvider;

  public SingleTemplateFragmentMembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<TemplateAdapter> listProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider, Provider<GuideManager> mainProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainProvider = mainProvider;
  }

  public static MembersInjector<SingleTemplateFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<TemplateAdapter> listProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider, Provider<GuideManager> mainProvider) {
    return new SingleTemplateFragmentMembersInjector(factoryProvider, listProvider, modelProvider, repositoryProvider, mainProvider);
  }

  @Override
  public void injectMembers(SingleTemplateFragment instance) {
    TemplateFragmentMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    TemplateFragmentMembersInjector.injectAdapter(instance, listProvider.get());
    TemplateFragmentMembersInjector.injectUserSession(instance, modelProvider.get());
    TemplateFragmentMembersInjector.injectAnalytics(instance, repositoryProvider.get());
    TemplateFragmentMembersInjector.injectGuideManager(instance, mainProvider.get());
  }
}
