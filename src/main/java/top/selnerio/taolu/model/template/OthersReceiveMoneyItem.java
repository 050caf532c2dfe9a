/*
 * Chat row for a transfer received by the other side; the title is userTwo's avatar and the amount
 * is the item's uri after a yuan sign.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 他人视角：领取转账。
 */
public class OthersReceiveMoneyItem extends TemplateItem2{
    public static final int layoutId = R.layout.item_others_receive_money;
    public OthersReceiveMoneyItem(UserEntity userOne, UserEntity userTwo, TemplateItem data){
        super(userOne, userTwo, data);
    }
    public String getAmountText(){
        return formatAmount();
    }
    public String getTitle(){
        return userTwo.avatar;
    }
    private String formatAmount(){
        // No numeric formatting is done: a uri of "12.5" shows as ¥12.5, and a null uri gives
        // ¥null.
        return "¥" + data.getUri();
    }
    @Override
    public int getViewType() {
        return layoutId;
    }
}
