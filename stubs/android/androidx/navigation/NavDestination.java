/*
 * Stand-in for androidx.navigation.NavDestination (Navigation component): one <fragment>
 * destination of the graph (res/xml), with the actions that start from it.
 */
package androidx.navigation;

import android.util.SparseArray;

public class NavDestination {

    private final int id;
    private final String className;
    final SparseArray<NavController.Action> actions = new SparseArray<>();

    NavDestination(int id, String className) {
        this.id = id;
        this.className = className;
    }

    public int getId() {
        return id;
    }

    /** Fully qualified name of the destination's fragment class. */
    public String getClassName() {
        return className;
    }
}
