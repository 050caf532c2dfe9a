/*
 * Each @ContributesAndroidInjector method makes Dagger create an injecting subcomponent for that
 * fragment type. The module also aliases MainTabsState.TabNavigator to MainFragment.
 */
package top.selnerio.taolu.ui.main;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import top.selnerio.taolu.model.template.studio.NewDraftDialogFragment;
import top.selnerio.taolu.ui.classify.ClassifyFragment;
import top.selnerio.taolu.ui.classify.TianGouFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

@Module
public abstract class MainFragmentModule {

  /**
   * A request for MainTabsState.TabNavigator is answered with the MainFragment instance, so it can
   * only be resolved in a graph where a MainFragment is bound.
   */
  @Binds
  abstract MainTabsState.TabNavigator bindMainFragmentInjector(MainFragment mainFragment);

  @ContributesAndroidInjector
  abstract MainFragment contributeMainFragment();

  @ContributesAndroidInjector
  abstract ClassifyFragment contributeClassifyFragment();

  @ContributesAndroidInjector
  abstract TianGouFragment contributeTianGouFragment();

  @ContributesAndroidInjector
  abstract NewDraftDialogFragment contributeStudioFragment();

  @ContributesAndroidInjector
  abstract MakeIntroTemplateFragment contributeMakeIntroTemplateFragment();
}
