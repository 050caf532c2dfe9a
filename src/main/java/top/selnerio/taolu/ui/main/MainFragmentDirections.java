package top.selnerio.taolu.ui.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import top.selnerio.taolu.R;

/**
 * Navigation actions that start from the main screen.
 */
public class MainFragmentDirections {

    /**
     * A template list (IndexFragment, read with ListArgs): listType 1 home, 2 one category
     * (classifyId, classifyName), 3 followed authors. Defaults are those of ListArgs.
     */
    public static class IndexAction implements NavDirections {

        private int listType = 1;

        private int classifyId = -1;

        private String classifyName = "\"\"";

        public IndexAction setListType(int listType) {
            this.listType = listType;
            return this;
        }

        public IndexAction setClassifyId(int classifyId) {
            this.classifyId = classifyId;
            return this;
        }

        public IndexAction setClassifyName(String classifyName) {
            this.classifyName = classifyName;
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            arguments.putInt("listType", listType);
            arguments.putInt("classifyId", classifyId);
            arguments.putString("classifyName", classifyName);
            return arguments;
        }

        @Override
        public int getActionId() {
            return R.id.action_mainFragment_to_indexFragment;
        }
    }
}
