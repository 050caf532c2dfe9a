/*
 * Binds one TemplateHintViewModel to a row of views: the hint text goes into hintView, three
 * visibility values go onto imageView, containerView and mActionView, and five click listeners
 * forward taps back to the model. setItem and change notifications from the observed model only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. Bit 0x1 means the item reference changed, 0x2,
 * 0x4 and 0x8 each drive one visibility, and 0x10 forces everything. The five nested listener
 * objects are created once per binding and re-pointed at the current item on each full rebind.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.model.template.TemplateHintViewModel;

public class ItemTemplateDetailBindingImpl extends ItemTemplateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mActionView;
    @NonNull
    private final TextView mCountView;
    /**
     * Starts as -1, with all bits set, and the constructor's invalidateAll then replaces it with
     * 0x10. Every read and write of it happens under this object's lock, so setters, change
     * callbacks and executeBindings never see a half-updated value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each of these five is created lazily in executeBindings and then reused, so a rebind with a
     * new item swaps only the item inside the listener and does not allocate a new object.
     */
    private ActionAListener mActionAListener;
    private ActionCListener mActionCListener;
    private ActionGListener mActionGListener;
    private ActionHListener mActionHListener;
    private ActionFListener mActionFListener;

    public ItemTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers the layout's 8 bound views into an array indexed 0 to 7. There are
        // no included layouts and no id-only views, which is why both static tables are null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the item. Indices 2, 3 and 1
        // become the base class's imageView, containerView and hintView, while index 0 (the root)
        // and indices 4 to 7 stay private to this class.
        super(bindingComponent, view, 1
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        // mapBindings located each view through its binding tag. Once the view is stored in a
        // field, the tag is reset to null.
        this.imageView.setTag(null);
        this.containerView.setTag(null);
        this.hintView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[4];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) bindings[5];
        this.mSubtitleView.setTag(null);
        this.mActionView = (TextView) bindings[6];
        this.mActionView.setTag(null);
        this.mCountView = (TextView) bindings[7];
        this.mCountView.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the catch-all bit because it matches every mask in executeBindings (0x11,
            // 0x13, 0x15 and 0x19). The next pass therefore rebinds every view even when no item
            // has been set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by invalidateAll, means a change has not yet
            // been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 126 is the only variable id this binding accepts. Any other id returns false, which
        // tells the caller the value was not taken.
        if (126 == variableId) {
            setItem((TemplateHintViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateHintViewModel Item) {
        // Moves observer slot 0 from the previous item to this one. Property changes on the new
        // item then reach onFieldChange, and changes on the old item no longer do.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so setting a new item, even a null one, refreshes the
            // text, the listeners and all three visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. A notification for any other slot returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TemplateHintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TemplateHintViewModel Item, int fieldId) {
        // Field id 0 sets the same bit as a new item and so refreshes everything. Ids 65, 159 and
        // 99 set 0x2, 0x4 and 0x8, which rebind only imageView, containerView or mActionView
        // visibility respectively. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any view is touched. A change
            // that lands during this pass therefore sets fresh bits for a later pass instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null: null text, null
        // listeners, and visibility 0, which is View.VISIBLE.
        java.lang.String itemHintText = null;
        int itemImageVisibility = 0;
        int itemContainerVisibility = 0;
        int itemActionVisibility = 0;
        TemplateHintViewModel item = this.item;
        top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl.ActionHListener androidDatabindingViewClickConverterTemplateHintViewModelOnActionHAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl.ActionGListener androidDatabindingViewClickConverterTemplateHintViewModelOnActionGAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl.ActionFListener androidDatabindingViewClickConverterTemplateHintViewModelOnActionFAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl.ActionCListener androidDatabindingViewClickConverterTemplateHintViewModelOnActionCAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.binding.ItemTemplateDetailBindingImpl.ActionAListener androidDatabindingViewClickConverterTemplateHintViewModelOnHintClickAndroidViewViewOnClickListener = null;

        // Worked example: a notification with field id 159 leaves only 0x4 set. This test passes,
        // the 0x11, 0x13 and 0x19 reads are skipped, and only containerView's visibility is read
        // and applied below.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x11L) != 0) {

                        // Each listener is built on first use and then pointed at the current
                        // item. Because item is non-null here, setItem returns the listener itself
                        // rather than null.
                        if (item != null) {
                            // read (TemplateHintViewModel::onActionH).setValue(TemplateHintViewModel)
                            androidDatabindingViewClickConverterTemplateHintViewModelOnActionHAndroidViewViewOnClickListener = (((mActionHListener == null) ? (mActionHListener = new ActionHListener()) : mActionHListener).setItem(item));
                            // read (TemplateHintViewModel::onActionG).setValue(TemplateHintViewModel)
                            androidDatabindingViewClickConverterTemplateHintViewModelOnActionGAndroidViewViewOnClickListener = (((mActionGListener == null) ? (mActionGListener = new ActionGListener()) : mActionGListener).setItem(item));
                            // read (TemplateHintViewModel::onActionF).setValue(TemplateHintViewModel)
                            androidDatabindingViewClickConverterTemplateHintViewModelOnActionFAndroidViewViewOnClickListener = (((mActionFListener == null) ? (mActionFListener = new ActionFListener()) : mActionFListener).setItem(item));
                            // read (TemplateHintViewModel::onActionC).setValue(TemplateHintViewModel)
                            androidDatabindingViewClickConverterTemplateHintViewModelOnActionCAndroidViewViewOnClickListener = (((mActionCListener == null) ? (mActionCListener = new ActionCListener()) : mActionCListener).setItem(item));
                            // read (TemplateHintViewModel::onHintClick).setValue(TemplateHintViewModel)
                            androidDatabindingViewClickConverterTemplateHintViewModelOnHintClickAndroidViewViewOnClickListener = (((mActionAListener == null) ? (mActionAListener = new ActionAListener()) : mActionAListener).setItem(item));
                            // read item.hintText
                            itemHintText = item.getHintText();
                        }
                }

                if ((dirtyFlags & 0x13L) != 0) {

                        if (item != null) {
                            // read item.imageVisibility
                            itemImageVisibility = item.getImageVisibility();
                        }
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.containerVisibility
                            itemContainerVisibility = item.getContainerVisibility();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (item != null) {
                            // read item.actionVisibility
                            itemActionVisibility = item.getActionVisibility();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs for a new item or a full refresh. imageView, mTitleView, mSubtitleView,
            // mActionView and mCountView get the listeners for onActionC, onHintClick, onActionF,
            // onActionG and onActionH respectively. With a null item all five listeners are
            // cleared and the hint text becomes null.
            this.imageView.setOnClickListener(androidDatabindingViewClickConverterTemplateHintViewModelOnActionCAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, itemHintText);
            this.mTitleView.setOnClickListener(androidDatabindingViewClickConverterTemplateHintViewModelOnHintClickAndroidViewViewOnClickListener);
            this.mSubtitleView.setOnClickListener(androidDatabindingViewClickConverterTemplateHintViewModelOnActionFAndroidViewViewOnClickListener);
            this.mActionView.setOnClickListener(androidDatabindingViewClickConverterTemplateHintViewModelOnActionGAndroidViewViewOnClickListener);
            this.mCountView.setOnClickListener(androidDatabindingViewClickConverterTemplateHintViewModelOnActionHAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Each visibility is applied only when its own bit, 0x1 or 0x10 is set, so one
            // property change does not reset the other two views.
            this.imageView.setVisibility(itemImageVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.containerView.setVisibility(itemContainerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mActionView.setVisibility(itemActionVisibility);
        }
    }
    /**
     * Forwards a click on mCountView to the item's onActionH. setItem returns null for a null item
     * so that no listener gets installed, and onClick expects a non-null item to have been set.
     */
    public static class ActionHListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.TemplateHintViewModel item;

        public ActionHListener setItem(top.selnerio.taolu.model.template.TemplateHintViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onActionH(arg0);
        }
    }
    /**
     * Same pattern, installed on mActionView and forwarding to onActionG.
     */
    public static class ActionGListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.TemplateHintViewModel item;

        public ActionGListener setItem(top.selnerio.taolu.model.template.TemplateHintViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onActionG(arg0);
        }
    }
    /**
     * Same pattern, installed on imageView and forwarding to onActionC.
     */
    public static class ActionCListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.TemplateHintViewModel item;

        public ActionCListener setItem(top.selnerio.taolu.model.template.TemplateHintViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onActionC(arg0);
        }
    }
    /**
     * Same pattern, installed on mTitleView and forwarding to onHintClick.
     */
    public static class ActionAListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.TemplateHintViewModel item;

        public ActionAListener setItem(top.selnerio.taolu.model.template.TemplateHintViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onHintClick(arg0);
        }
    }
    /**
     * Same pattern, installed on mSubtitleView and forwarding to onActionF.
     */
    public static class ActionFListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.TemplateHintViewModel item;

        public ActionFListener setItem(top.selnerio.taolu.model.template.TemplateHintViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onActionF(arg0);
        }
    }
}
