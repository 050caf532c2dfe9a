/*
 * Shows the classify list as a two-column grid and keeps a swipe-to-refresh indicator in step with
 * the loading state reported by ClassifyViewModel. onAttach injects dependencies, builds the view
 * model and adapter, and subscribes to the classify LiveData. onCreateView builds the views the
 * observer later touches, and onViewCreated asks for the first load. Each Resource update then
 * moves the refresh spinner and, on success, swaps the adapter's items. Pull-to-refresh reloads
 * the same list, while resume and un-hide trigger the follow-list and unfollow calls on the view
 * model.
 */
package top.selnerio.taolu.ui.classify;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding.ClassifyBinding;
import top.selnerio.taolu.model.classify.ClassifyViewModel;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.ui.base.BaseFragment;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.GridSpacingItemDecoration;
import top.selnerio.youpeng_base.view.MultiTypeBindingAdapter;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class ClassifyFragment extends BaseFragment {

    @Inject
    ViewModelFactory viewModelFactory;

    private ClassifyViewModel viewModel;

    private MultiTypeBindingAdapter adapter;

    @Inject
    ActivitySize activitySize;

    private ClassifyBinding binding;

    @Inject
    LoginRepository loginRepository;

    @Override
    public void onAttach(final Context context) {
        // Must run before the view model lookup, because viewModelFactory is an injected field and
        // would still be null otherwise.
        inject();
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassifyViewModel.class);
        super.onAttach(context);

        // Built in onAttach, which runs before onCreateView, so setAdapter there always receives a
        // built adapter; each layout is registered through addType3 with the number shown.
        adapter = new MultiTypeBindingAdapter.AdapterBuilder(LayoutInflater.from(context))
                .addType3(R.layout.item_classify, 11)
                .addType3(R.layout.item_classify_my_favorate, 126)
                .addType3(R.layout.item_classify_divider_left, 126)
                .addType3(R.layout.item_classify_divider_right, 126)
                .build();

        // The fragment itself, not its view, is the lifecycle owner, so the subscription lasts
        // from attach until the fragment is destroyed, and the callbacks use binding, which is
        // assigned only in onCreateView.
        viewModel.getClassifyData().observe(this, new Observer<Resource<List<ViewTypeItem>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ViewTypeItem>> listResource) {
                switch (listResource.status) {
                    case SUCCESS:
                        binding.swipeRefresh.setRefreshing(false);
                        // The whole list is replaced and redrawn; there is no per-item diff.
                        adapter.replaceItems(listResource.data);
                        adapter.notifyDataSetChanged();
                        break;
                    case ERROR:
                        binding.swipeRefresh.setRefreshing(false);
                        Toast.makeText(context, listResource.message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        binding.swipeRefresh.setRefreshing(true);
                        break;
                }
            }
        });

        // Also called from onHiddenChanged whenever the fragment becomes visible again.
        viewModel.unfollowUser();
    }


    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ClassifyBinding.inflate(inflater, container, false);

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions 2 and 3 take the full row
                if (i == 2 || i == 3) {
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        // The free width is split into three equal gaps: left edge, middle and right edge. For
        // example, a width of 1080 px with 480 px items gives (1080 - 960) / 3 = 40 px per gap.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2,
                (activitySize.getWidth() - getResources().getDimensionPixelSize(R.dimen.item_classify_width) * 2) / 3, true) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // For a view being removed this can be NO_POSITION (-1), which falls through to
                // the normal spacing.
                final int pos = parent.getChildAdapterPosition(view);
                // Full-row items get no spacing
                if(pos == 2 || pos == 3) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
            }
        };

        binding.recyclerView.addItemDecoration(itemDecoration);

        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload goes through the same LiveData, so the LOADING, SUCCESS or ERROR
                // branch above stops the spinner.
                viewModel.loadClassifyList();
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(binding.search).navigate(R.id.action_mainFragment_to_searchFragment);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadFollowList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            viewModel.unfollowUser();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set binding, so the observer's spinner updates have a view
        // to act on.
        viewModel.loadClassifyList();
    }
}
