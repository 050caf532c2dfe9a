/*
 * Makes ProfileTemplateListFragment injectable by binding this file's subcomponent builder into
 * the fragment-injector map under that fragment's class. When injection is requested for such a
 * fragment, the builder creates this file's subcomponent, which fills the fragment's fields.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent.class)
public abstract class ProfileTemplateListFragmentModule {

    private ProfileTemplateListFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProfileTemplateListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindProfileTemplateListFragmentInjectorFactory(ProfileTemplateListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ProfileTemplateListFragmentSubcomponent
            extends AndroidInjector<ProfileTemplateListFragment> {
        /**
         * Inherits the seed-instance methods of AndroidInjector.Builder, so it declares no members
         * of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<ProfileTemplateListFragment> {
        }
    }
}
