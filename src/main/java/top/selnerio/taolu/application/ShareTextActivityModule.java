/*
 * Adds ShareTextActivity to the activity injector map: the key is ShareTextActivity.class and the
 * value is the Builder of ShareTextActivitySubcomponent, which injects the activity's members.
 */
package top.selnerio.taolu.application;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.ShareTextActivity;

/**
 * The injector subcomponent of ShareTextActivity, mapped under its class key.
 */
@Module(subcomponents = ShareTextActivityModule.ShareTextActivitySubcomponent.class)
public abstract class ShareTextActivityModule {
    private ShareTextActivityModule() {
    }

    /**
     * An activity whose class is not a key in this map cannot be injected through the dispatching
     * injector.
     */
    @Binds
    @IntoMap
    @ActivityKey(ShareTextActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindShareTextActivityInjectorFactory(ShareTextActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ShareTextActivitySubcomponent extends AndroidInjector<ShareTextActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShareTextActivity> {
        }
    }
}
