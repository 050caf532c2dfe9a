package top.selnerio.taolu.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.classify.ClassifyFragment;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.message.MessageFragment;
import top.selnerio.taolu.ui.profile.ProfileFragment;

/**
 * The pages of the main screen's tabs, children of MainFragment in its fragment_container. Each
 * page is made the first time its tab is shown and is then hidden and shown again, so it keeps
 * its state (pages see the switches in onHiddenChanged).
 */
public class MainPagerAdapter {

    private final MainFragment fragment;

    public MainPagerAdapter(MainFragment fragment) {
        this.fragment = fragment;
    }

    public void showPage(MainTabsState.Tab tab) {
        FragmentManager manager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (MainTabsState.Tab other : MainTabsState.Tab.values()) {
            Fragment page = manager.findFragmentByTag(other.name());
            if (other != tab && page != null && !page.isHidden()) {
                transaction.hide(page);
            }
        }
        Fragment page = manager.findFragmentByTag(tab.name());
        if (page == null) {
            transaction.add(R.id.fragment_container, createPage(tab), tab.name());
        } else {
            transaction.show(page);
        }
        transaction.commit();
    }

    /**
     * Drops the page of this tab, so that its tab shows a new one; a shown page is replaced at once.
     */
    public void renewPage(MainTabsState.Tab tab) {
        FragmentManager manager = fragment.getChildFragmentManager();
        Fragment page = manager.findFragmentByTag(tab.name());
        if (page != null) {
            // The old page is gone (detached) before the new one attaches: pages that share state
            // in attach order (the profile's view model stack) see the new one last.
            boolean hidden = page.isHidden();
            manager.beginTransaction().remove(page).commitNow();
            if (!hidden) {
                manager.beginTransaction().add(R.id.fragment_container, createPage(tab), tab.name()).commit();
            }
        }
    }

    private Fragment createPage(MainTabsState.Tab tab) {
        switch (tab) {
            case CLASSIFIES:
                return new ClassifyFragment();
            case MESSAGES:
                return new MessageFragment();
            case PROFILE:
                return new ProfileFragment();
            case INDEX:
            default:
                return new IndexFragment();
        }
    }
}
