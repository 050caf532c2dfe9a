/*
 * Chat row for a transfer sent by the other side. While unclaimed, its button shows the item's
 * name. isAvailable marks it claimed when given a RECEIVE_MONEY item whose duration is not
 * userTwo's id, which switches the background and button text. Clicks go to the template listener.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 他人视角：发送转账。
 */
public class OthersSendMoneyItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_others_send_money;
    /**
     * One-way flag: set only in isAvailable and never cleared, so a row is claimed at most once.
     */
    private boolean opened = false;
    private final TemplateClickListener listener4;
    public OthersSendMoneyItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener){
        super(userOne, userTwo, data);
        listener4 = listener;
    }

    @Override
    boolean isAvailable(TemplateItem data) {
        // Returns true only on the first matching receive event; later calls return false because
        // opened is already set.
        if(opened == false && data.getType() == TemplateItem.ItemType.RECEIVE_MONEY && data.getDuration() != userTwo.id){
            opened = true;
            // 通知绑定属性刷新
            notifyPropertyChanged(113);
            notifyPropertyChanged(46);
            notifyPropertyChanged(132);
            return true;
        }
        return false;
    }

    public String getTitle(){
        return userTwo.avatar;
    }
    @Bindable
    public int getBackground(){
        if(opened){
            return R.drawable.others_trans_money_empty_bg;
        }else{
            return R.drawable.others_trans_money_bg;
        }
    }
    public String getAmountText(){
        return formatAmount();
    }

    @Bindable
    public String getButtonText() {
        if(opened){
            return "已被领取";
        }else {
            // While unclaimed, the template's name text serves as the button caption.
            return data.getName();
        }
    }

    private String formatAmount(){
        return "¥" + data.getUri();
    }
    @Bindable
    public boolean isOpened() {
        return opened;
    }
    @Override
    public int getViewType() {
        return layoutId;
    }
    /**
     * listener4 is called without a null check, so a row that receives clicks must be built with a
     * non-null listener.
     */
    public void onClick(View view){
        listener4.onTemplateClick(data);
    }
}
