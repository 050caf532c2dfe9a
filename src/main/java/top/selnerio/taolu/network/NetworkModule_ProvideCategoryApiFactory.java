/*
 * Turns the Retrofit from an injected provider into the ClassifyService the dependency graph asks
 * for. A get call runs getAuthService, then the static provideAuthService, which resolves the
 * provider, then proxyProvideCategoryApi, which calls the module method and rejects a null result.
 * Callers that already hold a Retrofit can call proxyProvideCategoryApi directly.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import top.selnerio.taolu.network.classify.ClassifyService;

/**
 * Forwards to NetworkModule.provideAuthService and caches nothing. Each get() call reads the
 * provider again and runs the module method again.
 */
public final class NetworkModule_ProvideCategoryApiFactory implements Factory<ClassifyService> {

    @Override
    public ClassifyService get() {
        return getAuthService();
    }

    /**
     * Nothing is read from it at construction, only inside provideAuthService.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideCategoryApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public ClassifyService getAuthService() {
        return provideAuthService(provider);
    }

    public static ClassifyService provideAuthService(Provider<Retrofit> provider) {
        return proxyProvideCategoryApi(provider.get());
    }

    public static NetworkModule_ProvideCategoryApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideCategoryApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static ClassifyService proxyProvideCategoryApi(Retrofit retrofit) {
        // checkNotNull hands back its first argument when non-null and otherwise throws
        // NullPointerException carrying the message, so callers never see null.
        return Preconditions.checkNotNull(
                NetworkModule.provideAuthService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
