package top.selnerio.taolu.network;

import dagger.h;
import dagger.i;
import javax.inject.Singleton;
import top.selnerio.taolu.network.classify.ClassifyService;
import top.selnerio.taolu.network.hotword.HotWordService;
import top.selnerio.taolu.network.MusicTagApi;

/**
 * Each method name differs from the service type it returns. The factory classes call these
 * methods by name, so a rename here must be made there too.
 */
@h
public abstract class NetworkModule {

    /**
     * Every method below except the last builds its service from the same injected e.n instance.
     */
    @i
    static AppConfigService provideMessageService(e.n retrofit) {
        return retrofit.a(AppConfigService.class);
    }

    @i
    static SignInApi provideAccountService(e.n retrofit) {
        return retrofit.a(SignInApi.class);
    }

    @i
    static ImageUploadApi provideFollowService(e.n retrofit) {
        return retrofit.a(ImageUploadApi.class);
    }

    @i
    static UserApi provideFeedService(e.n retrofit) {
        return retrofit.a(UserApi.class);
    }

    @i
    static TemplateApi provideImageService(e.n retrofit) {
        return retrofit.a(TemplateApi.class);
    }

    @i
    static UrlApi provideUploadService(e.n retrofit) {
        return retrofit.a(UrlApi.class);
    }

    @i
    static MusicTagApi provideConfigService(e.n retrofit) {
        return retrofit.a(MusicTagApi.class);
    }

    @i
    static ClassifyService provideAuthService(e.n retrofit) {
        return retrofit.a(ClassifyService.class);
    }

    @i
    static HotWordService provideCacheService(e.n retrofit) { return retrofit.a(HotWordService.class); }

    @i
    static MessageService provideSearchService(e.n retrofit) { return retrofit.a(MessageService.class); }

    @i
    @Singleton
    static RecordTemplateApi createApiService(c.z client, e.b.a.a_2 converterFactory) {
        return new e.n.a_2().a("http://collector.example").a(e.a.a.h.a()).a(converterFactory).a(client).c().a(RecordTemplateApi.class);
    }
}
