/*
 * Binds a SearchNavigationViewModel to the search layout. On each rebind it routes the search
 * button's clicks to the model's navigateUp and sets the result list's visibility from
 * getResultVisibility. Changes arrive through setSearchModel or through the model's property
 * notifications, and each sets bits in mDirtyFlags: 0x1 when the model is replaced or reports all
 * properties changed, 0x2 for property 9, and 0x4 from invalidateAll. executeBindings takes and
 * clears those bits, then updates only the views whose masks match.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2, the search button and the result list, are absent here because
        // mapBindings finds them by their binding tags rather than by id.
        sViewsWithIds.put(R.id.txt_search_bg, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five views in slots 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, index 0, which setSearchModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // These tags served only for mapping; clearing them leaves the views' tags free.
        this.searchButton.setTag(null);
        this.resultList.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x5 and 0x7 masks, so a full rebind reapplies the
                // listener and the visibility.
                mDirtyFlags = 0x4L;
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
        // Only the searchModel id is accepted, and returning false for any other id tells the
        // caller that this layout has no such variable.
        if (11 == variableId) {
            setSearchModel((top.selnerio.taolu.model.search.SearchNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable top.selnerio.taolu.model.search.SearchNavigationViewModel SearchModel) {
        // Moves the slot-0 observer from the previous model to the new one, or removes it when the
        // new model is null, so notifications from a discarded model stop arriving.
        updateRegistration(0, SearchModel);
        this.searchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId means nothing in
                // this binding needs updating.
                return onChangeModel((top.selnerio.taolu.model.search.SearchNavigationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(top.selnerio.taolu.model.search.SearchNavigationViewModel SearchModel, int fieldId) {
        // fieldId 0 signals that every property changed, so it is treated like a model swap and
        // rebuilds both the listener and the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener localSearchModelNavigateUpAndroidViewViewOnClickListener = null;
        top.selnerio.taolu.model.search.SearchNavigationViewModel locSearchModel = this.searchModel;
        int locSearchModelResultVisibility = 0;

        // Example: a property-9 change sets flags to 0x2; 0x2 & 0x7 is non-zero, so visibility is
        // re-read, while 0x2 & 0x5 is 0, so the listener is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && locSearchModel != null) {
                // Reuses one cached listener and only repoints it at the current model, instead of
                // allocating a new one on each rebind.
                localSearchModelNavigateUpAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setModel(locSearchModel));
            }
            if (locSearchModel != null) {
                // With a null model the value stays 0, which equals View.VISIBLE, so the list is
                // shown.
                locSearchModelResultVisibility = locSearchModel.getResultVisibility();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener variable stays null when the model is null, which removes click
            // handling from the button.
            this.searchButton.setOnClickListener(localSearchModelNavigateUpAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.resultList.setVisibility(locSearchModelResultVisibility);
        }
    }

    /**
     * Forwards clicks to whichever model setModel last stored; a single instance is kept in
     * mOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.search.SearchNavigationViewModel value;
        public OnClickListenerImpl setModel(top.selnerio.taolu.model.search.SearchNavigationViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateUp(arg0); 
        }
    }
    /* dirty flags
        0x1L: searchModel
        0x2L: searchModel property 9
        0x4L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
