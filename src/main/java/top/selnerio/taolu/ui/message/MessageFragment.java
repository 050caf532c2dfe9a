package top.selnerio.taolu.ui.message;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.ui.base.BaseFragment;

/**
 * “消息”tab的页面：点赞、评论、系统三个filter，各自是一页消息列表。
 * <p>
 * 选中的filter记录在{@link MessageTabState}里；离开一个filter（或离开消息tab）时，它的未读数量清零。
 */
public class MessageFragment extends BaseFragment {

    /**
     * 页面的顺序，也是filter的顺序。
     */
    private static final MainStateHolder.BadgeType[] FILTERS = {
            MainStateHolder.BadgeType.LIKE,
            MainStateHolder.BadgeType.COMMENT,
            MainStateHolder.BadgeType.SYSTEM
    };

    private static final String[] FILTER_NAMES = {"点赞", "评论", "系统"};

    @Inject
    PushMessageRepository pushMessageRepository;

    @Inject
    MainStateHolder mainStateHolder;

    @Inject
    MessageTabState messageTabState;

    @Inject
    UnreadMessageTracker unreadMessageTracker;

    private ViewPager viewPager;

    private final TextView[] filterViews = new TextView[FILTERS.length];

    private final int[] unreadCounts = new int[FILTERS.length];

    private int selectedFilter = -1;

    @Override
    public void onAttach(Context context) {
        inject();
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        filterViews[0] = view.findViewById(R.id.filter_like);
        filterViews[1] = view.findViewById(R.id.filter_comment);
        filterViews[2] = view.findViewById(R.id.filter_system);

        viewPager = view.findViewById(R.id.message_pager);
        viewPager.setOffscreenPageLimit(FILTERS.length - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (FILTERS[position]) {
                    case LIKE:
                        return new LikeMessageFragment();
                    case COMMENT:
                        return new CommentMessageFragment();
                    case SYSTEM:
                    default:
                        return new SystemMessageFragment();
                }
            }

            @Override
            public int getCount() {
                return FILTERS.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectFilter(position);
            }
        });

        for (int i = 0; i < FILTERS.length; i++) {
            final int position = i;
            filterViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
        }
        selectFilter(viewPager.getCurrentItem());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 各filter的未读数量显示在filter的名字后面
        observeCount(pushMessageRepository.getLikeCount(), 0);
        observeCount(pushMessageRepository.getCommentCount(), 1);
        observeCount(pushMessageRepository.getSystemCount(), 2);
    }

    private void observeCount(LiveData<Integer> count, final int position) {
        count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                unreadCounts[position] = integer != null ? integer : 0;
                updateFilterView(position);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 离开消息tab时，当前filter的消息都算已读
        if (hidden && selectedFilter >= 0) {
            pushMessageRepository.clearCount(FILTERS[selectedFilter]);
        }
    }

    /**
     * 选中filter：上一个filter的未读数量清零，记录新的filter并加载它的列表。
     */
    private void selectFilter(int position) {
        if (selectedFilter >= 0 && selectedFilter != position) {
            pushMessageRepository.clearCount(FILTERS[selectedFilter]);
        }
        selectedFilter = position;
        messageTabState.setFilter(FILTERS[position]);
        // 选中的filter的列表向服务器重新加载（列表只在收到它的badge时刷新）
        mainStateHolder.postBadge(FILTERS[position]);
        for (int i = 0; i < FILTERS.length; i++) {
            updateFilterView(i);
        }
    }

    private void updateFilterView(int position) {
        TextView filterView = filterViews[position];
        if (filterView == null) {
            return;
        }
        int count = unreadCounts[position];
        filterView.setText(count > 0 ? FILTER_NAMES[position] + "(" + count + ")" : FILTER_NAMES[position]);
        filterView.setTextColor(ContextCompat.getColor(getContext(), position == selectedFilter
                ? R.color.profile_filter_selected : R.color.profile_filter_normal));
    }
}
