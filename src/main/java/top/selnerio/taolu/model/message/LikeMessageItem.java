/*
 * Backs one row in the like-message list: it reads a CommentMessage to build the row's title,
 * text, image and time, and turns taps into navigation. The liked flag, set through setLiked,
 * drives the bindable visibility and background colour. It is forced off whenever the
 * UnreadMessageTracker already holds this message's time under the LIKE badge. A row tap opens the
 * most specific target the message carries (reply, root comment or the work itself), then clears
 * the flag and records the time with the tracker, so the row stays read on later setLiked calls.
 */
package top.selnerio.taolu.model.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.network.message.CommentMessage;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.util.TimeFormatter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 点赞消息的列表项
 */
public class LikeMessageItem extends BaseObservable implements ViewTypeItem {

    private final CommentMessage message;
    /**
     * Starts false, so the row shows the read state until setLiked is called.
     */
    private boolean liked = false;
    /**
     * Given page info just before the work page is opened, on both the row tap and the system tap.
     */
    private final StatisticRecorder tracker;

    /**
     * Queried in setLiked and written in onItemClick, always keyed by the LIKE badge type and this
     * message's time.
     */
    private final UnreadMessageTracker navigator;

    public LikeMessageItem(CommentMessage message, StatisticRecorder statisticRecorder, UnreadMessageTracker navigator) {
        this.message = message;
        this.tracker = statisticRecorder;
        this.navigator = navigator;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // A time already recorded for LIKE overrides the passed value, so setLiked(true) on a
        // message that was opened before still leaves it false.
        if (navigator.hasMessage(MainStateHolder.BadgeType.LIKE, message.getTime())) {
            this.liked = false;
        }

        // Both notifications fire on every call, even when the value did not change, so bound
        // views re-read the bindable getters below.
        notifyPropertyChanged(166);
        notifyPropertyChanged(31);
    }

    @Bindable
    public int getVisibility() {
        if (liked) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public int getBackgroundColor() {
        // Only two colours exist, and liked alone picks between them.
        if (liked) {
            return Color.rgb(0x23, 0x29, 0x31);
        } else {
            return Color.rgb(0, 0x9, 0x22);
        }
    }

    public String getUserName() {
        return message.getUser().getName();
    }

    public String getAvatarUrl() {
        return message.getUser().getAvatar();
    }

    public String getTime() {
        return TimeFormatter.format(message.getTime());
    }

    public String getTitle() {
        // A comment or a reply being present is enough for the comment title, even when only the
        // reply is set.
        if (message.getAnswer() == null && message.getComment() == null) { // 主题的点赞
            return "作品";
        }

        return "评论";
    }

    public String getContent() {
        // 子回复的点赞
        if (message.getAnswer() != null) {
            String text = message.getAnswer().getContent();
            // TextUtils.isEmpty covers both null and "", so either one yields the placeholder
            // rather than a blank line.
            return TextUtils.isEmpty(text) ? "[图片]" : text;
        }

        // 根回复的点赞
        if (message.getComment() != null) {
            String text = message.getComment().getContent();
            return TextUtils.isEmpty(text) ? "[图片]" : text;
        }

        // 主题的点赞
        return message.getTemplate().getTitle();
    }

    public String getImageUrl() {
        // 子回复的点赞
        if (message.getAnswer() != null && message.getAnswer().getImage() != null) {
            return message.getAnswer().getImage();
        }

        // 根回复的点赞
        if (message.getComment() != null && message.getComment().getImage() != null) {
            return message.getComment().getImage();
        }

        // 主题的点赞
        return message.getTemplate().getCover();
    }

    public void onItemClick(View view) {
        // 子回复
        if (message.getAnswer() != null) {
            // Expects the root comment to be present whenever a reply is; both ids are narrowed to
            // int for the navigation arguments.
            Navigation.findNavController(view).navigate(AppDirections.subCommentListAction()
                    .setCommentId((int) message.getComment().getId()) // 根回复ID
                    .setExcludeId((int) message.getAnswer().getId())); // 子回复ID
        } else if (message.getComment() != null) {
            // 根回复
            Navigation.findNavController(view).navigate(AppDirections.commentListAction()
                    .setTemplateId((int) message.getTemplate().getId())
                    .setExcludeId((int) message.getComment().getId()));
        } else {
            // 模板本身
            tracker.setPageInfo("消息", "点赞");
            Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment, TemplateFragment.createArguments(message.getTemplate().getId(), true));
        }
        // Clearing the flag and then recording the time means any later setLiked call for this
        // message also resolves to false.
        setLiked(false);
        navigator.recordMessage(MainStateHolder.BadgeType.LIKE, message.getTime());
    }

    public void onAvatarClick(View view) {
        AppDirections.ProfileAction action = new AppDirections.ProfileAction().setUserId((int) message.getUser().getId());
        Navigation.findNavController(view).navigate(action);
    }

    /**
     * Unlike onItemClick, this always opens the work and leaves both the liked flag and the
     * tracker untouched.
     */
    public void onSystemClick(View view) {
        tracker.setPageInfo("消息", "点赞");
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment, TemplateFragment.createArguments(message.getTemplate().getId(), true));
    }

    @Override
    public int getViewType() {
        return R.layout.item_like_message;
    }
}
