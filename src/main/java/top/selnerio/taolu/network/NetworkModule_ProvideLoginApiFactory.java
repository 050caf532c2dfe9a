/*
 * Supplies SignInApi to the dependency graph from a Retrofit taken out of the injected provider.
 * get chains through getAccountService and the static provideAccountService to
 * proxyProvideLoginApi, which runs the module method and throws if it returns null. create is the
 * way to build the factory around a provider.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideAccountService and caches nothing. Every get() call goes back to
 * the provider and runs the module method again.
 */
public final class NetworkModule_ProvideLoginApiFactory implements Factory<SignInApi> {

    @Override
    public SignInApi get() {
        return getAccountService();
    }

    /**
     * Only stored here; it is resolved afresh inside provideAccountService on every call.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideLoginApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public SignInApi getAccountService() {
        return provideAccountService(provider);
    }

    public static SignInApi provideAccountService(Provider<Retrofit> provider) {
        return proxyProvideLoginApi(provider.get());
    }

    public static NetworkModule_ProvideLoginApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideLoginApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static SignInApi proxyProvideLoginApi(Retrofit retrofit) {
        // Throws NullPointerException with the message when the module yields null; otherwise the
        // value passes through unchanged.
        return Preconditions.checkNotNull(
                NetworkModule.provideAccountService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
