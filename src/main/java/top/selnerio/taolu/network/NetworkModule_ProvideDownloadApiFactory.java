/*
 * Yields the UrlApi for the dependency graph by resolving a Retrofit from the provider and handing
 * it to the module method. The path is get, getUploadService, the static provideUploadService and
 * proxyProvideDownloadApi. The last of these also accepts a Retrofit from callers that bypass the
 * provider.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideUploadService and holds no instance. Every get() call goes back
 * to the provider and runs the module method again.
 */
public final class NetworkModule_ProvideDownloadApiFactory implements Factory<UrlApi> {

    @Override
    public UrlApi get() {
        return getUploadService();
    }

    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideDownloadApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public UrlApi getUploadService() {
        return provideUploadService(provider);
    }

    public static UrlApi provideUploadService(Provider<Retrofit> provider) {
        // provider.get() runs first, so anything it throws surfaces before NetworkModule is
        // reached.
        return proxyProvideDownloadApi(provider.get());
    }

    public static NetworkModule_ProvideDownloadApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideDownloadApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static UrlApi proxyProvideDownloadApi(Retrofit retrofit) {
        // A null from the module ends in NullPointerException rather than a null UrlApi.
        return Preconditions.checkNotNull(
                NetworkModule.provideUploadService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
