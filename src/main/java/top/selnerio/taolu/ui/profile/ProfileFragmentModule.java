/*
 * Wires ProfileFragment into Dagger's Android injection: the fragment class is the map key, this
 * file's subcomponent builder is the value, and the subcomponent built from that builder injects
 * the fragment.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileFragmentModule.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentModule {

    private ProfileFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindProfileFragmentInjectorFactory(ProfileFragmentSubcomponent.Builder builder);

    /**
     * Its generated implementation only ever injects ProfileFragment instances.
     */
    @Subcomponent
    public interface ProfileFragmentSubcomponent
            extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
