package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;

/**
 * Builds the MakeIntroTemplateFragment injector subcomponent by hand and maps its Builder under
 * that fragment's class key. A component accepts only one such entry per key.
 */
@Module(subcomponents = MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent.class)
public abstract class MakeIntroTemplateFragmentModule {
    private MakeIntroTemplateFragmentModule() {
    }

    /**
     * The binding works because AndroidInjector.Builder implements AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(MakeIntroTemplateFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindMakeIntroTemplateFragmentInjector(MakeIntroTemplateFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MakeIntroTemplateFragmentSubcomponent extends AndroidInjector<MakeIntroTemplateFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MakeIntroTemplateFragment> {
        }
    }
}
