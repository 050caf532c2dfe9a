/*
 * Bindable row model for one user in a list. Its getters turn a nullable UserEntity into avatar,
 * name, signature and follow-button values, falling back to defaults when no user is set. Follow
 * clicks send anonymous accounts to the login screen and hand the row to the FollowListener
 * otherwise, while avatar clicks open the user's profile.
 */
package top.selnerio.taolu.model.user;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.AppDirections;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class UserItemViewModel extends BaseObservable implements ViewTypeItem {
    private
    @Nullable
    UserEntity userItem;

    /**
     * 是否需要高亮显示本条数据
     */
    private boolean highlighted = false;

    /**
     * Receives the follow button clicks of an item.
     */
    public interface FollowListener {
        /**
         * 处理用户的关注状态
         *
         * @param item 被点击的用户
         */
        void onFollowToggle(UserItemViewModel item);
    }

    private
    @Nullable
    FollowListener listener;

    private final LoginRepository accountRepo;

    public UserItemViewModel(@Nullable UserEntity userItem, @Nullable FollowListener listener, LoginRepository accountRepo) {
        this.userItem = userItem;
        this.listener = listener;
        this.accountRepo = accountRepo;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        // Notifies only two property ids, unlike setUserItem, which refreshes every binding.
        notifyPropertyChanged(17);
        notifyPropertyChanged(110);
    }

    public void setUserItem(UserEntity userItem) {
        this.userItem = userItem;
        // notifyChange refreshes all bindings, since every getter reads userItem.
        notifyChange();
    }

    @Bindable
    public String getAvatarUrl() {
        if (userItem != null) {
            return userItem.avatar;
        } else {
            return "";
        }
    }

    @Bindable
    public String getNickname() {
        if (userItem != null) {
            return userItem.name;
        } else {
            return "";
        }
    }


    @Bindable
    public int getSelfFollowVisibility() {
        // INVISIBLE keeps the layout space but hides the control when the row is the logged-in
        // user, found by comparing ids with the login info.
        if (userItem != null && userItem.id == accountRepo.getLoginInfo().userId) {
            return View.INVISIBLE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getSignature() {
        if (userItem == null || TextUtils.isEmpty(userItem.desc)) {
            return "该用户很懒，暂无签名";
        } else {
            return userItem.desc;
        }
    }

    @Bindable
    public int getFollowButtonBackground() {
        // The gradient background needs relation to be exactly 0, so a null relation gets the
        // disabled background even though the button text treats null as 0.
        if (userItem != null && Integer.valueOf(0).equals(userItem.relation)) {
            return R.drawable.bg_btn_gradient;
        } else {
            return R.drawable.bg_btn_disable;
        }
    }

    @Bindable
    public String getFollowButtonText() {
        if (userItem != null) {
            Integer relation = userItem.relation;
            // A null relation counts as 0; 1 and 2 have their own labels and any other value shows
            // the add-follow label.
            switch (relation == null ? 0 : relation) {
                case 1:
                    return "已关注";
                case 2:
                    return "互相关注";
                default:
                    return "加关注";
            }
        } else {
            return "加关注";
        }
    }

    public void onAvatarClick(View v) {
        if (userItem != null) {
            // The long id is narrowed to int for the profile navigation argument.
            final AppDirections.ProfileAction action = new AppDirections.ProfileAction().setUserId((int) userItem.id);
            Navigation.findNavController(v).navigate(action);
        }
    }

    public void onFollowClick(View v) {
        // Anonymous accounts are sent to login and the listener is not called.
        if (accountRepo.isAnonymous()) {
            Navigation.findNavController(v).navigate(R.id.action_global_SSOLoginFragment);
        } else {
            if (listener != null) {
                listener.onFollowToggle(this);
            }
        }
    }

    @Bindable
    public int getPanelVisibility() {
        // GONE removes the panel from the layout when the row is not highlighted.
        return highlighted ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getPanelColor() {
        return highlighted ? Color.rgb(35, 41, 49) : Color.rgb(0, 9, 34);
    }

    @Nullable
    public UserEntity getUserItem() {
        return userItem;
    }

    @Override
    public int getViewType() {
        // The row's layout resource id doubles as its view type.
        return R.layout.item_user_list;
    }
}
