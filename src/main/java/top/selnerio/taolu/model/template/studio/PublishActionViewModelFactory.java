package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get builds a new view model and resolves the Application from the provider at that moment.
 */
@SuppressWarnings("unchecked")
public final class PublishActionViewModelFactory implements Factory<PublishActionViewModel> {
  private final Provider<Application> application;

  public PublishActionViewModelFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public PublishActionViewModel get() {
    return newInstance(application);
  }

  public static PublishActionViewModelFactory create(Provider<Application> application) {
    return new PublishActionViewModelFactory(application);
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
