/*
 * Holds the single projectId navigation argument and converts it to and from a Bundle under the
 * key "projectId"; the nested builder creates new instances or copies existing ones.
 */
package top.selnerio.taolu.ui.backgroundimage;

import android.os.Bundle;

public class BgiArgs {
    private BgiArgs() {
    }

    private int projectId = 0;

    /**
     * The bundle must be non-null because containsKey is called on it; a missing key leaves
     * projectId at 0.
     */
    public static BgiArgs fromBundle(Bundle bundle) {
        BgiArgs __result = new BgiArgs();
        if (bundle.containsKey("projectId")) {
            __result.projectId = bundle.getInt("projectId");
        }
        return __result;
    }

    public int getProjectId() {
        return projectId;
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always writes the key, so fromBundle(toBundle()) restores the same value.
        __result.putInt("projectId", projectId);
        return __result;
    }

    public static class BgiArgsBuilder {
        private int projectId = 0;

        public BgiArgsBuilder() {
        }
        /**
         * Starts from the original's projectId.
         */
        public BgiArgsBuilder(BgiArgs original) {
            this.projectId = original.projectId;
        }
        public BgiArgs build() {
            BgiArgs __result = new BgiArgs();
            __result.projectId = projectId;
            return __result;
        }

        public BgiArgsBuilder setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public int getProjectId() {
            return projectId;
        }
    }
}
