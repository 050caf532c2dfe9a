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
import top.selnerio.taolu.binding.SystemMessageBinding;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.message.MessageItem;
import top.selnerio.taolu.model.message.SystemMessageViewModel;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;

/**
 * Shows system messages (accepted, recommended, deleted and refused works) with pull-to-refresh
 * and load-more. When a system badge arrives while this filter is selected, the list reloads
 * itself.
 */
public class SystemMessageFragment extends BaseFragment implements LoadMoreItem.LoadMoreCallback {

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    PushMessageRepository unreadCountSource;

    @Inject
    MainStateHolder messageNotifier;

    @Inject
    MessageTabState messageTabState;

    private SystemMessageViewModel viewModel;
    private LoadMoreAdapter adapter;
    SystemMessageBinding binding;

    @Override
    public void onAttach(Context context) {
        // Injection must come before the view model lookup because that lookup uses
        // viewModelFactory.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SystemMessageViewModel.class);
        super.onAttach(context);

        // One row layout per system message type; every item is bound as variable 11.
        adapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_accept_message, 11)
                .addType2(R.layout.item_recommend_message, 11)
                .addType2(R.layout.item_delete_message, 11)
                .addType2(R.layout.item_refuse_message, 11)
                .build();

        viewModel.getSystemMessagesLiveData()
                .observe(this, new Observer<Resource<List<MessageItem>>>() {
                    @Override
                    public void onChanged(@Nullable Resource<List<MessageItem>> listResource) {
                        switch (listResource.status) {
                            case LOADING:
                                binding.refreshLayout.setRefreshing(true);
                                break;
                            case SUCCESS:
                                binding.refreshLayout.setRefreshing(false);
                                adapter.replaceItems(listResource.data);
                                updateEmptyView();
                                break;
                            case ERROR:
                                binding.refreshLayout.setRefreshing(false);
                                Toast.makeText(context, "获取系统消息失败：" + listResource.message, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });

        viewModel.getLoadState()
                .observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
                    @Override
                    public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                        adapter.setStatus(loadMoreStatus);
                    }
                });

        // The unread system message count becomes the view model's visible position.
        unreadCountSource.getSystemCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer != null) {
                    viewModel.setVisiblePosition(integer);
                }
            }
        });

        // The list reloads only while the messages tab and the SYSTEM filter are both selected.
        messageNotifier.getSystemBadge().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o != null && messageTabState.isSelectedFor(MainStateHolder.BadgeType.SYSTEM)) {
                    viewModel.refresh();
                }
            }
        });
    }

    private void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SystemMessageBinding.inflate(inflater, container, false);

        binding.messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.messageList.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        binding.messageList.addItemDecoration(itemDecoration);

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
        updateEmptyView();
    }

    @Override
    public boolean tryLoadMore(boolean checkPullUpState) {
        viewModel.loadMore();
        return true;
    }
}
