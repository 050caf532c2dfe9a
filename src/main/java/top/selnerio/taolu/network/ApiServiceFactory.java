package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;
import top.selnerio.taolu.network.classify.ClassifyService;

/**
 * Forwards to NetworkModule.provideAuthService and caches nothing. Each a() call reads the
 * provider again and runs the module method again.
 */
public final class ApiServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getAuthService();
    }

    private final Provider<e.n> provider;

    public ApiServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public ClassifyService getAuthService() {
        return provideAuthService(provider);
    }

    public static ClassifyService provideAuthService(Provider<e.n> provider) {
        return providePlainAuthService(provider.a());
    }

    public static ApiServiceFactory createFactory(Provider<e.n> provider) {
        return new ApiServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static ClassifyService providePlainAuthService(e.n retrofit) {
        return m.a(
                NetworkModule.provideAuthService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
