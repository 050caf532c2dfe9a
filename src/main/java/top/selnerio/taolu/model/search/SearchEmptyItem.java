/*
 * Carries no data; its only member returns the placeholder layout id as its view type.
 */
package top.selnerio.taolu.model.search;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 搜索为空时的项目视图，没有任何实际数据，占位用的
 */
public class SearchEmptyItem implements ViewTypeItem {

    @Override
    public int getViewType() {
        return R.layout.item_search_empty;
    }

}
