/*
 * Bindable header for a profile page, driven by a nullable user. setUser stores a new, different
 * user and calls notifyChange, so every bound getter re-reads. While user is null, each getter
 * falls back to a placeholder such as the not-logged-in name, "0" counts or a transparent icon.
 * The selected flag switches between two header variants and gates the action area and the
 * expanded panel. Click handlers navigate through the clicked view's NavController, and the follow
 * handler first clears the unread fans flag in the push message repository.
 */
package top.selnerio.taolu.ui.profile;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.network.FileCache;

public class ProfileHeaderViewModel extends BaseObservable {

    //  记录当前的状态
    private boolean selected;
    /**
     * Null until the first non-null setUser; after that it can be replaced but never cleared.
     */
    private @Nullable UserEntity user;
    private boolean expanded = false;

    private Bitmap avatarBitmap;

    private final Application application;

    private final FileCache api;

    private final PushMessageRepository userRepository;

    @Inject
    public ProfileHeaderViewModel(Application application, FileCache api, PushMessageRepository userRepository) {
        this.application = application;
        this.api = api;
        this.userRepository = userRepository;
    }

    public void setSelected(boolean selected) {
        // Does not notify observers, so views bound to the selection getters only update on a
        // later change notification, such as the one in setUser.
        this.selected = selected;
    }

    public int getSelectedVisibility() {
        return selected ? View.VISIBLE : View.GONE;
    }

    public int getUnselectedVisibility() {
        return selected ? View.GONE : View.VISIBLE;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setUser(@Nullable UserEntity user) {
        // Null and equal users are ignored, so repeating the same data causes no rebinding, and
        // setUser(null) after a login keeps the old user.
        if (user != null && !user.equals(this.user)) {
            this.user = user;
            this.notifyChange();
        }
    }

    @Nullable
    public UserEntity getUser() {
        return user;
    }

    @Bindable
    @Nullable
    public String getAvatarUrl() {
        if (user == null) {
            return null;
        } else {
            return user.avatar;
        }
    }

    @Bindable
    public Bitmap getAvatarBitmap() {
        return this.avatarBitmap;
    }

    @Bindable
    @Nullable
    public String getPhotoUrl() {
        if (user == null) {
            return null;
        } else {
            return user.avatar;
        }
    }

    @Bindable
    public String getDisplayName() {
        if (user != null) {
            return user.name;
        } else {
            return application.getString(R.string.not_login);
        }
    }

    @Bindable
    public String getIdText() {
        // With no user the text is just "ID:" with nothing after it.
        return "ID:" + (user != null ? user.id + "" :  "") ;
    }

    @Bindable
    public String getDescription() {
        // An empty or null description falls back to the empty_desc string, the same as having no
        // user.
        if (user != null && !TextUtils.isEmpty(user.desc)) {
            return user.desc;
        } else {
            return application.getString(R.string.empty_desc);
        }
    }

    @Bindable
    public int getGenderIcon() {
        if (user == null) {
            return R.drawable.transparent;
        } else {

            // A null gender becomes -1, which gets the transparent icon; only 1 and 0 map to the
            // male and female icons.
            int gender =  user.gender != null ? user.gender : -1;

            if (gender == 1) {
                return R.drawable.icon_male;
            } else if (gender == 0) {
                return R.drawable.icon_female;
            } else {
                return R.drawable.transparent;
            }
        }
    }

    @Bindable
    public int getFollowButtonBackground() {
        if (user == null) return R.drawable.bg_btn_disable;
        // A null relation counts as 0, and only relation 0 gets the gradient background. Any other
        // value, including a negative one, shows the disabled background.
        if ((user.relation != null ? user.relation : 0) == 0) {
            return R.drawable.bg_btn_gradient;
        } else {
            return R.drawable.bg_btn_disable;
        }
    }

    @Bindable
    public int getActionVisibility() {
        // Hidden in the selected variant or when no user is loaded; INVISIBLE keeps the space
        // reserved.
        if (selected || user == null) {
            return View.INVISIBLE;
        } else {
            return View.VISIBLE;
        }
    }

    @Bindable
    public String getFollowText() {
        if (user == null) {
            return "加关注";
        } else {
            // Only a positive relation shows the followed label. A relation of -1 therefore shows
            // the follow label while getFollowButtonBackground gives it the disabled background.
            if ((user.relation != null ? user.relation : 0) > 0) {
                return "已关注";
            } else {
                return "加关注";
            }
        }
    }

    @Bindable
    public String getFollowingCount() {
        // Each count getter shows "0" without a user. Otherwise the following, follower and post
        // counts read likeCount, followCount and fansCount, in that order, as text.
        if (user == null) {
            return "0";
        } else {
            return user.likeCount + "";
        }
    }

    @Bindable
    public String getFollowerCount() {
        if (user == null) {
            return "0";
        } else {
            return user.followCount + "";
        }
    }

    @Bindable
    public String getPostCount() {
        if (user == null) {
            return "0";
        } else {
            return user.fansCount + "";
        }
    }

    //  event listener

    public void onProfileClick(View clickedView) {
        // Uses a fixed action id that is defined from mainFragment to the profile detail screen.
        Navigation.findNavController(clickedView).navigate(R.id.action_mainFragment_to_profileDetailFragment);
    }

    public void onBackClick(View clickedView) {
        Navigation.findNavController(clickedView).navigateUp();
    }

    public void onEditClick(View clickedView) {
        if (user != null) {
            AppDirections.UserListAction action = new AppDirections.UserListAction().setType(2).setUserId((int)user.id);
            Navigation.findNavController(clickedView).navigate(action);
        }
    }

    public void onFollowClick(View clickedView) {
        if (user != null) {
            // The unread fans flag is cleared before navigating, so it is reset even if the
            // navigate call that follows throws.
            userRepository.setFansUnread(false);

            // Type 1 opens the user list for this user; onEditClick uses type 2 with the same
            // action.
            AppDirections.UserListAction action = new AppDirections.UserListAction().setType(1).setUserId((int)user.id);
            Navigation.findNavController(clickedView).navigate(action);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.notifyPropertyChanged(17);
    }

    @Bindable
    public int getExpandedVisibility() {
        // The panel shows only when both selected and expanded are true, e.g. expanded true with
        // selected false still gives GONE.
        if (!isSelected()) {
            return View.GONE;
        } else {
            return expanded ? View.VISIBLE : View.GONE;
        }
    }
}
