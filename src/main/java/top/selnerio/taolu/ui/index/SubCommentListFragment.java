/*
 * Shows one comment, a divider and its sub-comments in a single load-more list, with an input for
 * posting a reply under that comment. onAttach reads the ids from CommentArgs, builds the adapter,
 * subscribes to the view model's comment, sub-comment, list-state and post streams, then loads the
 * first page of sub-comments. Header and sub-comment items are stored apart and merged in
 * refreshItems whenever either changes, so the two loads may finish in either order. Posting or
 * deleting a comment reloads the sub-comments on success; deletion is confirmed in a dialog whose
 * result returns as a bus event in onResult2. An image passed to accept(String) is shown with a
 * scale-and-fade animation and hidden again by tapping it.
 */
package top.selnerio.taolu.ui.index;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.SubCommentListBinding;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.LongCallback;
import top.selnerio.taolu.model.commen.PendingOperation;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.template.SubCommentSender;
import top.selnerio.taolu.model.template.CommentItemViewModel;
import top.selnerio.taolu.model.template.StringCallback;
import top.selnerio.taolu.model.template.SubComment;
import top.selnerio.taolu.model.template.SubCommentDividerViewModel;
import top.selnerio.taolu.model.template.SubCommentListViewModel;
import top.selnerio.taolu.model.template.SubCommentViewModel;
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
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 显示一条评论及其子评论列表
 */
public class SubCommentListFragment extends BaseFragment implements LongCallback, StringCallback, LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Bound into the layout as its template model in onCreateView.
     */
    @Inject
    SubCommentSender templateViewModel;

    /**
     * Handed to every comment and sub-comment item view model.
     */
    @Inject
    TemplateApi commentRepository;

    /**
     * Checked before posting so anonymous users go to login and users without a phone number go to
     * phone binding; also handed to the item view models.
     */
    @Inject
    LoginRepository accountSession;

    @Inject
    StatisticRecorder analytics;

    private SubCommentListViewModel viewModel;

    private SubCommentListBinding binding;
    // 评论和子评论显示在同一列表中
    private LoadMoreAdapter adapter;
    // commentId和replyToId在从参数中获取后不会再被修改
    private long commentId;
    /**
     * Filled from the arguments' excludeId and sent as the second argument of every loadComments
     * and loadMoreComments call.
     */
    private long replyToId = 0;
    private TemplateComment commentDetail;

    /**
     * 评论本身与子评论分别保存，刷新列表时再合并
     */
    private List<ViewTypeItem> headerItems = new ArrayList<>();
    private List<ViewTypeItem> subCommentItems = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set when the base class
        // attaches.
        inject();
        super.onAttach(context);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SubCommentListViewModel.class);

        CommentArgs args = CommentArgs.fromBundle(getArguments());
        commentId = args.getCommentId();
        replyToId = args.getExcludeId();

        // This fragment is passed to the builder as the load-more callback; three layouts are
        // registered, for the comment header, the divider and sub-comments.
        adapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_template_comment, 11)
                .addType2(R.layout.item_sub_comment_divider, 11)
                .addType2(R.layout.item_sub_comment, 11)
                .build();

        viewModel.getCommentsResult().observe(this, new Observer<Resource<List<SubComment>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<SubComment>> subCommentResource) {
                // Each success replaces subCommentItems wholesale rather than appending, then
                // re-merges with the header; other statuses leave the list as it is.
                if (subCommentResource.status == ResourceStatus.SUCCESS) {
                    // 刷新
                    List<SubComment> subCommentList = subCommentResource.data;
                    subCommentItems.clear();
                    subCommentItems.addAll(toItems(subCommentList));
                    refreshItems();
                }

            }
        });

        // The header is rebuilt on every emission: the comment item with its count hidden, then a
        // divider, so it always stays two items.
        viewModel.loadComment(commentId).observe(this, new Observer<TemplateComment>() {
            @Override
            public void onChanged(@Nullable TemplateComment templateComment) {
                commentDetail = templateComment;
                CommentItemViewModel commentItemViewModel = new CommentItemViewModel(templateComment, commentRepository, accountSession, null, SubCommentListFragment.this);
                commentItemViewModel.setCountVisible(false);

                headerItems.clear();
                headerItems.add(commentItemViewModel);
                headerItems.add(new SubCommentDividerViewModel());

                refreshItems();
            }
        });

        // 设置底部加载
        viewModel.getListState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus status) {
                // The footer status goes straight to the adapter.
                adapter.setStatus(status);
            }
        });

        viewModel.getPostResult().observe(this, new Observer<Resource<RecordTemplateResponse>>() {
            @Override
            public void onChanged(@Nullable Resource<RecordTemplateResponse> recordTemplateResponseResource) {
                // LOADING shows the loader; SUCCESS clears the input and reloads the first page so
                // the new reply appears; ERROR keeps the typed text and shows the server message.
                switch (recordTemplateResponseResource.status) {
                    case SUCCESS:
                        hideLoading();
                        Toast.makeText(context, "成功发表评论", Toast.LENGTH_SHORT).show();
                        binding.commentInput.getText().clear();
                        viewModel.loadComments(commentId, replyToId);
                        break;
                    case ERROR:
                        hideLoading();
                        Toast.makeText(context, "发表评论失败：" + recordTemplateResponseResource.message,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        showLoading(false);
                        break;
                }
            }
        });

        // First page of sub-comments; the header comment is requested separately through
        // loadComment above.
        viewModel.loadComments(commentId, replyToId);
    }

    /**
     * Builds a fresh list with the header first. Example: with the header loaded and 3
     * sub-comments the adapter gets 5 items; before the header arrives it gets only the 3.
     */
    private void refreshItems() {
        List<ViewTypeItem> list = new ArrayList<>();
        list.addAll(headerItems);
        list.addAll(subCommentItems);
        adapter.replaceItems(list);
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = SubCommentListBinding.inflate(inflater, container, false);
        binding.setTemplateModel(templateViewModel);
        binding.commentList.setAdapter(adapter);
        binding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action submits; returning false leaves the key event to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitComment(v);
                }
                return false;
            }
        });

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the send button posts the comment just like the send key does.
                submitComment(v);
            }
        });

        binding.detailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview image hides it with the reverse animation.
                playHideSendAnimation();
            }
        });

        return binding.getRoot();
    }

    private void submitComment(View v) {
        // 未登录或未绑定手机号时先跳转到相应页面
        if (accountSession.isAnonymous()) {
            androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_global_SSOLoginFragment);
            return;
        } else if (accountSession.isPhoneEmpty()) {
            androidx.navigation.Navigation.findNavController(v).navigate(R.id.action_global_bindPhoneFragment);
            return;
        } else {
            // The page view is recorded only when the user is allowed to post.
            analytics.addPageView("answer");
        }
        // The text is sent as typed; the outcome arrives through getPostResult.
        String comment = binding.commentInput.getEditableText().toString();
        viewModel.postComment(commentId, comment);
    }


    /**
     * One SubCommentViewModel per sub-comment, in input order, each with this fragment as its
     * callback.
     */
    private List<ViewTypeItem> toItems(List<SubComment> subComments) {
        List<ViewTypeItem> items = new ArrayList<>();
        for (SubComment comment : subComments) {
            SubCommentViewModel vm = new SubCommentViewModel(comment, commentRepository, accountSession, this);
            items.add(vm);
        }
        return items;
    }

    @Override
    public boolean tryLoadMore(boolean force) {
        viewModel.loadMoreComments(commentId, replyToId);
        return true;
    }

    @Override
    public void accept(long commentId) {
        hideKeyboard();
        CommentDeleteDialogFragment.newInstance(commentId).show(getChildFragmentManager(), "");
    }

    @Override
    protected void onResult2(BusEvent event) {
        super.onResult2(event);
        // Only events with code R.id.comment_edit are handled, and their data must be a
        // PendingOperation whose id is the comment to delete.
        if (R.id.comment_edit == event.getCode()) {
            // 删除指定评论
            PendingOperation op = (PendingOperation) event.getData();
            // A new observer is registered for each delete request; success reloads the
            // sub-comments from their first page.
            viewModel.deleteComment(op.getId()).observe(this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(@Nullable Resource<Object> resource) {
                    switch (resource.status) {
                        case SUCCESS:
                            hideLoading();
                            Toast.makeText(getContext(), "已删除评论", Toast.LENGTH_SHORT).show();
                            viewModel.loadComments(commentId, replyToId);
                            break;
                        case ERROR:
                            hideLoading();
                            Toast.makeText(getContext(), "删除评论失败：" + resource.message,
                                    Toast.LENGTH_SHORT).show();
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
     * Grows the preview from half size to full and fades it in over 200 ms with deceleration.
     */
    private void playShowSendAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_X, 0.5f, 1f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.ALPHA, 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_Y, 0.5f, 1f));
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Shrinks to half size and fades out over 200 ms; the view is set GONE only in onAnimationEnd
     * so it stays visible while the animation plays.
     */
    private void playHideSendAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_X, 1f, 0.5f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.ALPHA, 1f, 0f, 0f))
                .with(ObjectAnimator.ofFloat(binding.detailImage, View.SCALE_Y, 1f, 0.5f));
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.detailImage.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    @Override
    public void accept(String value) {
        binding.detailImage.setVisibility(View.VISIBLE);
        binding.detailImage.setImageURI(value);
        playShowSendAnimation();
    }
}
