/*
 * Gives BgiFragment its own Dagger Android injector by declaring a subcomponent and placing its
 * builder in the fragment-injector map under BgiFragment's class, where the dispatching injector
 * finds it.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.backgroundimage.BgiFragment;

@Module(subcomponents = BgiFragmentModule.BgiFragmentSubcomponent.class)
public abstract class BgiFragmentModule {

  @Subcomponent
  public interface BgiFragmentSubcomponent extends AndroidInjector<BgiFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BgiFragment> {}
  }

  /**
   * The builder can be bound as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(BgiFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindBgiFragmentInjectorFactory(
      BgiFragmentSubcomponent.Builder builder);

  private BgiFragmentModule() {}
}
