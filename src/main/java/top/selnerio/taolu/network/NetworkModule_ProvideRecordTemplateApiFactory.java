/*
 * Supplies RecordTemplateApi from an OkHttpClient and a GsonConverterFactory rather than from a
 * Retrofit, handing both to NetworkModule.createApiService. get runs through getApiService and the
 * static provideApiService, which resolves both providers, into proxyProvideRecordTemplateApi,
 * which rejects a null result. Callers that already hold a client and converter can call that last
 * method directly.
 */
package top.selnerio.taolu.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only the two providers and no built service, so every get asks the module for a
 * RecordTemplateApi again.
 */
public final class NetworkModule_ProvideRecordTemplateApiFactory implements Factory<RecordTemplateApi> {

    @Override
    public RecordTemplateApi get() {
        return getApiService();
    }

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<GsonConverterFactory> converterProvider;

    /**
     * Stores both providers unresolved; neither is asked for anything until get runs.
     */
    public NetworkModule_ProvideRecordTemplateApiFactory(Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public RecordTemplateApi getApiService() {
        return provideApiService(clientProvider, converterProvider);
    }

    public static RecordTemplateApi provideApiService(Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        // Both providers are read on every call, client first and then converter.
        return proxyProvideRecordTemplateApi(clientProvider.get(), converterProvider.get());
    }

    public static NetworkModule_ProvideRecordTemplateApiFactory create(Provider<OkHttpClient> clientProvider,
            Provider<GsonConverterFactory> converterProvider) {
        return new NetworkModule_ProvideRecordTemplateApiFactory(clientProvider, converterProvider);
    }

    /**
     * Passes client and converter to createApiService in that order. The message states that it
     * must not return null.
     */
    public static RecordTemplateApi proxyProvideRecordTemplateApi(OkHttpClient client,
            GsonConverterFactory converterFactory) {
        // A null from createApiService ends in NullPointerException, so callers never see null.
        return Preconditions.checkNotNull(
                NetworkModule.createApiService(client, converterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
