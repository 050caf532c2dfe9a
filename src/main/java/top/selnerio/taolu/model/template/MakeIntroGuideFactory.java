/*
 * Supplies MakeIntroGuide instances for dependency injection. get() and provideInstance() build a
 * new guide from the provider's Application on every call, with no caching. create() wraps a
 * provider in a factory, and newInstance() skips the provider and takes the Application directly.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MakeIntroGuideFactory implements Factory<MakeIntroGuide> {
  private final Provider<Application> applicationProvider;

  public MakeIntroGuideFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MakeIntroGuide get() {
    return provideInstance(applicationProvider);
  }

  public static MakeIntroGuide provideInstance(Provider<Application> applicationProvider) {
    return new MakeIntroGuide(applicationProvider.get());
  }

  public static MakeIntroGuideFactory create(Provider<Application> applicationProvider) {
    return new MakeIntroGuideFactory(applicationProvider);
  }

  public static MakeIntroGuide newInstance(Application application) {
    return new MakeIntroGuide(application);
  }
}
