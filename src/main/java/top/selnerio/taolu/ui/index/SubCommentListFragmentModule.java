/*
 * Registers the injector for SubCommentListFragment with Dagger Android, so the fragment can be
 * injected when it is attached.
 */
package top.selnerio.taolu.ui.index;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SubCommentListFragmentModule.SubCommentListFragmentSubcomponent.class
)
public abstract class SubCommentListFragmentModule {
  private SubCommentListFragmentModule() {
  }

  /**
   * The map key SubCommentListFragment.class decides which factory is used. Injecting a subclass
   * does not match this entry, because the lookup uses the exact runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      SubCommentListFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
      SubCommentListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SubCommentListFragmentSubcomponent extends AndroidInjector<SubCommentListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubCommentListFragment> {
    }
  }
}
