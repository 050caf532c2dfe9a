package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideImageService and caches nothing. Every a() call goes back to
 * the provider and runs the module method again.
 */
public final class ImageServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getImageService();
    }

    private final Provider<e.n> provider;

    public ImageServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public TemplateApi getImageService() {
        return provideImageService(provider);
    }

    public static TemplateApi provideImageService(Provider<e.n> provider) {
        return providePlainImageService(provider.a());
    }

    public static ImageServiceFactory createFactory(Provider<e.n> provider) {
        return new ImageServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static TemplateApi providePlainImageService(e.n retrofit) {
        return m.a(
                NetworkModule.provideImageService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
