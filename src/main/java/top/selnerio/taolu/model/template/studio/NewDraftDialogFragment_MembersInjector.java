/*
 * Fills the draftNotifier field of NewDraftDialogFragment. injectMembers asks the provider for a
 * DraftNotifier on each call and passes it to the static injectDraftNotifier, which writes the
 * field directly. That field has package access, so this class must share the fragment's package
 * to assign it.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDraftDialogFragment_MembersInjector
    implements MembersInjector<NewDraftDialogFragment> {
  private final Provider<DraftNotifier> draftNotifierProvider;

  public NewDraftDialogFragment_MembersInjector(
      Provider<DraftNotifier> draftNotifierProvider) {
    this.draftNotifierProvider = draftNotifierProvider;
  }

  public static MembersInjector<NewDraftDialogFragment> create(
      Provider<DraftNotifier> draftNotifierProvider) {
    return new NewDraftDialogFragment_MembersInjector(draftNotifierProvider);
  }

  @Override
  public void injectMembers(NewDraftDialogFragment instance) {
    injectDraftNotifier(instance, draftNotifierProvider.get());
  }

  public static void injectDraftNotifier(NewDraftDialogFragment instance,
      DraftNotifier draftNotifier) {
    instance.draftNotifier = draftNotifier;
  }
}
