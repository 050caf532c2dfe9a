/*
 * Self-side delete notice row; it passes null data to TemplateItem2 and supplies only its layout
 * as the view type.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：删除聊天。
 */
public class SelfDeleteItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_self_delete;
    public SelfDeleteItem(UserEntity userOne, UserEntity userTwo){
        super(userOne, userTwo, null);
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
