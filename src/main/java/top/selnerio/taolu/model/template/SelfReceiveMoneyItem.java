/*
 * Self-side row for a received transfer. The title is userOne's avatar, the subtitle is userOne's
 * name, and the amount is the uri string after a yuan sign. Its four click handlers forward to
 * inherited TemplateItem2 actions under the names the layout binds.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：领取转账。
 */
public class SelfReceiveMoneyItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_self_receive_money;
    public SelfReceiveMoneyItem(UserEntity userOne, UserEntity userTwo, TemplateItem data){
        super(userOne, userTwo, data);
    }
    public String getAmountText(){
        return formatAmount();
    }
    public String getTitle(){
        return userOne.avatar;
    }
    private String formatAmount(){
        // Plain concatenation: a uri of "200" shows as ¥200, and a null uri shows as ¥null.
        return "¥" + data.getUri();
    }
    public String getSubtitle(){
        return getUserOneName();
    }
    /**
     * Select, cancel, copy and delete map in turn to toggle, first action, second action and
     * detail.
     */
    public void onSelectClick(View view){
        onToggleClick(view);
    }
    public void onCancelClick(View view){
        onFirstAction(view);
    }
    public void onCopyClick(View view){
        onSecondAction(view);
    }
    public void onDeleteClick(View view){
        onDetailClick(view);
    }
    @Override
    public int getViewType() {
        return layoutId;
    }
}
