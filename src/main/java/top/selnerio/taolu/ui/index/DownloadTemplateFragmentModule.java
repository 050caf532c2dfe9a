/*
 * Registers the injector for DownloadTemplateFragment with Dagger Android through a subcomponent
 * and a map binding.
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
    subcomponents = DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent.class
)
public abstract class DownloadTemplateFragmentModule {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private DownloadTemplateFragmentModule() {
  }

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, which lets the subcomponent
   * builder be bound as the factory. It goes into the map under DownloadTemplateFragment.class,
   * where the dispatching injector finds it.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      DownloadTemplateFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(
      DownloadTemplateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadTemplateFragmentSubcomponent extends AndroidInjector<DownloadTemplateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadTemplateFragment> {
    }
  }
}
