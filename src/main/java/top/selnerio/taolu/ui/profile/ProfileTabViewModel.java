/*
 * Bindable state for a two-tab profile bar: which tab is selected and the counts shown on it. A
 * tab click changes the selection only when it differs, then tells the optional listener.
 * selectTab on its own changes the selection and notifies bindings without calling the listener.
 * The total count is the base count plus a pending adjustment, which increment and decrement move
 * and setBaseCount resets.
 */
package top.selnerio.taolu.ui.profile;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import javax.inject.Inject;

public class ProfileTabViewModel extends BaseObservable {

    public interface OnTabSelectedListener {
        void onTabSelected(int selectedTab);
    }


    public static final int TAB_LEFT = 1;
    public static final int TAB_RIGHT = 2;

    private int workCount;
    private int baseCount;
    /**
     * Adjustment on top of baseCount; nothing keeps it non-negative, so with base 0 one
     * decrementPending shows -1.
     */
    private int pendingCount;

    private int selectedTab;

    private OnTabSelectedListener tabListener;


    @Inject
    public ProfileTabViewModel() {
        this.workCount = 0;
        this.baseCount = 0;
        this.pendingCount = 0;

        // The left tab starts selected.
        this.selectedTab = TAB_LEFT;
    }

    @Bindable
    public int getWorkCount() {
        return workCount;
    }

    @Bindable
    public boolean isLeftSelected() {
        return selectedTab == TAB_LEFT;
    }

    @Bindable
    public int getTotalCount() {
        // E.g. base 5 plus two incrementPending calls gives 7, and setBaseCount(8) then gives 8
        // because pending returns to 0.
        return baseCount + pendingCount;
    }

    @Bindable
    public boolean isRightSelected() {
        return selectedTab == TAB_RIGHT;
    }

    @Bindable
    public int getLeftVisibility() {
        return isLeftSelected() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getRightVisibility() {
        return isRightSelected() ? View.VISIBLE : View.GONE;
    }

    public void onLeftTabClick(View clickedView) {
        // Clicking the tab that is already selected does nothing, so the listener hears only real
        // changes.
        if (selectedTab != TAB_LEFT) {
            selectTab(TAB_LEFT);
            if (tabListener != null)  {
                tabListener.onTabSelected(TAB_LEFT);
            }
        }
    }

    public void onRightTabClick(View clickedView) {
        if (selectedTab != TAB_RIGHT) {
            selectTab(TAB_RIGHT);
            if (tabListener != null) {
                tabListener.onTabSelected(TAB_RIGHT);
            }
        }
    }

    public void selectTab(int tabIndex) {
        // Any int is stored; a value other than 1 or 2 leaves both tabs unselected and both panes
        // GONE.
        selectedTab = tabIndex;
        this.notifyPropertyChanged(76);
        this.notifyPropertyChanged(54);
        this.notifyPropertyChanged(7);
        this.notifyPropertyChanged(136);
    }

    public void setBaseCount(int baseCount) {
        this.baseCount = baseCount;
        this.pendingCount = 0;
        this.notifyPropertyChanged(92);
    }

    public void setWorkCount(int workCount) {
        this.workCount = workCount;
        this.notifyPropertyChanged(12);
    }

    public void decrementPending() {
        this.pendingCount--;
        this.notifyPropertyChanged(92);
    }

    public void incrementPending() {
        this.pendingCount++;
        this.notifyPropertyChanged(92);
    }

    public void setTabListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }
}
