/*
 * Supplies TemplateEditViewModel objects from a ChatStudioModel, the TaoApplication and an
 * ActivitySize. get() passes the three stored providers to provideInstance, which resolves each
 * once for the constructor. The ChatStudioModel can come from TemplateRenderer_Factory. In that
 * case, resolving modelProvider builds a new model, with its own five dependencies, on every
 * get().
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.binding2.ActivitySize;

/**
 * Dagger factory. Each get() call builds a new TemplateEditViewModel from values taken from the
 * three providers at that moment.
 */
public final class TemplateEditor_Factory implements Factory<TemplateEditViewModel> {
  private final Provider<ChatStudioModel> modelProvider;

  private final Provider<TaoApplication> appProvider;

  /**
   * repoProvider yields an ActivitySize, not a repository, so match on type when rewiring.
   */
  private final Provider<ActivitySize> repoProvider;

  public TemplateEditor_Factory(Provider<ChatStudioModel> modelProvider,
      Provider<TaoApplication> appProvider, Provider<ActivitySize> repoProvider) {
    this.modelProvider = modelProvider;
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public TemplateEditViewModel get() {
    return provideInstance(modelProvider, appProvider, repoProvider);
  }

  public static TemplateEditViewModel provideInstance(Provider<ChatStudioModel> modelProvider,
      Provider<TaoApplication> appProvider, Provider<ActivitySize> repoProvider) {
    // The providers are called in argument order: modelProvider first, then appProvider, then
    // repoProvider. If modelProvider builds a ChatStudioModel, that work finishes before the
    // application is fetched.
    return new TemplateEditViewModel(modelProvider.get(), appProvider.get(), repoProvider.get());
  }

  /**
   * create wraps providers for later use. newInstance takes dependencies that are already
   * resolved.
   */
  public static TemplateEditor_Factory create(Provider<ChatStudioModel> modelProvider,
      Provider<TaoApplication> appProvider, Provider<ActivitySize> repoProvider) {
    return new TemplateEditor_Factory(modelProvider, appProvider, repoProvider);
  }

  public static TemplateEditViewModel newInstance(ChatStudioModel model, TaoApplication app,
      ActivitySize repo) {
    return new TemplateEditViewModel(model, app, repo);
  }
}
