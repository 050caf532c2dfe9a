/*
 * Adapts one template to a search result row, reading title, cover, classify text and preview from
 * the template on each getter call instead of caching them; a tap opens the single-template screen
 * for that template's id.
 */
package top.selnerio.taolu.model.search;

import android.view.View;

import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 搜索结果的项目视图
 */
public class SearchResultItem implements ViewTypeItem {

    private final Template template;

    public SearchResultItem(Template template) {
        this.template = template;
    }

    public String getTitle() {
        return template.getTitle();
    }

    /**
     * Returns the load count as text, not the template's id; onItemClick reads the id itself.
     */
    public String getId() {
        return String.valueOf(template.getLoadCount());
    }

    public String getImageUrl() {
        return template.getCover();
    }

    /**
     * The 4 is passed through to getPreviewText unchanged.
     */
    public String getSubtitle() {
        return template.getPreviewText(4);
    }

    public String getDescription() {
        return template.getClassify();
    }

    public void onItemClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment, TemplateFragment.createArguments(template.getId(), true));
    }

    @Override
    public int getViewType() {
        return R.layout.item_search_result;
    }
}
