/*
 * Builds the title text for a fans or follow list and navigates up through the NavController found
 * from a given view.
 */
package top.selnerio.taolu.model.user;

import android.view.View;

import androidx.navigation.Navigation;

/**
 * 粉丝/关注列表的标签
 */
public class RelationLabel {

    public static final int TYPE_FANS = 1;
    public static final int TYPE_FOLLOW = 2;

    private final int type;
    private final boolean mine;

    public RelationLabel(int type, boolean mine) {
        this.type = type;
        this.mine = mine;
    }

    public String buildLabel() {
        // Example: mine=true with TYPE_FANS gives 我的粉丝; any type other than TYPE_FANS, including
        // unknown values, gives 关注.
        return (mine ? "我的" : "") + (type == TYPE_FANS ? "粉丝" :"关注");
    }

    public void navigateUp(View view) {
        Navigation.findNavController(view).navigateUp();
    }
}
