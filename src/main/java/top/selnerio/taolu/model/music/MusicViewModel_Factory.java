/*
 * Creates MusicViewModel instances for Dagger from providers of a MusicTagApi, a
 * TemplateProjectDao and a MusicDao. get delegates to provideInstance, which asks each provider
 * for a value and passes the three values to the constructor. create wraps providers into a
 * factory, and newMusicViewModel builds a ViewModel from dependencies the caller has already
 * resolved.
 */
package top.selnerio.taolu.model.music;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.network.MusicTagApi;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<MusicTagApi> networkProvider;

  private final Provider<TemplateProjectDao> studioProvider;

  private final Provider<MusicDao> musicRepositoryProvider;

  public MusicViewModel_Factory(Provider<MusicTagApi> networkProvider,
      Provider<TemplateProjectDao> studioProvider, Provider<MusicDao> musicRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.studioProvider = studioProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    return provideInstance(networkProvider, studioProvider, musicRepositoryProvider);
  }

  public static MusicViewModel provideInstance(Provider<MusicTagApi> networkProvider,
      Provider<TemplateProjectDao> studioProvider, Provider<MusicDao> musicRepositoryProvider) {
    // Providers are queried on every call rather than once in the constructor, so whether two
    // ViewModels share a dependency depends on each provider's scope.
    return new MusicViewModel(networkProvider.get(), studioProvider.get(), musicRepositoryProvider.get());
  }

  public static MusicViewModel_Factory create(Provider<MusicTagApi> networkProvider,
      Provider<TemplateProjectDao> studioProvider, Provider<MusicDao> musicRepositoryProvider) {
    return new MusicViewModel_Factory(networkProvider, studioProvider, musicRepositoryProvider);
  }

  public static MusicViewModel newMusicViewModel(MusicTagApi network, TemplateProjectDao studio,
      MusicDao musicRepository) {
    return new MusicViewModel(network, studio, musicRepository);
  }
}
