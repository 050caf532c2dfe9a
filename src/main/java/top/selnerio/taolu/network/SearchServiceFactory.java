package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideSearchService and caches nothing. Every a() call goes back to
 * the provider and runs the module method again.
 */
public final class SearchServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getSearchService();
    }

    private final Provider<e.n> provider;

    public SearchServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public MessageService getSearchService() {
        return provideSearchService(provider);
    }

    public static MessageService provideSearchService(Provider<e.n> provider) {
        return providePlainSearchService(provider.a());
    }

    public static SearchServiceFactory createFactory(Provider<e.n> provider) {
        return new SearchServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static MessageService providePlainSearchService(e.n retrofit) {
        return m.a(
                NetworkModule.provideSearchService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
