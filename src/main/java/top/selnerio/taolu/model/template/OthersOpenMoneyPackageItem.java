/*
 * Chat row shown when the other side opens a money package; getUserTwoName returns the text passed
 * in as content in place of the inherited name.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 他人视角：打开红包。
 */
public class OthersOpenMoneyPackageItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_others_open_money_package;
    private final String content;
    public OthersOpenMoneyPackageItem(UserEntity userOne, UserEntity userTwo, String content, TemplateItem data){
        super(userOne, userTwo, data);
        this.content = content;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @Override
    public String getUserTwoName() {
        return content;
    }
}
