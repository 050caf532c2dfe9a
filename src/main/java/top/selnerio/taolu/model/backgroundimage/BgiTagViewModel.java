/*
 * Binds one tag to the tag row and keeps its selected flag. BgiViewModel both sets this flag and
 * reads it, so it can drop answers for a tag that is no longer chosen.
 */
package top.selnerio.taolu.model.backgroundimage;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * One tag in the tag row of the background screen (item_bgi_tag). A click selects it and loads
 * its images.
 */
public class BgiTagViewModel extends BaseObservable implements ViewTypeItem {

    private final BgiTagInfo tag;

    private final BgiViewModel viewModel;

    /**
     * Starts false. Only BgiViewModel.selectTag changes it, and that method leaves at most one tag
     * of its list marked.
     */
    private boolean selected = false;

    public BgiTagViewModel(BgiTagInfo tag, BgiViewModel viewModel) {
        this.tag = tag;
        this.viewModel = viewModel;
    }

    public BgiTagInfo getTag() {
        return tag;
    }

    @Bindable
    public String getName() {
        return tag.getName();
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange refreshes every bound property of this item, not only selected, so the
        // row's look follows the new state.
        notifyChange();
    }

    /**
     * The view is not used, so null is allowed (the screen selects the first tag that way).
     */
    public void onClick(View view) {
        viewModel.selectTag(this);
    }

    @Override
    public int getViewType() {
        return R.layout.item_bgi_tag;
    }
}
