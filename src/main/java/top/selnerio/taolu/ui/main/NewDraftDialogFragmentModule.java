package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.model.template.studio.NewDraftDialogFragment;

/**
 * Builds the NewDraftDialogFragment injector subcomponent by hand and maps it under that
 * fragment's class key. If another installed module maps the same key, Dagger rejects the
 * duplicate.
 */
@Module(subcomponents = NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent.class)
public abstract class NewDraftDialogFragmentModule {
    private NewDraftDialogFragmentModule() {
    }

    /**
     * The Builder can serve as the map value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewDraftDialogFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindNewDraftDialogFragmentInjector(NewDraftDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface NewDraftDialogFragmentSubcomponent extends AndroidInjector<NewDraftDialogFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewDraftDialogFragment> {
        }
    }
}
