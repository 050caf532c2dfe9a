/*
 * Stateless list item that only supplies the left divider layout resource id as its view type.
 */
package top.selnerio.taolu.model.classify;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 分界线
 */
public class ClassifyDividerLeft implements ViewTypeItem {

    @Override
    public int getViewType() {
        return R.layout.item_classify_divider_left;
    }
}
