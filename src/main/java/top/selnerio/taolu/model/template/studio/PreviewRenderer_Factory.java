/*
 * Supplies PublishActionViewModel objects, the view state that TemplatePreviewViewModel_Factory
 * takes through its viewStateProvider. Unlike the other factories here, the static newInstance
 * takes the provider itself and resolves it. newInstanceFromApp is the form that accepts a ready
 * Application, and get() goes through newInstance.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get builds a new view model and resolves the Application from the provider at that moment.
 */
@SuppressWarnings("unchecked")
public final class PreviewRenderer_Factory implements Factory<PublishActionViewModel> {
  private final Provider<Application> application;

  public PreviewRenderer_Factory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public PublishActionViewModel get() {
    return newInstance(application);
  }

  public static PreviewRenderer_Factory create(Provider<Application> application) {
    return new PreviewRenderer_Factory(application);
  }

  public static PublishActionViewModel newInstance(Provider<Application> application) {
    return new PublishActionViewModel(application.get());
  }

    /**
     * For callers that already hold an Application rather than a provider.
     */
    public static PublishActionViewModel newInstanceFromApp(Application application) {
        return new PublishActionViewModel(application);
    }
}
