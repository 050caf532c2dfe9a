/*
 * Dagger MembersInjector for SingleTemplateFragment that owns five providers but writes no field
 * itself. injectMembers takes one value from each provider and passes it, with the fragment, to
 * the matching static setter of TemplateFragment_MembersInjector. The five static methods here are
 * thin forwards to those same setters for any TemplateFragment, so a change to a setter there
 * affects both injectors at once.
 */
package top.selnerio.taolu.ui.index;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.main.GuideManager;

/**
 * Has no setters of its own. It reuses the static methods of TemplateFragment_MembersInjector, so
 * the instance must be assignable to their parameter type, and the field names there must still
 * apply.
 */
public final class SingleTemplateFragment_MembersInjector implements MembersInjector<SingleTemplateFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ScreenMetrics> listProvider;

  private final Provider<LoginRepository> modelProvider;

  private final Provider<StatisticRecorder> repositoryProvider;

  /**
   * The GuideManager from this provider goes to injectProjectLoader, so neither the name
   * mainProvider nor the setter name matches its type.
   */
  private final Provider<GuideManager> mainProvider;

  public SingleTemplateFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ScreenMetrics> listProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider, Provider<GuideManager> mainProvider) {
    this.factoryProvider = factoryProvider;
    this.listProvider = listProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.mainProvider = mainProvider;
  }

  public static MembersInjector<SingleTemplateFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<ScreenMetrics> listProvider, Provider<LoginRepository> modelProvider,
      Provider<StatisticRecorder> repositoryProvider, Provider<GuideManager> mainProvider) {
    // Argument order matches the constructor. The five provider types differ, so a swap would not
    // compile.
    return new SingleTemplateFragment_MembersInjector(factoryProvider, listProvider, modelProvider, repositoryProvider, mainProvider);
  }

  @Override
  public void injectMembers(SingleTemplateFragment instance) {
    // Each get() runs once per injectMembers call, so every fragment instance is filled with what
    // the providers return at that moment.
    TemplateFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
    TemplateFragment_MembersInjector.injectScreenMetrics(instance, listProvider.get());
    TemplateFragment_MembersInjector.injectLoginRepository(instance, modelProvider.get());
    TemplateFragment_MembersInjector.injectStatisticRecorder(instance, repositoryProvider.get());
    TemplateFragment_MembersInjector.injectProjectLoader(instance, mainProvider.get());
  }

  /**
   * The component injects TemplateFragment pages through these, so they take a TemplateFragment
   * and hand over to TemplateFragment_MembersInjector's setters.
   */
  public static void injectViewModelFactory(TemplateFragment instance, ViewModelFactory viewModelFactory) {
    TemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory);
  }

  public static void injectScreenMetrics(TemplateFragment instance, ScreenMetrics adapter) {
    TemplateFragment_MembersInjector.injectScreenMetrics(instance, adapter);
  }

  public static void injectLoginRepository(TemplateFragment instance, LoginRepository userSession) {
    TemplateFragment_MembersInjector.injectLoginRepository(instance, userSession);
  }

  public static void injectStatisticRecorder(TemplateFragment instance, StatisticRecorder analytics) {
    TemplateFragment_MembersInjector.injectStatisticRecorder(instance, analytics);
  }

  /**
   * Takes a GuideManager under the parameter name appConfig and forwards it unchanged.
   */
  public static void injectProjectLoader(TemplateFragment instance, GuideManager appConfig) {
    TemplateFragment_MembersInjector.injectProjectLoader(instance, appConfig);
  }
}
