package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideFollowService and holds no instance. Each a() call reads the
 * provider again and runs the module method again.
 */
public final class FollowServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getFollowService();
    }

    private final Provider<e.n> provider;

    public FollowServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public ImageUploadApi getFollowService() {
        return provideFollowService(provider);
    }

    public static ImageUploadApi provideFollowService(Provider<e.n> provider) {
        return providePlainFollowService(provider.a());
    }

    public static FollowServiceFactory createFactory(Provider<e.n> provider) {
        return new FollowServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static ImageUploadApi providePlainFollowService(e.n retrofit) {
        return m.a(
                NetworkModule.provideFollowService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
