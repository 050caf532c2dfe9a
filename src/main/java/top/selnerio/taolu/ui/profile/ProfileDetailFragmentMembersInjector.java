package top.selnerio.taolu.ui.profile;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.model.user.TemplateRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Dagger members injector for ProfileDetailFragment. It writes four fields directly, so they must
 * not be private. Provider names differ from the types they supply; the inject methods follow the
 * field names.
 */
public final class ProfileDetailFragmentMembersInjector implements MembersInjector<ProfileDetailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProfileEditViewModel> editViewModelProvider;

  private final Provider<DraftNotifier> studioRepositoryProvider;

  private final Provider<TemplateRepository> userSessionProvider;

  public ProfileDetailFragmentMembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileEditViewModel> editViewModelProvider,
      Provider<DraftNotifier> studioRepositoryProvider,
      Provider<TemplateRepository> userSessionProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.editViewModelProvider = editViewModelProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ProfileDetailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProfileEditViewModel> editViewModelProvider,
      Provider<DraftNotifier> studioRepositoryProvider,
      Provider<TemplateRepository> userSessionProvider) {
    return new ProfileDetailFragmentMembersInjector(viewModelFactoryProvider, editViewModelProvider, studioRepositoryProvider, userSessionProvider);
  }

  /**
   * Fields are filled in this order, each from a fresh provider call.
   */
  @Override
  public void injectMembers(ProfileDetailFragment instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
    injectEditViewModel(instance, editViewModelProvider.get());
    injectStudioRepository(instance, studioRepositoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectFactory(ProfileDetailFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectEditViewModel(ProfileDetailFragment instance, ProfileEditViewModel editViewModel) {
    instance.editViewModel = editViewModel;
  }

  public static void injectStudioRepository(ProfileDetailFragment instance, DraftNotifier studioRepository) {
    instance.studioRepository = studioRepository;
  }

  public static void injectUserSession(ProfileDetailFragment instance, TemplateRepository userSession) {
    instance.userSession = userSession;
  }
}
