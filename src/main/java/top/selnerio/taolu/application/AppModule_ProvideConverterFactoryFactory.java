/*
 * Supplies the Gson converter factory, which has no inputs, so create() hands out one shared
 * INSTANCE; get() still calls AppModule.provideConverterFactory each time, building a new Gson.
 */
package top.selnerio.taolu.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private static final AppModule_ProvideConverterFactoryFactory INSTANCE = new AppModule_ProvideConverterFactoryFactory();

  @Override
  public GsonConverterFactory get() {
    return provideInstance();
  }

  public static GsonConverterFactory provideInstance() {
    return proxyProvideConverterFactory();
  }

  /**
   * Stateless, so every caller shares the same factory object.
   */
  public static AppModule_ProvideConverterFactoryFactory create() {
    return INSTANCE;
  }

  public static GsonConverterFactory proxyProvideConverterFactory() {
    return Preconditions.checkNotNull(AppModule.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
