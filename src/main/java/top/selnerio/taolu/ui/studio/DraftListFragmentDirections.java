/*
 * Builds the navigation request from the draft list to the edit-template screen, carrying the
 * project id and check-step flag that EditTemplateFragmentArgs reads.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;
import android.support.annotation.NonNull;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

public class DraftListFragmentDirections {

    @NonNull
    public static ToEditTemplateAction toEditTemplate() {
        return new ToEditTemplateAction();
    }

    public static class ToEditTemplateAction implements NavDirections {
        private int projectId;
        private boolean checkStep;

        public ToEditTemplateAction() {
            // default values for arguments
            projectId = 0;
            checkStep = false;
        }

        @NonNull
        public ToEditTemplateAction setProjectId(int projectId) {
            // For example, toEditTemplate().setProjectId(12) yields a bundle with projectId 12 and
            // checkStep false, because checkStep keeps its constructor default.
            this.projectId = projectId;
            // fluent setter support
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToEditTemplateAction setCheckStep(boolean checkStep) {
            this.checkStep = checkStep;
            // fluent setter support
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public int getActionId() {
            // This route id differs from the one in CreateTemplateUserInfoFragmentDirections,
            // although both actions carry identical arguments.
            return R.id.action_draftListFragment_to_editTemplateFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Both keys are written on every call, so the receiver cannot tell a default from a
            // value that was set explicitly.
            Bundle __outBundle = new Bundle();
            __outBundle.putInt("projectId", this.projectId);
            __outBundle.putBoolean("checkStep", this.checkStep);
            return __outBundle;
        }
    }


}
