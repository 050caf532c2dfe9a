/*
 * Delivers ImageUploadApi to the dependency graph, made by the module method from a Retrofit that
 * the provider supplies. A get call chains getFollowService and the static provideFollowService,
 * which resolves the provider, into proxyProvideUploadApi, which calls NetworkModule and throws if
 * it returns null. proxyProvideUploadApi also suits callers that already have a Retrofit.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Forwards to NetworkModule.provideFollowService and holds no instance. Each get() call reads the
 * provider again and runs the module method again.
 */
public final class NetworkModule_ProvideUploadApiFactory implements Factory<ImageUploadApi> {

    @Override
    public ImageUploadApi get() {
        return getFollowService();
    }

    /**
     * Kept unresolved until provideFollowService asks it for a Retrofit.
     */
    private final Provider<Retrofit> provider;

    public NetworkModule_ProvideUploadApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public ImageUploadApi getFollowService() {
        return provideFollowService(provider);
    }

    public static ImageUploadApi provideFollowService(Provider<Retrofit> provider) {
        return proxyProvideUploadApi(provider.get());
    }

    public static NetworkModule_ProvideUploadApiFactory create(Provider<Retrofit> provider) {
        return new NetworkModule_ProvideUploadApiFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static ImageUploadApi proxyProvideUploadApi(Retrofit retrofit) {
        // Non-null results pass through unchanged.
        return Preconditions.checkNotNull(
                NetworkModule.provideFollowService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
