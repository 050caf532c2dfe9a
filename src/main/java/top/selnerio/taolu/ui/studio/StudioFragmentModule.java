/*
 * Each abstract method tells Dagger to create an injector subcomponent for the fragment type it
 * returns and to bind it into the fragment-injector map; seven fragments are covered this way.
 */
package top.selnerio.taolu.ui.studio;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import top.selnerio.taolu.ui.backgroundimage.BgiFragment;
import top.selnerio.taolu.ui.music.MusicFragment;

/**
 * 为各 Fragment 生成注入器
 */
@Module
public abstract class StudioFragmentModule {
    @ContributesAndroidInjector
    abstract CreateTemplateUserInfoFragment contributeCreateTemplateUserInfoFragment();

    @ContributesAndroidInjector
    abstract EditTemplateFragment contributeEditTemplateFragment();

    @ContributesAndroidInjector
    abstract TemplatePreviewFragment contributeTemplatePreviewFragment();

    @ContributesAndroidInjector
    abstract CoversFragment contributeCoversFragment();

    @ContributesAndroidInjector
    abstract MusicFragment contributeMusicFragment();

    @ContributesAndroidInjector
    abstract BgiFragment contributeBgiFragment();

   /**
    * These methods are never called and only their return types matter, so supporting another
    * fragment means adding one more method of the same form.
    */
   @ContributesAndroidInjector
   abstract SubmitFragment contributeSubmitFragment();
}
