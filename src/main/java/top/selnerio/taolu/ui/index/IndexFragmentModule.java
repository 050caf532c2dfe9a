/*
 * Registers the injector for IndexFragment with Dagger Android, using a subcomponent whose builder
 * serves as the fragment's injector factory.
 */
package top.selnerio.taolu.ui.index;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = IndexFragmentModule.IndexFragmentSubcomponent.class
)
public abstract class IndexFragmentModule {
  private IndexFragmentModule() {
  }

  /**
   * Binding into the map under IndexFragment.class is how the dispatching injector picks this
   * factory when IndexFragment is injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(
      IndexFragment.class
  )
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(IndexFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IndexFragment> {
    }
  }
}
