/*
 * Chat row for a money package sent by the other side, built from userTwo and the wrapped
 * TemplateItem. It starts closed. When isAvailable is handed an OPEN_MONEY_PACKAGE item whose
 * getDuration() differs from userTwo.id, a one-way opened flag turns on, and the bound background
 * and button text switch to their emptied forms. Taps are forwarded to the optional template
 * listener.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 他人视角：红包聊天。
 */
public class OthersMoneyPackageItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_others_money_package;
    private TemplateClickListener listener3;
    /**
     * Starts false and is set to true only in isAvailable; nothing resets it, so each instance can
     * open at most once.
     */
    private boolean opened = false;
    public OthersMoneyPackageItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener){
        super(userOne, userTwo, data);
        listener3 = listener;
    }
    /**
     * Returns userTwo's avatar field as the label.
     */
    public String getLabel(){
        return userTwo.avatar;
    }
    @Bindable
    public boolean isOpened() {
        return opened;
    }
    @Bindable
    public int getBackground(){
        if(opened){
            return R.drawable.others_money_package_empty_bg;
        }else{
            return R.drawable.others_money_package_bg;
        }
    }
    public String getPrompt(){
        return data.getName();
    }
    @Bindable
    public String getButtonText(){
        if(opened){
            return "红包已被领完";
        }else{
            return "查看红包";
        }
    }

    @Override
    boolean isAvailable(TemplateItem data) {
        // All three must hold: the row is still closed, the incoming item is an open-package
        // event, and its duration value is not userTwo's id. Any other item returns false and
        // leaves the state untouched.
        if(!opened && data.getType() == TemplateItem.ItemType.OPEN_MONEY_PACKAGE && data.getDuration() != userTwo.id){
            opened = true;
            // 通知绑定属性刷新
            notifyPropertyChanged(113);
            notifyPropertyChanged(132);
            notifyPropertyChanged(46);
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
    public void onClick(View view){
        // Only the editor hands in a listener; elsewhere the tap does nothing.
        if (listener3 != null) {
            listener3.onTemplateClick(data);
        }
    }
}
