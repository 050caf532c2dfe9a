package top.selnerio.taolu.ui.message;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentMessageFragmentModule.CommentMessageFragmentSubcomponent.class)
public abstract class CommentMessageFragmentModule {

    /**
     * Never instantiated, because the module has only abstract bindings.
     */
    private CommentMessageFragmentModule() {
    }

    /**
     * Binds the subcomponent builder as the injector factory for CommentMessageFragment, keyed by that
     * exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(CommentMessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindCommentMessageFragmentInjectorFactory(CommentMessageFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CommentMessageFragmentSubcomponent
            extends AndroidInjector<CommentMessageFragment> {
        /**
         * No members of its own. The inherited seedInstance receives the fragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CommentMessageFragment> {
        }
    }
}
