/*
 * Stand-in for androidx.navigation.fragment.NavHostFragment (Navigation component), for
 * android.support fragments: a container whose child fragments are the destinations of a graph
 * in res/xml, shown by its NavController. The activity routes the Back key to
 * getNavController().popBackStack().
 */
package androidx.navigation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {

    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_NAV_CONTROLLER_STATE = "android-support-nav:fragment:navControllerState";

    private NavController navController;

    public static NavHostFragment create(int graphResId) {
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        NavHostFragment result = new NavHostFragment();
        result.setArguments(args);
        return result;
    }

    public NavController getNavController() {
        return navController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(getContext(), getChildFragmentManager(), getId());
        // The graph comes only from the arguments that create() sets. The library's host also
        // reads app:navGraph from a layout <fragment> tag, which this one does not, so it must be
        // added from code.
        int graphId = getArguments().getInt(KEY_GRAPH_ID);
        if (savedInstanceState != null && savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE) != null) {
            navController.restoreState(graphId, savedInstanceState.getBundle(KEY_NAV_CONTROLLER_STATE));
        } else {
            navController.setGraph(graphId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        // The destinations go into this view: the child FragmentManager finds it by the id the
        // host was added with.
        frameLayout.setId(getId());
        return frameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        // Added from code into a container with the same id: that container gets it too, so
        // Navigation.findNavController(activity, id) finds it.
        if (view.getParent() instanceof View && ((View) view.getParent()).getId() == view.getId()) {
            Navigation.setViewNavController((View) view.getParent(), navController);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(KEY_NAV_CONTROLLER_STATE, navController.saveState());
    }
}
