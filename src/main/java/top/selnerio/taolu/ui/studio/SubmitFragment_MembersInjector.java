/*
 * Three providers are stored when the injector is built. injectMembers reads them in order: the
 * factory, then the main holder, then the template holder. It hands each value to a public static
 * helper that writes exactly one field. No helper reads what another wrote, so the order of the
 * calls carries no dependency. The helpers also accept values directly, which lets a field be set
 * without a provider.
 */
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
public final class SubmitFragment_MembersInjector implements MembersInjector<SubmitFragment> {
  private final Provider<ViewModelFactory> baseServiceProvider;

  /**
   * Its value is written to mainRouter by injectMainStateHolder.
   */
  private final Provider<MainStateHolder> mainRepositoryProvider;

  /**
   * Its value is written to draftManager by injectTemplateUpdateHolder.
   */
  private final Provider<TemplateUpdateHolder> templateRepositoryProvider;

  public SubmitFragment_MembersInjector(Provider<ViewModelFactory> baseServiceProvider,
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
    // The arguments must follow the constructor's order. All three provider types differ, so a
    // swap fails to compile instead of mixing up fields.
    return new SubmitFragment_MembersInjector(
        baseServiceProvider, mainRepositoryProvider, templateRepositoryProvider);
  }

  @Override
  public void injectMembers(SubmitFragment instance) {
    // Each provider is asked once per call. The two holders are shared with other screens only if
    // their bindings are scoped.
    injectViewModelFactory(instance, baseServiceProvider.get());
    injectMainStateHolder(instance, mainRepositoryProvider.get());
    injectTemplateUpdateHolder(instance, templateRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SubmitFragment instance, ViewModelFactory baseService) {
    instance.viewModelFactory = baseService;
  }

  public static void injectMainStateHolder(SubmitFragment instance,
      MainStateHolder mainRepository) {
    // The fields are assigned directly, so mainRouter and draftManager must stay non-private and
    // keep these types.
    instance.mainRouter = mainRepository;
  }

  public static void injectTemplateUpdateHolder(SubmitFragment instance,
      TemplateUpdateHolder templateRepository) {
    instance.draftManager = templateRepository;
  }
}
