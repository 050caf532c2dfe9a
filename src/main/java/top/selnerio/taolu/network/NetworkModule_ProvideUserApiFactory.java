/*
 * Supplies UserApi to the dependency graph by handing a Retrofit from the injected provider to the
 * module method. get chains getFeedService, the static provideFeedService, which resolves the
 * provider, and proxyProvideUserApi, which calls NetworkModule and throws NullPointerException
 * with the given message if it returns null.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideFeedService and keeps nothing. Each get() call reads the provider
 * again and runs the module method again.
 */
public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {

    @Override
    public UserApi get() {
        return getFeedService();
    }

    /**
     * Only stored; each get resolves it afresh.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideUserApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public UserApi getFeedService() {
        return provideFeedService(provider);
    }

    public static UserApi provideFeedService(Provider<Retrofit> provider) {
        // The provider is resolved before the module runs, so its exceptions reach the caller of
        // get.
        return proxyProvideUserApi(provider.get());
    }

    public static NetworkModule_ProvideUserApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideUserApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static UserApi proxyProvideUserApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                NetworkModule.provideFeedService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
