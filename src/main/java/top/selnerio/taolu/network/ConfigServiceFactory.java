package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;
import top.selnerio.taolu.network.MusicTagApi;

/**
 * Forwards to NetworkModule.provideConfigService and holds no instance. Each a() call reads the
 * provider again and runs the module method again.
 */
public final class ConfigServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getConfigService();
    }

    private final Provider<e.n> provider;

    public ConfigServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public MusicTagApi getConfigService() {
        return provideConfigService(provider);
    }

    public static MusicTagApi provideConfigService(Provider<e.n> provider) {
        return providePlainConfigService(provider.a());
    }

    public static ConfigServiceFactory createFactory(Provider<e.n> provider) {
        return new ConfigServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static MusicTagApi providePlainConfigService(e.n retrofit) {
        return m.a(
                NetworkModule.provideConfigService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
