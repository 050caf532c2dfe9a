/*
 * Hands the dependency graph a MusicTagApi built by the module method from a Retrofit that the
 * provider supplies. get passes through getConfigService and the static provideConfigService,
 * which resolves the provider, to proxyProvideMusicApi, where a null result from the module turns
 * into a NullPointerException.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import top.selnerio.taolu.network.MusicTagApi;

/**
 * Forwards to NetworkModule.provideConfigService and holds no instance. Each get() call reads the
 * provider again and runs the module method again.
 */
public final class NetworkModule_ProvideMusicApiFactory implements Factory<MusicTagApi> {

    @Override
    public MusicTagApi get() {
        return getConfigService();
    }

    /**
     * Stored as is; constructing the factory asks nothing of the provider.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideMusicApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public MusicTagApi getConfigService() {
        return provideConfigService(provider);
    }

    public static MusicTagApi provideConfigService(Provider<Retrofit> provider) {
        return proxyProvideMusicApi(provider.get());
    }

    public static NetworkModule_ProvideMusicApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideMusicApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static MusicTagApi proxyProvideMusicApi(Retrofit retrofit) {
        // The non-null result is returned unchanged, so each call yields whatever object the
        // module returned on that call.
        return Preconditions.checkNotNull(
                NetworkModule.provideConfigService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
