/*
 * Connects one TemplateEditViewModel to the views of fragment_edit_template through dirty flags.
 * setHolder, or a change reported by the observed holder, sets bit 0x1; invalidateAll sets 0x2;
 * requestRebind then schedules executeBindings. executeBindings takes and clears the flags under
 * the lock, reads every holder property once into locals, and writes all of them to the views
 * whenever either bit was set. The three click listeners are reusable wrappers that forward to the
 * current holder; when the holder is null they become null and the views lose their listeners.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.TemplateEditViewModel;

/**
 * Binds the TemplateEditViewModel: avatars, names and selection of the two sides, the empty hint,
 * the input bar (image or send button), the panel with its buttons, and the mark button.
 */
public class EditTemplateBindingImpl extends EditTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id but no binding expression are listed here. Each value is that
        // view's slot in the array built by mapBindings, so the casts in the constructor must use
        // the same indices. The other slots up to 19 hold the tagged views with expressions, which
        // is why the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.et_input, 10);
        sViewsWithIds.put(R.id.btn_money_package, 14);
        sViewsWithIds.put(R.id.btn_money_trans, 15);
        sViewsWithIds.put(R.id.btn_hint, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView leftNameText;
    @NonNull
    private final TextView rightNameText;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final TextView menuButton;
    @NonNull
    private final LinearLayout panelLayout;
    @NonNull
    private final TextView openMoneyButton;
    @NonNull
    private final TextView receiveTransButton;
    // listeners
    private OnMenuClickListenerImpl mHolderOnMenuClickListenerImpl;
    private ClearSelectionListenerImpl mHolderClearSelectionListenerImpl;
    private ClearUsersListenerImpl mHolderClearUsersListenerImpl;

    public EditTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: slots 0 to 19 cover every view the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EditTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable local field, id 0, which setHolder fills with the holder.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (SimpleDraweeView) bindings[5]
            , (RecyclerView) bindings[8]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Each bound view's tag is reset to null after mapping. setRootTag at the end then stores
        // this binding on the root, so bind(view) can find it later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnLeftSide.setTag(null);
        this.leftNameText = (TextView) bindings[4];
        this.leftNameText.setTag(null);
        this.btnRightSide.setTag(null);
        this.rightNameText = (TextView) bindings[6];
        this.rightNameText.setTag(null);
        this.emptyText = (TextView) bindings[7];
        this.emptyText.setTag(null);
        this.menuButton = (TextView) bindings[9];
        this.menuButton.setTag(null);
        this.btnImage.setTag(null);
        this.btnSend.setTag(null);
        this.panelLayout = (LinearLayout) bindings[13];
        this.panelLayout.setTag(null);
        this.btnMark.setTag(null);
        this.openMoneyButton = (TextView) bindings[18];
        this.openMoneyButton.setTag(null);
        this.receiveTransButton = (TextView) bindings[19];
        this.receiveTransButton.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings writes every view even if setHolder is
        // never called. With no holder the views get null text, no listeners and visibility 0
        // (View.VISIBLE).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so a pending 0x1 is dropped. Nothing is lost,
                // because both bits lead to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHolder, invalidateAll or holder change until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 183 is the only variable id this binding accepts; any other id returns false, telling
        // the caller the value was not applied.
        if (183 == variableId) {
            setHolder((TemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHolder(@Nullable TemplateEditViewModel Holder) {
        // Registers the new holder as local field 0 so its property changes reach onFieldChange.
        // This is done before the field is stored.
        updateRegistration(0, Holder);
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 183, then only schedules the rebind; the
        // views are not updated within this call.
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHolder((TemplateEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHolder(TemplateEditViewModel Holder, int fieldId) {
        // Every property of holder is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells ViewDataBinding to schedule a rebind for the bit just set.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view writes sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once: a setHolder during this pass takes effect in the next pass, not partway
        // through this one.
        TemplateEditViewModel holder = mHolder;
        java.lang.String holderAvatarUri = null;
        boolean holderLeftSelected = false;
        java.lang.String holderSelfName = null;
        java.lang.String holderOthersAvatarUri = null;
        boolean holderRightSelected = false;
        java.lang.String holderOthersName = null;
        int holderEmptyVisibility = 0;
        int holderHintVisibility = 0;
        int holderHintEmptyVisibility = 0;
        int holderPanelVisibility = 0;
        int holderItemsAreaHeight = 0;
        java.lang.String holderDeleteText = null;
        int holderDeleteIconRes = 0;
        java.lang.String holderOpenMoneyText = null;
        boolean holderFriendDeleted = false;
        java.lang.String holderReceiveTransText = null;
        boolean holderDeletable = false;
        android.view.View.OnClickListener holderOnMenuClickListenerImpl = null;
        android.view.View.OnClickListener holderClearSelectionListenerImpl = null;
        android.view.View.OnClickListener holderClearUsersListenerImpl = null;

        // The 0x3 mask covers both bits, so a holder change and invalidateAll both reread every
        // property.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null holder all locals keep their defaults: strings and listeners null,
                // booleans false, ints 0. setCompoundDrawablesWithIntrinsicBounds with resource 0
                // then leaves btnMark with no top drawable.
                if (holder != null) {
                    // read holder.getAvatarUri()
                    holderAvatarUri = holder.getAvatarUri();
                    // read holder.isLeftSelected()
                    holderLeftSelected = holder.isLeftSelected();
                    // read holder.getSelfName()
                    holderSelfName = holder.getSelfName();
                    // read holder.getOthersAvatarUri()
                    holderOthersAvatarUri = holder.getOthersAvatarUri();
                    // read holder.isRightSelected()
                    holderRightSelected = holder.isRightSelected();
                    // read holder.getOthersName()
                    holderOthersName = holder.getOthersName();
                    // read holder.getEmptyVisibility()
                    holderEmptyVisibility = holder.getEmptyVisibility();
                    // read holder.getHintVisibility()
                    holderHintVisibility = holder.getHintVisibility();
                    // read holder.getHintEmptyVisibility()
                    holderHintEmptyVisibility = holder.getHintEmptyVisibility();
                    // read holder.getPanelVisibility()
                    holderPanelVisibility = holder.getPanelVisibility();
                    // read holder.getItemsAreaHeight()
                    holderItemsAreaHeight = holder.getItemsAreaHeight();
                    // read holder.getDeleteText()
                    holderDeleteText = holder.getDeleteText();
                    // read holder.getDeleteIconRes()
                    holderDeleteIconRes = holder.getDeleteIconRes();
                    // read holder.getOpenMoneyText()
                    holderOpenMoneyText = holder.getOpenMoneyText();
                    // read holder.isFriendDeleted()
                    holderFriendDeleted = holder.isFriendDeleted();
                    // read holder.getReceiveTransText()
                    holderReceiveTransText = holder.getReceiveTransText();
                    // read holder.isDeletable()
                    holderDeletable = holder.isDeletable();
                    // read holder::onMenuClick
                    holderOnMenuClickListenerImpl = (((mHolderOnMenuClickListenerImpl == null) ? (mHolderOnMenuClickListenerImpl = new OnMenuClickListenerImpl()) : mHolderOnMenuClickListenerImpl).setValue(holder));
                    // read holder::clearSelection()
                    holderClearSelectionListenerImpl = (((mHolderClearSelectionListenerImpl == null) ? (mHolderClearSelectionListenerImpl = new ClearSelectionListenerImpl()) : mHolderClearSelectionListenerImpl).setValue(holder));
                    // read holder::clearUsers()
                    holderClearUsersListenerImpl = (((mHolderClearUsersListenerImpl == null) ? (mHolderClearUsersListenerImpl = new ClearUsersListenerImpl()) : mHolderClearUsersListenerImpl).setValue(holder));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The left avatar and name come from the holder's other-party properties, and the
            // right ones from its own avatar and name. Each side's selected state comes from
            // isLeftSelected or isRightSelected.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.btnLeftSide, holderOthersAvatarUri);
            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.btnLeftSide, holderLeftSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNameText, holderOthersName);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.btnRightSide, holderAvatarUri);
            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.btnRightSide, holderRightSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightNameText, holderSelfName);
            this.emptyText.setVisibility(holderEmptyVisibility);
            this.menuButton.setOnClickListener(holderOnMenuClickListenerImpl);
            // btnImage and btnSend take separate values, from getHintVisibility and
            // getHintEmptyVisibility, so the holder alone decides which of the two shows.
            this.btnImage.setVisibility(holderHintVisibility);
            this.btnSend.setVisibility(holderHintEmptyVisibility);
            this.panelLayout.setVisibility(holderPanelVisibility);
            // The panel's height is set on every pass from getItemsAreaHeight, right after its
            // visibility.
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutHeight(this.panelLayout, holderItemsAreaHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMark, holderDeleteText);
            // The resource goes in the top position. The zeros for left, right and bottom remove
            // any drawables there.
            this.btnMark.setCompoundDrawablesWithIntrinsicBounds(0, holderDeleteIconRes, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openMoneyButton, holderOpenMoneyText);
            // openMoneyButton is enabled by isFriendDeleted and its click calls clearSelection.
            // receiveTransButton below is enabled by isDeletable and its click calls clearUsers.
            this.openMoneyButton.setEnabled(holderFriendDeleted);
            this.openMoneyButton.setOnClickListener(holderClearSelectionListenerImpl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveTransButton, holderReceiveTransText);
            this.receiveTransButton.setEnabled(holderDeletable);
            this.receiveTransButton.setOnClickListener(holderClearUsersListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnMenuClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The holder of the last pass. The wrapper object is kept across passes and only this
         * value is replaced.
         */
        private TemplateEditViewModel value;
        public OnMenuClickListenerImpl setValue(TemplateEditViewModel value) {
            this.value = value;
            // Returning null for a null holder lets the caller hand the result straight to
            // setOnClickListener, which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after setValue with a non-null holder, because the wrapper is attached
            // to a view only then.
            this.value.onMenuClick(arg0);
        }
    }
    public static class ClearSelectionListenerImpl implements android.view.View.OnClickListener{
        private TemplateEditViewModel value;
        public ClearSelectionListenerImpl setValue(TemplateEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clearSelection without passing on the clicked view.
            this.value.clearSelection();
        }
    }
    public static class ClearUsersListenerImpl implements android.view.View.OnClickListener{
        private TemplateEditViewModel value;
        public ClearUsersListenerImpl setValue(TemplateEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clearUsers without passing on the clicked view.
            this.value.clearUsers();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
