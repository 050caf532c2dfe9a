/*
 * Binds one template's header and action bar. The counts, title, author text and like icon come
 * from an optional Template, and "" or "0" is shown while it is null. setTemplate replaces the
 * data and notifies the dependent properties. The like, comment and author handlers update the
 * template locally and notify, and then either send a request on the io scheduler or navigate.
 * Expanding and collapsing pauses or resumes the injected TemplateMaker, but only after
 * setCanOperate(true).
 */
package top.selnerio.taolu.model.template;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;

public class TemplateItemViewModel extends BaseObservable {

    private TemplateApi service;
    private final TemplateMaker actions;
    /**
     * Starts true, so the expand icon is first hidden and the first allowed toggle calls pause.
     */
    private boolean isExpanded = true;

    private boolean showReply = false;
    /**
     * While false, toggleExpanded does nothing, and setExpanded is the only way to change the
     * expanded state.
     */
    private boolean canOperate = false;

    /**
     * 当前模板数据
     */
    @Nullable
    private Template template;

    private TemplateItemListener listener;

    /**
     * When true, an author click goes back instead of opening the author's profile.
     */
    private boolean isAuthor;

    private final LoginRepository session;
    private final StatisticRecorder analytics;

    public void setCanOperate(boolean canOperate) {
        this.canOperate = canOperate;
    }

    /**
     * 设置模板数据
     */
    public void setTemplate(@Nullable Template template) {
        // Accepts null, and every getter then falls back to "" or "0" with the unliked drawable.
        // The eight notifications, given by generated id, make the bound views re-read the
        // template-derived getters.
        this.template = template;

        notifyPropertyChanged(175);
        notifyPropertyChanged(12);
        notifyPropertyChanged(37);
        notifyPropertyChanged(97);
        notifyPropertyChanged(25);
        notifyPropertyChanged(104);
        notifyPropertyChanged(94);
        notifyPropertyChanged(116);
    }

    /**
     * Replaces the comment count rather than adding to it. The notification is sent even when
     * template is null, so the view then shows "0".
     */
    public void onCountChanged(int count) {
        if (template != null) {
            template.setCommentCount(count);
        }
        notifyPropertyChanged(37);
    }

    public void setListener(TemplateItemListener listener) {
        this.listener = listener;
    }

    public int getListenerVisibility() {
        // Hidden when no listener is set or when the listener reports that it is not visible.
        if (listener == null || !listener.isListenerVisible()) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(view);
        }
    }

    /**
     * Sets the state directly, ignoring canOperate and without calling pause or resume, unlike
     * toggleExpanded.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        notifyPropertyChanged(15);
    }


    /**
     * Calls the maker before the flag flips, so the branch reads the old state. For example,
     * expanded true leads to pause() and then to false.
     */
    public void toggleExpanded() {
        if (canOperate) {
            if (isExpanded) {
                actions.pause();
            } else {
                actions.resume();
            }
            isExpanded = !isExpanded;
            notifyPropertyChanged(15);
        }
    }

    public void onBackClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    /**
     * Neither this getter nor setShowReply takes part in notifications, so a later change is not
     * pushed to a view that is already bound.
     */
    public int getReplyVisibility() {
        return showReply ? View.VISIBLE : View.GONE;
    }

    /**
     * 设置该模板是否可以被回复
     */
    public void setShowReply(boolean showReply) {
        this.showReply = showReply;
    }

    @Inject
    public TemplateItemViewModel(TemplateApi service, TemplateMaker actions,
                                 LoginRepository session, StatisticRecorder analytics) {
        this.service = service;
        this.actions = actions;
        this.session = session;
        this.analytics = analytics;
    }

    /**
     * Adds count as a delta to the share count, so 3 plus 2 gives 5. This differs from
     * onCountChanged, which replaces its count.
     */
    void onReplyCountChanged(int count) {
        if (template != null) {
            template.setShareCount(template.getShareCount() + count);
        }

        notifyPropertyChanged(97);
    }


    @Bindable
    public int getExpandIcon() {
        // The inverse of isExpanded. The icon is INVISIBLE, which keeps its space, while expanded,
        // and VISIBLE while collapsed.
        return isExpanded ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public String getTitle() {
        return template != null ? template.getTitle() : "";
    }

    @Bindable
    public String getLikeCount() {
        return template != null ? template.getLikeCount() + "" : "0";
    }

    @Bindable
    public String getCommentCount() {
        return template != null ? template.getCommentCount() + "" : "0";
    }

    @Bindable
    public String getShareCount() {
        return template != null ? template.getShareCount() + "" : "0";
    }

    @Bindable
    public String getAuthor() {
        return template != null ? template.getDesc() : "";
    }

    @Bindable
    public int getAuthorVisibility() {
        // Goes through getAuthor, which returns the template's desc, so a null template or an
        // empty desc hides the author view.
        return TextUtils.isEmpty(getAuthor()) ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public String getViewCount() {
        return template != null ? template.getLoadCount() + "" : "0";
    }

    @Bindable
    public int getLikeIcon() {
        return template != null && template.isLiked()
                ? R.drawable.btn_like
                : R.drawable.btn_like_norma;
    }

    @Nullable
    public Template getTemplate() {
        return template;
    }

    public void onLikeClick(View view) {
        // Anonymous sessions go to the login screen, and the template and its counts stay
        // unchanged.
        if (session.isAnonymous()) {
            Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
            return;
        }

        if (template != null) {
            // The branch reads the old liked flag. The count moves by one and is notified before
            // the request starts, and the page view is recorded first as "unlike" or "like".
            if (template.isLiked()) {
                analytics.addPageView("unlike");
                //取消点赞
                template.setLikeCount(template.getLikeCount() - 1);
                notifyPropertyChanged(12);
                // Failures are only logged. The local count and flag are not reverted.
                service.unlikeTemplate(template.getId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<RecordTemplateResponse>() {
                            @Override
                            public void accept(RecordTemplateResponse recordApiResponse) throws Exception {
                                com.orhanobut.logger.Logger.d("取消赞成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                com.orhanobut.logger.Logger.e(throwable, "取消赞失败");
                            }
                        });
            } else {
                analytics.addPageView("like");
                //点赞
                template.setLikeCount(template.getLikeCount() + 1);
                notifyPropertyChanged(12);
                service.likeTemplate(template.getId())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<RecordTemplateResponse>() {
                            @Override
                            public void accept(RecordTemplateResponse recordApiResponse) throws Exception {
                                com.orhanobut.logger.Logger.d("点赞成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                com.orhanobut.logger.Logger.e(throwable, "点赞失败");
                            }
                        });
            }
            // Flipped only after the branch, so the branch above chose the request from the old
            // state. For example, liked true gives an unlike request, the count minus one, and
            // then liked false.
            template.setLiked(!template.isLiked());
            notifyPropertyChanged(116);
        }
    }

    public void onCommentClick(View view) {
        if (template != null) {
            // The load count goes up locally before navigation to the download screen, with the
            // template id narrowed to int. Nothing happens while template is null.
            template.setLoadCount(template.getLoadCount() + 1);
            notifyPropertyChanged(94);

            AppDirections.DownloadTemplateAction
                    action = new AppDirections.DownloadTemplateAction()
                    .setTemplateId(((int) template.getId()));
            Navigation.findNavController(view).navigate(action);
        }
    }

    public void onAuthorClick(View view) {
        // The author check comes before the null check, so going back works even before the
        // template has loaded.
        if (isAuthor) {
            Navigation.findNavController(view).navigateUp();
        } else {
            if (template == null) {
                // Shows a short loading message and does not navigate while the template has not
                // been set.
                Toast.makeText(view.getContext(), "正在读取套路信息", Toast.LENGTH_SHORT).show();
                return;
            }
            analytics.addPageView("click_author_home");
            Navigation.findNavController(view).navigate(
                    new AppDirections.ProfileAction().setUserId((int) template.getAuthorId()));
        }
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }


    /**
     * Set through setListener. It controls getListenerVisibility and receives onItemClick.
     */
    public interface TemplateItemListener {
        /**
         * 代理播放栏是否可见
         */
        boolean isListenerVisible();

        void onItemClick(View view);

        void onTemplateClick(Template template);
    }
}
