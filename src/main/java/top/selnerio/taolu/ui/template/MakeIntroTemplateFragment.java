/*
 * Runs the screen where the user builds a self-introduction as a chat-like conversation and then
 * submits a picture of it. In onAttach the fragment is injected, gets its view model, applies the
 * IntroTemplateArgs flags, builds the message adapter and registers three observers. New messages
 * refresh the list, a failed intro fetch sends MAKE_INTRO back and leaves the screen, and the
 * submit state drives loading, capture and exit. onCreateView binds the layout and wires the name
 * input and the two exit texts, and onViewCreated starts the conversation. On submit, the messages
 * are copied into templateList and drawn with the badge image into a scaled bitmap on an io
 * thread. That bitmap is then passed to the view model.
 */
package top.selnerio.taolu.ui.template;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.MakeIntroTemplateBinding;
import top.selnerio.taolu.model.template.MakeIntroTemplateViewModel;
import top.selnerio.taolu.network.IntroduceInfo;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 生成个人介绍的页面。
 */
public class MakeIntroTemplateFragment extends BaseFragment {

    /**
     * Tag on every BusEvent this screen posts, so MainFragment can pick out its results.
     */
    public static final int MAKE_INTRO_GUIDE_ID = R.id.make_intro_guide;

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Scoped to this fragment by ViewModelProviders; it outlives a rebuilt view but not the
     * fragment.
     */
    private MakeIntroTemplateViewModel viewModel;

    /**
     * Built in onAttach, before any view exists. secondList shows it, and at capture time
     * templateList is given the same instance.
     */
    private MultiTypeBindingAdapter introAdapter;
    /**
     * Null until onCreateView. The observers below use it, which works because LiveData delivers
     * to them only while the fragment is at least started, after the view exists.
     */
    MakeIntroTemplateBinding binding;

    @Override
    public void onAttach(Context context) {
        // Must come first: viewModelFactory is null until injected, and ViewModelProviders needs
        // it.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MakeIntroTemplateViewModel.class);
        super.onAttach(context);

        // 初始化界面参数
        Bundle args = getArguments();
        // Without arguments the presenter keeps its own defaults. With them, the skip flag sets
        // whether the name is shown and the back flag sets whether it can be edited.
        if (args != null) {
            IntroTemplateArgs introArgs = IntroTemplateArgs.fromBundle(args);
            viewModel.getPresenter().setNameShown(introArgs.isShowSkip());
            viewModel.getPresenter().setNameEditable(introArgs.isShowBack());
        }

        // 初始化模板列表
        introAdapter = new MultiTypeBindingAdapter.AdapterBuilder(
                LayoutInflater.from(getContext()))
                .addType3(R.layout.item_intro_left_text, 11)
                .addType3(R.layout.item_intro_right_text, 11)
                .addType3(R.layout.item_intro_emotion, 11)
                .addType3(R.layout.item_intro_music, 11)
                .addType3(R.layout.item_intro_image, 11)
                .build();

        // 监听模板对话变化
        viewModel.getMessages().observe(this, new Observer<List<ViewTypeItem>>() {
            @Override
            public void onChanged(@Nullable List<ViewTypeItem> messageItems) {
                introAdapter.replaceItems(messageItems);
                // Keeps the newest message in view. Math.max turns the -1 of an empty list into 0,
                // so 0 items scrolls to position 0 and 5 items scrolls to 4.
                binding.secondList.scrollToPosition(Math.max(0, introAdapter.getItemCount() - 1));
            }
        });

        // 监听获取自我介绍
        viewModel.fetchIntro().observe(
                this, new Observer<Resource<IntroduceInfo>>() {
                    @Override
                    public void onChanged(@Nullable Resource<IntroduceInfo> introInfo) {
                        // 自我介绍获取失败时提示用户，通知 MainFragment 后返回
                        if (introInfo != null && (introInfo.status == ResourceStatus.ERROR || !introInfo.data.isSuccess())) {
                            Toast.makeText(getContext(), "获取自我介绍信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                            postResult(new BusEvent(MainFragment.StartStep.MAKE_INTRO, MAKE_INTRO_GUIDE_ID));
                            Navigation.findNavController(binding.getRoot()).navigateUp();
                        }
                    }
                }
        );

        // 监听提交
        viewModel.getSubmitState().observe(
                this, new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<Boolean> success) {
                        // LOADING with data true shows the loading dialog, while LOADING with data
                        // false starts the capture.
                        switch (success.status) {
                            case SUCCESS:
                                // 自我介绍生成成功，关闭等待提示并返回
                                Toast.makeText(context, "个人介绍已生成", Toast.LENGTH_SHORT).show();
                                hideLoading();
                                Navigation.findNavController(binding.getRoot()).navigateUp();
                                break;
                            case ERROR:
                                // 自我介绍生成失败，关闭等待提示并显示错误信息
                                hideLoading();
                                // An ERROR carrying true closes the loading dialog without a
                                // toast; null or false also shows the message.
                                if (success.data == null || !success.data) {
                                    Toast.makeText(context, success.message, Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case LOADING:
                                // data 为 true 时显示等待提示；否则在下一帧截取模板图片并提交
                                if (success.data) {
                                    showLoading(false);
                                } else {
                                    // templateList gets its own layout manager and the adapter of
                                    // secondList, so it shows the same messages. The picture is
                                    // taken from templateList, not from secondList.
                                    binding.templateList.setLayoutManager(new LinearLayoutManager(getContext()));
                                    binding.templateList.setAdapter(binding.secondList.getAdapter());
                                    // Posted so it runs after templateList has been laid out with
                                    // the new adapter; before that its width and height could
                                    // still be 0.
                                    binding.templateList.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The capture runs on an io thread, and its bitmap
                                            // goes to submitIntro.
                                            captureIntroBitmap().subscribeOn(Schedulers.io()).subscribe(new Consumer<Bitmap>() {
                                                @Override
                                                public void accept(Bitmap bitmap) throws Exception {
                                                    viewModel.submitIntro(bitmap);
                                                }
                                            });
                                        }
                                    });
                                }
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Draws badgeImage and then templateList on top of it, both from the origin, into one bitmap
     * scaled so that the shorter side of templateList becomes 300 pixels. For a 1080x1920 list the
     * factor is 300/1080 ≈ 0.278, which gives a 300x533 bitmap (1920 × 0.278 = 533.3, cut to 533).
     * defer makes the view sizes be read only when the Flowable is subscribed, not when this
     * method is called.
     */
    private Flowable<Bitmap> captureIntroBitmap() {
        return Flowable.defer(
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        float length = 300;
                        // Dividing by the shorter side makes that side land exactly on 300 while
                        // the longer side scales in proportion.
                        float factor = length / Math.min(binding.templateList.getWidth(), binding.templateList.getHeight());
                        Bitmap bitmap = Bitmap.createBitmap(
                                (int) (binding.templateList.getWidth() * factor), (int) (binding.templateList.getHeight() * factor),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Matrix matrix = new Matrix();
                        matrix.postScale(factor, factor);
                        canvas.save();
                        // setMatrix replaces the canvas matrix, so both draws below are scaled by
                        // factor. restore brings back the saved state afterwards.
                        canvas.setMatrix(matrix);
                        binding.badgeImage.draw(canvas);
                        binding.templateList.draw(canvas);
                        canvas.restore();
                        return Flowable.just(bitmap);
                    }
                }
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment framework attaches the returned root.
        binding = MakeIntroTemplateBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel.getPresenter());
        // The adapter already exists from onAttach, so messages that arrived before this point
        // show as soon as it is attached.
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondList.setAdapter(introAdapter);

        // Tapping the footer and the keyboard's send action both go through submitName, so the
        // empty-name check applies to each.
        binding.footerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交用户填写的名字
                submitName();
            }
        });

        binding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // 提交用户填写的名字
                    submitName();
                    return true;
                }
                return false;
            }
        });

        // Leaving by the summary text reports MAKE_INTRO, while the hint text below reports
        // MAKE_INTRO_LOGIN; both are tagged MAKE_INTRO_GUIDE_ID.
        binding.summaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通知 MainFragment 并返回
                postResult(new BusEvent(MainFragment.StartStep.MAKE_INTRO,
                        MAKE_INTRO_GUIDE_ID));
                Navigation.findNavController(v).navigateUp();
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 通知 MainFragment 进入登录步骤
                postResult(new BusEvent(MainFragment.StartStep.MAKE_INTRO_LOGIN,
                        MAKE_INTRO_GUIDE_ID));
                Navigation.findNavController(view).navigateUp();
            }
        });

        return binding.getRoot();
    }

    // 提交用户输入的名字
    private void submitName() {
        // TextUtils.isEmpty rejects only null or zero length, so a name made of spaces passes and
        // is sent.
        String name = binding.inputEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(getContext(), "请输入你的名字", Toast.LENGTH_SHORT).show();
        } else {
            viewModel.onTextChanged(name);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on every view creation, including when the view is rebuilt after returning to
        // this fragment.
        viewModel.startConversation();
    }
}
