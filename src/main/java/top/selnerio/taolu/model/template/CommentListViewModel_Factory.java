package top.selnerio.taolu.model.template;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Each get() or create() builds a new CommentListViewModel from freshly obtained provider values.
 * Nothing is cached.
 */
public final class CommentListViewModel_Factory
        implements dagger.internal.Factory<CommentListViewModel> {

    private final Provider<TemplateRepository2> commentRepositoryProvider;

    private final Provider<TemplateApi> userServiceProvider;

    private final Provider<ImageUploader> templateProvider;

    public CommentListViewModel_Factory(Provider<TemplateRepository2> commentRepository, Provider<TemplateApi> userService, Provider<ImageUploader> template) {
        this.commentRepositoryProvider = commentRepository;
        this.userServiceProvider = userService;
        this.templateProvider = template;
    }

    /**
     * Untyped entry point that returns the same object as create().
     */
    @Override
    public CommentListViewModel get() {
        return create();
    }

    public CommentListViewModel create() {

        return newInstance(commentRepositoryProvider, userServiceProvider, templateProvider);
    }

    /**
     * Resolves each provider once, in the order repository, API, uploader.
     */
    public static CommentListViewModel newInstance(
            Provider<TemplateRepository2> commentRepositoryProvider,
            Provider<TemplateApi> userService,
            Provider<ImageUploader> template) {

        return new CommentListViewModel(
                commentRepositoryProvider.get(),
                userService.get(),
                template.get());
    }

    /**
     * This static create returns a factory, while the instance create() returns a view model.
     */
    public static CommentListViewModel_Factory create(
            Provider<TemplateRepository2> commentRepositoryProvider,
            Provider<TemplateApi> userService,
            Provider<ImageUploader> template) {

        return new CommentListViewModel_Factory(commentRepositoryProvider, userService, template);
    }

    /**
     * Overload for callers that already hold the three resolved instances.
     */
    public static CommentListViewModel newInstance(
            TemplateRepository2 commentRepository,
            TemplateApi userService,
            ImageUploader template) {

        return new CommentListViewModel(commentRepository, userService, template);
    }
}
