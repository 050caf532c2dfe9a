/*
 * View model for a money-transfer bubble that switches from its initial look to a received state
 * the first time isAvailable accepts a matching RECEIVE_MONEY item. The received flag drives the
 * background, status text and isReceived bindings, and taps are forwarded to the
 * TemplateClickListener together with the bound item.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 自己发送的红包的详细信息
 */
public class ReceiveMoneyItemViewModel extends TemplateItem2 {
    public final static int layoutResId = R.layout.item_self_trans_money;
    private final TemplateClickListener itemAction;
    /**
     * Set once in isAvailable and never cleared.
     */
    private boolean received = false;

    public ReceiveMoneyItemViewModel(UserEntity userEntity, UserEntity defaultUser, TemplateItem item, TemplateClickListener itemAction) {
        super(userEntity, defaultUser, item);
        this.itemAction = itemAction;
    }


    @Override
    boolean isAvailable(TemplateItem data) {
        // Only the first RECEIVE_MONEY item whose getDuration() differs from userOne.id is accepted.
        // received never resets, so every later item returns false.
        if (!received && data.getType() == TemplateItem.ItemType.RECEIVE_MONEY && data.getDuration() != userOne.id) {
            // After the flag flips, three property ids are notified so the bound views pick up the
            // new state.
            received = true;
            notifyPropertyChanged(46);
            notifyPropertyChanged(25);
            notifyPropertyChanged(113);
            return true;
        }
        return false;
    }

    /*****
     * 以下为数据绑定
     *****/

    public String getSubtitle() {
        return userOne.avatar;
    }

    @androidx.databinding.Bindable
    public int getBackgroundRes() {
        if (received) {
            return R.drawable.self_trans_money_empty_bg;
        } else {
            return R.drawable.self_trans_money_bg;
        }
    }

    @androidx.databinding.Bindable
    public String getStatusText() {
        // Before receipt the status is the item's name; afterwards it is the fixed received text.
        if (received)
            return "已被领取";
        else {
            return data.getName();
        }
    }

    /**
     * 红包金额显示的文字
     *
     * @return 红包金额显示的文字
     */
    public String getAmountText() {
        return formatAmount();
    }

    private String formatAmount() {
        // Prefixes the item's uri with the yuan sign, so a uri of "8.88" shows as "¥8.88".
        return "¥" + data.getUri();
    }

    @androidx.databinding.Bindable
    public boolean isReceived() {
        return received;
    }

    /*****
     * 以上为数据绑定
     *****/


    @Override
    public int getViewType() {
        return layoutResId;
    }

    public void onReceiveClick(View v) {
        // Passes the bound item, not this view model, to the listener.
        itemAction.onTemplateClick(data);
    }
}
