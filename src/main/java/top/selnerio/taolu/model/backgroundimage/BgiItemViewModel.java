/*
 * Wraps one BgiInfo for data binding, so the url a cell shows is the same url that is saved when
 * the cell is clicked.
 */
package top.selnerio.taolu.model.backgroundimage;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * One background image in the grid of the background screen (item_background). A click makes it
 * the project's background.
 */
public class BgiItemViewModel extends BaseObservable implements ViewTypeItem {

    private final BgiInfo bgi;

    private final BgiViewModel viewModel;

    public BgiItemViewModel(BgiInfo bgi, BgiViewModel viewModel) {
        this.bgi = bgi;
        this.viewModel = viewModel;
    }

    @Bindable
    public String getImageUrl() {
        // A missing template gives a null url instead of a NullPointerException.
        return bgi.getTemplate() == null ? null : bgi.getTemplate().getImageUrl();
    }

    public void onClick(View view) {
        // Sends the server id together with the url, so the project records a server background
        // rather than the -1 used for a local file. The save goes to whichever project
        // loadTemplateValue last set.
        viewModel.saveBackground(bgi.getId(), getImageUrl());
    }

    @Override
    public int getViewType() {
        return R.layout.item_background;
    }
}
