/*
 * A bindable list item that holds one display text. setText calls notifyChange so bound views
 * reread every property, and getViewType returns the item_empty_product layout id, which serves as
 * the item's view type.
 */
package top.selnerio.taolu.model.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class EmptyProductViewModel extends BaseObservable implements ViewTypeItem {

    private String text;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyChange();
    }

    @Override
    public int getViewType() {
        return R.layout.item_empty_product;
    }
}
