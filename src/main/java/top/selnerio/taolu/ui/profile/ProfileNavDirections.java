/*
 * Static helpers return NavDirections for the two actions that leave the profile detail screen,
 * one to the draft list and one to the about screen. Neither action carries arguments, so each
 * getArguments returns a new empty Bundle.
 */
package top.selnerio.taolu.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

public class ProfileNavDirections {

    public static ToDraftListFragmentAction toDraftList() {
        return new ToDraftListFragmentAction();
    }

    public static ToAboutFragmentAction toAboutFragment() {
        return new ToAboutFragmentAction();
    }

    public static class ToAboutFragmentAction implements NavDirections {

        @Override
        public int getActionId() {
            return R.id.action_profileDetailFragment_to_aboutFragment;
        }

        @Override
        public Bundle getArguments() {
            return new Bundle();
        }
    }

    public static class ToDraftListFragmentAction implements NavDirections {

        @Override
        public int getActionId() {
            return R.id.action_profileDetailFragment_to_draftListFragment;
        }

        @Override
        public Bundle getArguments() {
            return new Bundle();
        }
    }
}
