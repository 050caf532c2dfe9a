/*
 * Shows the comments of one template in a paged list, lets a logged-in user with a bound phone
 * post a comment with an optional picked image file, and previews a comment image over the list.
 * onAttach reads the template id, excluded id and comment count from the arguments, creates the
 * view model, builds the adapter and registers every observer before the first load. onCreateView
 * runs after it and attaches that adapter and the injected presenter to the layout. The presenter
 * holds the UI state both methods share: the comment count, the empty-list flag and the file for
 * the next comment. After a successful send or delete, the list is reloaded with the same template
 * and excluded ids.
 */
package top.selnerio.taolu.ui.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.CommentListBinding;
import top.selnerio.taolu.model.commen.LongCallback;
import top.selnerio.taolu.model.commen.PendingOperation;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.template.CommentItemViewModel;
import top.selnerio.taolu.model.template.CommentListViewModel;
import top.selnerio.taolu.model.template.CommentSender;
import top.selnerio.taolu.model.template.StringCallback;
import top.selnerio.taolu.model.template.TemplateComment;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.ui.template.CommentDeleteDialogFragment;
import top.selnerio.youpeng_base.BusEvent;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * Comment list for one template, with a box to post a comment (optionally with an image file) and
 * a full-screen image preview. Each comment row calls back here through accept(long) to delete a
 * comment, accept(String) to preview an image, and tryLoadMore to page.
 */
public class CommentListFragment extends BaseFragment
        implements LongCallback, StringCallback, LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Bound to the layout in onCreateView. It holds the comment count, a flag set true when the
     * list is empty, and the file attached to the next comment.
     */
    @Inject
    CommentSender presenter;

    /**
     * Not called here; it is handed to every row view model built in toItemViewModels.
     */
    @Inject
    TemplateApi repository;

    /**
     * Checked on every send: anonymous users are sent to login and users without a phone to phone
     * binding. It is also given to each row.
     */
    @Inject
    LoginRepository loginState;

    @Inject
    StatisticRecorder eventTracker;

    private CommentListViewModel commentViewModel;

    private CommentListBinding binding;

    /**
     * 评论的模板id
     */
    private long targetId;
    /**
     *  排除在列表第一位的评论id
     */
    private long parentId = 0;

    /**
     * Built in onAttach, before onCreateView attaches it to the recycler view, so it exists by the
     * time the view needs it.
     */
    private LoadMoreAdapter adapter1;

    @Override
    public void onAttach(Context context) {
        // Injection comes first so that viewModelFactory is set before ViewModelProviders uses it
        // a few lines below.
        inject();
        super.onAttach(context);
        // Scoped to this fragment, so the list and send results stay with this screen's lifecycle.
        commentViewModel = ViewModelProviders.of(CommentListFragment.this, viewModelFactory).get(CommentListViewModel.class);
        IndexFragmentArgs args = IndexFragmentArgs.fromBundle(getArguments());
        targetId = args.getTemplateId();
        parentId = args.getExcludeId();
        int commentCount = args.getCommentCount();
        // A negative count from the arguments means it is unknown, so it is fetched by template
        // id. Zero or more is used as given.
        if (commentCount < 0) {
            commentViewModel.getCommentCount(targetId).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    presenter.setCommentCount(integer);
                }
            });
        } else {
            presenter.setCommentCount(commentCount);
        }
        adapter1 = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_template_comment, 11)
                .build();
        commentViewModel.getCommentList().observe(this, new Observer<Resource<List<TemplateComment>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<TemplateComment>> result) {
                // Only SUCCESS touches the rows; LOADING and ERROR leave the current list on
                // screen.
                if (result.status == ResourceStatus.SUCCESS) {
                    // An empty result sets the presenter's flag true and any rows set it false,
                    // which lets the layout switch to its empty state.
                    if (result.data.size() > 0) {
                        presenter.setVisible(false);
                    } else {
                        presenter.setVisible(true);
                    }
                    // Each success rebuilds row view models from the whole emitted list and
                    // replaces the adapter's items, then redraws every row.
                    adapter1.replaceItems(toItemViewModels(result.data));
                    adapter1.notifyDataSetChanged();
                }
            }
        });

        // Drives the load-more footer that calls tryLoadMore.
        commentViewModel.getLoadState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                adapter1.setStatus(loadMoreStatus);
            }
        });
        commentViewModel.getSendResult().observe(this, new Observer<Resource<RecordTemplateResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<RecordTemplateResponse> result) {
                // On success the text is cleared, the list is reloaded and the shown count is
                // raised locally without a refetch, e.g. 7 becomes 8. The attached file is then
                // dropped so the next comment goes without it.
                switch (result.status) {
                    case SUCCESS:
                        hideLoading();
                        binding.commentEditText.getText().clear();
                        commentViewModel.loadComments(targetId, parentId);
                        presenter.setCommentCount(presenter.getCommentCount() + 1);
                        presenter.setFile(null);
                        Toast.makeText(context, "成功发表评论", Toast.LENGTH_SHORT).show();
                        break;
                    case ERROR:
                        hideLoading();
                        Toast.makeText(context, "发表评论失败：" + result.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        // Both send and delete pass false to showLoading.
                        showLoading(false);
                        break;
                }
            }
        });
        // The first load is started only after every observer above is registered.
        commentViewModel.loadComments(targetId, parentId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives from here on, and the send observer and the preview animations use it.
        binding = CommentListBinding.inflate(inflater, container, false);
        binding.setPresenter(presenter);
        binding.recyclerView.setAdapter(adapter1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the comment divider.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateBack();
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitComment(view);
            }
        });

        // The picked image comes back to onActivityResult with request code 12.
        binding.getRoot().findViewById(R.id.btn_pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked file is handled in onActivityResult, which matches on this same code.
                pickImage(12);
            }
        });

        binding.commentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action submits. Returning false leaves the action
                // unconsumed, so the editor still does its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitComment(v);
                }
                return false;
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike backButton, this navigates up through the navigation controller.
                Navigation.findNavController(v).navigateUp();
            }
        });

        binding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the open preview animates it away.
                hidePreview();
            }
        });

        return binding.getRoot();
    }


    /**
     * Routes by login state. An anonymous user goes to login and a user without a phone goes to
     * phone binding. Otherwise a page view is recorded and the typed text is sent with the
     * presenter's file, which may be null. The result comes back through the send observer
     * registered in onAttach.
     */
    private void submitComment(View view) {
        if (loginState.isAnonymous()) {
            Navigation.findNavController(view).navigate(R.id.action_global_SSOLoginFragment);
        } else {
            if (loginState.isPhoneEmpty()) {
                Navigation.findNavController(view).navigate(R.id.action_global_bindPhoneFragment);
            } else {
                eventTracker.addPageView("comment");
                String content = binding.commentEditText.getEditableText().toString();
                commentViewModel.sendComment(targetId, presenter.getFile(), content);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the pick-image request is handled, and a null intent is ignored.
        if (requestCode == 12 && data != null) {
            try {
                File uri = getPickedFile(data);
                presenter.setFile(uri);
            } catch (SecurityException e) {
                // If reading the picked file throws SecurityException, a toast is shown and the
                // previously attached file stays.
                Toast.makeText(getActivity(), R.string.no_read_storage_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds one row view model per comment, in the same order. This fragment is passed twice so
     * each row can reach both accept methods.
     */
    private List<CommentItemViewModel> toItemViewModels(List<TemplateComment> templateComments) {
        List<CommentItemViewModel> itemModels = new ArrayList<>();
        for (TemplateComment comment : templateComments) {
            itemModels.add(
                    new CommentItemViewModel(comment, repository, loginState, this, this)
            );
        }
        return itemModels;
    }

    @Override
    public boolean tryLoadMore(boolean isForceRetry) {
        commentViewModel.loadMoreComments(targetId, parentId);
        return true;
    }

    @Override
    public void accept(long commentId) {
        hideKeyboard();
        CommentDeleteDialogFragment.newInstance(commentId)
                .show(getChildFragmentManager(), "");
    }


    @Override
    protected void onResult2(BusEvent e) {
        super.onResult2(e);
        // Acts only on events whose code is R.id.comment_edit. Their data is cast to
        // PendingOperation, and its id is the comment deleted.
        if (R.id.comment_edit == e.getCode()) {
            PendingOperation operation = (PendingOperation) e.getData();
            // Each matching event starts a new observation of its own delete result.
            commentViewModel.deleteComment(operation.getId()).observe(this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(@Nullable Resource<Object> result) {
                    switch (result.status) {
                        case SUCCESS:
                            hideLoading();
                            Toast.makeText(getContext(), "已删除评论", Toast.LENGTH_SHORT).show();
                            // After a successful delete the list is reloaded with the same ids.
                            commentViewModel.loadComments(targetId, parentId);
                            break;
                        case ERROR:
                            hideLoading();
                            Toast.makeText(getContext(), "删除评论失败：" + result.message, Toast.LENGTH_SHORT).show();
                            break;
                        case LOADING:
                            showLoading(false);
                            break;
                    }

                }

            });
        }
    }

    /**
     * The view must already be visible (accept(String) does this). It grows from half size and fades in
     * over 200 ms.
     */
    private void showPreview() {
        AnimatorSet showPreview = new AnimatorSet();
        showPreview.play(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.SCALE_X, 0.5f, 1f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.ALPHA, 0f, 1f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.SCALE_Y, 0.5f, 1f
                )
        );
        showPreview.setDuration(200);
        // The decelerate curve makes the growth slow down as the view nears full size.
        showPreview.setInterpolator(new DecelerateInterpolator());
        showPreview.start();
    }

    /**
     * Reverses showPreview: the view shrinks to half size over 200 ms. The alpha keyframes 1, 0, 0
     * reach full transparency at the midpoint of the interpolated progress and hold it, so the
     * view vanishes before the scale finishes. On end the view is set to GONE, so it stops taking
     * taps and layout space.
     */
    private void hidePreview() {
        AnimatorSet hidePreview = new AnimatorSet();
        hidePreview.play(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.SCALE_X, 1f, 0.5f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.ALPHA, 1f, 0f, 0f
                )
        ).with(
                ObjectAnimator.ofFloat(
                        binding.previewImage, View.SCALE_Y, 1f, 0.5f
                )
        );
        hidePreview.setDuration(200);
        hidePreview.setInterpolator(new DecelerateInterpolator());
        hidePreview.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.previewImage.setVisibility(View.GONE);
            }
        });
        hidePreview.start();
    }

    @Override
    public void accept(String url) {
        // Visibility is set before showPreview because the animation needs a visible view. The URL
        // string goes straight to setImageURI.
        binding.previewImage.setVisibility(View.VISIBLE);
        binding.previewImage.setImageURI(url);
        showPreview();
    }
}
