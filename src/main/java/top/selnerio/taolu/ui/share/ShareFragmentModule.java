/*
 * Marks ShareFragment for a generated dagger.android injector; supplies no bindings.
 */
package top.selnerio.taolu.ui.share;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 定义Fragment的注入目标，不参与提供依赖项
 */
@Module
public abstract class ShareFragmentModule {

    @ContributesAndroidInjector
    abstract ShareFragment contributeShareFragment();

}
