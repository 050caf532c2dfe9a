/*
 * Holds two mutable values, written by setTab and setFilter and read by isSelectedFor. Both start
 * as null, so isSelectedFor returns false until setTab(MESSAGES) has been called.
 */
package top.selnerio.taolu.ui.message;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.ui.main.MainTabsState;

/**
 * 记录“消息”这个tab当前的状态。
 * <p>
 * 一个是当前被选中的是哪个tab，另一个是消息tab中被选中的是哪个filter，对应的{@link MainStateHolder.BadgeType}的值。
 * <p>
 * 接收到新的消息时，据此判断应该刷新消息页面中的哪个具体页面。
 */
@Singleton
public class MessageTabState {

    /**
     * 当前消息tab被选中的是哪个filter。
     */
    private MainStateHolder.BadgeType selectedFilter = null;

    /**
     * 当前用户选中的是哪个Tab。
     */
    private MainTabsState.Tab selectedTab = null;

    //use by dagger generated code
    @Inject
    public MessageTabState() {
    }

    /**
     * 设置消息tab被选中的filter。
     */
    public void setFilter(MainStateHolder.BadgeType filter) {
        selectedFilter = filter;
    }

    /**
     * 设置tab被选中的页面。{@link MessageTabState}只关心消息tab，所以如果选中的不是消息tab，则相当于
     * {@link #selectedFilter}这个值是无效的了。
     */
    public void setTab(MainTabsState.Tab tab) {
        selectedTab = tab;
    }

    /**
     * 判断对应的filter是否是当前用户选中的那个filter。
     */
    public boolean isSelectedFor(MainStateHolder.BadgeType filterType) {
        // Example: after setTab(MESSAGES) and setFilter(LIKE), isSelectedFor(LIKE) is true and
        // isSelectedFor(COMMENT) is false. After setTab to another tab, both are false, but
        // selectedFilter keeps LIKE for when MESSAGES is selected again.
        if (selectedTab == MainTabsState.Tab.MESSAGES && filterType == selectedFilter) {
            return true;
        } else {
            return false;
        }
    }
}
