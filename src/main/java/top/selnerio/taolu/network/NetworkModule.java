/*
 * Dagger module that supplies the app's network API interfaces to the dependency graph. The first
 * ten provider methods each turn the injected Retrofit instance into an implementation of one
 * interface through Retrofit.create. None of those ten is scoped, so Dagger calls create again for
 * every injection. The last method builds its own Retrofit aimed at AppConfig.getCollectorUrl(),
 * reusing the injected OkHttpClient and Gson converter factory, and it is the only provider marked
 * @Singleton.
 */
package top.selnerio.taolu.network;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.network.classify.ClassifyService;
import top.selnerio.taolu.network.hotword.HotWordService;
import top.selnerio.taolu.network.MusicTagApi;
import top.selnerio.taolu.network.message.MessageService;

@Module
public abstract class NetworkModule {

    /**
     * Every method below except the last builds its service from the same injected Retrofit instance.
     */
    @Provides
    static AppConfigService provideMessageService(Retrofit retrofit) {
        return retrofit.create(AppConfigService.class);
    }

    @Provides
    static SignInApi provideAccountService(Retrofit retrofit) {
        return retrofit.create(SignInApi.class);
    }

    @Provides
    static ImageUploadApi provideFollowService(Retrofit retrofit) {
        return retrofit.create(ImageUploadApi.class);
    }

    @Provides
    static UserApi provideFeedService(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    static TemplateApi provideImageService(Retrofit retrofit) {
        return retrofit.create(TemplateApi.class);
    }

    @Provides
    static UrlApi provideUploadService(Retrofit retrofit) {
        return retrofit.create(UrlApi.class);
    }

    @Provides
    static MusicTagApi provideConfigService(Retrofit retrofit) {
        return retrofit.create(MusicTagApi.class);
    }

    @Provides
    static ClassifyService provideAuthService(Retrofit retrofit) {
        return retrofit.create(ClassifyService.class);
    }

    @Provides
    static HotWordService provideCacheService(Retrofit retrofit) { return retrofit.create(HotWordService.class); }

    @Provides
    static MessageService provideSearchService(Retrofit retrofit) { return retrofit.create(MessageService.class); }

    @Provides
    @Singleton
    static RecordTemplateApi createApiService(OkHttpClient client, GsonConverterFactory converterFactory) {
        // Sets the base URL, then the RxJava 2 call adapter so interface methods may return RxJava
        // 2 types, then the injected Gson converter for bodies, and last the injected OkHttpClient
        // so this client shares its configuration.
        return new Retrofit.Builder().baseUrl(AppConfig.getCollectorUrl()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(converterFactory).client(client).build().create(RecordTemplateApi.class);
    }
}
