/*
 * Builds the OkHttp client from two providers: get() pulls the ticket interceptor, then the
 * logging interceptor, and passes both to AppModule.provideHttpClient. Nothing is cached here, so
 * each get() asks both providers again and returns a separate client with its own connection pool.
 */
package top.selnerio.taolu.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import top.selnerio.youpeng_base.network.TicketInterceptor;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<TicketInterceptor> ticketInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> networkInterceptorProvider;

  public AppModule_ProvideHttpClientFactory(Provider<TicketInterceptor> ticketInterceptorProvider,
      Provider<HttpLoggingInterceptor> networkInterceptorProvider) {
    this.ticketInterceptorProvider = ticketInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(ticketInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient provideInstance(Provider<TicketInterceptor> ticketInterceptorProvider,
      Provider<HttpLoggingInterceptor> networkInterceptorProvider) {
    // The order matches provideHttpClient's parameter order, ticket interceptor first.
    return proxyProvideHttpClient(ticketInterceptorProvider.get(), networkInterceptorProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(
      Provider<TicketInterceptor> ticketInterceptorProvider,
      Provider<HttpLoggingInterceptor> networkInterceptorProvider) {
    return new AppModule_ProvideHttpClientFactory(ticketInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(TicketInterceptor ticketInterceptor,
      HttpLoggingInterceptor networkInterceptor) {
    // Fails with a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNull(AppModule.provideHttpClient(ticketInterceptor, networkInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
