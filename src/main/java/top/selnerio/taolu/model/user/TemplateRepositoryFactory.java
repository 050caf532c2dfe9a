package top.selnerio.taolu.model.user;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.UserApi;

/**
 * Builds TemplateRepository instances from five providers, one per constructor parameter.
 */
public final class TemplateRepositoryFactory implements dagger.a.e_2 {

    private final Provider<UserDao> cacheProvider;

    private final Provider<UserApi> apiProvider;

    private final Provider<ImageUploader> uploaderProvider;

    private final Provider<LoginRepository> accountManagerProvider;

    private final Provider<PushMessageRepository> likeStoreProvider;

    public TemplateRepositoryFactory(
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

    public TemplateRepository createRepository() {
        // Each call builds a fresh TemplateRepository and nothing is cached here. Any sharing must
        // come from the scope that uses this factory.
        return provideInstance(cacheProvider, apiProvider, uploaderProvider, accountManagerProvider, likeStoreProvider);
    }

    @Override
    public Object a() {
        return createRepository();
    }

    public static TemplateRepository provideInstance(
            Provider<UserDao> cacheProvider,
            Provider<UserApi> apiProvider,
            Provider<ImageUploader> uploaderProvider,
            Provider<LoginRepository> accountManagerProvider,
            Provider<PushMessageRepository> likeStoreProvider) {
        // Each provider is asked once per repository, in constructor order.
        return new TemplateRepository(
                cacheProvider.a(),
                apiProvider.a(),
                uploaderProvider.a(),
                accountManagerProvider.a(),
                likeStoreProvider.a()
        );
    }

    public static TemplateRepositoryFactory create(
            Provider<UserDao> cacheProvider,
            Provider<UserApi> apiProvider,
            Provider<ImageUploader> uploaderProvider,
            Provider<LoginRepository> accountManagerProvider,
            Provider<PushMessageRepository> likeStoreProvider) {
        return new TemplateRepositoryFactory(cacheProvider, apiProvider, uploaderProvider, accountManagerProvider, likeStoreProvider);
    }

    /**
     * Direct construction without providers, for callers that already hold the dependencies.
     */
    public static TemplateRepository newInstance(UserDao cache,
            UserApi api,
            ImageUploader uploader,
            LoginRepository accountManager,
            PushMessageRepository likeStore) {
        return new TemplateRepository(cache, api, uploader, accountManager, likeStore);
    }
}
