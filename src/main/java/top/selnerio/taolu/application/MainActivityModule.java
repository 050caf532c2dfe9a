/*
 * Registers how MainActivity is injected: the subcomponent's Builder is bound into the map of
 * activity injector factories under MainActivity.class, where DispatchingAndroidInjector looks it
 * up when the activity asks to be injected.
 */
package top.selnerio.taolu.application;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import top.selnerio.taolu.MainActivity;

/**
 * The injector subcomponent of MainActivity, mapped under its class key.
 */
@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
    /**
     * Private: the module only holds abstract bindings and is never instantiated.
     */
    private MainActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
