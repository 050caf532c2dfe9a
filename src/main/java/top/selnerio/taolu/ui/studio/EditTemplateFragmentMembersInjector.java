package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.TemplateAdapter;

/**
 * Injects viewModelFactory and a TemplateAdapter into EditTemplateFragment.
 */
public final class EditTemplateFragmentMembersInjector implements MembersInjector<EditTemplateFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  private final Provider<TemplateAdapter> indexNavigatorProvider;

  public EditTemplateFragmentMembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<EditTemplateFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    return new EditTemplateFragmentMembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(EditTemplateFragment instance) {
    injectBaseService(instance, baseServiceProvider.get());
    injectIndexNavigator(instance, indexNavigatorProvider.get());
  }

  public static void injectBaseService(EditTemplateFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectIndexNavigator(EditTemplateFragment instance,
      TemplateAdapter indexNavigator) {
    // Here the TemplateAdapter is stored in a field named indexNavigator. Renaming that field
    // means changing this line too.
    instance.indexNavigator = indexNavigator;
  }
}
