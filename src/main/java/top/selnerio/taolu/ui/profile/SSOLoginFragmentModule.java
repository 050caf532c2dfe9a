/*
 * Registers injection for SSOLoginFragment. Dagger keys this file's subcomponent builder by the
 * fragment class in the multibinding map, and the subcomponent the builder creates injects the
 * fragment.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SSOLoginFragmentModule.SSOLoginFragmentSubcomponent.class)
public abstract class SSOLoginFragmentModule {

    /**
     * Private constructor; Dagger uses only the annotations and never instantiates the module.
     */
    private SSOLoginFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(SSOLoginFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSSOLoginFragmentInjectorFactory(SSOLoginFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SSOLoginFragmentSubcomponent
            extends AndroidInjector<SSOLoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<SSOLoginFragment> {
        }
    }
}
