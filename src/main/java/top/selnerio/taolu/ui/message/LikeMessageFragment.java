/*
 * Shows the like-message list. It follows the same lifecycle as the comment list but reads the
 * like-specific sources. onAttach injects dependencies, gets the LikeMessageViewModel, builds the
 * adapter and registers observers. onCreateView inflates EmptyRefreshListBinding and attaches that
 * adapter. Like results feed the adapter and spinner, the shared unread like count goes to
 * setVisiblePosition, and the like badge triggers a refresh only while the messages tab is showing
 * the LIKE filter.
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
import top.selnerio.taolu.binding.EmptyRefreshListBinding;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.message.LikeMessageItem;
import top.selnerio.taolu.model.message.LikeMessageViewModel;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;

public class LikeMessageFragment extends BaseFragment implements LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    PushMessageRepository unreadCountSource;

    @Inject
    MainStateHolder messageNotifier;

    @Inject
    MessageTabState messageTabState;

    /**
     * The view model comes from ViewModelProviders with this fragment as owner, so it outlives a
     * recreation of the fragment's view.
     */
    private LikeMessageViewModel viewModel;
    private LoadMoreAdapter adapter;
    /**
     * binding is null until onCreateView runs.
     */
    EmptyRefreshListBinding binding;

    @Override
    public void onAttach(Context context) {
        // Must come before the next line, which reads viewModelFactory, a field that is set only
        // by inject().
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LikeMessageViewModel.class);
        super.onAttach(context);

        // Built before onCreateView so the RecyclerView can receive it. Passing this fragment as
        // the callback routes load-more requests to tryLoadMore.
        adapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_like_message, 11)
                .build();

        // With this fragment as lifecycle owner, callbacks arrive only once it has started, after
        // onCreateView has set binding.
        viewModel.getLikesLiveData()
                .observe(this, new Observer<Resource<List<LikeMessageItem>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<LikeMessageItem>> listResource) {
                        switch (listResource.status) {
                            case LOADING:
                                // LOADING only shows the spinner and leaves the current items
                                // untouched.
                                binding.refreshLayout.setRefreshing(true);
                                break;
                            case SUCCESS:
                                binding.refreshLayout.setRefreshing(false);
                                // On success the adapter's contents are swapped for
                                // listResource.data as a whole, and the empty placeholder is
                                // re-evaluated against the new count.
                                adapter.replaceItems(listResource.data);
                                updateEmptyView();
                                break;
                            case ERROR:
                                // ERROR hides the spinner and toasts listResource.message without
                                // clearing the list.
                                binding.refreshLayout.setRefreshing(false);
                                Toast.makeText(context, "获取点赞消息失败：" + listResource.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

        viewModel.getLoadState()
                .observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
                    @Override
                    public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                        // Each status from the view model is passed straight to the adapter, which
                        // shows the load-more footer state.
                        adapter.setStatus(loadMoreStatus);
                    }
                });


        unreadCountSource.getLikeCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A null count is dropped. A count such as 5 goes unchanged to setVisiblePosition.
                if (integer != null) {
                    viewModel.setVisiblePosition(integer);
                }
            }
        });

        messageNotifier.getLikeBadge().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A new like badge refreshes the list only when isSelectedFor(LIKE) holds, meaning
                // the messages tab is current and LIKE is its filter.
                if (o != null && messageTabState.isSelectedFor(MainStateHolder.BadgeType.LIKE)) {
                    viewModel.refresh();
                }
            }
        });
    }

    private void updateEmptyView() {
        // emptyView and emptyHint switch together: both visible at zero adapter items, both gone
        // otherwise.
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyHint.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyHint.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EmptyRefreshListBinding.inflate(inflater,container,false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        binding.recyclerView.addItemDecoration(itemDecoration);

        // A manual swipe goes through the same viewModel.refresh path as a badge refresh.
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
        // Brings the placeholder back in line with the adapter when the fragment resumes, since
        // otherwise it changes only on SUCCESS.
        updateEmptyView();
    }

    @Override
    public boolean tryLoadMore(boolean checkPullUpState) {
        viewModel.loadMore();
        return true;
    }
}
