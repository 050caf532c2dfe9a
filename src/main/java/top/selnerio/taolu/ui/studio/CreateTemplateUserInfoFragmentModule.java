/*
 * Gives CreateTemplateUserInfoFragment a Dagger Android injector that the dispatching injector can
 * find by the fragment's class.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for CreateTemplateUserInfoFragment. That injector fills its fields
 * through CreateTemplateUserInfoFragment_MembersInjector's providers.
 */
@Module(subcomponents = CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent.class)
public abstract class CreateTemplateUserInfoFragmentModule {

  @Subcomponent
  public interface CreateTemplateUserInfoFragmentSubcomponent extends AndroidInjector<CreateTemplateUserInfoFragment> {
    /**
     * The builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it
     * can be bound directly as the map's factory type.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTemplateUserInfoFragment> {}
  }

  /**
   * This map entry is what the dispatching injector looks up, so its key must be the fragment's
   * own class, not a superclass.
   */
  @Binds
  @IntoMap
  @FragmentKey(CreateTemplateUserInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindCreateTemplateUserInfoFragmentInjectorFactory(
      CreateTemplateUserInfoFragmentSubcomponent.Builder builder);

  private CreateTemplateUserInfoFragmentModule() {}
}
