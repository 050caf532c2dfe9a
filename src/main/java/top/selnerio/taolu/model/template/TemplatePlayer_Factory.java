/*
 * Supplies TemplatePlayer objects, which need only the Application. get() and provideInstance read
 * appProvider once per call and construct a new player, while newInstance takes the Application
 * directly. The players made here are a dependency of TemplateMaker_Factory,
 * CoversViewModel_Factory, TemplatePreviewViewModel_Factory and TemplateRenderer_Factory.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() uses the injected constructor, so helpers from here always have the application's
 * assets.
 */
@SuppressWarnings("unused")
public final class TemplatePlayer_Factory implements Factory<TemplatePlayer> {
  private final Provider<Application> appProvider;

  public TemplatePlayer_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TemplatePlayer get() {
    return provideInstance(appProvider);
  }

  public static TemplatePlayer provideInstance(Provider<Application> appProvider) {
    return new TemplatePlayer(appProvider.get());
  }

  public static TemplatePlayer_Factory create(Provider<Application> appProvider) {
    return new TemplatePlayer_Factory(appProvider);
  }

  public static TemplatePlayer newInstance(Application application) {
    return new TemplatePlayer(application);
  }
}
