/*
 * A row with no template data. It passes the two users and null to TemplateItem2 and returns the
 * item_unsupport layout id as its view type.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

public class UnsupportedItemViewModel extends TemplateItem2{

    public static final int LAYOUT_ID = R.layout.item_unsupport;

    public UnsupportedItemViewModel(UserEntity userOne, UserEntity userTwo) {
        super(userOne, userTwo, null);
    }


    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
