/*
 * Chat row for a money package sent by the self side, built from userOne and the wrapped
 * TemplateItem. It starts closed. When isAvailable is handed an OPEN_MONEY_PACKAGE item whose
 * getDuration() differs from userOne.id, a one-way opened flag turns on, and the bound background
 * and button text switch to their emptied forms. Taps are forwarded to the optional template
 * listener.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：红包聊天。
 */
public class SelfMoneyPackageItem extends TemplateItem2 {
    public static final int layoutId =  R.layout.item_self_money_package;
    private final TemplateClickListener listener6;
    /**
     * Set to true only in isAvailable and never reset, so each package row opens at most once.
     */
    private boolean opened = false;
    public SelfMoneyPackageItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener){
        super(userOne, userTwo, data);
        listener6 = listener;
    }
    /**
     * Returns userOne's avatar field as the label.
     */
    public String getLabel(){
        return userOne.avatar;
    }
    @Bindable
    public boolean isOpened() {
        return opened;
    }

    @Bindable
    public int getBackground(){
        if(opened){
            return R.drawable.self_money_package_empty_bg;
        }else{
            return R.drawable.self_money_package_bg;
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
        // All three must hold: still closed, an open-package event, and a duration value different
        // from userOne's id. Otherwise it returns false with no state change.
        if(!opened && data.getType() == TemplateItem.ItemType.OPEN_MONEY_PACKAGE && data.getDuration() != userOne.id){
            opened = true;
            // 通知绑定属性刷新
            notifyPropertyChanged(132);
            notifyPropertyChanged(46);
            notifyPropertyChanged(113);

            return true;
        }
        return false;
    }
    public void onClick(View view){
        // Only the editor hands in a listener; elsewhere the tap does nothing.
        if (listener6 != null) {
            listener6.onTemplateClick(data);
        }
    }
    @Override
    public int getViewType() {

        return layoutId;
    }
}
