/*
 * Produces the request-logging interceptor; having no inputs, it is a single stateless INSTANCE,
 * while each get() runs AppModule.provideNetworkInterceptor and so returns a new interceptor set
 * to BASIC.
 */
package top.selnerio.taolu.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideNetworkInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private static final AppModule_ProvideNetworkInterceptorFactory INSTANCE = new AppModule_ProvideNetworkInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance();
  }

  public static HttpLoggingInterceptor provideInstance() {
    return proxyProvideNetworkInterceptor();
  }

  public static AppModule_ProvideNetworkInterceptorFactory create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor proxyProvideNetworkInterceptor() {
    // The module method is static, so it is called without a module instance; a null result
    // throws.
    return Preconditions.checkNotNull(AppModule.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
