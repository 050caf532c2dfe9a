package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.TemplateAdapter;

/**
 * Sets the three injected fields of TemplatePreviewFragment. The static helpers assign the fields
 * directly, so those fields must stay non-private.
 */
public final class TemplatePreviewFragmentMembersInjector implements MembersInjector<TemplatePreviewFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  private final Provider<TemplateAdapter> indexNavigatorProvider;

  public TemplatePreviewFragmentMembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<TemplatePreviewFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateAdapter> indexNavigatorProvider) {
    return new TemplatePreviewFragmentMembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(TemplatePreviewFragment instance) {
    injectBaseService(instance, baseServiceProvider.get());
    injectIndexNavigator(instance, indexNavigatorProvider.get());
    // This is a second get() on the same provider. previewAdapter and templateAdapter are the same
    // object only when the TemplateAdapter binding is scoped.
    injectNavigator(instance, indexNavigatorProvider.get());
  }

  public static void injectBaseService(TemplatePreviewFragment instance,
      ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectIndexNavigator(TemplatePreviewFragment instance,
      TemplateAdapter indexNavigator) {
    instance.templateAdapter = indexNavigator;
  }

  public static void injectNavigator(TemplatePreviewFragment instance,
      TemplateAdapter navigator) {
    instance.previewAdapter = navigator;
  }
}
