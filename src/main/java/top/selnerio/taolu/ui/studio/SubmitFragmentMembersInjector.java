package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;

/**
 * Injects three fields into SubmitFragment: viewModelFactory, mainRouter (a MainStateHolder) and
 * draftManager (a TemplateUpdateHolder).
 */
public final class SubmitFragmentMembersInjector implements MembersInjector<SubmitFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  private final Provider<MainStateHolder> mainRepositoryProvider;

  private final Provider<TemplateUpdateHolder> templateRepositoryProvider;

  public SubmitFragmentMembersInjector(Provider<ViewModelFactory> baseServiceProvider,
      Provider<MainStateHolder> mainRepositoryProvider,
      Provider<TemplateUpdateHolder> templateRepositoryProvider) {
    this.baseServiceProvider = baseServiceProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  public static MembersInjector<SubmitFragment> create(
      Provider<ViewModelFactory> baseServiceProvider,
      Provider<MainStateHolder> mainRepositoryProvider,
      Provider<TemplateUpdateHolder> templateRepositoryProvider) {
    return new SubmitFragmentMembersInjector(
        baseServiceProvider, mainRepositoryProvider, templateRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitFragment instance) {
    // Each provider is asked once per call. The two holders are shared with other screens only if
    // their bindings are scoped.
    injectBaseService(instance, baseServiceProvider.get());
    injectMainRepository(instance, mainRepositoryProvider.get());
    injectTemplateRepository(instance, templateRepositoryProvider.get());
  }

  public static void injectBaseService(SubmitFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectMainRepository(SubmitFragment instance,
      MainStateHolder mainRepository) {
    // The fields are assigned directly, so mainRouter and draftManager must stay non-private and
    // keep these types.
    instance.mainRouter = mainRepository;
  }

  public static void injectTemplateRepository(SubmitFragment instance,
      TemplateUpdateHolder templateRepository) {
    instance.draftManager = templateRepository;
  }
}
