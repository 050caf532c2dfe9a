/*
 * Holds the hot search words and one click listener shared by all of them for a single list row,
 * whose layout resource id doubles as its view type.
 */
package top.selnerio.taolu.model.search;

import android.view.View;

import java.util.List;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 热门搜索词的项目视图
 */
public class HotSearchTagsItem implements ViewTypeItem {

    private final List<String> tags;
    private final View.OnClickListener clickListener;

    public HotSearchTagsItem(List<String> tags, View.OnClickListener clickListener) {
        this.tags = tags;
        this.clickListener = clickListener;
    }

    public List<String> getTags() {
        return tags;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Returning the layout id as the view type gives every instance the same row type.
     */
    @Override
    public int getViewType() {
        return R.layout.item_hot_search_tags;
    }
}
