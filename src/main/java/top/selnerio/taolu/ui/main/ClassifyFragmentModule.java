/*
 * Lets dagger.android inject ClassifyFragment. It declares a subcomponent for ClassifyFragment and
 * adds that subcomponent's builder to the map of fragment injector factories under the key
 * ClassifyFragment.class, where the injector is looked up when a ClassifyFragment is injected.
 */
package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.classify.ClassifyFragment;

@Module(subcomponents = ClassifyFragmentModule.ClassifyFragmentSubcomponent.class)
public abstract class ClassifyFragmentModule {
    /**
     * The constructor is private because the module only holds abstract declarations and is never
     * instantiated.
     */
    private ClassifyFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ClassifyFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindClassifyFragmentInjector(ClassifyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ClassifyFragmentSubcomponent extends AndroidInjector<ClassifyFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ClassifyFragment> {
        }
    }
}
