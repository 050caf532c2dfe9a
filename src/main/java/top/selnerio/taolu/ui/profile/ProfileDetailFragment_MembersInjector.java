/*
 * Supplies ProfileDetailFragment with a view-model factory, an edit view model, a draft notifier
 * and a user repository. The providers are stored at construction and resolved only inside
 * injectMembers. Each resolved value passes through one static setter into its field, and the
 * setter names do not always match the field they write.
 */
package top.selnerio.taolu.ui.profile;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Dagger members injector for ProfileDetailFragment. It writes four fields directly, so they must
 * not be private. Provider names differ from the types they supply; the inject methods follow the
 * field names.
 */
public final class ProfileDetailFragment_MembersInjector implements MembersInjector<ProfileDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the edit view model directly rather than through the factory, so each injection gets
   * whatever this provider returns at that moment.
   */
  private final Provider<ProfileEditViewModel> editViewModelProvider;

  /**
   * Despite its name, this provider yields a DraftNotifier.
   */
  private final Provider<DraftNotifier> studioRepositoryProvider;

  /**
   * Despite its name, this provider yields a UserRepository.
   */
  private final Provider<UserRepository> userSessionProvider;

  public ProfileDetailFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileEditViewModel> editViewModelProvider,
      Provider<DraftNotifier> studioRepositoryProvider,
      Provider<UserRepository> userSessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.editViewModelProvider = editViewModelProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileEditViewModel> editViewModelProvider,
      Provider<DraftNotifier> studioRepositoryProvider,
      Provider<UserRepository> userSessionProvider) {
    // Returns a fresh injector on each call, holding the same provider references.
    return new ProfileDetailFragment_MembersInjector(viewModelFactoryProvider, editViewModelProvider, studioRepositoryProvider, userSessionProvider);
  }

  /**
   * Fields are filled in this order, each from a fresh provider call.
   */
  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The ProfileEditViewModel goes into editViewModel, even though the setter is named for a
    // presenter.
    injectProfileDetailPresenter(instance, editViewModelProvider.get());
    injectDraftNotifier(instance, studioRepositoryProvider.get());
    // The UserRepository from userSessionProvider is written to the templateRepository field.
    injectUserRepository(instance, userSessionProvider.get());
  }

  public static void injectViewModelFactory(ProfileDetailFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectProfileDetailPresenter(ProfileDetailFragment instance, ProfileEditViewModel editViewModel) {
    instance.editViewModel = editViewModel;
  }

  public static void injectDraftNotifier(ProfileDetailFragment instance, DraftNotifier studioRepository) {
    // The field is draftNotifier. Only the field on the left decides what gets written, whatever
    // the parameter is called.
    instance.draftNotifier = studioRepository;
  }

  public static void injectUserRepository(ProfileDetailFragment instance, UserRepository userSession) {
    instance.templateRepository = userSession;
  }
}
