/*
 * Carries one project id, either read from a bundle by fromBundle or set with Builder, and
 * toBundle writes it back under the same key.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class ProjectArgs2 {


    private int projectId; //=-1

    private ProjectArgs2() {

        // Defaults to -1, whereas EditTemplateFragmentArgs and FromDraftArgs start at 0, so a
        // missing projectId reads as -1 through this class.
        projectId = -1;

    }

    /**
     * A bundle without projectId keeps -1, and one holding projectId 5 gives 5.
     */
    @SuppressWarnings("unchecked")
    public static ProjectArgs2 fromBundle(Bundle b) {
        ProjectArgs2 newArgs = new ProjectArgs2();
        Bundle bundle = b;
        if (bundle.containsKey("projectId")) {
            newArgs.projectId = bundle.getInt("projectId");
        }

        return newArgs;
    }

    public int getProjectId() {
        return projectId;
    }


    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("projectId", projectId);

        return __outBundle;
    }

    public static class Builder {



        private int projectId; //=-1

        public Builder() {
            projectId = -1;

        }

        public
        Builder(ProjectArgs2 original) {

            this.projectId = original.projectId;

        }

        public ProjectArgs2 build() {
            ProjectArgs2 newArgs = new ProjectArgs2();

            newArgs.projectId = projectId;


            return newArgs;
        }


        public Builder setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public int getProjectId() {
            return projectId;
        }

    }
}
