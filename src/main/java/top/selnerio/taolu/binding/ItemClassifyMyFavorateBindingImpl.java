/*
 * Concrete binding that copies a ClassifyFavoriteItem into the favourites row: image URIs and
 * visibilities for coverImage, thumbnail and badge, the title text, the arrow visibility, and a
 * background resource plus click listener on the root. Unlike the row bindings above, it observes
 * the item. setClassify registers the item in local field 0, and onChangeClassify turns each
 * property change into one dirtyFlags bit. executeBindings snapshots and clears those bits under
 * the lock, then reads and applies only the values whose mask matches. Bits 0x1 (the whole item)
 * and 0x200 (invalidateAll) sit in every mask and force a full refresh.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import top.selnerio.taolu.model.classify.ClassifyFavoriteItem;

public class ItemClassifyMyFavorateBindingImpl extends ItemClassifyMyFavorateBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    private top.selnerio.taolu.binding.ItemClassifyMyFavorateBindingImpl.ItemClassifyMyFavorateClickListener clickListener;

    public ItemClassifyMyFavorateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots match the casts below: 0 root, 1 arrowIcon, 2 titleText, 3 coverImage, 4
        // thumbnail, 5 badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassifyMyFavorateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed classify item that
        // updateRegistration manages.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.titleText.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 appears in every mask tested in executeBindings, so this single bit refreshes
            // every view.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id maps to classify; any other id returns false.
        if (126 == variableId) {
            setClassify((ClassifyFavoriteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassify(@androidx.annotation.Nullable ClassifyFavoriteItem Classify) {
        // Registers the new item as observable field 0 before storing it, replacing any earlier
        // registration, so the item's property changes reach onFieldChange.
        updateRegistration(0, Classify);
        this.classify = Classify;
        synchronized(this) {
            // 0x1 alone satisfies every mask, so a new item rewrites all views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only slot 0 is ever registered; any other slot is not this binding's and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeClassify((ClassifyFavoriteItem) variable, fieldId);
        }
        return false;
    }
    // Marks the bindings that depend on the changed property of classify as dirty
    private boolean onChangeClassify(ClassifyFavoriteItem Classify, int fieldId) {
        // Field id 0 means the whole object changed, so it maps to 0x1 and refreshes everything.
        // Each other known id raises one bit, and an unknown id returns false so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // Example: id 167 sets 0x2, which of all the masks only 0x203 contains, so just the
            // arrow visibility is reread and applied.
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // Example: id 129 sets 0x8, matched only by mask 0x209, so only coverImage visibility
            // is refreshed; the cover image URI waits for 0x10.
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a property change during the bind
        // raises new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        top.selnerio.taolu.model.classify.ClassifyFavoriteItem classify = this.classify;
        // These defaults are what the views get when classify is null: visibility 0, which is
        // View.VISIBLE, null URIs and text, background resource 0 and no click listener.
        int classifyThirdVisibility = 0;
        java.lang.String classifyDescription = null;
        int classifyCountVisibility = 0;
        java.lang.String classifySecondName = null;
        java.lang.String classifyThirdName = null;
        int classifyGetBackgroundRes = 0;
        int classifyFirstVisibility = 0;
        java.lang.String classifyFirstName = null;
        ItemClassifyMyFavorateClickListener itemClickListener = null;
        int classifySecondVisibility = 0;

        // 0x3ff is the union of all ten bits; the nested masks then choose which getters to call.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {
                    if (classify != null) {
                        // read classify.thirdName
                        classifyThirdName = classify.getThirdName();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (classify != null) {
                        // read classify.thirdVisibility
                        classifyThirdVisibility = classify.getThirdVisibility();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (classify != null) {
                        // read classify.secondVisibility
                        classifySecondVisibility = classify.getSecondVisibility();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (classify != null) {
                        // read classify.secondName
                        classifySecondName = classify.getSecondName();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (classify != null) {
                        // read classify.firstVisibility
                        classifyFirstVisibility = classify.getFirstVisibility();
                    }
            }
            // The background and listener have no property bit of their own, so they depend only
            // on the whole-item and invalidate bits.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (classify != null) {
                        // read classify.backgroundRes
                        classifyGetBackgroundRes = classify.getBackgroundRes();
                        // read classify::clicked
                        itemClickListener = ((clickListener == null) ? (clickListener = new ItemClassifyMyFavorateClickListener()) : clickListener).bindClassify(classify);
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (classify != null) {
                        // read classify.firstName
                        classifyFirstName = classify.getFirstName();
                    }
            }
            // The title view shows the item's description value, not a name field.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (classify != null) {
                        // read classify.description
                        classifyDescription = classify.getDescription();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (classify != null) {
                        // read classify.countVisibility
                        classifyCountVisibility = classify.getCountVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x209L) != 0) {

            // Each image has separate bits for its visibility and its URI, so either one can be
            // refreshed without the other.
            this.coverImage.setVisibility(classifyThirdVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.coverImage, classifyThirdName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.thumbnail.setVisibility(classifySecondVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.thumbnail, classifySecondName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.badge.setVisibility(classifyFirstVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.badge, classifyFirstName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, classifyDescription);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.arrowIcon.setVisibility(classifyCountVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // itemClickListener is null when classify is null, which removes any earlier listener.
            this.rootLayout.setOnClickListener(itemClickListener);
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundRes(this.rootLayout, classifyGetBackgroundRes);
        }
    }
    // Listener Stub Implementations
    public static class ItemClassifyMyFavorateClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the current item so one listener instance can be rebound on each pass instead of
         * being recreated.
         */
        private ClassifyFavoriteItem value;
        public ItemClassifyMyFavorateClickListener bindClassify(ClassifyFavoriteItem value) {
            this.value = value;
            // Returns null for a null item so the root clears its listener rather than holding one
            // with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after bindClassify returned this, which required a non-null value at
            // that time.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): classify
        flag 1 (0x2L): classify.countVisibility
        flag 2 (0x4L): classify.description
        flag 3 (0x8L): classify.thirdVisibility
        flag 4 (0x10L): classify.thirdName
        flag 5 (0x20L): classify.secondVisibility
        flag 6 (0x40L): classify.secondName
        flag 7 (0x80L): classify.firstVisibility
        flag 8 (0x100L): classify.firstName
        flag 9 (0x200L): null
    flag mapping end*/
}
