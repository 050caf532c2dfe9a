/*
 * Row showing another user's image reply. It sizes the image through ImageSizer from the wrapped
 * item's position and count, and it toggles the item's selected flag on a detail click. The
 * selected flag drives the background drawable and two markers, which are shown only while bound
 * is true.
 */
package top.selnerio.taolu.model.template;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 详情页中回应的其他用户的图片模块
 */
public class OthersImageItem extends TemplateItem2 {
    public static final int LAYOUT = R.layout.item_others_image;
    private final ImageSizer imageSizer;

    public OthersImageItem( UserEntity userOne, UserEntity userTwo, TemplateItem item, ImageSizer imageSizer) {
        super(userOne, userTwo, item);
        this.imageSizer = imageSizer;
    }

    public String getAvatar() {
        return userTwo.avatar;
    }

    /**
     * An absent wrapped item yields an empty description rather than null.
     */
    public String getDescription() {
        return data != null ? data.getUri() : "";
    }

    /**
     * Passes the view and this row to the parent's click listener, and does nothing when none is
     * set.
     */
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }

    /**
     * Same rule as the emotion row: a positive position gives the computed width, otherwise the
     * sizer's default.
     */
    public int getPraiseCount() {
        if (data.getPosition() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getWidth();
        } else {
            return imageSizer.getDefaultSize();
        }
    }

    /**
     * A positive count gives the computed height, otherwise the default, independent of position.
     */
    public int getCommentCount() {
        if (data.getCount() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getHeight();
        } else {
            return imageSizer.getDefaultSize();
        }
    }

    @Bindable
    public int getBackgroundRes() {
        // The selected drawable follows the item's flag, which onDetailClick2 toggles.
        return data.isSelected() ? R.drawable.bg_show_detail_selected : R.drawable.bg_show_detail_normal;
    }

    //    选中时的状态
    @Bindable
    public int getSelectedVisibility2() {
        // While bound is false both markers are GONE. When bound, this one shows for an unselected
        // item and getNormalVisibility shows for a selected one, so exactly one is visible.
        if (!bound) {
            return View.GONE;
        }
        return data.isSelected() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getNormalVisibility() {
        if (!bound) {
            return View.GONE;
        }
        return data.isSelected() ? View.VISIBLE : View.GONE;
    }

    // 选中大图,提示
    public void onDetailClick2(View view) {
        // Flips the flag first, then raises three ids so the background and both markers re-read
        // it; the toast then reports the new state.
        data.setSelected(!data.isSelected());
        notifyPropertyChanged(27);
        notifyPropertyChanged(102);
        notifyPropertyChanged(89);

        // 点击后提示播放时是否放大图片
        if (data.isSelected()) {
            Toast.makeText(view.getContext(), "播放时将放大图片3秒", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(view.getContext(), "播放时将不会放大图片", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getViewType() {
        return LAYOUT;
    }
}
