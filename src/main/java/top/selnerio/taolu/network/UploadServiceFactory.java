package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideUploadService and holds no instance. Every a() call goes back
 * to the provider and runs the module method again.
 */
public final class UploadServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getUploadService();
    }

    private final Provider<e.n> provider;

    public UploadServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public UrlApi getUploadService() {
        return provideUploadService(provider);
    }

    public static UrlApi provideUploadService(Provider<e.n> provider) {
        return providePlainUploadService(provider.a());
    }

    public static UploadServiceFactory createFactory(Provider<e.n> provider) {
        return new UploadServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static UrlApi providePlainUploadService(e.n retrofit) {
        return m.a(
                NetworkModule.provideUploadService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
