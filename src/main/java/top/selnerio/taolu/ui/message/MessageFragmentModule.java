package top.selnerio.taolu.ui.message;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageFragmentModule.MessageFragmentSubcomponent.class)
public abstract class MessageFragmentModule {

    /**
     * Never instantiated, because the module has only abstract bindings.
     */
    private MessageFragmentModule() {
    }

    /**
     * Binds the subcomponent builder as the injector factory for MessageFragment, keyed by that
     * exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(MessageFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindMessageFragmentInjectorFactory(MessageFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MessageFragmentSubcomponent
            extends AndroidInjector<MessageFragment> {
        /**
         * No members of its own. The inherited seedInstance receives the fragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<MessageFragment> {
        }
    }
}
