/*
 * Registers TemplatePreviewFragment's injector: the subcomponent declared below is listed in the
 * module annotation, and its builder is bound into the fragment-injector map.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent.class)
public abstract class TemplatePreviewFragmentModule {

  @Subcomponent
  public interface TemplatePreviewFragmentSubcomponent extends AndroidInjector<TemplatePreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TemplatePreviewFragment> {}
  }

  @Binds
  @IntoMap
  @FragmentKey(TemplatePreviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindTemplatePreviewFragmentInjectorFactory(
      TemplatePreviewFragmentSubcomponent.Builder builder);

  /**
   * The private constructor blocks instantiation, and Dagger needs no instance because the module
   * holds only an abstract binding.
   */
  private TemplatePreviewFragmentModule() {}
}
