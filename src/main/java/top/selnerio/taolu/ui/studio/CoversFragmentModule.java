/*
 * Registers an injector for CoversFragment by putting its subcomponent builder into the
 * fragment-injector map, keyed by CoversFragment's class.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoversFragmentModule.CoversFragmentSubcomponent.class)
public abstract class CoversFragmentModule {

  /**
   * With no modules of its own, this subcomponent can only supply what its parent component
   * already binds.
   */
  @Subcomponent
  public interface CoversFragmentSubcomponent extends AndroidInjector<CoversFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoversFragment> {}
  }

  @Binds
  @IntoMap
  @FragmentKey(CoversFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindCoversFragmentInjectorFactory(
      CoversFragmentSubcomponent.Builder builder);

  private CoversFragmentModule() {}
}
