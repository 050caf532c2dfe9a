/*
 * Registers the injector for TemplateFragment with Dagger Android through a subcomponent and a map
 * binding.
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
    subcomponents = TemplateFragmentModule.TemplateFragmentSubcomponent.class
)
public abstract class TemplateFragmentModule {
  private TemplateFragmentModule() {
  }

  /**
   * The subcomponent Builder, which is an AndroidInjector.Factory, goes into the map under
   * TemplateFragment.class for the dispatching injector to find.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      TemplateFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
      TemplateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TemplateFragmentSubcomponent extends AndroidInjector<TemplateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TemplateFragment> {
    }
  }
}
