package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

/**
 * Dagger factory whose products are CommentSender instances. Each get() builds a new one from the
 * application and TemplateApi the providers return at that moment; newInstance takes them
 * directly.
 */
public final class CommentSender_Factory implements Factory<CommentSender> {

  private final Provider<TaoApplication> applicationProvider;

  private final Provider<TemplateApi> templateApiProvider;

  public CommentSender_Factory(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.applicationProvider = applicationProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public CommentSender get() {
    return provideInstance(applicationProvider, templateApiProvider);
  }

  public static CommentSender provideInstance(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new CommentSender(applicationProvider.get(), templateApiProvider.get());
  }

  public static CommentSender_Factory create(Provider<TaoApplication> applicationProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new CommentSender_Factory(applicationProvider, templateApiProvider);
  }

  public static CommentSender newInstance(TaoApplication application, TemplateApi templateApi) {
    return new CommentSender(application, templateApi);
  }
}
