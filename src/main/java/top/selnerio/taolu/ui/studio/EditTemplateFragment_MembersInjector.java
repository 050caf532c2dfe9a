/*
 * Fills viewModelFactory and adapter on an EditTemplateFragment. Both providers are stored at
 * construction and read on every injectMembers call, the factory first and then the ScreenMetrics.
 * Each value goes through a public static helper that makes one field assignment, so callers
 * holding the values can skip the providers.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.ScreenMetrics;

/**
 * Injects viewModelFactory and a ScreenMetrics into EditTemplateFragment.
 */
public final class EditTemplateFragment_MembersInjector implements MembersInjector<EditTemplateFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  /**
   * Yields the ScreenMetrics that injectScreenMetrics writes into the adapter field.
   */
  private final Provider<ScreenMetrics> indexNavigatorProvider;

  public EditTemplateFragment_MembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<EditTemplateFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    // create does not call get() on either provider, so no dependency is built until injection.
    return new EditTemplateFragment_MembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(EditTemplateFragment instance) {
    injectViewModelFactory(instance, baseServiceProvider.get());
    injectScreenMetrics(instance, indexNavigatorProvider.get());
  }

  public static void injectViewModelFactory(EditTemplateFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectScreenMetrics(EditTemplateFragment instance,
      ScreenMetrics indexNavigator) {
    // Here the ScreenMetrics is stored in the field named adapter. Renaming that field
    // means changing this line too.
    instance.adapter = indexNavigator;
  }
}
