package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

public final class BackButtonViewModelFactory
        implements dagger.a.e_2 {

    private final Provider<TaoApplication> applicationProvider;

    private final Provider<TemplateApi> userServiceProvider;

    public BackButtonViewModelFactory(Provider<TaoApplication> application, Provider<TemplateApi> userService) {
        this.applicationProvider = application;
        this.userServiceProvider = userService;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Both providers are resolved again on every call.
     */
    public BackButtonViewModel create() {

        return newInstance(applicationProvider, userServiceProvider);
    }

    /**
     * This static create returns a factory, while the instance create() returns a view model.
     */
    public static BackButtonViewModelFactory create(Provider<TaoApplication> applicationProvider, Provider<TemplateApi> userServiceProvider) {

        return new BackButtonViewModelFactory(applicationProvider, userServiceProvider);
    }

    public static BackButtonViewModel newInstance(Provider<TaoApplication> applicationProvider, Provider<TemplateApi> userServiceProvider) {

        return new BackButtonViewModel(
                applicationProvider.get(), userServiceProvider.get());
    }

    /**
     * Overload for callers that already hold the resolved application and API.
     */
    public static BackButtonViewModel newInstance(
            TaoApplication application, TemplateApi userService) {

        return new BackButtonViewModel(application, userService);
    }
}
