/*
 * Template editing screen. It loads the project for the id in its navigation arguments on every
 * resume, shows the project's background image, and keeps a list of template items that can open
 * an enlarged image. Buttons open the covers, user info, music and background image screens with
 * the same project id. Submitting either goes straight to the submit screen or, when the project's
 * tag is empty or contains "default", first renders the items into a second list, captures the
 * background and that list into a bitmap, saves it as a cover and then navigates. The view model's
 * LiveData drives the updates: observers are registered in onAttach, and requests are cancelled in
 * onStop.
 */
package top.selnerio.taolu.ui.studio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import org.reactivestreams.Publisher;

import java.io.File;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import top.selnerio.taolu.binding.TemplatePreviewFragmentBinding;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.studio.TemplatePreviewViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.index.ScreenMetrics;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.util.KeyboardUtils;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 模版编辑页
 */
public class TemplatePreviewFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Adapter for the visible template list, filled by LIST events from the view model.
     */
    @Inject
    ScreenMetrics templateAdapter;

    /**
     * Second adapter, used only for the list that is drawn into the cover bitmap.
     */
    @Inject
    ScreenMetrics previewAdapter;

    private int projectId;

    /**
     * The last project delivered by the view model; it is null until the first load, and submit
     * clicks are ignored while it is null.
     */
    private TemplateProject template;

    private TemplatePreviewFragmentBinding binding;

    private TemplatePreviewViewModel viewModel;

    /**
     * Set from the arguments; when true, a submit event from the view model navigates straight to
     * the submit screen.
     */
    private boolean navigateOnReady = false;

    /**
     * Also passed to the view model to allow submitting, and forwarded to the submit screen as its
     * fromDraft flag.
     */
    private boolean fromDraft;

    @Override
    public void onAttach(Context context) {
        // Injection runs before ViewModelProviders so that the factory is present.
        this.inject();
        super.onAttach(context);

        StudioArgs args = StudioArgs.fromBundle(getArguments());

        projectId = args.getProjectId();
        fromDraft = args.isCheckStep();
        navigateOnReady = args.isJumpToSubmit();

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(TemplatePreviewViewModel.class);

        //如果是草稿的话，允许提交
        viewModel.setSubmitAllowed(fromDraft);

        // The visible list and the enlarged image are both driven from this one event stream.
        viewModel.getItemListData().observe(this, new Observer<TemplateItemViewEvent>() {
            @Override
            public void onChanged(@Nullable TemplateItemViewEvent itemViewEvent) {
                switch (itemViewEvent.getType()) {
                    case LIST:
                        //刷新列表
                        templateAdapter.replaceItems(itemViewEvent.getItems());

                        //如果大图有显示的话，先用动画隐藏，再滚到底部
                        if(binding.previewImage.getVisibility() == View.VISIBLE){
                            // The list scroll waits for the hide animation's end listener, so it
                            // happens once the image is out of the way.
                            hideImageAnimation();
                        }else{
                            scrollToLastTemplate();
                        }
                        break;
                    case IMAGE_DETAIL:
                        //加载单个模版详情
                        binding.previewImage.setVisibility(View.VISIBLE);
                        binding.previewImage.setImageURI(itemViewEvent.getImageUrl());

                        //显示大图
                        showImageAnimation();
                        break;
                }
            }
        });

        viewModel.getProjectData().observe(this, new Observer<TemplateProject>() {
            @Override
            public void onChanged(@Nullable final TemplateProject project) {
                // Kept for the submit listener, which reads the tag from it.
                template = project;

                // The project's description is used as the image URI; the same request feeds both
                // the colour extraction below and the drawee.
                ImageRequest request = ImageRequest.fromUri(project.getDescription());
                // The decoded bitmap is fetched separately from the drawee. Because of
                // CallerThreadExecutor, the subscriber runs on whichever thread delivers the
                // result, and failures are ignored.
                Fresco.getImagePipeline()
                        .fetchDecodedImage(request, binding.previewDrawee.getContext())
                        .subscribe(new BaseBitmapDataSubscriber() {
                            @Override
                            protected void onNewResultImpl(@androidx.annotation.Nullable Bitmap bitmap) {
                                //取drawee的背景色
                                if (bitmap != null) {
                                    // The pipeline's bitmap is only valid during this callback,
                                    // while Palette works asynchronously, so a copy is made first.
                                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                                    Palette.from(copy).generate(new Palette.PaletteAsyncListener() {
                                        @Override
                                        public void onGenerated(Palette palette) {
                                            // -1 is the value returned when the palette has no
                                            // dominant swatch; either way, the result becomes the
                                            // template's background colour.
                                            int dominantColor = palette.getDominantColor(-1);
                                            viewModel.getTemplateManager().setBackgroundColor(dominantColor);
                                        }
                                    });
                                }
                            }

                            @Override
                            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                            }
                        }, CallerThreadExecutor.getInstance());

                // The drawee gets its own controller for display, independent of the fetch above.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .build();
                binding.previewDrawee.setController(controller);
            }
        });

        viewModel.getSubmitData().observe(this, new Observer<TemplateProject>() {
            @Override
            public void onChanged(@Nullable TemplateProject project) {
                // Submit events cause navigation only when the arguments asked for it, and the
                // submit screen is then opened with fromDraft set to true whatever the fromDraft
                // field holds.
                if(navigateOnReady){
                    //从草稿，去提交页
                    navigateToSubmit(true);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = TemplatePreviewFragmentBinding.inflate(inflater, container, false);

        //初始化列表
        binding.templateList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.templateList.setAdapter(templateAdapter);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回上一页
                NavController controller = Navigation.findNavController(view);
                controller.navigateUp();
            }
        });

        binding.coversButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each editing button opens its screen with the current project id.
                TemplatePreviewDirections.CoversAction action = new TemplatePreviewDirections.CoversAction()
                        .setProjectId(projectId);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(action);
            }
        });

        binding.createUserInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TemplatePreviewDirections.CreateTemplateUserInfoAction action = new TemplatePreviewDirections.CreateTemplateUserInfoAction()
                        .setProjectId(projectId);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(action);
            }
        });

        binding.musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TemplatePreviewDirections.MusicAction action = new TemplatePreviewDirections.MusicAction()
                        .setProjectId(projectId);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(action);
            }
        });

        binding.bgiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TemplatePreviewDirections.BgiAction action = new TemplatePreviewDirections.BgiAction()
                        .setProjectId(projectId);
                NavController controller = Navigation.findNavController(view);
                controller.navigate(action);
            }
        });

        // The submit click is routed through the view state object, which the layout is bound to
        // further down.
        viewModel.getViewState().setOnSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (template == null) {
                    return;
                }
                String tagType = template.getTag();
                // A tag that is present and does not contain "default" skips cover generation. For
                // example, "travel" goes straight on, while null, "" or "default_x" go through
                // setupTemplateList.
                if(tagType != null && !TextUtils.isEmpty(tagType) && !tagType.contains("default")){
                    //直接跳转到提交页
                    navigateToSubmit(fromDraft);
                }else{
                    //先加载列表并生成截图，再进入提交页
                    setupTemplateList();
                }
            }
        });

        binding.setViewState(viewModel.getViewState());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        //隐藏软键盘
        KeyboardUtils.hideKeyboard(getContext(), binding.getRoot());
    }

    /**
     * 加载模板上的元素，生成截图后进入提交页
     */
    private void setupTemplateList(){
        // The loading indicator stays up through the item load, the capture and the cover save; it
        // is cleared by the save result or by navigateToSubmit.
        showLoading(false);

        // Events other than LIST are ignored here, because only the full item list is rendered
        // into the cover.
        viewModel.loadItemList().observe(TemplatePreviewFragment.this, new Observer<TemplateItemViewEvent>() {
            @Override
            public void onChanged(@Nullable TemplateItemViewEvent item) {
                if (item == null || item.getType() != TemplateItemViewEvent.ViewEventType.LIST) {
                    return;
                }

                previewAdapter.replaceItems(item.getItems());
                previewAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(TemplatePreviewFragment.this.getContext());
                // Each time an item list arrives, the second list gets a new layout manager and
                // the preview adapter.
                binding.previewList.setLayoutManager(layoutManager);
                binding.previewList.setAdapter(previewAdapter);
                // Scrolls toward the end of the list, using the item count as the target position.
                binding.previewList.smoothScrollToPosition(previewAdapter.getItemCount());

                // Posting defers the capture to a later pass of the main thread's queue, instead
                // of drawing the list in the same call that just gave it new items.
                binding.previewList.post(new Runnable() {
                    @Override
                    public void run() {
                        captureBitmap().subscribe(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                // The cover save's outcome only decides when to leave: both a
                                // saved file and an error lead to the submit screen.
                                viewModel.saveCover(bitmap).observe(TemplatePreviewFragment.this, new Observer<Resource<File>>() {
                                    @Override
                                    public void onChanged(@Nullable Resource<File> r) {
                                        switch (r.status) {
                                            case LOADING:
                                                showLoading(false);
                                                break;
                                            case ERROR:
                                                hideLoading();
                                                goToSubmit();
                                                break;
                                            case SUCCESS:
                                                hideLoading();
                                                goToSubmit();
                                                break;
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private Flowable<Bitmap> captureBitmap() {
        // defer creates the bitmap only when subscribed. The posted runnable subscribes with no
        // scheduler, so the drawing happens on the main thread.
        return Flowable.defer(new Callable<Publisher<? extends Bitmap>>() {
            @Override
            public Publisher<? extends Bitmap> call() throws Exception {
                // The bitmap takes the list's size; the background drawee is drawn first and the
                // list is drawn on top of it, both from their own origin.
                Bitmap bitmap = Bitmap.createBitmap(
                        binding.previewList.getWidth(),
                        binding.previewList.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.save();
                binding.previewDrawee.draw(canvas);
                binding.previewList.draw(canvas);
                canvas.restore();
                return Flowable.just(bitmap);
            }
        });
    }

    /**
     * 进入提交页
     */
    private void goToSubmit() {
        // Uses the field value, unlike the submit observer, which passes true.
        navigateToSubmit(fromDraft);
    }

    private void navigateToSubmit(boolean fromDraft){
        hideLoading();

        TemplatePreviewDirections.SubmitAction action = new TemplatePreviewDirections.SubmitAction()
                .setProjectId(projectId).setFromDraft(fromDraft);
        // The NavController is found from the submit button, so this works whichever view
        // triggered the call.
        NavController controller = Navigation.findNavController(binding.submitButton);
        controller.navigate(action);
    }

    /**
     * 滚到列表底部
     */
    private void scrollToLastTemplate() {
        // Guards against an empty list, where itemCount - 1 would be -1.
        if (templateAdapter.getItemCount() > 0) {
            binding.templateList.scrollToPosition(templateAdapter.getItemCount() - 1);
        }
    }

    private void showImageAnimation() {
        AnimatorSet show = new AnimatorSet();
        // The enlarged image grows from half size to full size while fading in over 200 ms.
        show.play(ObjectAnimator.ofFloat(binding.previewImage, View.SCALE_X, 0.5f, 1f))
                .with(ObjectAnimator.ofFloat(binding.previewImage, View.ALPHA, 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.previewImage, View.SCALE_Y, 0.5f, 1f));
        show.setDuration(200);
        show.setInterpolator(new DecelerateInterpolator());
        show.start();
    }

    private void hideImageAnimation() {
        AnimatorSet hide = new AnimatorSet();
        hide.play(ObjectAnimator.ofFloat(binding.previewImage, View.SCALE_X, 1f, 0.5f))
                .with(ObjectAnimator.ofFloat(binding.previewImage, View.ALPHA, 1f, 0f,0f))
                .with(ObjectAnimator.ofFloat(binding.previewImage, View.SCALE_Y, 1f, 0.5f));
        hide.setDuration(200);
        hide.setInterpolator(new DecelerateInterpolator());
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE keeps the image's layout space; the LIST branch checks for VISIBLE to
                // decide whether to run this animation again.
                binding.previewImage.setVisibility(View.INVISIBLE);

                scrollToLastTemplate();
            }
        });
        hide.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the project after returning from the editing screens,
        // and the project observer then fetches the background image again.
        viewModel.loadProject(projectId);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pending view model requests are cancelled whenever the screen stops, and the next
        // onResume loads the project again.
        viewModel.cancelRequests();
    }
}
