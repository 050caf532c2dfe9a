/*
 * Supplies CoversViewModel objects built from a TemplateRepository2, an ImageSizer, a
 * TemplatePlayer and the TaoApplication. create or the constructor stores the four providers.
 * get() hands them to provideCoversViewModel, which resolves each provider once and calls the
 * constructor. newCoversViewModel builds from objects already in hand. The TemplatePlayer can come
 * from TemplatePlayer_Factory.
 */
package top.selnerio.taolu.model.template.studio;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateRepository2;

/**
 * Dagger factory. Each get() builds a new CoversViewModel and reads every dependency from its
 * provider at that moment.
 */
public final class CoversViewModel_Factory implements Factory<CoversViewModel> {
  private final Provider<TemplateRepository2> repositoryProvider;

  /**
   * serviceProvider yields an ImageSizer and configProvider a TemplatePlayer. These names don't
   * describe the types, so match on type when rewiring.
   */
  private final Provider<ImageSizer> serviceProvider;

  private final Provider<TemplatePlayer> configProvider;

  /**
   * This is typed as TaoApplication, while several other factories here take the plain
   * Application. The graph therefore needs a binding for TaoApplication itself.
   */
  private final Provider<TaoApplication> applicationProvider;

  public CoversViewModel_Factory(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<TaoApplication> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoversViewModel get() {
    // Delegates to the static builder so get() and direct callers build the same way.
    return provideCoversViewModel(
        repositoryProvider, serviceProvider, configProvider, applicationProvider);
  }

  public static CoversViewModel_Factory create(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<TaoApplication> applicationProvider) {
    // No provider is called here. Each one is first called inside provideCoversViewModel, when
    // get() runs.
    return new CoversViewModel_Factory(
        repositoryProvider, serviceProvider, configProvider, applicationProvider);
  }

  public static CoversViewModel provideCoversViewModel(
      Provider<TemplateRepository2> repositoryProvider,
      Provider<ImageSizer> serviceProvider,
      Provider<TemplatePlayer> configProvider,
      Provider<TaoApplication> applicationProvider) {
    // The argument order must match the CoversViewModel constructor: repository, service, config,
    // application.
    return new CoversViewModel(
        repositoryProvider.get(),
        serviceProvider.get(),
        configProvider.get(),
        applicationProvider.get());
  }

  public static CoversViewModel newCoversViewModel(
      TemplateRepository2 repository,
      ImageSizer service,
      TemplatePlayer config,
      TaoApplication application) {
    // Same construction as provideCoversViewModel, but with ready instances and no providers.
    return new CoversViewModel(repository, service, config, application);
  }
}
