/*
 * Supplies AppConfigService to the dependency graph by feeding a Retrofit from the provider into
 * the module method. get runs getMessageService, then the static provideMessageService, which
 * resolves the provider, then proxyProvideProjectApi, which calls NetworkModule and fails with
 * NullPointerException on null. create serves callers holding a provider, and
 * proxyProvideProjectApi serves callers holding a Retrofit.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideMessageService and holds no instance. Each get() call reads the
 * provider again and runs the module method again.
 */
public final class NetworkModule_ProvideProjectApiFactory implements Factory<AppConfigService> {

    @Override
    public AppConfigService get() {
        return getMessageService();
    }

    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideProjectApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public AppConfigService getMessageService() {
        return provideMessageService(provider);
    }

    public static AppConfigService provideMessageService(Provider<Retrofit> provider) {
        // Resolving the provider comes first, so its failure stops the call before NetworkModule
        // is reached.
        return proxyProvideProjectApi(provider.get());
    }

    public static NetworkModule_ProvideProjectApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideProjectApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static AppConfigService proxyProvideProjectApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                NetworkModule.provideMessageService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
