/*
 * Shows a template's chat messages in a list and lets the user save its background and avatar
 * images, act on a message through a floating menu, and preview an image over the list. onAttach
 * reads the template id, creates the view model and observes both the message items and the loaded
 * template, which it stores in the view model's result holder. onCreateView builds the
 * floating-menu view model from the clipboard service and injected helpers, then binds it and the
 * result holder to the layout. Each listed item gets this fragment as its listeners, so a tapped
 * message places the floating menu and a message URL opens the preview. Any scroll hides the menu.
 */
package top.selnerio.taolu.ui.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.DownloadTemplateBinding;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.template.DownloadTemplateViewModel;
import top.selnerio.taolu.model.template.MessageActionsViewModel;
import top.selnerio.taolu.model.template.TemplateItem2;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.media.MediaScanner;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Implements both item callbacks so that TemplateItem2 rows report taps to onItemClick and image
 * URLs to onMessage.
 */
public class DownloadTemplateFragment extends BaseFragment
        implements TemplateItem2.ItemClickListener, TemplateItem2.MessageListener {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Serves as the recycler view's adapter. It is filled in onAttach's list observer and attached
     * in onCreateView.
     */
    @Inject
    ScreenMetrics adapter;

    /**
     * This field and the next two are handed only to the floating menu's view model in
     * onCreateView.
     */
    @Inject
    FileCache repository;

    @Inject
    StorageDirs loginState;

    @Inject
    MediaScanner fileSaver;

    @Inject
    StatisticRecorder eventTracker;

    /**
     * Its width gives the menu's distance from the right screen edge in onItemClick.
     */
    @Inject
    ActivitySize screen;

    private long templateId;
    private DownloadTemplateViewModel templateViewModel;
    /**
     * Created in onCreateView, so the scroll listener, click handlers and onItemClick can only use
     * it once the view exists.
     */
    private MessageActionsViewModel floatMenu;

    /**
     * Gives the vertical reference for placing the floating menu.
     */
    private View rootView;

    private DownloadTemplateBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection comes first so that viewModelFactory is set before ViewModelProviders uses it.
        inject();
        super.onAttach(context);
        templateId = TemplateArgs.fromBundle(getArguments()).getTemplateId();
        templateViewModel = ViewModelProviders.of(DownloadTemplateFragment.this, viewModelFactory).get(DownloadTemplateViewModel.class);

        // 监听加载视图
        templateViewModel.getComponentResult().observe(this, new Observer<Resource<TemplateItemViewEvent>>() {
            @Override
            public void onChanged(@Nullable Resource<TemplateItemViewEvent> result) {
                switch (result.status) {
                    case SUCCESS:
                        hideLoading();
                        TemplateItemViewEvent data = result.data;
                        com.orhanobut.logger.Logger.d("显示列表:" + data);
                        // Only LIST events fill the list; other event types just end the loading
                        // state.
                        if (data.getType() == TemplateItemViewEvent.ViewEventType.LIST) {
                            // Listeners are attached before the items reach the adapter, so every
                            // shown row reports to this fragment.
                            for (TemplateItem2 itemTwo : data.getItems()) {
                                itemTwo.setClickListener(DownloadTemplateFragment.this);
                                itemTwo.setMessageListener(DownloadTemplateFragment.this);
                            }
                            adapter.replaceItems(data.getItems());
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case ERROR:
                        hideLoading();
                        break;
                    case LOADING:
                        showLoading(true);
                        break;
                }
            }
        });
        // 加载模板
        templateViewModel.loadTemplate(templateId).observe(this, new Observer<Resource<Template>>() {
            @Override
            public void onChanged(@Nullable Resource<Template> result) {
                switch (result.status) {
                    case SUCCESS:
                        com.orhanobut.logger.Logger.d(result.data);
                        templateViewModel.getResultHolder().setTemplate(result.data);
                        break;
                    case ERROR:
                        Toast.makeText(context, "未找到模版", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard manager is fetched here because the menu view model receives it through
        // its constructor.
        floatMenu = new MessageActionsViewModel(clipboardManager, repository, loginState, fileSaver, eventTracker);
        binding = DownloadTemplateBinding.inflate(inflater, container, false);
        binding.setTemplateAuthor(floatMenu);
        binding.setTemplateDetail(templateViewModel.getResultHolder()); // 下载背景、头像、背景自定义数据
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Any scroll hides the menu, because its position was computed from screen coordinates at
        // tap time.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                floatMenu.setMenuVisible(false);
            }
        });
        // Each tap records a page view and subscribes to a new download. On success the holder is
        // marked downloaded and a toast confirms the save.
        binding.descriptionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventTracker.addPageView("dowload_wallpaper");
                templateViewModel.downloadTemplate().observe(DownloadTemplateFragment.this, new Observer<Resource<File>>() {
                    @Override
                    public void onChanged(@Nullable Resource<File> result) {
                        switch (result.status) {
                            case LOADING:
                                showLoading(false);
                                break;
                            case SUCCESS:
                                hideLoading();
                                templateViewModel.getResultHolder().setDownloaded(true);
                                Toast.makeText(getContext(), "聊天背景图片已保存到相册", Toast.LENGTH_SHORT).show();
                                break;
                            case ERROR:
                                hideLoading();
                                Toast.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
            }
        });

        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventTracker.addPageView("download_avatar");

                // On success the holder's avatar flag is set; on error the result's message is
                // shown.
                templateViewModel.checkDownloaded().observe(DownloadTemplateFragment.this, new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Boolean> result) {
                        switch (result.status) {
                            case LOADING:
                                showLoading(false);
                                break;
                            case SUCCESS:
                                hideLoading();
                                templateViewModel.getResultHolder().setAvatarDownloaded(true);
                                Toast.makeText(getContext(), "聊天头像图片已保存到相册", Toast.LENGTH_SHORT).show();
                                break;
                            case ERROR:
                                hideLoading();

                                Toast.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
            }
        });
        // Previews the image of the message last given to the menu by onItemClick. Animated images
        // play automatically.
        binding.badgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleDraweeView authorAvatar = binding.authorAvatar;
                authorAvatar.setVisibility(View.VISIBLE);
                authorAvatar.setController(
                        Fresco.newDraweeControllerBuilder()
                                .setAutoPlayAnimations(true)
                                .setUri(
                                        floatMenu.getMessage().getUri()
                                )
                                .build()
                );
                showPreview();
            }
        });

        binding.authorAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the open preview animates it away.
                hidePreview();
            }
        });

        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onItemClick(View anchor, TemplateItem2 itemTwo) {
        // A message whose sender is userOne's id is laid out on the right, and the menu is
        // then anchored from the right edge.
        boolean isRight = itemTwo.getData().getDuration() == itemTwo.getUserOne().id;
        // Only IMAGE, EMOTION and TEXT messages open the menu; other types are only logged.
        switch (itemTwo.getData().getType()) {
            case IMAGE:
            case EMOTION:
            case TEXT:
                // Both the anchor and the root are measured on screen, so their difference is the
                // anchor's offset inside this fragment.
                int[] locationVal = new int[2];
                anchor.getLocationOnScreen(locationVal);
                int top = locationVal[1];
                int left = locationVal[0];
                int[] locationRoot = new int[2];
                rootView.getLocationOnScreen(locationRoot);
                int root = locationRoot[1];
                // The message is set before positioning so the menu shows the tapped item.
                floatMenu.setMessage(itemTwo.getData(), itemTwo.getUserTwo().id, itemTwo.getUserOne().id);
                if (isRight) {
                    // The distance from the anchor's right edge to the screen's right edge. For
                    // example, a width of 1080, left 700 and anchor width 300 give 80, and the
                    // margin dimension is then added.
                    int right = screen.getWidth() - left - anchor.getWidth();
                    floatMenu.setRightState(
                            right + getResources().getDimensionPixelOffset(R.dimen.download_tempalte_item_float_button_margin_left)
                    );
                } else {
                    floatMenu.setLeftState(
                            left + getResources().getDimensionPixelOffset(R.dimen.download_tempalte_item_float_button_margin_left)
                    );
                }
                // Vertical place is the anchor top minus the root top minus the bottom margin. For
                // example, 900 − 100 − 24 gives 776. The margins use getDimensionPixelOffset,
                // which truncates, while this uses getDimensionPixelSize, which rounds.
                floatMenu.setProgress(top - root - getResources().getDimensionPixelSize(R.dimen.download_template_item_float_button_margin_bottom));
                floatMenu.setMenuVisible(true);
                break;
            default:
                com.orhanobut.logger.Logger.d("没有弹窗");
        }
    }

    /**
     * The caller makes the avatar view visible first. The view then grows from half size and fades
     * in over 200 ms with a decelerating curve.
     */
    private void showPreview() {
        AnimatorSet showPreview = new AnimatorSet();
        showPreview.play(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.SCALE_X, 0.5f, 1f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.ALPHA, 0f, 1f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.SCALE_Y, 0.5f, 1f
                )
        );
        showPreview.setDuration(200);
        showPreview.setInterpolator(new DecelerateInterpolator());
        showPreview.start();
    }

    /**
     * Shrinks to half size over 200 ms. The alpha keyframes 1, 0, 0 make the view fully
     * transparent by the interpolated midpoint. On end it becomes INVISIBLE rather than GONE, so
     * it keeps its layout space.
     */
    private void hidePreview() {
        AnimatorSet hidePreview = new AnimatorSet();
        hidePreview.play(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.SCALE_X, 1f, 0.5f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.ALPHA, 1f, 0f, 0f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.authorAvatar, View.SCALE_Y, 1f, 0.5f
                )
        );
        hidePreview.setDuration(200);
        hidePreview.setInterpolator(new DecelerateInterpolator());
        hidePreview.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.authorAvatar.setVisibility(View.INVISIBLE);
            }
        });
        hidePreview.start();
    }

    @Override
    public void onMessage(String url) {
        SimpleDraweeView authorAvatar = binding.authorAvatar;
        authorAvatar.setVisibility(View.VISIBLE);
        authorAvatar.setController(
                Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true)
                        .setUri(url)
                        .build()
        );
        showPreview();
    }
}
