/*
 * Builds the TemplateApi the dependency graph needs by handing a Retrofit from the provider to the
 * module method. get chains getImageService, the static provideImageService, which resolves the
 * provider, and proxyProvideTemplateApi, which calls NetworkModule and rejects null. create wraps
 * a provider into the factory.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideImageService and caches nothing. Every get() call goes back to
 * the provider and runs the module method again.
 */
public final class NetworkModule_ProvideTemplateApiFactory implements Factory<TemplateApi> {

    @Override
    public TemplateApi get() {
        return getImageService();
    }

    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideTemplateApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public TemplateApi getImageService() {
        return provideImageService(provider);
    }

    public static TemplateApi provideImageService(Provider<Retrofit> provider) {
        // Resolving the provider comes before the module call, so an exception from it surfaces
        // here.
        return proxyProvideTemplateApi(provider.get());
    }

    public static NetworkModule_ProvideTemplateApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideTemplateApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static TemplateApi proxyProvideTemplateApi(Retrofit retrofit) {
        // A null from the module becomes NullPointerException.
        return Preconditions.checkNotNull(
                NetworkModule.provideImageService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
