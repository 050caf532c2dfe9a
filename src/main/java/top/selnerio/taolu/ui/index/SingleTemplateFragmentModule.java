/*
 * Registers the injector for SingleTemplateFragment with Dagger Android through a subcomponent and
 * a map binding keyed by the fragment class.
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
    subcomponents = SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent.class
)
public abstract class SingleTemplateFragmentModule {
  private SingleTemplateFragmentModule() {
  }

  /**
   * The subcomponent builder serves as the AndroidInjector.Factory for SingleTemplateFragment,
   * stored in the fragment-injector map under that class.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      SingleTemplateFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
      SingleTemplateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SingleTemplateFragmentSubcomponent extends AndroidInjector<SingleTemplateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleTemplateFragment> {
    }
  }
}
