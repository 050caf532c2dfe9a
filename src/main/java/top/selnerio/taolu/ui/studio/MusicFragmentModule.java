/*
 * Registers an injector for MusicFragment, a fragment from another package, by binding its
 * subcomponent builder into the fragment-injector map under MusicFragment's class.
 */
package top.selnerio.taolu.ui.studio;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.music.MusicFragment;

@Module(subcomponents = MusicFragmentModule.MusicFragmentSubcomponent.class)
public abstract class MusicFragmentModule {

  @Subcomponent
  public interface MusicFragmentSubcomponent extends AndroidInjector<MusicFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MusicFragment> {}
  }

  /**
   * The map key is the class object, so lookup matches the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(MusicFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindMusicFragmentInjectorFactory(
      MusicFragmentSubcomponent.Builder builder);

  private MusicFragmentModule() {}
}
