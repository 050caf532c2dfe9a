/*
 * Gives a CreateTemplateUserInfoFragment its viewModelFactory and shareViewModel. The two
 * providers are kept from construction and are read only when injectMembers runs. Each value then
 * passes through a public static helper that writes exactly one field, so a caller that already
 * holds the values can use the helpers without providers.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.template.studio.TemplateShareViewModel;

/**
 * Injects the view model factory and a TemplateShareViewModel into CreateTemplateUserInfoFragment.
 */
public final class CreateTemplateUserInfoFragment_MembersInjector implements MembersInjector<CreateTemplateUserInfoFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  /**
   * Its value reaches the fragment's shareViewModel field through injectUserInfoValidator.
   */
  private final Provider<TemplateShareViewModel> templateStudioRepositoryProvider;

  public CreateTemplateUserInfoFragment_MembersInjector(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateShareViewModel> templateStudioRepositoryProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.templateStudioRepositoryProvider = templateStudioRepositoryProvider;
  }

  public static MembersInjector<CreateTemplateUserInfoFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<TemplateShareViewModel> templateStudioRepositoryProvider) {
    return new CreateTemplateUserInfoFragment_MembersInjector(baseServiceProvider, templateStudioRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateTemplateUserInfoFragment instance) {
    injectViewModelFactory(instance, baseServiceProvider.get());
    // The helper's name does not match the field it writes. Renaming shareViewModel means editing
    // the helper's body, not its name.
    injectUserInfoValidator(instance, templateStudioRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CreateTemplateUserInfoFragment instance,
      ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectUserInfoValidator(CreateTemplateUserInfoFragment instance,
       TemplateShareViewModel templateStudioRepository) {
    // This TemplateShareViewModel comes from the injection graph, not from viewModelFactory. Its
    // lifetime therefore follows its Dagger binding rather than the fragment's view model store.
    instance.shareViewModel = templateStudioRepository;
  }
}
