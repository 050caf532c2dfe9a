/*
 * Holds a project id and a fromDraft flag, either read from an argument bundle by fromBundle or
 * made with Builder. Both paths start from projectId 0 and fromDraft false. toBundle writes the
 * same two keys back, so a bundle made by toBundle reads back to equal values.
 */
package top.selnerio.taolu.ui.studio;

import android.os.Bundle;

public class FromDraftArgs {

    private int projectId;
    private boolean fromDraft;

    private FromDraftArgs() {
        projectId = 0;
        fromDraft = false;
    }

    /**
     * Keys are read one at a time and only when present: a bundle holding just fromDraft true
     * gives projectId 0 and fromDraft true. A null bundle throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static FromDraftArgs fromBundle(Bundle b) {
        FromDraftArgs newArgs = new FromDraftArgs();
        Bundle bundle = b;
        if (bundle.containsKey("projectId")) {
            newArgs.projectId = bundle.getInt("projectId");
        }

        if (bundle.containsKey("fromDraft")) {
            newArgs.fromDraft = bundle.getBoolean("fromDraft");
        }

        return newArgs;
    }

    public int getProjectId() {
        return projectId;
    }

    public boolean isFromDraft() {
        return fromDraft;
    }

    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        __outBundle.putInt("projectId", projectId);
        __outBundle.putBoolean("fromDraft", fromDraft);
        return __outBundle;
    }

    public static class Builder {


        private int projectId; //=0
        private boolean fromDraft; //=false

        public Builder() {

            projectId = 0;
            fromDraft = false;
        }

        public
        Builder(FromDraftArgs original) {
            this.projectId = original.projectId;
            this.fromDraft = original.fromDraft;
        }

        public FromDraftArgs build() {
            FromDraftArgs newArgs = new FromDraftArgs();

            newArgs.projectId = projectId;
            newArgs.fromDraft = fromDraft;

            return newArgs;
        }


        public Builder setProjectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setFromDraft(boolean fromDraft) {
            this.fromDraft = fromDraft;
            return this;
        }

        public int getProjectId() {
            return projectId;
        }

        public boolean isFromDraft() {
            return fromDraft;
        }


    }
}
