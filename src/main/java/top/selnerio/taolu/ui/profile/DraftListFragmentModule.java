/*
 * Lets Dagger inject DraftListFragment, a fragment from the studio package, by mapping that
 * fragment class to this file's subcomponent builder in the fragment-injector multibinding map.
 * The nested subcomponent then injects each fragment instance handed to it.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.studio.DraftListFragment;

@Module(subcomponents = DraftListFragmentModule.DraftListFragmentSubcomponent.class)
public abstract class DraftListFragmentModule {

    private DraftListFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(DraftListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindDraftListFragmentInjectorFactory(DraftListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface DraftListFragmentSubcomponent
            extends AndroidInjector<DraftListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<DraftListFragment> {
        }
    }
}
