/*
 * Wires ShareFragment into dagger.android by hand: a subcomponent that injects it, a builder for
 * that subcomponent, and a binding that adds the builder to the fragment injector map under
 * ShareFragment.class. It supplies no dependencies itself.
 */
package top.selnerio.taolu.ui.share;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 提供 ShareFragment 的注入框架（Subcomponent），该Module中只定义注入目标，不提供依赖项（因此是抽象类）
 */
@Module(subcomponents = ShareFragmentSubcomponentModule.ShareFragmentSubcomponent.class)
public abstract class ShareFragmentSubcomponentModule {

  /**
   * Private so the module is never instantiated; Dagger only reads its annotations.
   */
  private ShareFragmentSubcomponentModule() {
  }

  @Subcomponent
  public interface ShareFragmentSubcomponent extends AndroidInjector<ShareFragment> {

    @Subcomponent.Builder
    abstract class ShareFragmentSubcomponentBuilder extends AndroidInjector.Builder<ShareFragment> {

    }
  }

  /**
   * The map key lets an injector lookup for a ShareFragment find this builder, which serves as its
   * injector factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShareFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
  bindShareFragmentInjectorFactory(ShareFragmentSubcomponent.ShareFragmentSubcomponentBuilder builder);
}
