/*
 * Abstract data-binding view model for a list row that pairs two users with an optional
 * TemplateItem. Click and action handlers called from the layout forward to whichever
 * TemplateItemListener or MessageListener is attached, and do nothing while none is. The
 * visibility getters turn boolean state (selected, bound, expanded, toggled, or the listener's
 * canRemove answer) into View.VISIBLE or View.GONE. Setters that change bindable state call
 * notifyPropertyChanged so the layout re-reads them.
 */
package top.selnerio.taolu.model.template;

import android.support.annotation.Nullable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public abstract class TemplateItem2 extends BaseObservable implements ViewTypeItem {

    /**
     * The two users shown in the row; their names feed the name getters and their avatars are what
     * the user click handlers report.
     */
    protected final UserEntity userOne;
    protected final UserEntity userTwo;

    /**
     * May be null, and is passed as-is to onAction by both action handlers.
     */
    @Nullable
    protected final TemplateItem data;
    @Nullable
    protected ItemClickListener clickListener;
    @Nullable
    protected TemplateItemListener listener;
    @Nullable
    private MessageListener messageListener;

    /**
     * Read only by getDeletedVisibility; setSelected changes it without any change notification,
     * so the view must be rebound to show it.
     */
    private boolean selected = false;

    /**
     * 设置监听后为true
     */
    protected boolean bound = false;

    /**
     * Flipped by onToggleClick and cleared by resetToggle, which both notify the same binding id.
     */
    private boolean toggled = false;

    private int progress;

    protected boolean expanded = false;

    public TemplateItem2(UserEntity one, UserEntity two, @Nullable TemplateItem data) {
        this.userOne = one;
        this.userTwo = two;
        this.data = data;
    }

    public int getDeletedVisibility() {
        if (this.selected) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void setClickListener(@Nullable ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMessageListener(@Nullable MessageListener listener) {
        this.messageListener = listener;
    }

    /**
     * Storing a listener also marks the row bound, so getBoundVisibility and getPriceVisibility
     * return VISIBLE from then on; no shown code sets bound back to false.
     */
    public void setListener(TemplateItemListener listener) {
        this.bound = true;
        this.listener = listener;
        notifyPropertyChanged(65);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(78);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(5);
    }

    public boolean isSelected() {
        return selected;
    }

    public UserEntity getUserTwo() {
        return userTwo;
    }

    public UserEntity getUserOne() {
        return userOne;
    }

    @Nullable
    public TemplateItem getData() {
        return data;
    }

    public TemplateItem2 setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    boolean isAvailable(TemplateItem data) {
        return false;
    }

    @Bindable
    public int getBoundVisibility() {
        if (this.bound) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getNameVisibility() {
        if (this.expanded) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getTextColor() {
        return this.progress;
    }

    /**
     * 点击元件：切换状态
     */
    public void onToggleClick(View view) {
        // XOR with true inverts the flag: false becomes true and true becomes false.
        toggled ^= true;
        notifyPropertyChanged(159);
        // The listener gets the state after the flip, so two taps report true and then false.
        if (listener != null) {
            listener.onToggled(this, toggled);
        }
    }

    /**
     * 点击用户一
     */
    public void onUserOneClick(View view) {
        if (messageListener != null) {
            messageListener.onMessage(this.userOne.avatar);
        }
    }

    /**
     * 点击用户二
     */
    public void onUserTwoClick(View view) {
        if (messageListener != null) {
            messageListener.onMessage(this.userTwo.avatar);
        }
    }

    /**
     * Clears the toggle without calling onToggled, so the listener hears only about taps.
     */
    public void resetToggle() {
        toggled = false;
        notifyPropertyChanged(159);//触发取消关联的变化
    }

    @Bindable
    public int getToggledVisibility() {
        if (toggled) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * 是否能删除
     */
    @Bindable
    public int getDeletableVisibility() {
        // The listener is asked on every read, so a changed canRemove answer appears only after
        // the binding re-reads this property.
        if (listener == null) {
            return View.GONE;
        }
        boolean b = listener.canRemove(this);
        return b ? View.VISIBLE : View.GONE;
    }

    public String getUserTwoName() {
        return userTwo.name;
    }

    public String getUserOneName() {
        return userOne.name;
    }

    /**
     * Index 0 here and 1 in onSecondAction let a single onAction callback tell the two buttons
     * apart.
     */
    public void onFirstAction(View view) {
        if (listener != null) {
            listener.onAction(data, 0, view);
        }
    }

    public void onSecondAction(View view) {
        if (listener != null) {
            listener.onAction(data, 1, view);
        }
    }

    public void onDetailClick(View view) {
        if (listener != null) {
            listener.onDetail(this);
        }
    }

    public void onDismissClick(View view) {
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    /**
     * 气泡所属的用户，撤回提示中显示其名字
     */
    public UserEntity getUser() {
        return userOne;
    }

    /**
     * The price, info and count getters reuse the bound, toggled and deletable rules, so each
     * shows or hides together with its source.
     */
    @Bindable
    public int getPriceVisibility() {
        return getBoundVisibility();
    }

    @Bindable
    public int getInfoVisibility() {
        return getToggledVisibility();
    }

    @Bindable
    public int getCountVisibility() {
        return getDeletableVisibility();
    }

    public interface ItemClickListener {
        /**
         * 元件的点击事件
         *
         * @param targetView 发生点击的View
         * @param itemView   被点击的item
         */
        void onItemClick(View targetView, TemplateItem2 itemView);
    }

    public interface MessageListener {
        /**
         * 通知被点击的用户头像
         *
         * @param imageUrl 头像url
         */
        void onMessage(String imageUrl);
    }

    public interface TemplateItemListener {
        void onToggled(TemplateItem2 self, boolean on);

        void onDismiss(TemplateItem2 view);

        void onAction(TemplateItem view, int index, android.view.View view1);

        void onDetail(TemplateItem2 view);

        boolean canRemove(TemplateItem2 view);
    }
}
