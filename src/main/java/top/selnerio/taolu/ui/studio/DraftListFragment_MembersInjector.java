/*
 * Sets the single injected field, viewModelFactory, of a DraftListFragment. The stored provider is
 * queried only inside injectMembers. The public static helper makes the assignment and also works
 * with a factory already in hand.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Only viewModelFactory is injected. The field is assigned directly, so it must not be private.
 */
public final class DraftListFragment_MembersInjector implements MembersInjector<DraftListFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  public DraftListFragment_MembersInjector(Provider<ViewModelFactory> baseServiceProvider) {
    this.baseServiceProvider = baseServiceProvider;
  }

  public static MembersInjector<DraftListFragment> create(
      Provider<ViewModelFactory> baseServiceProvider) {
    // create only wraps the provider. Nothing is built until injectMembers runs.
    return new DraftListFragment_MembersInjector(baseServiceProvider);
  }

  @Override
  public void injectMembers(DraftListFragment instance) {
    // get() runs on each injection, so each fragment instance gets its own factory unless the
    // binding is scoped.
    injectViewModelFactory(instance, baseServiceProvider.get());
  }

  public static void injectViewModelFactory(DraftListFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }
}
