/*
 * Gives MusicFragment its ViewModelFactory. create wraps a provider in a new injector, and
 * injectMembers resolves that provider once per call and passes the result to the static setter.
 */
package top.selnerio.taolu.ui.music;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Sets the injected field on MusicFragment. It writes the package-private field directly rather
 * than going through a setter.
 */
public final class MusicFragment_MembersInjector
        implements MembersInjector<MusicFragment> {

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MusicFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Nothing is resolved here. The provider is read only when injectMembers runs.
     */
    public static MembersInjector<MusicFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new MusicFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MusicFragment instance) {
        // The provider is asked for a factory on every injection. The fragment keeps whatever
        // instance it returns.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            MusicFragment instance, ViewModelFactory viewModelFactory) {
        // Overwrites any earlier value. A null from the provider is stored unchanged.
        instance.viewModelFactory = viewModelFactory;
    }
}
