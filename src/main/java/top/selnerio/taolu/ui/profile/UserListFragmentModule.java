/*
 * Connects UserListFragment to Dagger injection: the binding maps the fragment class to this
 * file's subcomponent builder, and the nested subcomponent, built on request, injects that
 * fragment's fields.
 */
package top.selnerio.taolu.ui.profile;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserListFragmentModule.UserListFragmentSubcomponent.class)
public abstract class UserListFragmentModule {

    private UserListFragmentModule() {
    }

    /**
     * The fragment-class key must be unique within the map, or Dagger reports a duplicate binding.
     */
    @Binds
    @IntoMap
    @FragmentKey(UserListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindUserListFragmentInjectorFactory(UserListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UserListFragmentSubcomponent
            extends AndroidInjector<UserListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<UserListFragment> {
        }
    }
}
