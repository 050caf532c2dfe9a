/*
 * Binds one comment or reply notification to a list row. The labels, target text, preview text and
 * preview image depend on whether the message carries an answer, a comment, or only the work. The
 * selection flag drives the decoration bar and the background, and it is forced off when the
 * tracker already holds this comment time. Clicks open the sub-comment list, the comment list, the
 * work detail or the author profile. A content click also records the message with the tracker.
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
import top.selnerio.youpeng_base.util.DateFormatter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 评论和回复消息UI View Model
 */

public class CommentItem extends BaseObservable implements ViewTypeItem {

    private final CommentMessage comment;

    private final StatisticRecorder userRepository;

    private final UnreadMessageTracker navigator;

    /**
     * 是否选中，决定装饰条的显示和背景颜色
     */
    private boolean selected = false;

    public CommentItem(CommentMessage comment, StatisticRecorder userRepository, UnreadMessageTracker navigator) {
        this.comment = comment;
        this.userRepository = userRepository;
        this.navigator = navigator;
    }

    public String getAuthorName() {
        return comment.getUser().getName();
    }

    public String getAuthorAvatarUrl() {
        return comment.getUser().getAvatar();
    }

    public String getDateText() {
        return DateFormatter.format(comment.getTime());
    }

    /**
     * Unlike MessageItem, deselecting here does not record the message; that happens in
     * onContentClick. A requested true is turned back to false when the tracker reports a COMMENT
     * message at this time, so an already recorded message never shows the bar. Both bindable ids
     * are notified only after the flag is settled.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (navigator.hasMessage(MainStateHolder.BadgeType.COMMENT, comment.getTime())) {
            this.selected = false;
        }
        // 通知绑定的属性刷新
        notifyPropertyChanged(166);
        notifyPropertyChanged(31);
    }

    @Bindable
    public int getVisibility() {
        return selected ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getBackgroundColor() {
        return selected ? Color.rgb(35, 41, 49) : Color.rgb(0, 9, 34);
    }

    /**
     * With an answer, the row is a reply to a comment, so the label reads reply; without one, it
     * reads comment.
     */
    public String getReplyButtonText() {
        return comment.getAnswer() == null ? "评论" : "回复";
    }

    /**
     * The second label follows the same answer test: comment when an answer exists, work
     * otherwise.
     */
    public String getWorkButtonText() {
        return comment.getAnswer() == null ? "作品" : "评论";
    }

    /**
     * With an answer, the target is the content of the comment being answered; otherwise it is the
     * work's title.
     */
    public String getTargetName() {
        if (comment.getAnswer() != null) {
            return comment.getComment().getContent();
        }
        return comment.getTemplate().getTitle();
    }

    /**
     * Null or empty text falls back to the image placeholder. For example, a comment that has only
     * an image and no answer shows [图片].
     */
    public String getPreview() {
        String preview;
        if (comment.getAnswer() != null) {
            preview = comment.getAnswer().getContent();
        } else {
            preview = comment.getComment() != null ? comment.getComment().getContent() : null;
        }
        if (TextUtils.isEmpty(preview)) {
            return "[图片]";
        }
        return preview;
    }

    public String getPreviewImage() {
        if (comment.getAnswer() != null && comment.getAnswer().getImage() != null) {
            // 如果回复包含图片，将其用于预览图
            return comment.getAnswer().getImage();
        }
        if (comment.getComment() != null && comment.getComment().getImage() != null) {
            // 否则如果评论本身包含图片，则使用之
            return comment.getComment().getImage();
        }
        // 否则使用作品的封面
        return comment.getTemplate().getCover();
    }

    /**
     * The branch order matches getPreviewImage: answer first, then comment, then the work alone.
     * Ids are narrowed to int for the navigation arguments. Navigation happens before the row is
     * deselected and recorded.
     */
    public void onContentClick(View view) {
        if (comment.getAnswer() != null) {
            // 包含回复内容时，进入回复二级评论页面
            Navigation.findNavController(view).navigate(AppDirections.subCommentListAction()
                    .setCommentId((int) comment.getComment().getId())
                    .setExcludeId((int) comment.getAnswer().getId()));
        } else if (comment.getComment() != null) {
            // 没有回复内容时，如果包含评论，进入评论页
            Navigation.findNavController(view).navigate(AppDirections.commentListAction()
                    .setTemplateId((int) comment.getTemplate().getId())
                    .setExcludeId((int) comment.getComment().getId()));
        } else {
            // 都不包含时，跳转到作品的详情页
            Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment,
                    TemplateFragment.createArguments(comment.getTemplate().getId(), true));
        }
        // 取消选中并记录该消息
        setSelected(false);
        navigator.recordMessage(MainStateHolder.BadgeType.COMMENT, comment.getTime());
    }

    /**
     * Leaves the selection and the tracker untouched.
     */
    public void onAuthorClick(View view) {
        // 进入用户的个人页
        AppDirections.ProfileAction action = new AppDirections.ProfileAction()
                .setUserId((int) comment.getUser().getId());
        Navigation.findNavController(view).navigate(action);
    }

    /**
     * Always opens the work, whatever answer or comment is present, after tagging the statistics
     * page.
     */
    public void onReplyClick(View view) {
        // 跳转到原作品的详情页
        userRepository.setPageInfo("消息", "评论");
        Navigation.findNavController(view).navigate(R.id.action_global_singleTemplateFragment,
                TemplateFragment.createArguments(comment.getTemplate().getId(), true));
    }

    @Override
    public int getViewType() {
        return R.layout.item_comment_message;
    }
}
