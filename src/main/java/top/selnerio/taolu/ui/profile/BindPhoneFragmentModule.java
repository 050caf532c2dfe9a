/*
 * Registers how BindPhoneFragment gets its dependencies: the binding below places this file's
 * subcomponent builder into Dagger's fragment-injector map under the fragment's class, and the
 * nested subcomponent performs the injection.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.class)
public abstract class BindPhoneFragmentModule {

    /**
     * Private so the module is never instantiated; Dagger reads only its annotated declarations.
     */
    private BindPhoneFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(BindPhoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindBindPhoneFragmentInjectorFactory(BindPhoneFragmentSubcomponent.Builder builder);

    /**
     * Dagger generates the subcomponent's implementation, and that implementation's inject method
     * fills BindPhoneFragment's fields.
     */
    @Subcomponent
    public interface BindPhoneFragmentSubcomponent
            extends AndroidInjector<BindPhoneFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<BindPhoneFragment> {
        }
    }
}
