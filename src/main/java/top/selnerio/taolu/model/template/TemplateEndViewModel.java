/*
 * Reuses TemplateItem2's constructor with the two users and the optional data, and only overrides
 * getViewType to return the item_the_end layout id.
 */
package top.selnerio.taolu.model.template;

import android.support.annotation.Nullable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

public class TemplateEndViewModel extends TemplateItem2{

    public TemplateEndViewModel(UserEntity userOne, UserEntity userTwo, @Nullable TemplateItem data) {
        super(userOne, userTwo, data);
    }

    @Override
    public int getViewType() {
        return R.layout.item_the_end;
    }
}
