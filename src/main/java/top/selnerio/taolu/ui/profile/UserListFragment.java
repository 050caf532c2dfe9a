/*
 * Shows a paged list of users for the user id and type from ProfileArgs, with pull-to-refresh and
 * load-more. onAttach creates the view model, loads the user info and the first page, and observes
 * the list and load-more status; onCreate builds the adapter, and onCreateView wires the refresh
 * layout and the RecyclerView. The observers fire only once the fragment is started, after
 * refreshLayout and adapter exist. For type 1, the push repository's total count is also passed on
 * as the preload count.
 */
package top.selnerio.taolu.ui.profile;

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
import top.selnerio.taolu.binding.FragmentUsersBinding;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.user.UserListViewModel;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.LoadMoreAdapter;
import top.selnerio.youpeng_base.view.LoadMoreItem;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 用户列表页
 */
public class UserListFragment extends BaseFragment implements LoadMoreItem.LoadMoreCallback {
    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    PushMessageRepository userEvents;

    private UserListViewModel viewModel;

    private SwipeRefreshLayout refreshLayout;

    /**
     * Built in onCreate, after onAttach has registered the observers that use it; they run only
     * once the fragment is started.
     */
    LoadMoreAdapter adapter;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new LoadMoreAdapter.Builder(getContext(), this)
                .addType2(R.layout.item_user_list, 11)
                .build();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs first so that viewModelFactory is set before the view model is created
        // from it.
        inject();

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserListViewModel.class);

        super.onAttach(context);

        ProfileArgs args = ProfileArgs.fromBundle(getArguments());
        // The user info is loaded before the first list request, which is made with true, the same
        // argument pull-to-refresh uses; tryLoadMore passes false instead.
        viewModel.loadUserInfo(args.getUserId(), args.getType());

        viewModel.loadFollowList(true);

        viewModel.getUserList().observe(this, new Observer<Resource<List<ViewTypeItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ViewTypeItem>> listResource) {
                // The refresh spinner follows the status: it shows while loading and is hidden on
                // success or error.
                switch (listResource.status) {
                    case SUCCESS:
                        refreshLayout.setRefreshing(false);
                        // Each successful result replaces all items in the adapter rather than
                        // appending to them.
                        adapter.replaceItems(listResource.data);
                        break;
                    case ERROR:
                        refreshLayout.setRefreshing(false);
                        Toast.makeText(context, listResource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        refreshLayout.setRefreshing(true);
                        break;
                }
            }
        });

        viewModel.getLoadingState().observe(this, new Observer<LoadMoreItem.LoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable LoadMoreItem.LoadMoreStatus loadMoreStatus) {
                // Passes the load-more status to the adapter's footer item.
                adapter.setStatus(loadMoreStatus);
            }
        });

        // 类型为1时，随总数更新预加载数量
        if (args.getType() == 1) {
            userEvents.getTotalCount().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    // Null counts are skipped, so the preload count keeps its last value.
                    if (integer != null) {
                        viewModel.setPreloadCount(integer);
                    }
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentUsersBinding binding = FragmentUsersBinding.inflate(inflater, container, false);

        // The view model receives the binding as soon as it is inflated, before the list views are
        // set up.
        viewModel.setAdapter(binding);
        refreshLayout = binding.refreshLayout;

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadFollowList(true);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider between rows uses the comment_divider drawable instead of the default one.
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.comment_divider));
        binding.recyclerView.addItemDecoration(decoration);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared repository's total count to 0 when this list is destroyed.
        userEvents.setTotalCount(0);
    }

    @Override
    public boolean tryLoadMore(boolean changeStatus) {
        viewModel.loadFollowList(false);
        return true;
    }
}
