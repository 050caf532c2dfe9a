package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;
import top.selnerio.taolu.network.hotword.HotWordService;

/**
 * Forwards to NetworkModule.provideCacheService and keeps nothing between calls. Each a() call
 * reads the provider again and runs the module method again.
 */
public final class CacheServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getCacheService();
    }

    private final Provider<e.n> provider;

    public CacheServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public HotWordService getCacheService() {
        return provideCacheService(provider);
    }

    public static HotWordService provideCacheService(Provider<e.n> provider) {
        return providePlainCacheService(provider.a());
    }

    public static CacheServiceFactory createFactory(Provider<e.n> provider) {
        return new CacheServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static HotWordService providePlainCacheService(e.n retrofit) {
        return m.a(
                NetworkModule.provideCacheService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
