package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Only viewModelFactory is injected. The field is assigned directly, so it must not be private.
 */
public final class DraftListFragmentMembersInjector implements MembersInjector<DraftListFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  public DraftListFragmentMembersInjector(Provider<ViewModelFactory> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  public static MembersInjector<DraftListFragment> create(
      Provider<ViewModelFactory> baseServiceProvider) {
    return new DraftListFragmentMembersInjector(baseServiceProvider);
  }

  @Override
  public void injectMembers(DraftListFragment instance) {
    // get() runs on each injection, so each fragment instance gets its own factory unless the
    // binding is scoped.
    injectBaseService(instance, baseServiceProvider.get());
  }

  public static void injectBaseService(DraftListFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }
}
