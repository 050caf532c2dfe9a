/*
 * Marks SearchFragment for a generated dagger.android injector; supplies no bindings.
 */
package top.selnerio.taolu.ui.search;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 定义Fragment的注入目标，不参与提供依赖项
 */
@Module
public abstract class SearchFragmentModule {

    @ContributesAndroidInjector
    abstract SearchFragment contributeSearchFragment();

}
