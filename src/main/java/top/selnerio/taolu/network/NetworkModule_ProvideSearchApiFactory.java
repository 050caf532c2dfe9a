/*
 * Provides HotWordService to the dependency graph from the Retrofit that an injected provider
 * supplies. A get call goes through getCacheService and the static provideCacheService, which
 * resolves the provider, to proxyProvideSearchApi, which calls the module method and throws on
 * null. That last method can also be called with a Retrofit a caller already holds.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import top.selnerio.taolu.network.hotword.HotWordService;

/**
 * Forwards to NetworkModule.provideCacheService and keeps nothing between calls. Each get() call
 * reads the provider again and runs the module method again.
 */
public final class NetworkModule_ProvideSearchApiFactory implements Factory<HotWordService> {

    @Override
    public HotWordService get() {
        return getCacheService();
    }

    /**
     * Not resolved at construction, only inside provideCacheService.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideSearchApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public HotWordService getCacheService() {
        return provideCacheService(provider);
    }

    public static HotWordService provideCacheService(Provider<Retrofit> provider) {
        return proxyProvideSearchApi(provider.get());
    }

    public static NetworkModule_ProvideSearchApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideSearchApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static HotWordService proxyProvideSearchApi(Retrofit retrofit) {
        // Returns the module's value unchanged when it is non-null.
        return Preconditions.checkNotNull(
                NetworkModule.provideCacheService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
