/*
 * Self-side row for opening a money package; getUserTwoName returns the text passed in as content
 * instead of the inherited name.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：打开红包。
 */
public class SelfOpenMoneyPackageItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_self_open_money_package;
    private String content;
    public SelfOpenMoneyPackageItem(UserEntity userOne, UserEntity userTwo, String content, TemplateItem data){
        super(userOne, userTwo, data);
        this.content = content;
    }

    @Override
    public String getUserTwoName() {
        return content;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
