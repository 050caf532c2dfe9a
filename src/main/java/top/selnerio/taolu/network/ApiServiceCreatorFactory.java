package top.selnerio.taolu.network;

import dagger.a.e_2;
import dagger.a.m;
import javax.inject.Provider;

public final class ApiServiceCreatorFactory implements e_2 {

    @Override
    public Object a() {
        return getApiService();
    }

    private final Provider<c.z> clientProvider;

    private final Provider<e.b.a.a_2> converterProvider;

    public ApiServiceCreatorFactory(Provider<c.z> clientProvider,
            Provider<e.b.a.a_2> converterProvider) {
        this.clientProvider = clientProvider;
        this.converterProvider = converterProvider;
    }

    public RecordTemplateApi getApiService() {
        return provideApiService(clientProvider, converterProvider);
    }

    public static RecordTemplateApi provideApiService(Provider<c.z> clientProvider,
            Provider<e.b.a.a_2> converterProvider) {
        // Both providers are read on every call, client first and then converter.
        return providePlainApiService(clientProvider.a(), converterProvider.a());
    }

    public static ApiServiceCreatorFactory createFactory(Provider<c.z> clientProvider,
            Provider<e.b.a.a_2> converterProvider) {
        return new ApiServiceCreatorFactory(clientProvider, converterProvider);
    }

    /**
     * Passes client and converter to createApiService in that order. The message states that it
     * must not return null.
     */
    public static RecordTemplateApi providePlainApiService(c.z client,
            e.b.a.a_2 converterFactory) {
        return m.a(
                NetworkModule.createApiService(client, converterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
