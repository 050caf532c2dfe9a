/*
 * List entry whose only role is to supply the sub-comment divider layout as its view type.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class SubCommentDividerViewModel implements ViewTypeItem {

    @Override
    public int getViewType() {
        return R.layout.item_sub_comment_divider;
    }

}
