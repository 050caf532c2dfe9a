/*
 * Implements the preview binding. It finds the layout's views once through mapBindings, keeps the
 * five views that only it touches, and writes the PublishActionViewModel into them. setViewState
 * and every change the model reports set dirty flags and request a rebind. executeBindings later
 * takes the flags under the lock and, when either flag is set, reads the model's visibilities,
 * ready state and click handlers and applies them. Three listener objects are created once and
 * pointed at each new model, and each one forwards a click to one handler of the model.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.PublishActionViewModel;

/**
 * Binds the PublishActionViewModel: the marks and prompts of the cover and description steps and
 * the publish button.
 */
public class TemplatePreviewFragmentBindingImpl extends TemplatePreviewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slots 0, 4 and 8 to 11
     * are not listed here, yet the constructor still reads them from bindings and clears their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.btn_covers, 3);
        sViewsWithIds.put(R.id.btn_user_info, 5);
        sViewsWithIds.put(R.id.btn_music, 6);
        sViewsWithIds.put(R.id.btn_bgi, 7);
        sViewsWithIds.put(R.id.preview_list, 12);
        sViewsWithIds.put(R.id.preview_drawee, 13);
        sViewsWithIds.put(R.id.image_detail, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View coverMark;
    @NonNull
    private final View descriptionMark;
    @NonNull
    private final TextView cropPrompt;
    @NonNull
    private final TextView descPrompt;
    // listeners
    private OnSubmitListenerImpl mViewStateOnSubmitListenerImpl;
    private OnCoverClickListenerImpl mViewStateOnCoverClickListenerImpl;
    private OnDescriptionClickListenerImpl mViewStateOnDescriptionClickListenerImpl;

    public TemplatePreviewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplatePreviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only viewState, watched as local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            , (SimpleDraweeView) bindings[13]
            , (SimpleDraweeView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags of the found views leaves no tag on them once mapping is done.
        this.mboundView0.setTag(null);
        this.coverMark = (View) bindings[4];
        this.coverMark.setTag(null);
        this.descriptionMark = (View) bindings[8];
        this.descriptionMark.setTag(null);
        this.cropPrompt = (TextView) bindings[9];
        this.cropPrompt.setTag(null);
        this.descPrompt = (TextView) bindings[10];
        this.descPrompt.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views get their null-model
        // values even before setViewState is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in: 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending 0x1 does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 184 is the id that setVariable and notifyPropertyChanged use for viewState; any other id
        // returns false, so the caller knows the variable was not handled.
        if (184 == variableId) {
            setViewState((PublishActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable PublishActionViewModel ViewState) {
        // Moves the observer of local field 0 from the old model to the new one, so later changes
        // to the new model reach onFieldChange.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((PublishActionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(PublishActionViewModel ViewState, int fieldId) {
        // Every property of viewState is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the change matters, so it schedules
        // executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishActionViewModel viewState = mViewState;
        int viewStateCoverVisibility = 0;
        int viewStateDescriptionVisibility = 0;
        int viewStateCropVisibility = 0;
        int viewStateDescVisibility = 0;
        boolean viewStateReady = false;
        android.view.View.OnClickListener viewStateOnSubmitListenerImpl = null;
        android.view.View.OnClickListener viewStateOnCoverClickListenerImpl = null;
        android.view.View.OnClickListener viewStateOnDescriptionClickListenerImpl = null;

        // 0x3 matches either flag: a new or changed viewState (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stay in place: every visibility is 0, which is
                // View.VISIBLE, ready is false and all three listeners are null. Both marks and
                // both prompts then show, clicks do nothing, and the submit button is not
                // selected.
                if (viewState != null) {
                    // read viewState.getCoverVisibility()
                    viewStateCoverVisibility = viewState.getCoverVisibility();
                    // read viewState.getDescriptionVisibility()
                    viewStateDescriptionVisibility = viewState.getDescriptionVisibility();
                    // read viewState.getCropVisibility()
                    viewStateCropVisibility = viewState.getCropVisibility();
                    // read viewState.getDescVisibility()
                    viewStateDescVisibility = viewState.getDescVisibility();
                    // read viewState.isReady()
                    viewStateReady = viewState.isReady();
                    // read viewState::onSubmit
                    viewStateOnSubmitListenerImpl = (((mViewStateOnSubmitListenerImpl == null) ? (mViewStateOnSubmitListenerImpl = new OnSubmitListenerImpl()) : mViewStateOnSubmitListenerImpl).setValue(viewState));
                    // read viewState::onCoverClick
                    viewStateOnCoverClickListenerImpl = (((mViewStateOnCoverClickListenerImpl == null) ? (mViewStateOnCoverClickListenerImpl = new OnCoverClickListenerImpl()) : mViewStateOnCoverClickListenerImpl).setValue(viewState));
                    // read viewState::onDescriptionClick
                    viewStateOnDescriptionClickListenerImpl = (((mViewStateOnDescriptionClickListenerImpl == null) ? (mViewStateOnDescriptionClickListenerImpl = new OnDescriptionClickListenerImpl()) : mViewStateOnDescriptionClickListenerImpl).setValue(viewState));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverMark.setVisibility(viewStateCoverVisibility);
            this.descriptionMark.setVisibility(viewStateDescriptionVisibility);
            this.cropPrompt.setVisibility(viewStateCropVisibility);
            // Tapping the crop prompt goes to the model's onCoverClick, and the description prompt
            // goes to onDescriptionClick.
            this.cropPrompt.setOnClickListener(viewStateOnCoverClickListenerImpl);
            this.descPrompt.setVisibility(viewStateDescVisibility);
            this.descPrompt.setOnClickListener(viewStateOnDescriptionClickListenerImpl);
            this.submitButton.setOnClickListener(viewStateOnSubmitListenerImpl);
            // isReady drives the submit button's selected state through the shared adapter.
            top.selnerio.taolu.binding2.BindingAdapters.setSelected(this.submitButton, viewStateReady);
        }
    }
    // Listener Stub Implementations
    public static class OnSubmitListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to; it is replaced on each rebind that has a non-null
         * model.
         */
        private PublishActionViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener instead of one that would
         * forward to null.
         */
        public OnSubmitListenerImpl setValue(PublishActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view holds this listener only after setValue saw a non-null model, and
            // executeBindings never passes null to setValue, so value is set whenever a click
            // arrives.
            this.value.onSubmit(arg0);
        }
    }
    /**
     * Same pattern as OnSubmitListenerImpl, forwarding to onCoverClick.
     */
    public static class OnCoverClickListenerImpl implements android.view.View.OnClickListener{
        private PublishActionViewModel value;
        public OnCoverClickListenerImpl setValue(PublishActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoverClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onDescriptionClick.
     */
    public static class OnDescriptionClickListenerImpl implements android.view.View.OnClickListener{
        private PublishActionViewModel value;
        public OnDescriptionClickListenerImpl setValue(PublishActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDescriptionClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
