/*
 * Base for system message rows. It keeps the selection flag behind the decoration bar and the
 * background colour, and ties that flag to the unread tracker through each subclass's getTime().
 * Selecting is refused for a time the tracker already holds under the SYSTEM badge, while
 * deselecting records that time. A row is therefore recorded once it is deselected, whether by a
 * click or by scrolling back.
 */
package top.selnerio.taolu.model.message;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 抽象消息项，该类声明子类需要实现的接口，也可在此处实现一些通用的操作
 */

public abstract class MessageItem extends BaseObservable implements ViewTypeItem {

    /**
     * 是否选中，决定装饰条的显示和背景颜色
     */
    private boolean selected = false;

    protected final UnreadMessageTracker navigator;

    protected MessageItem(UnreadMessageTracker navigator) {
        this.navigator = navigator;
    }

    /**
     * Both bindable ids are notified only after the tracker check has settled the flag.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            if (navigator.hasMessage(MainStateHolder.BadgeType.SYSTEM, getTime())) {
                this.selected = false;
            }
        } else {
            navigator.recordMessage(MainStateHolder.BadgeType.SYSTEM, getTime());
        }
        // 通知绑定的属性刷新
        notifyPropertyChanged(166);
        notifyPropertyChanged(31);
    }

    /**
     * 获取该条目消息的发送时间
     */
    public abstract long getTime();

    /**
     * 任何条目都有一个装饰条，该装饰条是否显示由条目的当前状态决定
     */
    @Bindable
    public int getVisibility() {
        return selected ? View.VISIBLE : View.GONE;
    }

    /**
     * 根据当前的状态决定是否使用灰色背景
     */
    @Bindable
    public int getBackgroundColor() {
        return selected ? Color.rgb(35, 41, 49) : Color.rgb(0, 9, 34);
    }
}
