/*
 * Shows one template inside a paged index. onAttach reads the id and two flags from the arguments
 * into the TemplateViewModel and starts loading. onCreateView binds the layout and observes two
 * LiveData streams: owner data supplies the author, the background image and its dominant colour,
 * and playback events either replace the list items or open a full image. The parent page calls
 * onPageShown and onPageHidden to start and release content, and taps on the overlay toggle the
 * expanded state through the GestureDetector callbacks. The view model must exist before
 * onCreateView, because the observers and listeners there use it without a null check.
 */
package top.selnerio.taolu.ui.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.navigation.Navigation;

import io.reactivex.Flowable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import top.selnerio.taolu.AppDirections;
import top.selnerio.taolu.R;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.taolu.binding.TemplateFragmentBinding;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.GuideManager;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateItemViewModel;
import top.selnerio.taolu.model.template.TemplateViewModel;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.UserItem;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.main.DownloadGuideDialog;
import top.selnerio.taolu.ui.share.ShareFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 显示套路的界面
 */
public class TemplateFragment extends BaseFragment implements GestureDetector.OnGestureListener, IndexFragment.PageVisibilityListener {

    /**
     * Bundle keys shared by createArguments, which writes them, and onAttach, which reads them;
     * renaming only one side breaks argument passing.
     */
    private static final String KEY_TEMPLATE_ID = "templateId";
    private static final String KEY_SHOW_BACK = "showBack";
    private static final String KEY_AVATAR_BACK = "avatarBack";

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    ScreenMetrics adapter;

    @Inject
    LoginRepository userSession;

    @Inject
    StatisticRecorder analytics;

    @Inject
    GuideManager appConfig;

    /**
     * Copied from the arguments in onAttach; used for comment navigation, the share URL and the
     * log lines.
     */
    private long templateId;

    private boolean showBack;

    @androidx.annotation.Nullable
    private TemplateViewModel viewModel;

    /**
     * Set in onCreateView; the animations and LiveData observers read it, so they assume the view
     * has been created.
     */
    private TemplateFragmentBinding binding;

    /**
     * 当前套路内容
     */
    @Nullable
    private Template template;

    /**
     * Defaults showBack and avatarBack to false through the overloads below.
     */
    public static Bundle createArguments(long templateId) {
        return createArguments(templateId, false);
    }

    public static Bundle createArguments(long templateId, boolean showBack) {
        return createArguments(templateId,showBack, false);
    }

    /**
     * Builds the Bundle that onAttach requires, since a fragment without arguments throws there.
     * Example: createArguments(42, true) stores templateId 42, showBack true and avatarBack false.
     */
    public static Bundle createArguments(long templateId, boolean showBack, boolean avatarBack) {
        Bundle b = new Bundle();
        b.putLong(KEY_TEMPLATE_ID, templateId);
        b.putBoolean(KEY_SHOW_BACK, showBack);
        b.putBoolean(KEY_AVATAR_BACK, avatarBack);
        return b;
    }

    /**
     * Builds the fragment in code rather than through navigation; avatarBack stays false.
     */
    public static TemplateFragment newInstance(long templateId, boolean showBack) {
        TemplateFragment f = new TemplateFragment();
        f.setArguments(createArguments(templateId, showBack));
        return f;
    }


    public long getTemplateId() {
        return templateId;
    }

    @Override
    public void onAttach(Context context) {
        // Injection must run first because the ViewModelProviders call below reads
        // viewModelFactory.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TemplateViewModel.class);
        super.onAttach(context);
        Bundle args = getArguments();
        // Missing arguments fail fast here instead of loading with default values.
        if (args == null) {
            throw new IllegalArgumentException("Need template params.");
        }
        templateId = args.getLong(KEY_TEMPLATE_ID);
        showBack = args.getBoolean(KEY_SHOW_BACK);
        avatarBack = args.getBoolean(KEY_AVATAR_BACK);
        // The flags are pushed into the template holder before loading starts.
        viewModel.getTemplateHolder().setShowReply(showBack);
        viewModel.getTemplateHolder().setAuthor(avatarBack);
        viewModel.loadTemplate(templateId);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the enclosing fragment implements the item listener, it receives the holder's item
        // callbacks; otherwise no listener is set.
        Fragment parent = getParentFragment();
        if(parent instanceof TemplateItemViewModel.TemplateItemListener) {
            viewModel.getTemplateHolder().setListener((TemplateItemViewModel.TemplateItemListener) parent);
        }

        binding = TemplateFragmentBinding.inflate(inflater, container, false);

        binding.setTemplate(viewModel.getTemplateHolder());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Touches on the overlay go straight to gestureDetector, and its result is returned, so
        // onDown can claim the sequence and onSingleTapUp can fire.
        binding.tapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // Owner data carries the template metadata. LOADING has no case here because the progress
        // bar is shown by the playback observer below.
        viewModel.getOwnerData().observe(getViewLifecycleOwner(), new Observer<Resource<Template>>() {
            @Override
            public void onChanged(@Nullable Resource<Template> t) {
                switch (t.status) {
                    case SUCCESS:
                        // 设置作者
                        template = t.data;
                        // When checkFirstDownload returns true, the download guide dialog is shown
                        // with the template's load count.
                        if(appConfig.checkFirstDownload()) {
                            DownloadGuideDialog.newInstance(template.getLoadCount()).show(getChildFragmentManager(), "");
                        }
                        bindUser(template.getAuthorId());

                        // 设置背景
                        ImageRequest request = ImageRequest.fromUri(template.getBackground());

                        // The decoded bitmap is fetched separately from the drawee so Palette can
                        // read it. The subscriber runs on the calling thread through
                        // CallerThreadExecutor, and a null bitmap or a failure leaves the
                        // background colour unchanged.
                        Fresco.getImagePipeline().fetchDecodedImage(request, binding.backgroundImage.getContext())
                                .subscribe(new BaseBitmapDataSubscriber() {
                                    @Override
                                    protected void onNewResultImpl(@androidx.annotation.Nullable Bitmap bitmap) {
                                        if (bitmap != null) {
                                            // 从背景图中提取颜色
                                            Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                                                @Override
                                                public void onGenerated(Palette p) {
                                                    // getDominantColor returns the -1 default when
                                                    // Palette finds no dominant swatch.
                                                    int color = p.getDominantColor(-1);
                                                    viewModel.getContentRepository().setBackgroundColor(color);
                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                                    }
                                }, CallerThreadExecutor.getInstance());


                        // The same request also goes to a drawee controller so the view displays
                        // the image itself.
                        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                                .setImageRequest(request)
                                .build();
                        binding.backgroundImage.setController(controller);
                        break;
                    case ERROR:
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), t.message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        // Playback events work like this: LOADING disables operation and expands the panel, ERROR
        // disables operation and hides progress with a fixed toast, and SUCCESS re-enables
        // operation and dispatches on the event type.
        viewModel.getTemplateData().observe(getViewLifecycleOwner(), new Observer<Resource<TemplateItemViewEvent>>() {
            @Override
            public void onChanged(@Nullable Resource<TemplateItemViewEvent> t) {
                com.orhanobut.logger.Logger.d("status:" + t.status);
                switch (t.status) {
                    case LOADING:
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // 加载套路时无法操作
                        viewModel.getTemplateHolder().setCanOperate(false);
                        viewModel.getTemplateHolder().setExpanded(true);
                        break;
                    case ERROR:
                        viewModel.getTemplateHolder().setCanOperate(false);
                        // 取消进度条显示
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "\u5957\u8def\u64ad\u653e\u5931\u8d25", Toast.LENGTH_SHORT).show();
                        break;
                    case SUCCESS:
                        // 可以操作
                        viewModel.getTemplateHolder().setCanOperate(true);
                        // 取消进度条显示
                        binding.progressBar.setVisibility(View.GONE);

                        TemplateItemViewEvent event = t.data;
                        // LIST replaces all items. If the full image is open, it is animated away
                        // and the list scrolls once that animation ends; otherwise the list
                        // scrolls at once. IMAGE_DETAIL shows the image at the event URL and plays
                        // the zoom-in.
                        switch (event.getType()) {
                            case LIST:
                                adapter.replaceItems(event.getItems());
                                if(binding.detailImage.getVisibility() == View.VISIBLE) {
                                    // 正在显示大图
                                    hideImageDetailAnimation();
                                } else {
                                    scrollToBottom();
                                }
                                break;
                            case IMAGE_DETAIL:
                                binding.detailImage.setVisibility(View.VISIBLE);
                                binding.detailImage.setImageURI(event.getImageUrl());
                                showImageDetailAnimation();
                                break;
                            default:
                        }
                        break;
                }
            }
        });

        binding.commentButton.setOnClickListener(new View.OnClickListener() {

            @SuppressWarnings("ConstantConditions")
            @Override
            public void onClick(View v) {
                // templateId is narrowed to int for the action argument, and the comment count is
                // read from the template in the bound holder.
                Navigation.findNavController(v).navigate(AppDirections.commentListAction().setTemplateId(((int) templateId))
                        .setCommentCount(binding.getTemplate().getTemplate().getCommentCount()));
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // template stays null until owner data succeeds, so sharing is refused with a
                // toast until then.
                if(template == null) {
                    Toast.makeText(getContext(), "\u6b63\u5728\u52a0\u8f7d\u6a21\u677f\u4fe1\u606f\uff0c\u8bf7\u7a0d\u540e", Toast.LENGTH_SHORT).show();
                } else {
                    analytics.addPageView("forward");

                    viewModel.shareTemplate(template.getId());

                    String url = AppConfig.buildTaoluWebUrl(templateId);

                    String title = template.getTitle();
                    String thumb = template.getCoverUrl();
                    String desc = template.getDesc();
                    // An empty or null description falls back to the title, so a title "A" with
                    // desc "" shares "A" as both title and description.
                    if(TextUtils.isEmpty(desc)) {
                        desc = title;
                    }
                    // The boolean tells ShareFragment whether the logged-in user is the template's
                    // author.
                    ShareFragment
                            .newInstance(getActivity(), url, title, thumb, desc, (template.getAuthorId() == userSession.getLoginInfo().userId), templateId)
                            .show(getActivity().getSupportFragmentManager(), "");
                }
            }
        });

        binding.detailBackground.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Anonymous users are sent to login. Other users follow the author from
                // binding.getAuthor(), which bindUser sets once a user arrives, and then see the
                // follow animation.
                if (userSession.isAnonymous()) {
                    // 用户尚未登录，转到登录界面
                    Navigation.findNavController(v).navigate(R.id.action_global_SSOLoginFragment);
                } else {
                    // 收藏作者
                    analytics.addPageView("favorite");
                    viewModel.follow(binding.getAuthor().getId());
                    showLikeAnimation();
                }
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每点击标题五次，显示一次套路id
                tapCount++;
                // Every fifth tap shows the template id from the holder: taps 5, 10 and 15 show
                // it, and all other taps do nothing.
                if(tapCount % 5 == 0) {
                    Toast.makeText(getContext(), "\u5957\u8defid:" + viewModel.getTemplateHolder().getTemplate().getId(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * 绑定用户
     */
    private void bindUser(long userId) {
        // A null user is ignored. The UserItem flag is true only when login info exists and its
        // userId equals the user's id.
        if (viewModel != null) {
            viewModel.getUserById(userId).observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
                @Override
                public void onChanged(@Nullable UserEntity t) {
                    if (t != null) {
                        binding.setAuthor(new UserItem(t,userSession.getLoginInfo() != null && userSession.getLoginInfo().userId == t.id));
                    }
                }
            });

        }
    }

    /**
     * 滑到底部
     */
    private void scrollToBottom() {
        // Scrolling is skipped when getItemCount() is not positive, so scrollToPosition never receives
        // a negative value.
        if (adapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Pops the follow icon from scale 0 to 1 over 500 ms with overshoot. The timer chain then calls
     * hideLikeAnimation from its callback.
     */
    private void showLikeAnimation() {
        binding.followSuccessIcon.setVisibility(View.VISIBLE);

        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(binding.followSuccessIcon, View.SCALE_X, 0f, 1f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(binding.followSuccessIcon, View.SCALE_Y, 0f, 1f);
        animSet.play(scaleXAnim).with(scaleYAnim);
        animSet.setDuration(500);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.start();

        Flowable.timer(1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                hideLikeAnimation();
            }
        });
    }

    /**
     * Hides the follow icon, then runs a 500 ms alpha animation on it from 1 to 0.
     */
    private void hideLikeAnimation() {
        binding.followSuccessIcon.setVisibility(View.INVISIBLE);

        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.followSuccessIcon, View.ALPHA, 1f, 0f);
        animSet.play(animator);
        animSet.setDuration(500);
        animSet.start();
    }

    /**
     * Zooms the detail image in over 200 ms, from half scale and transparent to full size and
     * opaque; the caller has already made it VISIBLE.
     */
    private void showImageDetailAnimation() {
        AnimatorSet s = new AnimatorSet();
        s.play(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_X, 0.5f, 1f))
            .with(ObjectAnimator.ofFloat(binding.detailImage, View.ALPHA, 0f, 1f))
            .with(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_Y, 0.5f, 1f));
        s.setDuration(200);
        s.setInterpolator(new DecelerateInterpolator());
        s.start();
    }

    /**
     * Reverses the zoom-in. Hiding the image and scrolling wait for onAnimationEnd, so the list
     * only scrolls after the image has faded out.
     */
    private void hideImageDetailAnimation() {
        AnimatorSet s = new AnimatorSet();
        s.play(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_X, 1f, 0.5f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.ALPHA, 1f, 0f, 0f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_Y, 1f, 0.5f));
        s.setDuration(200);
        s.setInterpolator(new DecelerateInterpolator());
        s.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.detailImage.setVisibility(View.INVISIBLE);
                scrollToBottom();
            }
        });
        s.start();
    }

    /**
     * Set from the arguments in onAttach and passed to the holder through setAuthor.
     */
    private boolean avatarBack = false;

    /**
     * Counts title taps for the lifetime of this fragment instance.
     */
    private int tapCount = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.orhanobut.logger.Logger.t("TemplateFragment").d("onDestroy:" + templateId);
    }

    // 处理点击手势
    private GestureDetector gestureDetector = new GestureDetector(this);

    /**
     * Called by the parent page when this page becomes visible; the null check covers a call that
     * comes before onAttach.
     */
    @Override
    public void onPageShown() {
        // 播放加载的套路
        if(viewModel != null) {
            viewModel.loadContent();
        }
        com.orhanobut.logger.Logger.d("play: " + templateId);
    }

    /**
     * Counterpart of onPageShown: it releases the view model when the page is hidden.
     */
    @Override
    public void onPageHidden() {
        // 停止播放加载的套路
        if(viewModel != null) {
            viewModel.release();
        }
        com.orhanobut.logger.Logger.d("stop play: " + templateId);
    }

    /**
     * GestureDetector only delivers the later tap callbacks if onDown returns true.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * A single tap toggles the expanded state in the template holder.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        viewModel.getTemplateHolder().toggleExpanded();
        return true;
    }

    /**
     * Scrolls and flings return false, so they are left unconsumed.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


}
