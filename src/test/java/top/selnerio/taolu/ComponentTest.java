/*
 * Checks that the app's dependency component can build everything it maps. Every activity and
 * fragment class that the dispatching injectors hold a factory for is created with its no-arg
 * constructor and injected, and all its @Inject fields, inherited ones included, must be non-null.
 * The injector keys come from the private field "injectorFactories" and the view model creators
 * from the factory's private field "creators", read by reflection, so renaming those fields breaks
 * the test. Activities go first, because the fragment injector is taken from the launched
 * activity. The view model factory found while injecting fragments then creates every mapped view
 * model class.
 */
package top.selnerio.taolu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.junit.Test;

import dagger.android.DispatchingAndroidInjector;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * The hand-written component (application/TaoApplicationComponent) builds everything it maps:
 * every activity and fragment it has an injector for gets all its @Inject fields, and the view
 * model factory builds every view model it maps (with their repositories, DAOs and APIs).
 */
public class ComponentTest extends AppTest {

    @Test
    public void injectsEveryActivityAndFragmentAndBuildsEveryViewModel() throws Exception {
        skipIntro();
        // The app is launched so that the activity field exists and the component is built before
        // injectors are read.
        launch();
        List<String> done = new ArrayList<>();

        DispatchingAndroidInjector<Activity> activities = app().activityInjector();
        for (Class<?> type : injectorKeys(activities)) {
            // Activities are created directly, outside any lifecycle; injection only fills their
            // fields.
            Activity activity = (Activity) type.getDeclaredConstructor().newInstance();
            activities.inject(activity);
            assertInjected(activity);
            done.add(type.getSimpleName());
        }
        // Exactly three activity injectors are expected, and MainActivity must be one of them.
        assertTrue(done.toString(), done.contains("MainActivity") && done.size() == 3);

        ViewModelFactory viewModelFactory = null;
        DispatchingAndroidInjector<Fragment> fragments = (DispatchingAndroidInjector<Fragment>) activity.supportFragmentInjector();
        for (Class<?> type : injectorKeys(fragments)) {
            Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
            fragments.inject(fragment);
            // Any injected fragment may supply the view model factory; the last one found is the
            // one kept.
            for (Object value : assertInjected(fragment)) {
                if (value instanceof ViewModelFactory) {
                    viewModelFactory = (ViewModelFactory) value;
                }
            }
            done.add(type.getSimpleName());
        }
        // Three activities plus 31 fragments. Adding or removing an injector entry changes this
        // count.
        assertEquals(done.toString(), 3 + 31, done.size());

        assertNotNull(viewModelFactory);
        Map<Class<? extends ViewModel>, ?> creators = field(viewModelFactory, "creators");
        assertTrue(creators.size() > 20);
        for (Class<? extends ViewModel> type : creators.keySet()) {
            // create must return an instance of the key's class for every mapped view model, which
            // makes every dependency of each one get built.
            assertTrue(type.getName(), type.isInstance(viewModelFactory.create(type)));
        }
        settle(500);
    }

    private static List<Class<?>> injectorKeys(DispatchingAndroidInjector<?> injector) throws Exception {
        Map<Class<?>, ?> factories = field(injector, "injectorFactories");
        // The keys are copied into a new list, so looping over it does not depend on the map
        // afterwards.
        return new ArrayList<>(factories.keySet());
    }

    /** Checks that every @Inject field of the object (its superclasses too) is set; returns them. */
    private static List<Object> assertInjected(Object target) throws Exception {
        List<Object> values = new ArrayList<>();
        // Walks the class chain up to Object, so @Inject fields declared in base classes are
        // checked as well.
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Inject.class)) {
                    f.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(target));
                    values.add(f.get(target));
                }
            }
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there, not inherited.
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(target);
    }
}
