/*
 * Sets the viewModelFactory and coversAdapter fields of a CoversFragment. injectMembers calls
 * get() once on each stored provider per fragment and hands the value to a public static helper
 * that does the single assignment.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.ui.index.ScreenMetrics;

/**
 * Fills viewModelFactory and coversAdapter on CoversFragment. Both fields are written directly, so
 * they must stay visible within this package.
 */
public final class CoversFragment_MembersInjector implements MembersInjector<CoversFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  private final Provider<ScreenMetrics> indexNavigatorProvider;

  public CoversFragment_MembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.indexNavigatorProvider = indexNavigatorProvider;
  }

  public static MembersInjector<CoversFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<ScreenMetrics> indexNavigatorProvider) {
    return new CoversFragment_MembersInjector(baseServiceProvider, indexNavigatorProvider);
  }

  @Override
  public void injectMembers(CoversFragment instance) {
    // ViewModelFactory is annotated @Singleton, so in a component of that scope every fragment
    // receives the same factory here.
    injectViewModelFactory(instance, baseServiceProvider.get());
    injectScreenMetrics(instance, indexNavigatorProvider.get());
  }

  public static void injectViewModelFactory(CoversFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectScreenMetrics(CoversFragment instance,
      ScreenMetrics indexNavigator) {
    // A ScreenMetrics is stored in coversAdapter, so that field's type must accept a
    // ScreenMetrics.
    instance.coversAdapter = indexNavigator;
  }
}
