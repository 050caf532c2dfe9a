package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideMessageService and holds no instance. Each a() call reads the
 * provider again and runs the module method again.
 */
public final class MessageServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getMessageService();
    }

    private final Provider<e.n> provider;

    public MessageServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public AppConfigService getMessageService() {
        return provideMessageService(provider);
    }

    public static AppConfigService provideMessageService(Provider<e.n> provider) {
        return providePlainMessageService(provider.a());
    }

    public static MessageServiceFactory createFactory(Provider<e.n> provider) {
        return new MessageServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static AppConfigService providePlainMessageService(e.n retrofit) {
        return m.a(
                NetworkModule.provideMessageService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
