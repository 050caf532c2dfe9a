package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.TemplateAdapter;

/**
 * Fills viewModelFactory and coversAdapter on CoversFragment. Both fields are written directly, so
 * they must stay visible within this package.
 */
public final class CoversFragmentMembersInjector implements MembersInjector<CoversFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  private final Provider<TemplateAdapter> indexNavigatorProvider;

  public CoversFragmentMembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<CoversFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    return new CoversFragmentMembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(CoversFragment instance) {
    injectBaseService(instance, baseServiceProvider.get());
    injectIndexNavigator(instance, indexNavigatorProvider.get());
  }

  public static void injectBaseService(CoversFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectIndexNavigator(CoversFragment instance,
      TemplateAdapter indexNavigator) {
    instance.coversAdapter = indexNavigator;
  }
}
