/*
 * Shows the comment-message list with pull-to-refresh and load-more. onAttach injects
 * dependencies, gets the CommentMessageViewModel and registers LiveData observers. onCreateView
 * then inflates the layout and attaches the adapter that onAttach built. List results drive the
 * adapter and the refresh spinner. The shared unread count drives setVisiblePosition, and the
 * comment badge triggers refresh, but only when MessageTabState reports the messages tab with the
 * COMMENT filter selected.
 */
package top.selnerio.taolu.ui.message;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.CommentMessageListBinding;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.message.CommentItem;
import top.selnerio.taolu.model.message.CommentMessageViewModel;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;

public class CommentMessageFragment extends BaseFragment implements LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    private CommentMessageViewModel viewModel;

    @Inject
    PushMessageRepository unreadCountSource;

    @Inject
    MainStateHolder messageNotifier;

    @Inject
    MessageTabState messageTabState;

    private LoadMoreAdapter adapter;

    CommentMessageListBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection must come first, because the next statement reads viewModelFactory, which
        // stays null until inject() runs.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CommentMessageViewModel.class);
        super.onAttach(context);

        // The adapter is built here, before onCreateView puts it on the RecyclerView. This
        // fragment is its LoadMoreCallback, so the adapter calls tryLoadMore.
        adapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_comment_message, 11)
                .build();


        // Observers owned by this fragment get values only while it is at least started. By then
        // onCreateView has assigned binding.
        viewModel.getCommentsLiveData().observe(this, new Observer<Resource<List<CommentItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<CommentItem>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        binding.refreshLayout.setRefreshing(false);
                        // SUCCESS replaces the whole list with resource.data and re-checks the
                        // empty placeholder. ERROR stops the spinner and shows resource.message in
                        // a toast, keeping the current items.
                        adapter.replaceItems(resource.data);
                        updateEmptyView();
                        break;
                    case ERROR:
                        binding.refreshLayout.setRefreshing(false);
                        Toast.makeText(context, "获取评论消息失败：" + resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        binding.refreshLayout.setRefreshing(true);
                        break;
                }
            }
        });

        viewModel.getLoadState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                adapter.setStatus(loadMoreStatus);
            }
        });

        // Null counts are skipped. Otherwise the unread comment count, for example 3, is passed
        // unchanged to setVisiblePosition.
        unreadCountSource.getCommentCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer unreadCount) {
                if (unreadCount != null) {
                    viewModel.setVisiblePosition(unreadCount);
                }
            }
        });

        messageNotifier.getCommentBadge().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any non-null badge value counts as a signal, but refresh runs only while the
                // messages tab is current and its filter is COMMENT.
                if (o != null
                        && messageTabState.isSelectedFor(MainStateHolder.BadgeType.COMMENT)) {
                    viewModel.refresh();
                }
            }
        });
    }

    private void updateEmptyView() {
        // emptyView and emptyHint are shown together when the adapter holds zero items, and both
        // are hidden otherwise.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyHint.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyHint.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommentMessageListBinding.inflate(inflater,container,false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.comment_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Swipe refresh and badge refresh both call viewModel.refresh, so the status handling in
        // onAttach covers both.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the placeholder when the fragment returns, since otherwise it changes only on
        // SUCCESS.
        updateEmptyView();
    }

    @Override
    public boolean tryLoadMore(boolean checkPullUpState) {
        viewModel.loadMore();
        return true;
    }
}
