/*
 * Declares the subcomponent that injects MainFragment. It binds that subcomponent's builder into
 * the fragment injector map under MainFragment.class, so dagger.android can build an injector for
 * each MainFragment it receives.
 */
package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentSubcomponentModule.MainFragmentSubcomponent.class)
public abstract class MainFragmentSubcomponentModule {
    /**
     * The constructor is private because the module is only a holder of abstract bindings.
     */
    private MainFragmentSubcomponentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(MainFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindMainFragmentInjectorFactory(MainFragmentSubcomponent.Builder builder);


    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> { }
    }
}
