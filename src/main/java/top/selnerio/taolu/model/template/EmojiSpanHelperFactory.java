package top.selnerio.taolu.model.template;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() uses the injected constructor, so helpers from here always have the application's
 * assets.
 */
@SuppressWarnings("unused")
public final class EmojiSpanHelperFactory implements Factory<EmojiSpanHelper> {
  private final Provider<Application> appProvider;

  public EmojiSpanHelperFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public EmojiSpanHelper get() {
    return provideInstance(appProvider);
  }

  public static EmojiSpanHelper provideInstance(Provider<Application> appProvider) {
    return new EmojiSpanHelper(appProvider.get());
  }

  public static EmojiSpanHelperFactory create(Provider<Application> appProvider) {
    return new EmojiSpanHelperFactory(appProvider);
  }

  public static EmojiSpanHelper newInstance(Application application) {
    return new EmojiSpanHelper(application);
  }
}
