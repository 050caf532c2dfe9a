package top.selnerio.taolu.ui.main;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * The state of the main screen's tab bar (fragment_main): the selected tab, the unread-message
 * badge on the messages tab and the indicator dot on the profile tab. A click on a tab selects it
 * and asks the navigator to show its page.
 */
public class MainTabsState extends BaseObservable {

    public enum Tab {
        INDEX, CLASSIFIES, MESSAGES, PROFILE
    }

    /**
     * Shows the page of a tab (MainFragment).
     */
    public interface TabNavigator {
        void showTab(Tab tab);
    }

    private final TabNavigator navigator;

    private Tab selectedTab;

    private int badgeCount;

    private boolean indicatorVisible;

    public MainTabsState(TabNavigator navigator) {
        this.navigator = navigator;
    }

    public Tab getSelectedTab() {
        return selectedTab;
    }

    /**
     * Selects a tab and shows its page; selecting the selected tab again does nothing.
     */
    public void selectTab(Tab tab) {
        if (tab == selectedTab) {
            return;
        }
        selectedTab = tab;
        notifyChange();
        navigator.showTab(tab);
    }

    public boolean isTabIndexSelected() {
        return selectedTab == Tab.INDEX;
    }

    public boolean isTabClassifiesSelected() {
        return selectedTab == Tab.CLASSIFIES;
    }

    public boolean isTabMessagesSelected() {
        return selectedTab == Tab.MESSAGES;
    }

    public boolean isTabProfileSelected() {
        return selectedTab == Tab.PROFILE;
    }

    /**
     * Sets the number of unread messages shown on the messages tab.
     */
    public void setBadgeCount(int count) {
        badgeCount = count;
        notifyChange();
    }

    /**
     * The badge text: the count, or "99+" above 99.
     */
    public String getBadgeText() {
        return badgeCount > 99 ? "99+" : String.valueOf(badgeCount);
    }

    public int getBadgeVisibility() {
        return badgeCount > 0 ? View.VISIBLE : View.GONE;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        notifyChange();
    }

    public int getIndicatorVisibility() {
        return indicatorVisible ? View.VISIBLE : View.GONE;
    }
}
