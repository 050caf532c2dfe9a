/*
 * Lets ShareImageActivity be injected: Dagger builds ShareImageActivitySubcomponent from its
 * Builder, and the @Binds @IntoMap method files that Builder as the injector factory for the key
 * ShareImageActivity.class.
 */
package top.selnerio.taolu.application;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ShareImageActivity;

/**
 * The injector subcomponent of ShareImageActivity, mapped under its class key.
 */
@Module(subcomponents = ShareImageActivityModule.ShareImageActivitySubcomponent.class)
public abstract class ShareImageActivityModule {
    private ShareImageActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ShareImageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindShareImageActivityInjectorFactory(ShareImageActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ShareImageActivitySubcomponent extends AndroidInjector<ShareImageActivity> {

        /**
         * The builder takes the activity instance as its seed before building, so the subcomponent
         * injects that very activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareImageActivity> {
        }
    }
}
