/*
 * Wires SearchFragment into dagger.android by hand: a subcomponent that injects it, a builder for
 * that subcomponent, and a binding that adds the builder to the fragment injector map under
 * SearchFragment.class. It supplies no dependencies itself.
 */
package top.selnerio.taolu.ui.search;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 提供 SearchFragment 的注入框架（Subcomponent），该Module中只定义注入目标，不提供依赖项（因此是抽象类）
 */
@Module(subcomponents = SearchFragmentSubcomponentModule.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentSubcomponentModule {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations.
     */
    private SearchFragmentSubcomponentModule() {}

    @Subcomponent
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

        @Subcomponent.Builder
        abstract class SearchFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchFragment> {

        }
    }

    /**
     * The map key lets an injector lookup for a SearchFragment find this builder, which serves as
     * its injector factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(SearchFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindSearchFragmentInjectorFactory(SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder builder);
}
