/*
 * Registers a Dagger Android subcomponent that injects SystemMessageFragment. The module names the
 * subcomponent, and the abstract binding puts that subcomponent's Builder into the
 * fragment-injector map under SystemMessageFragment's class. The dispatching injector can then
 * find the factory when that fragment asks to be injected.
 */
package top.selnerio.taolu.ui.message;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets Dagger generate its Builder, which the binding below
 * consumes.
 */
@Module(subcomponents = SystemMessageFragmentModule.SystemMessageFragmentSubcomponent.class)
public abstract class SystemMessageFragmentModule {

    /**
     * Never instantiated, because the module has only abstract bindings.
     */
    private SystemMessageFragmentModule() {
    }

    /**
     * Binds the subcomponent builder as the injector factory for SystemMessageFragment, keyed by that
     * exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(SystemMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSystemMessageFragmentInjectorFactory(SystemMessageFragmentSubcomponent.Builder builder);

    /**
     * Each injection builds one subcomponent instance for one fragment, so no subcomponent-level
     * state outlives that fragment's injection.
     */
    @Subcomponent
    public interface SystemMessageFragmentSubcomponent
            extends AndroidInjector<SystemMessageFragment> {
        /**
         * No members of its own. The inherited seedInstance receives the fragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<SystemMessageFragment> {
        }
    }
}
