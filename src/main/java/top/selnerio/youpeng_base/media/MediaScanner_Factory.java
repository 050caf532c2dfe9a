/*
 * Builds MediaScanner instances for Dagger. get() and provideInstance take a context from the
 * stored provider, create wraps a provider, and newMediaScanner uses a context directly.
 */
package top.selnerio.youpeng_base.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MediaScanner. Each get() builds a new scanner from the provider's context.
 */
public final class MediaScanner_Factory implements Factory<MediaScanner> {

  private final Provider<Context> contextProvider;

  public MediaScanner_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaScanner get() {
    return provideInstance(contextProvider);
  }

  public static MediaScanner provideInstance(Provider<Context> contextProvider) {
    // The context is fetched on each call, so each scanner holds whatever context the binding
    // returns at that moment.
    return new MediaScanner(contextProvider.get());
  }

  public static MediaScanner_Factory create(Provider<Context> contextProvider) {
    return new MediaScanner_Factory(contextProvider);
  }

  public static MediaScanner newMediaScanner(Context context) {
    return new MediaScanner(context);
  }
}
