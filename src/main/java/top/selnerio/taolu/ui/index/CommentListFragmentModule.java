/*
 * Registers the injector for CommentListFragment with Dagger Android, so that fragment can have
 * its fields injected.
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
    subcomponents = CommentListFragmentModule.CommentListFragmentSubcomponent.class
)
public abstract class CommentListFragmentModule {
  /**
   * The module holds only abstract bindings, and the private constructor keeps it from being
   * instantiated.
   */
  private CommentListFragmentModule() {
  }

  /**
   * The subcomponent Builder is bound as an AndroidInjector.Factory and put into a map keyed by
   * CommentListFragment.class. Dagger Android looks that map up when a fragment of that class asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      CommentListFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
      CommentListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CommentListFragmentSubcomponent extends AndroidInjector<CommentListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentListFragment> {
    }
  }
}
