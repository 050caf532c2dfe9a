/*
 * Bindable list item of one of two kinds: FAVORITE shows up to three followed users' avatars and a
 * count of new items, while H5 shows a random headcount and opens a different screen. State
 * arrives through updateFavorites, which replaces the list and count and refreshes every binding,
 * and through setFollowCount, which only the click handler reads. The bound getters work out text,
 * visibilities and avatars from that state on each read.
 */
package top.selnerio.taolu.model.classify;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import java.util.List;
import java.util.Random;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.main.MainFragmentDirections;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 分类页中我的收藏的Item
 */
public class ClassifyFavoriteItem extends BaseObservable implements ViewTypeItem {

    /**
     * The kind is fixed at construction and chooses the description text, the background drawable
     * and the click destination.
     */
    public enum Kind {
        FAVORITE, H5
    }

    /**
     * Stays null until updateFavorites is called; only the first three entries are ever displayed.
     */
    private List<UserEntity> favorites;

    /**
     * Holds the total passed to updateFavorites; it drives the FAVORITE description, the count
     * visibility and the click check.
     */
    private int count = 0;

    /**
     * Only onItemClick reads this value, as a third sign that the user follows someone.
     */
    private int followCount = 0;

    private final Kind kind;

    private final LoginRepository loginManager;

    public ClassifyFavoriteItem(LoginRepository loginManager, Kind kind) {
        this.loginManager = loginManager;
        this.kind = kind;
    }

    @Bindable
    public String getDescription() {
        String titleStr = "";
        // For example, count 5 gives "5个新套路等你去看", and count 0 gives the fixed no-new-items text.
        switch (kind) {
            case FAVORITE:
                if (count > 0) {
                    titleStr = count + "个新套路等你去看";
                } else {
                    titleStr = "暂时还没有新的套路";
                }
                break;
            case H5:
                // nextInt(1000) yields 0 to 999, so number falls in 1000 to 1999 and changes on
                // every read of the property.
                int number = new Random().nextInt(1000) + 1000;
                titleStr = number + "人正在舔，你还在等什么";
                break;
        }
        return titleStr;
    }

    @Bindable
    public int getCountVisibility() {
        // Applies to both kinds, so an item whose updateFavorites is never called keeps its count
        // view GONE.
        return count > 0 ? View.VISIBLE : View.GONE;
    }

    public int getBackgroundRes() {
        int titleId;
        switch (kind) {
            case FAVORITE:
                titleId = R.drawable.bg_my_favorate;
                break;
            case H5:
                titleId = R.drawable.bg_h5;
                break;
            // The default branch keeps titleId definitely assigned for the compiler; the two enum
            // constants never reach it.
            default:
                titleId = R.drawable.transparent;
        }
        return titleId;
    }

    public void onItemClick(View view) {
        switch (kind) {
            case FAVORITE:
                // Anonymous users go to login before any of the counts are checked.
                if (loginManager.isAnonymous()) {
                    Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
                } else {
                    // The toast appears only when all three sources show nothing followed; for
                    // example, count 0, an empty list and followCount 2 still navigates.
                    if (count == 0 && (favorites == null || favorites.size() == 0) && followCount == 0) {
                        Toast.makeText(view.getContext(), "你还没有关注任何人", Toast.LENGTH_SHORT).show();
                    } else {
                        MainFragmentDirections.IndexAction action = new MainFragmentDirections.IndexAction().setListType(3);
                        Navigation.findNavController(view).navigate(action);
                    }
                }
                break;
            case H5:
                Navigation.findNavController(view).navigate(R.id.action_mainFragment_to_tianGouFragment);
                break;
            default:
                break;
        }
    }

    @Bindable
    public int getFirstVisibility() {
        // INVISIBLE rather than GONE keeps the slot's space; slot n shows only when the list size
        // is greater than n, here n = 0.
        return kind == Kind.FAVORITE && favorites != null && favorites.size() > 0 ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getFirstName() {
        if (kind == Kind.FAVORITE && favorites != null && favorites.size() > 0) {
            // Returns the avatar string of the entry at index 0, and an empty string whenever the
            // slot is hidden.
            return favorites.get(0).avatar;
        }
        return "";
    }

    @Bindable
    public int getSecondVisibility() {
        return kind == Kind.FAVORITE && favorites != null && favorites.size() > 1 ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getSecondName() {
        if (kind == Kind.FAVORITE && favorites != null && favorites.size() > 1) {
            return favorites.get(1).avatar;
        }
        return "";
    }

    @Bindable
    public int getThirdVisibility() {
        return kind == Kind.FAVORITE && favorites != null && favorites.size() > 2 ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public String getThirdName() {
        if (kind == Kind.FAVORITE && favorites != null && favorites.size() > 2) {
            return favorites.get(2).avatar;
        }
        return "";
    }

    /**
     * 更新关注对象数据
     * @param favorites 部分或者全部关注对象数据
     * @param count 总共的关注对象数量
     */
    public void updateFavorites(List<UserEntity> favorites, int count) {
        this.favorites = favorites;
        this.count = count;
        // notifyChange refreshes all bindable properties at once, because the description,
        // visibilities and avatars all depend on favorites and count.
        notifyChange();
    }

    public void setFollowCount(int followCount) {
        // Raises no change notification; the new value matters only to the next onItemClick.
        this.followCount = followCount;
    }

    @Override
    public int getViewType() {
        // The layout resource id doubles as the view type.
        return R.layout.item_classify_my_favorate;
    }
}
