/*
 * Registers SubmitFragment's injector by placing its subcomponent builder into the
 * fragment-injector map under SubmitFragment's class.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubmitFragmentModule.SubmitFragmentSubcomponent.class)
public abstract class SubmitFragmentModule {

  @Subcomponent
  public interface SubmitFragmentSubcomponent extends AndroidInjector<SubmitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubmitFragment> {}
  }

  /**
   * When SubmitFragment asks to be injected, the dispatching injector looks up this entry, builds
   * a subcomponent from the builder and injects the fragment's fields.
   */
  @Binds
  @IntoMap
  @FragmentKey(SubmitFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindSubmitFragmentInjectorFactory(
      SubmitFragmentSubcomponent.Builder builder);

  private SubmitFragmentModule() {}
}
