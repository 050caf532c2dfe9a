/*
 * Backs one comment row through data binding. The getters read the wrapped TemplateComment on each
 * call and expose its author, text, emotion image, like state and a preview of up to two loaded
 * replies. Liking flips the comment's flag and count locally, notifies the bound views, and then
 * sends a like or dislike request on the io scheduler. Deleting and replying are handed to the two
 * callbacks given at construction. Changes to the comment show in the views only after a property
 * notification.
 */
package top.selnerio.taolu.model.template;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.commen.LongCallback;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.ui.index.CommentListDirections;
import top.selnerio.youpeng_base.util.TimeFormatter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class CommentItemViewModel extends BaseObservable
        implements ViewTypeItem {

    /**
     * Also returned by getViewType as this row's view type.
     */
    private static final int LAYOUT_ID = R.layout.item_template_comment;

    /**
     * May be null, and onLongClick then declines the long press even for the comment's own author.
     */
    @Nullable
    private final LongCallback deleteListener;
    private TemplateComment comment;
    private TemplateApi service;
    private final LoginRepository session;
    /**
     * When false, getRepliesVisibility hides the reply preview whatever the list holds.
     * setCountVisible sends no notification, so a change made after binding shows only when the
     * bound values are next re-read.
     */
    private boolean showCount = true;
    /**
     * onContentClick checks this for null, so it may be omitted.
     */
    private final StringCallback replyListener;

    public CommentItemViewModel(TemplateComment comment, TemplateApi service,
                                LoginRepository session, @Nullable LongCallback deleteListener,
                                StringCallback replyListener) {
        this.comment = comment;
        this.service = service;
        this.session = session;
        this.deleteListener = deleteListener;
        this.replyListener = replyListener;
    }

    /**
     * Sets the flag and moves the count one step the same way, so 4 becomes 5 on like and 3 on
     * unlike. The current flag is not checked, so two calls with true add two. The three
     * notifications, given by generated id, make dependent views re-read the comment.
     */
    public void setLiked(boolean liked) {
        comment.setLiked(liked);

        if (liked) {
            comment.setLikeCount(comment.getLikeCount() + 1);
        } else {
            comment.setLikeCount(comment.getLikeCount() - 1);
        }

        notifyPropertyChanged(143);
        notifyPropertyChanged(12);
        notifyPropertyChanged(42);
    }

    public void setCountVisible(boolean visible) {
        showCount = visible;
    }

    @Bindable
    public String getUserName() {
        return comment.getOwner().name;
    }

    @Bindable
    public String getAvatarUrl() {
        return comment.getOwner().avatar;
    }

    @Bindable
    public String getTimeText() {
        return TimeFormatter.format(comment.getCreateTime());
    }

    @Bindable
    public String getContent() {
        return comment.getContent();
    }

    @Bindable
    public int getContentVisibility() {
        // Null and "" both hide the content view.
        return TextUtils.isEmpty(comment.getContent()) ? View.GONE : View.VISIBLE;
    }

    /**
     * Hidden when the emotion image url is null or "". getEmotion() is dereferenced without
     * a check.
     */
    @Bindable
    public int getHintVisibility() {
        return TextUtils.isEmpty(comment.getEmotion().getImageUrl())
                ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getHint() {
        // Returns the emotion image url rather than text, the same value that getHintVisibility
        // tests.
        return comment.getEmotion().getImageUrl();
    }

    /**
     * Visible only when showCount is on and the reply list is non-null and non-empty. An empty
     * list of 0 replies hides the preview.
     */
    @Bindable
    public int getRepliesVisibility() {
        if (!showCount || comment.getSubComments() == null) {
            return View.GONE;
        }
        return comment.getSubComments().size() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getFirstReplyUser() {
        List<SubComment> subComments = comment.getSubComments();

        // Returns "" when no reply is loaded, so the bound text view gets an empty string and not
        // null.
        if (subComments != null && subComments.size() > 0) {
            return subComments.get(0).getOwner().name;
        } else {
            return "";
        }
    }

    @Bindable
    public String getFirstReplyContent() {
        List<SubComment> subComments = comment.getSubComments();

        if (subComments != null && subComments.size() > 0) {
            return subComments.get(0).getContent();
        } else {
            return "";
        }
    }

    /**
     * Shown only when at least two replies are loaded. This is the same size > 1 test that the
     * second-reply getters use.
     */
    @Bindable
    public int getSecondVisibility() {
        List<SubComment> subComments = comment.getSubComments();

        if (subComments != null) {
            return comment.getSubComments().size() > 1 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    /**
     * This reads getSubCommentCount(), not the list size. With 5 replies and 2 loaded it is shown. A
     * null list hides it whatever the count.
     */
    @Bindable
    public int getMoreVisibility() {
        List<SubComment> subComments = comment.getSubComments();

        if (subComments != null) {
            return comment.getSubCommentCount() > 2 ? View.VISIBLE : View.GONE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public String getSecondReplyUser() {
        List<SubComment> subComments = comment.getSubComments();

        // Index 1 is read only after the size check, so a single loaded reply yields "".
        if (subComments != null && subComments.size() > 1) {
            return subComments.get(1).getOwner().name;
        } else {
            return "";
        }
    }

    @Bindable
    public String getSecondReplyContent() {
        List<SubComment> subComments = comment.getSubComments();

        if (subComments != null && subComments.size() > 1) {
            return subComments.get(1).getContent();
        } else {
            return "";
        }
    }

    @Bindable
    public String getLikeCountText() {
        // String concatenation turns the count into decimal text, for example 12 into "12".
        return comment.getLikeCount() + "";
    }

    @Bindable
    public int getLikeIcon() {
        if (comment.isLiked()) {
            return R.drawable.icon_comment_like;
        } else {
            return R.drawable.icon_comment_unlike;
        }
    }

    /**
     * One fixed color for liked and another for unliked, each built from three hex components.
     */
    @Bindable
    public int getLikeColor() {
        if (comment.isLiked()) {
            return Color.rgb(0xfd, 0x19, 0x97);
        } else {
            return Color.rgb(0x3f, 0x44, 0x4f);
        }
    }

    /**
     * Opens the profile of the comment's user id, narrowed to int for the navigation argument.
     */
    public void onReplyClick(View view) {
        Navigation.findNavController(view).navigate(new
                AppDirections.ProfileAction().setUserId((int) comment.getUserId()));
    }

    public void onContentClick(View view) {
        if (replyListener != null) {
            // The image url may be null or "". getEmotion() is dereferenced without a check here
            // too.
            replyListener.accept(comment.getEmotion().getImageUrl());
        }
    }

    public void onLikeClick(View view) {

        // Anonymous sessions are sent to the login screen, and neither the comment nor the server
        // state changes.
        if (session.isAnonymous()) {
            Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
            return;
        }

        // The new state is computed before setLiked, so the request chosen below matches what the
        // row now shows.
        boolean liked = !comment.isLiked();
        setLiked(liked);

        // Both consumers only pass the result or error to the Logger. A failed request does not
        // revert the local flip.
        if (liked) {
            service.likeComment(comment.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<RecordTemplateResponse>() {
                        @Override
                        public void accept(RecordTemplateResponse recordApiResponse) throws Exception {
                            com.orhanobut.logger.Logger.d("点赞结果：" + recordApiResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                        }
                    });
        } else {
            service.dislikeComment(comment.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<RecordTemplateResponse>() {
                        @Override
                        public void accept(RecordTemplateResponse recordApiResponse) throws Exception {
                            com.orhanobut.logger.Logger.d("点赞结果：" + recordApiResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                        }
                    });
        }
    }

    public void onUserClick(View view) {
        // Acts only when the current destination is the comment list screen, and elsewhere the
        // click does nothing. In that case it opens the sub-comment list for this comment's id,
        // narrowed to int.
        if (Navigation.findNavController(view).getCurrentDestination().getId() == R.id.commentListFragment) {
            Navigation.findNavController(view).navigate(new CommentListDirections.ActionToSubCommentList()
                    .setCommentId((int) comment.getId()));
        }
    }

    /**
     * 处理删除事件
     *
     * @return true 说明此长按被接收
     */
    public boolean onLongClick(View view) {
        // Matches the signed-in user's id against the comment's owner id, so only the user's own
        // comments are offered for deletion. The comment id is then passed to the callback.
        if (session.getLoginInfo().userId == comment.getUserId() && deleteListener != null) {
            deleteListener.accept(comment.getId());
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}
