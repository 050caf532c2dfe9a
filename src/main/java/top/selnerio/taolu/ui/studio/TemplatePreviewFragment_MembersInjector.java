/*
 * Fills viewModelFactory, templateAdapter and previewAdapter on a TemplatePreviewFragment. One
 * ScreenMetrics provider feeds both adapter fields. injectMembers takes the factory first, then
 * calls get() on that provider once for each adapter field. Each static helper performs a single
 * assignment, so it can set its field from a value already at hand.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.ScreenMetrics;

/**
 * Sets the three injected fields of TemplatePreviewFragment. The static helpers assign the fields
 * directly, so those fields must stay non-private.
 */
public final class TemplatePreviewFragment_MembersInjector implements MembersInjector<TemplatePreviewFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  /**
   * Feeds both templateAdapter and previewAdapter. There is no separate provider for the preview
   * field.
   */
  private final Provider<ScreenMetrics> indexNavigatorProvider;

  public TemplatePreviewFragment_MembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<TemplatePreviewFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    return new TemplatePreviewFragment_MembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(TemplatePreviewFragment instance) {
    injectViewModelFactory(instance, baseServiceProvider.get());
    injectScreenMetrics(instance, indexNavigatorProvider.get());
    // This is a second get() on the same provider. previewAdapter and templateAdapter are the same
    // object only when the ScreenMetrics binding is scoped.
    injectPreviewScreenMetrics(instance, indexNavigatorProvider.get());
  }

  public static void injectViewModelFactory(TemplatePreviewFragment instance,
      ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectScreenMetrics(TemplatePreviewFragment instance,
      ScreenMetrics indexNavigator) {
    // This helper writes templateAdapter, while injectPreviewScreenMetrics takes the same type for
    // previewAdapter. Calling the wrong one still compiles.
    instance.templateAdapter = indexNavigator;
  }

  public static void injectPreviewScreenMetrics(TemplatePreviewFragment instance,
      ScreenMetrics navigator) {
    instance.previewAdapter = navigator;
  }
}
