package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.classify.TianGouFragment;

/**
 * Builds the TianGouFragment injector subcomponent by hand and maps it under the fragment's class
 * key. Each key may be bound once per component.
 */
@Module(subcomponents = TianGouFragmentModule.TianGouFragmentSubcomponent.class)
public abstract class TianGouFragmentModule {
    private TianGouFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(TianGouFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindTianGouFragmentInjector(TianGouFragmentSubcomponent.Builder builder);

    /**
     * Has no modules of its own, so TianGouFragment gets only what the parent component provides.
     */
    @Subcomponent
    public interface TianGouFragmentSubcomponent extends AndroidInjector<TianGouFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TianGouFragment> {
        }
    }
}
