/*
 * Builds UserRepository instances for dependency injection and resolves each of the five
 * dependencies from its Provider at build time. get delegates to createRepository, which hands the
 * stored providers to the static provideInstance. That method calls each provider and passes the
 * results to the UserRepository constructor. create wraps five providers in a new factory without
 * calling them, and newInstance skips providers and takes ready dependencies.
 */
package top.selnerio.taolu.model.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.UserApi;

/**
 * Builds UserRepository instances from five providers, one per constructor parameter.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {

    /**
     * Providers are stored rather than resolved, so nothing is fetched until a repository is
     * built.
     */
    private final Provider<UserDao> cacheProvider;

    private final Provider<UserApi> apiProvider;

    private final Provider<ImageUploader> uploaderProvider;

    private final Provider<LoginRepository> accountManagerProvider;

    private final Provider<PushMessageRepository> likeStoreProvider;

    /**
     * Only stores the providers; the static create gives the same result.
     */
    public UserRepository_Factory(
            Provider<UserDao> cacheProvider,
            Provider<UserApi> apiProvider,
            Provider<ImageUploader> uploaderProvider,
            Provider<LoginRepository> accountManagerProvider,
            Provider<PushMessageRepository> likeStoreProvider) {
        this.cacheProvider = cacheProvider;
        this.apiProvider = apiProvider;
        this.uploaderProvider = uploaderProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.likeStoreProvider = likeStoreProvider;
    }

    public UserRepository createRepository() {
        // Each call builds a fresh UserRepository and nothing is cached here. Any sharing must
        // come from the scope that uses this factory.
        return provideInstance(cacheProvider, apiProvider, uploaderProvider, accountManagerProvider, likeStoreProvider);
    }

    /**
     * This is the Factory entry point and adds nothing to createRepository, so both yield a new
     * repository per call.
     */
    @Override
    public UserRepository get() {
        return createRepository();
    }

    public static UserRepository provideInstance(
            Provider<UserDao> cacheProvider,
            Provider<UserApi> apiProvider,
            Provider<ImageUploader> uploaderProvider,
            Provider<LoginRepository> accountManagerProvider,
            Provider<PushMessageRepository> likeStoreProvider) {
        // Each provider is asked once per repository, in constructor order.
        return new UserRepository(
                cacheProvider.get(),
                apiProvider.get(),
                uploaderProvider.get(),
                accountManagerProvider.get(),
                likeStoreProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor; none of the providers is called here.
     */
    public static UserRepository_Factory create(
            Provider<UserDao> cacheProvider,
            Provider<UserApi> apiProvider,
            Provider<ImageUploader> uploaderProvider,
            Provider<LoginRepository> accountManagerProvider,
            Provider<PushMessageRepository> likeStoreProvider) {
        return new UserRepository_Factory(cacheProvider, apiProvider, uploaderProvider, accountManagerProvider, likeStoreProvider);
    }

    /**
     * Direct construction without providers, for callers that already hold the dependencies.
     */
    public static UserRepository newInstance(UserDao cache,
            UserApi api,
            ImageUploader uploader,
            LoginRepository accountManager,
            PushMessageRepository likeStore) {
        // Bypasses the providers entirely, so the caller decides which instances the repository
        // holds.
        return new UserRepository(cache, api, uploader, accountManager, likeStore);
    }
}
