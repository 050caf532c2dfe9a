/*
 * Produces the MessageService the dependency graph needs from a Retrofit that the injected
 * provider hands over. A get call flows through getSearchService and the static
 * provideSearchService, which resolves the provider, into proxyProvideMessageService, which runs
 * the module method and rejects null. That last method also serves callers that already hold a
 * Retrofit.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import top.selnerio.taolu.network.message.MessageService;

/**
 * Forwards to NetworkModule.provideSearchService and caches nothing. Every get() call goes back to
 * the provider and runs the module method again.
 */
public final class NetworkModule_ProvideMessageServiceFactory implements Factory<MessageService> {

    @Override
    public MessageService get() {
        return getSearchService();
    }

    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideMessageServiceFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public MessageService getSearchService() {
        return provideSearchService(provider);
    }

    public static MessageService provideSearchService(Provider<Retrofit> provider) {
        // The provider is asked before the module runs, so its exceptions reach the caller of get
        // directly.
        return proxyProvideMessageService(provider.get());
    }

    public static NetworkModule_ProvideMessageServiceFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideMessageServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static MessageService proxyProvideMessageService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                NetworkModule.provideSearchService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
