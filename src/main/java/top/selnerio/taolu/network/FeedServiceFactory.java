package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideFeedService and keeps nothing. Each a() call reads the provider
 * again and runs the module method again.
 */
public final class FeedServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getFeedService();
    }

    private final Provider<e.n> provider;

    public FeedServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public UserApi getFeedService() {
        return provideFeedService(provider);
    }

    public static UserApi provideFeedService(Provider<e.n> provider) {
        return providePlainFeedService(provider.a());
    }

    public static FeedServiceFactory createFactory(Provider<e.n> provider) {
        return new FeedServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static UserApi providePlainFeedService(e.n retrofit) {
        return m.a(
                NetworkModule.provideFeedService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
