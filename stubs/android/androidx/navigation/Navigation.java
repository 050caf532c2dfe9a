/*
 * Stand-in for androidx.navigation.Navigation (Navigation component): finds the NavController
 * that the nav host (androidx.navigation.fragment.NavHostFragment stand-in) has put on a view.
 */
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

public final class Navigation {

    private Navigation() {
    }

    /** The controller of the nav host that holds this view (the view itself or a parent). */
    public static NavController findNavController(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id_nav_controller_view_tag);
            if (tag instanceof NavController) {
                return (NavController) tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    /** The controller of the nav host holding the activity's view with the given id. */
    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        }
        return findNavController(view);
    }

    /** Puts a controller on a view, so that views inside it find it. */
    public static void setViewNavController(View view, NavController controller) {
        view.setTag(R.id_nav_controller_view_tag, controller);
    }

    /** View tag key (a resource-shaped id, as View.setTag(int, Object) requires). */
    static final class R {
        static final int id_nav_controller_view_tag = 0x7f7f0001;
    }
}
