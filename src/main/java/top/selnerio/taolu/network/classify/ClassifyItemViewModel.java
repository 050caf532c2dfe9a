/*
 * Adapts one ClassifyItem for a list row. The getters feed the item's avatar, name, description
 * and count text to the item_classify layout. onClick records the page and opens the index list
 * for that classification. The capped flag, fixed at construction, decides whether the real count
 * is shown.
 */
package top.selnerio.taolu.network.classify;

import android.view.View;

import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.classify.ClassifyItem;
import top.selnerio.taolu.ui.main.MainFragmentDirections;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 用于显示分类的view model
 */
public class ClassifyItemViewModel implements ViewTypeItem {
    private final ClassifyItem item;
    private final StatisticRecorder tracker;
    private final boolean capped;

    public ClassifyItemViewModel(ClassifyItem item, boolean capped, StatisticRecorder tracker) {
        this.item = item;
        this.capped = capped;
        this.tracker = tracker;
    }

    public String getBgi() {
        return item.getAvatar();
    }

    public String getName() {
        return item.getName();
    }

    public String getDescription() {
        return item.getDescription();
    }

    /**
     * Page info is recorded on the tracker before navigating. The action opens list type 2 with
     * the classification's name and its id, which ClassifyNetModel.toClassifyModel stores through
     * setUserId, narrowed to int.
     */
    public void onClick(View view) {
        tracker.setPageInfo("分类", item.getName());
        MainFragmentDirections.IndexAction action = new MainFragmentDirections.IndexAction()
                .setListType(2)
                .setClassifyName(item.getName())
                .setClassifyId((int)item.getUserId());
        Navigation.findNavController(view).navigate(action);
    }

    public String getCountText() {
        // When capped, the stored count is ignored; otherwise a count of 42 yields "42".
        if (capped) {
            return "99+";
        }

        return  item.getCount()+"";
    }

    /**
     * Returns the item_classify layout resource id as this row's view type.
     */
    @Override
    public int getViewType() {
        return R.layout.item_classify;
    }
}
