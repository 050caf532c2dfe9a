/*
 * Enables injection for ProfileDetailFragment. The map binding keys this file's subcomponent
 * builder by the fragment class, so a lookup for that class finds the builder. The builder then
 * creates the subcomponent that injects the fragment instance.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.class)
public abstract class ProfileDetailFragmentModule {

    private ProfileDetailFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProfileDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindProfileDetailFragmentInjectorFactory(ProfileDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ProfileDetailFragmentSubcomponent
            extends AndroidInjector<ProfileDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<ProfileDetailFragment> {
        }
    }
}
