/*
 * Row showing another user's emotion reply. It reads the second user's avatar and the wrapped
 * item's uri, and sizes its image through the injected ImageSizer from the item's position and
 * count. A set of label, visibility and click members forward to parent-class members under other
 * names.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 详情页中回应的其他用户的表情模块
 */
public class OthersEmotionItem extends TemplateItem2 {
    public static final int LAYOUT = R.layout.item_others_emotion;
    private final ImageSizer imageSizer;

    public OthersEmotionItem( UserEntity userOne, UserEntity userTwo, TemplateItem item, ImageSizer imageSizer) {
        super(userOne, userTwo, item);
        this.imageSizer = imageSizer;
    }

    public String getAvatarUrl() {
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
    public void onLikeClick(View view) {
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }

    /**
     * Width comes from calculateSize only when position is positive, otherwise from the sizer's
     * default; unlike getDescription this reads data directly, so a wrapped item must be present.
     */
    public int getPraiseCount() {
        if (data.getPosition() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getWidth();
        } else {
            return imageSizer.getDefaultSize();
        }
    }

    /**
     * Height is computed when count, not position, is positive; position 0 with count 3 therefore
     * gives the default width but a computed height.
     */
    public int getCommentCount() {
        if (data.getCount() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getHeight();
        } else {
            return imageSizer.getDefaultSize();
        }
    }

    public String getLabelText() {
        return getUserTwoName();
    }

    public int getLabelColor() {
        return getTextColor();
    }

    public int getLabelVisibility() {
        return getNameVisibility();
    }

    public int getIconVisibility() {
        return getBoundVisibility();
    }

    public int getContentVisibility() {
        return getToggledVisibility();
    }

    public int getSubtitleVisibility() {
        return getDeletableVisibility();
    }

    public void onShareClick(View view) {
        onUserTwoClick(view);
    }

    public void onPrimaryClick(View view) {
        onToggleClick(view);
    }

    public void onCommentClick(View view) {
        onDismissClick(view);
    }

    public void onAvatarClick(View view) {
        onFirstAction(view);
    }

    public void onSecondaryClick(View view) {
        onSecondAction(view);
    }

    public void onTagClick(View view) {
        onDetailClick(view);
    }

    @Override
    public int getViewType() {
        return LAYOUT;
    }
}
