/*
 * Keeps a four-tab bar in step with a MainTabsState model and sends tab taps back to it. Model
 * property changes arrive in onFieldChange, which turns each known property id into one dirty bit.
 * setViewModel sets 0x1, meaning every property, and invalidateAll sets 0x100 for the first pass.
 * executeBindings copies and clears the bits under the instance lock, reads from the model only
 * the properties whose masks match, and then writes those values to the tab, badge and icon views.
 * Four PositionClickListener objects carry positions 1 to 4 and call onItemClick on this binding,
 * which maps each position to a tab and calls selectTab.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class MainFragmentBindingImpl extends MainFragmentBinding implements top.selnerio.taolu.click.PositionClickListener.OnItemClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These three ids take slots 7 to 9 and only feed superclass fields. Slots 1 to 6 are
        // filled by the views the layout tagged for binding, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.tab_bg, 8);
        sViewsWithIds.put(R.id.tabCreate, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final TextView tabIndicatorText;
    @androidx.annotation.NonNull
    private final ImageView tabIcon;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener classifiesClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener indexClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener profileClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener messagesClickListener;

    public MainFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is where setViewModel registers the model, so onFieldChange only
        // ever sees localFieldId 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.tabIndicatorText = (TextView) bindings[4];
        this.tabIndicatorText.setTag(null);
        this.tabIcon = (ImageView) bindings[6];
        this.tabIcon.setTag(null);
        this.tabClassifies.setTag(null);
        this.tabIndex.setTag(null);
        this.tabMessages.setTag(null);
        this.tabProfile.setTag(null);
        setRootTag(root);
        // listeners
        this.classifiesClickListener = new top.selnerio.taolu.click.PositionClickListener(this, 2);
        this.indexClickListener = new top.selnerio.taolu.click.PositionClickListener(this, 1);
        this.profileClickListener = new top.selnerio.taolu.click.PositionClickListener(this, 4);
        this.messagesClickListener = new top.selnerio.taolu.click.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment drops any pending bits. That does no harm, because every read and write
        // mask below includes 0x100, so this value alone rereads and rewrites everything.
        synchronized(this) {
                // 0x100 marks the first bind, which also installs the click listeners
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the first-pass bit 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 98 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout lacks it. A variable of the
        // wrong type throws ClassCastException here.
        if (98 == variableId) {
            setViewModel((top.selnerio.taolu.ui.main.MainTabsState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable top.selnerio.taolu.ui.main.MainTabsState viewModel) {
        // Moves change tracking in slot 0 from the old model to the new one, so later property
        // changes reach onFieldChange; a null model just drops tracking.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so the next pass rereads all properties. With a
            // null model, the defaults false, null and 0 are written instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((top.selnerio.taolu.ui.main.MainTabsState) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when the changed property is shown in the layout and sets that property's bit.
     * Any other id returns false, which needs no rebind. Example: fieldId 101 sets 0x2, so in the
     * next pass only the 0x103 mask matches, and only the index tab's selected state is reread and
     * rewritten.
     */
    private boolean onChangeViewModel(top.selnerio.taolu.ui.main.MainTabsState viewModel, int fieldId) {
        if (fieldId == 0) {
            // whole view model
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // index tab selection
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // classifies tab selection
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // messages tab selection
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // badge text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // badge visibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 165) {
            // profile tab selection
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // indicator visibility
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change flagged during the
            // pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        top.selnerio.taolu.ui.main.MainTabsState viewModel = this.viewModel;
        java.lang.String badgeText = null;
        boolean tabIndexSelected = false;
        boolean tabClassifiesSelected = false;
        boolean tabMessagesSelected = false;
        boolean tabProfileSelected = false;
        int badgeVisibility = 0;
        int indicatorVisibility = 0;

        // 0x1ff covers all nine bits, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if (((dirtyFlags & 0x103L) != 0)) {
                    // With no model the locals keep their defaults. Visibility 0 equals
                    // View.VISIBLE, so a null model leaves the badge and icon shown.
                    if (viewModel != null) {
                        tabIndexSelected = viewModel.isTabIndexSelected();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (viewModel != null) {
                        tabClassifiesSelected = viewModel.isTabClassifiesSelected();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (viewModel != null) {
                        tabMessagesSelected = viewModel.isTabMessagesSelected();
                    }
            }
            // Badge text and badge visibility use separate bits, 0x10 and 0x20, so either can
            // refresh without the other.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (viewModel != null) {
                        badgeText = viewModel.getBadgeText();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (viewModel != null) {
                        indicatorVisibility = viewModel.getIndicatorVisibility();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (viewModel != null) {
                        tabProfileSelected = viewModel.isTabProfileSelected();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (viewModel != null) {
                        badgeVisibility = viewModel.getBadgeVisibility();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is written only when its
        // value was just read.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabIndicatorText, badgeText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The int goes straight to setVisibility, so the model must return a View visibility
            // constant.
            this.tabIndicatorText.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tabIcon.setVisibility(indicatorVisibility);
        }
        // Only the first pass sets 0x100. The listeners read this.viewModel at click time, so
        // swapping models needs no reinstall.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tabClassifies.setOnClickListener(this.classifiesClickListener);
            this.tabIndex.setOnClickListener(this.indexClickListener);
            this.tabMessages.setOnClickListener(this.messagesClickListener);
            this.tabProfile.setOnClickListener(this.profileClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.tabClassifies, tabClassifiesSelected);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.tabIndex, tabIndexSelected);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.tabMessages, tabMessagesSelected);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.tabProfile, tabProfileSelected);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position is the one given to the listener's constructor; a position outside 1 to 4
        // does nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                top.selnerio.taolu.ui.main.MainTabsState viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap with no model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(top.selnerio.taolu.ui.main.MainTabsState.Tab.INDEX);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                top.selnerio.taolu.ui.main.MainTabsState viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(top.selnerio.taolu.ui.main.MainTabsState.Tab.CLASSIFIES);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                top.selnerio.taolu.ui.main.MainTabsState viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(top.selnerio.taolu.ui.main.MainTabsState.Tab.MESSAGES);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                top.selnerio.taolu.ui.main.MainTabsState viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectTab(top.selnerio.taolu.ui.main.MainTabsState.Tab.PROFILE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
