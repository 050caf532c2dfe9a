/*
 * Wraps one SubComment for a data-bound list row: the getters expose the owner, time, content and
 * like state, and the click handlers act on them. Liking is optimistic. onLikeClick sends
 * anonymous users to login; otherwise it flips the like through setLiked, which updates the
 * comment and notifies the bindings at once, and only then fires the like or dislike request. A
 * long press on the user's own comment is handed to the optional LongCallback with the comment id.
 */
package top.selnerio.taolu.model.template;

import android.graphics.Color;
import android.view.View;

import io.reactivex.functions.Consumer;
import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.commen.LongCallback;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.youpeng_base.util.TimeFormatter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 单个子评论项目的业务逻辑
 */
public class SubCommentViewModel extends androidx.databinding.BaseObservable implements ViewTypeItem {

    private final SubComment comment;
    private final TemplateApi commentService;
    private final LoginRepository session;
    @android.support.annotation.Nullable
    private final LongCallback commentCallback;

    public SubCommentViewModel(SubComment comment, TemplateApi commentService, LoginRepository session, @android.support.annotation.Nullable LongCallback commentCallback) {
        this.comment = comment;
        this.commentService = commentService;
        this.session = session;
        this.commentCallback = commentCallback;
    }


    /**
     * Mutates the SubComment in place and moves the count by one in the matching direction: liking
     * at 4 gives 5, and unliking at 5 gives 4. Callers pass the opposite of the current state, so
     * each call undoes the last. Three property ids are then notified.
     */
    public void setLiked(boolean b) {
        comment.setLiked(b);
        if (b) {
            comment.setLikeCount(comment.getLikeCount() + 1);
        } else {
            comment.setLikeCount(comment.getLikeCount() - 1);
        }
        notifyPropertyChanged(143);
        notifyPropertyChanged(12);
        notifyPropertyChanged(42);
    }

    /*******************************
     * 下面是一些供界面绑定的数据和方法。
     *******************************/
    @androidx.databinding.Bindable
    public String getNickname() {
        return comment.getOwner().name;
    }

    @androidx.databinding.Bindable
    public String getAvatar() {
        return comment.getOwner().avatar;
    }

    @androidx.databinding.Bindable
    public String getCreateTime() {
        // The raw create time is formatted through TimeFormatter for display.
        return TimeFormatter.format(comment.getCreateTime());
    }

    @androidx.databinding.Bindable
    public String getContent() {
        return comment.getContent();
    }

    @androidx.databinding.Bindable
    public String getLikeCountText() {
        // String concatenation turns the int count into text; for example, 12 becomes "12".
        return "" + comment.getLikeCount();
    }

    @androidx.databinding.Bindable
    public int getLikeIcon() {
        if (comment.isLiked()) {
            return R.drawable.icon_comment_like;
        } else {
            return R.drawable.icon_comment_unlike;
        }
    }

    @androidx.databinding.Bindable
    public int getLikeColor() {
        if (comment.isLiked()) {
            // Both colors are fully opaque, since Color.rgb sets alpha to 255.
            return Color.rgb(0xfd, 0x19, 0x97);
        } else {
            return Color.rgb(0x3f, 0x44, 0x4f);
        }
    }

    public void onUserClick(View view) {
        // Navigates to the profile of the comment's source id, narrowed to int for the action
        // argument.
        androidx.navigation.Navigation.findNavController(view).navigate(new AppDirections.ProfileAction().setUserId((int) comment.getSourceId()));
    }


    /**
     * Returning true consumes the long press; returning false lets the view handle it normally.
     */
    public boolean onLongClick(View view) {
        // 当评论属于自己时，交给回调处理
        if (session.getLoginInfo().userId == comment.getSourceId() && commentCallback != null) {
            commentCallback.accept(comment.getId());
            return true;
        } else return false;
    }


    public void onLikeClick(View view) {
        // 检查当前用户，如果是匿名的，跳转到登录页
        if (session.isAnonymous()) {
            androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
            return;
        }
        // 取反并修改数据
        boolean liked = !comment.isLiked();
        setLiked(liked);
        // 发起请求
        if (liked) {
            // The subscription runs on the io scheduler and is not kept. With no observeOn, its
            // callbacks also run off the main thread; they only log.
            commentService.likeAnswer(comment.getId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Consumer<RecordTemplateResponse>() {
                        @Override
                        public void accept(RecordTemplateResponse recordingResult) throws Exception {
                            com.orhanobut.logger.Logger.d("点赞结果：" + recordingResult);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                        }
                    });
        } else {
            // Unliking uses dislikeAnswer with the same logging-only callbacks.
            commentService.dislikeAnswer(comment.getId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Consumer<RecordTemplateResponse>() {
                        @Override
                        public void accept(RecordTemplateResponse recordingResult) throws Exception {
                            com.orhanobut.logger.Logger.d("点赞结果：" + recordingResult);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                        }
                    });
        }
    }


    @Override
    public int getViewType() {
        return R.layout.item_sub_comment;
    }
}
