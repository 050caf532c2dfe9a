/*
 * Registers an injector for EditTemplateFragment by binding its subcomponent builder, as an
 * AndroidInjector.Factory, into the fragment-injector map keyed by EditTemplateFragment's class.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = EditTemplateFragmentModule.EditTemplateFragmentSubcomponent.class)
public abstract class EditTemplateFragmentModule {

  /**
   * Listing this subcomponent in the module annotation is what lets Dagger build it as a child of
   * whichever component installs this module.
   */
  @Subcomponent
  public interface EditTemplateFragmentSubcomponent extends AndroidInjector<EditTemplateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditTemplateFragment> {}
  }

  @Binds
  @IntoMap
  @FragmentKey(EditTemplateFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindEditTemplateFragmentInjectorFactory(
      EditTemplateFragmentSubcomponent.Builder builder);

  private EditTemplateFragmentModule() {}
}
