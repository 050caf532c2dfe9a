/*
 * Stand-in for androidx.navigation.NavController (Navigation component), for android.support
 * fragments: reads the navigation graph from an xml resource (<navigation app:startDestination>,
 * <fragment android:id android:name> with nested <action>, and global <action>s with
 * app:destination, app:popUpTo, app:popUpToInclusive) and shows each destination by replacing
 * the fragment in the nav host's container, one FragmentManager back stack record per entry.
 */
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

public class NavController {

    private static final String KEY_BACK_STACK_IDS = "android-support-nav:controller:backStackIds";
    private static final String KEY_BACK_STACK_NAMES = "android-support-nav:controller:backStackNames";

    /** One <action> of the graph. */
    static final class Action {
        final int destinationId;
        final int popUpTo;
        final boolean popUpToInclusive;

        Action(int destinationId, int popUpTo, boolean popUpToInclusive) {
            this.destinationId = destinationId;
            this.popUpTo = popUpTo;
            this.popUpToInclusive = popUpToInclusive;
        }
    }

    /** One shown destination; name is its FragmentManager back stack record (null for the first). */
    private static final class Entry {
        final NavDestination destination;
        final String name;

        Entry(NavDestination destination, String name) {
            this.destination = destination;
            this.name = name;
        }
    }

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final SparseArray<NavDestination> destinations = new SparseArray<>();
    private final SparseArray<Action> globalActions = new SparseArray<>();
    private final ArrayList<Entry> backStack = new ArrayList<>();
    private int startDestinationId;
    private int nextEntry;

    /**
     * The library's NavController is built from a Context alone and shows destinations through
     * navigators; this one is given the FragmentManager and container id and runs the fragment
     * transactions itself.
     */
    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Reads the graph and shows its start destination. */
    public void setGraph(int graphResId) {
        readGraph(graphResId);
        backStack.clear();
        NavDestination start = destinations.get(startDestinationId);
        if (start == null) {
            throw new IllegalArgumentException("the start destination of the graph is unknown");
        }
        Fragment fragment = Fragment.instantiate(context, start.getClassName(), new Bundle());
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        backStack.add(new Entry(start, null));
    }

    /** Reads the graph again and takes the back stack saved by {@link #saveState()}. */
    public void restoreState(int graphResId, Bundle state) {
        readGraph(graphResId);
        backStack.clear();
        int[] ids = state.getIntArray(KEY_BACK_STACK_IDS);
        String[] names = state.getStringArray(KEY_BACK_STACK_NAMES);
        for (int i = 0; i < ids.length; i++) {
            backStack.add(new Entry(destinations.get(ids[i]), names[i]));
        }
        nextEntry = ids.length;
    }

    public Bundle saveState() {
        int[] ids = new int[backStack.size()];
        String[] names = new String[backStack.size()];
        for (int i = 0; i < backStack.size(); i++) {
            ids[i] = backStack.get(i).destination.getId();
            names[i] = backStack.get(i).name;
        }
        Bundle state = new Bundle();
        state.putIntArray(KEY_BACK_STACK_IDS, ids);
        state.putStringArray(KEY_BACK_STACK_NAMES, names);
        return state;
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    /**
     * resId is an action of the current destination, a global action, or a destination id.
     */
    public void navigate(int resId, Bundle args) {
        NavDestination current = getCurrentDestination();
        Action action = current != null ? current.actions.get(resId) : null;
        if (action == null) {
            action = globalActions.get(resId);
        }
        int destinationId = action != null ? action.destinationId : resId;
        NavDestination destination = destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("navigation destination "
                    + context.getResources().getResourceName(resId)
                    + " is unknown to this NavController");
        }
        if (action != null && action.popUpTo != 0) {
            popBackStack(action.popUpTo, action.popUpToInclusive);
        }
        Fragment fragment = Fragment.instantiate(context, destination.getClassName(),
                args != null ? args : new Bundle());
        String name = "nav-" + (nextEntry++);
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(name)
                .commit();
        backStack.add(new Entry(destination, name));
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    /** Goes back one destination; false when the start destination is the only one left. */
    public boolean navigateUp() {
        return popBackStack();
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        popFrom(backStack.size() - 1);
        return true;
    }

    /**
     * Pops the destinations above the last entry of destinationId (and that entry too when
     * inclusive). False when it is not on the back stack or nothing would be popped.
     */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.getId() == destinationId) {
                int first = inclusive ? i : i + 1;
                if (first < 1 || first >= backStack.size()) {
                    return false;
                }
                popFrom(first);
                return true;
            }
        }
        return false;
    }

    private void popFrom(int first) {
        fragmentManager.popBackStack(backStack.get(first).name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        while (backStack.size() > first) {
            backStack.remove(backStack.size() - 1);
        }
    }

    /**
     * Only <fragment> tags become destinations; <activity> destinations and the <argument> and
     * <deepLink> tags, which the library reads too, are passed over.
     */
    private void readGraph(int graphResId) {
        destinations.clear();
        globalActions.clear();
        XmlResourceParser parser = context.getResources().getXml(graphResId);
        try {
            NavDestination destination = null;
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("navigation".equals(tag)) {
                        startDestinationId = resourceAttribute(parser, "startDestination");
                    } else if ("fragment".equals(tag)) {
                        destination = new NavDestination(resourceAttribute(parser, "id"),
                                stringAttribute(parser, "name"));
                        destinations.put(destination.getId(), destination);
                    } else if ("action".equals(tag)) {
                        // Only destination, popUpTo and popUpToInclusive are read from an action;
                        // launchSingleTop and the enter and exit animations that the library
                        // applies are not.
                        Action action = new Action(resourceAttribute(parser, "destination"),
                                resourceAttribute(parser, "popUpTo"),
                                booleanAttribute(parser, "popUpToInclusive"));
                        (destination != null ? destination.actions : globalActions)
                                .put(resourceAttribute(parser, "id"), action);
                    }
                } else if (type == XmlPullParser.END_TAG && "fragment".equals(parser.getName())) {
                    destination = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("cannot read the navigation graph", e);
        } finally {
            parser.close();
        }
    }

    private static int resourceAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String stringAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static boolean booleanAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeBooleanValue(i, false);
            }
        }
        return false;
    }
}
