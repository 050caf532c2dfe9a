/*
 * Holds the project id and check-step flag for the edit-template screen, either read from an
 * argument bundle with fromBundle or assembled with Builder. Both paths start from projectId 0 and
 * checkStep false. toBundle writes the values back under the same keys, so
 * fromBundle(args.toBundle()) gives equal values.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class EditTemplateFragmentArgs {


    private int projectId; //=0

    private boolean checkStep; //=false

    private EditTemplateFragmentArgs() {

        projectId = 0;
        checkStep = false;
    }

    /**
     * Each key is read only when it is present, so missing keys keep their defaults: a bundle
     * holding only projectId 7 yields projectId 7 and checkStep false. A null bundle throws
     * NullPointerException at the first containsKey.
     */
    @SuppressWarnings("unchecked")
    public static EditTemplateFragmentArgs fromBundle(Bundle b) {
        EditTemplateFragmentArgs newArgs = new EditTemplateFragmentArgs();
        Bundle bundle = b;
        if (bundle.containsKey("projectId")) {
            newArgs.projectId = bundle.getInt("projectId");
        }

        if (bundle.containsKey("checkStep")) {
            newArgs.checkStep = bundle.getBoolean("checkStep");
        }

        return newArgs;
    }

    public int getProjectId() {
        return projectId;
    }

    public boolean isCheckStep() {
        return checkStep;
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("projectId", projectId);
        __outBundle.putBoolean("checkStep", checkStep);
        return __outBundle;
    }

    public static class Builder {


        private int projectId; //=0
        private boolean checkStep; //=false

        public Builder() {

            projectId = 0;
            checkStep = false;
        }

        public
        Builder(EditTemplateFragmentArgs original) {
            this.projectId = original.projectId;
            this.checkStep = original.checkStep;
        }

        /**
         * Copies the builder's current values into a new instance, so setter calls made after
         * build do not affect it.
         */
        public EditTemplateFragmentArgs build() {
            EditTemplateFragmentArgs newArgs = new EditTemplateFragmentArgs();

            newArgs.projectId = projectId;
            newArgs.checkStep = checkStep;

            return newArgs;
        }


        public Builder setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setCheckStep(boolean checkStep) {
            this.checkStep = checkStep;
            return this;
        }

        public int getProjectId() {
            return projectId;
        }

        public boolean isCheckStep() {
            return checkStep;
        }


    }
}
