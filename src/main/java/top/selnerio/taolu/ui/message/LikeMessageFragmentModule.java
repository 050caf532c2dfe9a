package top.selnerio.taolu.ui.message;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LikeMessageFragmentModule.LikeMessageFragmentSubcomponent.class)
public abstract class LikeMessageFragmentModule {

    /**
     * Never instantiated, because the module has only abstract bindings.
     */
    private LikeMessageFragmentModule() {
    }

    /**
     * Binds the subcomponent builder as the injector factory for LikeMessageFragment, keyed by that
     * exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(LikeMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindLikeMessageFragmentInjectorFactory(LikeMessageFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LikeMessageFragmentSubcomponent
            extends AndroidInjector<LikeMessageFragment> {
        /**
         * No members of its own. The inherited seedInstance receives the fragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<LikeMessageFragment> {
        }
    }
}
