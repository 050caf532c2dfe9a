/*
 * Sets the ViewModelFactory field of a MakeIntroTemplateFragment for Dagger. injectMembers takes a
 * value from the held provider on each call and hands it to the static injectViewModelFactory,
 * which writes the fragment's package-private field directly. That field must stay non-private,
 * and this class must stay in the same package, for the write to compile.
 */
package top.selnerio.taolu.ui.template;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.youpeng_base.ViewModelFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MakeIntroTemplateFragment_MembersInjector
        implements MembersInjector<MakeIntroTemplateFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public MakeIntroTemplateFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MakeIntroTemplateFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new MakeIntroTemplateFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MakeIntroTemplateFragment instance) {
        // One provider lookup per injected fragment; no value is kept here.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            MakeIntroTemplateFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
