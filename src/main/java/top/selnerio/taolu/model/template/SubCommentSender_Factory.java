/*
 * Builds SubCommentSender objects for Dagger from a TaoApplication provider and a TemplateApi
 * provider. get() calls the instance create(), which passes the stored providers to the static
 * newInstance overload that resolves them. The other newInstance overload takes ready objects, and
 * the static create wraps providers in a new factory.
 */
package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

public final class SubCommentSender_Factory
        implements dagger.internal.Factory<SubCommentSender> {

    /**
     * Supplies the TaoApplication passed first to the SubCommentSender constructor.
     */
    private final Provider<TaoApplication> applicationProvider;

    /**
     * Supplies the TemplateApi passed second to the SubCommentSender constructor.
     */
    private final Provider<TemplateApi> userServiceProvider;

    public SubCommentSender_Factory(Provider<TaoApplication> application, Provider<TemplateApi> userService) {
        this.applicationProvider = application;
        this.userServiceProvider = userService;
    }

    @Override
    public SubCommentSender get() {
        return create();
    }

    /**
     * Both providers are resolved again on every call.
     */
    public SubCommentSender create() {

        return newInstance(applicationProvider, userServiceProvider);
    }

    /**
     * This static create returns a factory, while the instance create() returns a view model.
     */
    public static SubCommentSender_Factory create(Provider<TaoApplication> applicationProvider, Provider<TemplateApi> userServiceProvider) {

        return new SubCommentSender_Factory(applicationProvider, userServiceProvider);
    }

    public static SubCommentSender newInstance(Provider<TaoApplication> applicationProvider, Provider<TemplateApi> userServiceProvider) {

        // The application is resolved first and the API second, matching the constructor's
        // parameter order.
        return new SubCommentSender(
                applicationProvider.get(), userServiceProvider.get());
    }

    /**
     * Overload for callers that already hold the resolved application and API.
     */
    public static SubCommentSender newInstance(
            TaoApplication application, TemplateApi userService) {

        return new SubCommentSender(application, userService);
    }
}
