package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

/**
 * Forwards to NetworkModule.provideAccountService and caches nothing. Every a() call goes back to
 * the provider and runs the module method again.
 */
public final class AccountServiceFactory implements e_2 {

    @Override
    public Object a() {
        return getAccountService();
    }

    private final Provider<e.n> provider;

    public AccountServiceFactory(Provider<e.n> provider) {
        this.provider = provider;
    }

    public SignInApi getAccountService() {
        return provideAccountService(provider);
    }

    public static SignInApi provideAccountService(Provider<e.n> provider) {
        return providePlainAccountService(provider.a());
    }

    public static AccountServiceFactory createFactory(Provider<e.n> provider) {
        return new AccountServiceFactory(provider);
    }

    /**
     * The message passed with the result states that this provider must not return null.
     */
    public static SignInApi providePlainAccountService(e.n retrofit) {
        return m.a(
                NetworkModule.provideAccountService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
