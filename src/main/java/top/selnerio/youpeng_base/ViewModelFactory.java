/*
 * Creates view models for ViewModelProvider by looking up the requested class in an injected map
 * of providers and calling get() on the match. The lookup is by exact class, so a class with no
 * binding throws IllegalArgumentException.
 */
package top.selnerio.youpeng_base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds every view model from the map the component binds, keyed by view model class.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // This unchecked cast holds only while each map key is bound to a provider of that same
        // class.
        return (T) creator.get();
    }
}
