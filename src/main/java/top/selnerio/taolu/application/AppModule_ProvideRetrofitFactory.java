/*
 * Combines the client and converter providers into a Retrofit: get() takes one value from each,
 * client first, and passes them to AppModule.provideRetrofit, which also reads the server URL. No
 * Retrofit is kept, so each get() yields a new instance and asks both providers again.
 */
package top.selnerio.taolu.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(clientProvider, converterFactoryProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    // Both values are fetched before the module method runs, so a failure in either provider stops
    // the build before Retrofit.Builder is used.
    return proxyProvideRetrofit(clientProvider.get(), converterFactoryProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new AppModule_ProvideRetrofitFactory(clientProvider, converterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNull(AppModule.provideRetrofit(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
