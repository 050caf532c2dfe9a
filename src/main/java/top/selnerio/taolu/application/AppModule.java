/*
 * Supplies the app configuration and one chain of HTTP objects: the two interceptors feed the
 * OkHttp client, and the client and the Gson converter feed the Retrofit instance that API
 * interfaces are created from. Everything except the configuration is scoped as a singleton, so
 * the app shares one client and one Retrofit.
 */
package top.selnerio.taolu.application;

import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import top.selnerio.taolu.network.AdapterFactory;
import top.selnerio.youpeng_base.network.TicketInterceptor;

/**
 * The app's settings and the HTTP stack every API of the server is built on.
 */
@Module
public abstract class AppModule {

    /**
     * Unscoped: each injection point gets a new AppConfig built on the application.
     */
    @Provides
    static AppConfig provideAppConfig(TaoApplication application) {
        return new AppConfig(application);
    }

    /**
     * Logs each request line and its response code.
     */
    @Provides
    @Singleton
    static HttpLoggingInterceptor provideNetworkInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * The ticket interceptor puts the signed-in user's ticket on every request.
     */
    @Provides
    @Singleton
    static OkHttpClient provideHttpClient(TicketInterceptor ticketInterceptor, HttpLoggingInterceptor networkInterceptor) {
        // The ticket interceptor runs as an application interceptor, once per call, while the
        // logging network interceptor runs for each network request, so redirects and retries are
        // logged too.
        return new OkHttpClient.Builder()
                .addInterceptor(ticketInterceptor)
                .addNetworkInterceptor(networkInterceptor)
                .build();
    }

    /**
     * Gson with the type adapters of the network models.
     */
    @Provides
    @Singleton
    static GsonConverterFactory provideConverterFactory() {
        return GsonConverterFactory.create(new GsonBuilder()
                .registerTypeAdapterFactory(AdapterFactory.create())
                .create());
    }

    @Provides
    @Singleton
    static Retrofit provideRetrofit(OkHttpClient client, GsonConverterFactory converterFactory) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the static
        // AppConfig.getServerUrl() must keep one; the RxJava2 adapter makes calls return
        // observables that run only when subscribed.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getServerUrl())
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
