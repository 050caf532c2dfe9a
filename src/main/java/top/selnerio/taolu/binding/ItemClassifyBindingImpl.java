/*
 * Concrete binding for item_classify that pushes a ClassifyItemViewModel's fields into five views.
 * The constructor maps the inflated hierarchy into a five-slot array, clears the tags and requests
 * an initial rebind. Pending work is tracked as bits in dirtyFlags, guarded by synchronized(this):
 * setItem sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits under
 * the lock, then reads the item outside it. The item is not observed, because onFieldChange
 * returns false, so changes inside the item appear only after setItem or invalidateAll.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.network.classify.ClassifyItemViewModel;

public class ItemClassifyBindingImpl extends ItemClassifyBinding  {

    /**
     * No included layouts and no id table, so mapBindings locates every view by its binding tag.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.facebook.drawee.view.SimpleDraweeView image;
    @androidx.annotation.NonNull
    private final android.widget.TextView templateCount;
    @androidx.annotation.NonNull
    private final android.widget.TextView description;
    // variables
    private top.selnerio.taolu.binding.ItemClassifyBindingImpl.ItemClassifyClickListener clickListener;

    public ItemClassifyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots match the casts below: 0 root, 1 image, 2 templateCount, 3 label, 4
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags served only to locate views during mapBindings; clearing them leaves each tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        this.templateCount = (android.widget.TextView) bindings[2];
        this.templateCount.setTag(null);
        this.description = (android.widget.TextView) bindings[4];
        this.description.setTag(null);
        this.label.setTag(null);
        // Associates this binding with the root view, so a later lookup by view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's defaults.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Because executeBindings tests the mask 0x3, the bit
            // 0x2 alone refreshes every view and also covers any pending 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id yields false so the caller learns
        // the variable is not part of this layout.
        if (11 == variableId) {
            setItem((ClassifyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ClassifyItemViewModel Item) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable accepts to callbacks registered on this binding.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and reset inside the lock, so a setItem arriving mid-bind
        // raises fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        top.selnerio.taolu.network.classify.ClassifyItemViewModel item = this.item;
        ItemClassifyClickListener itemClickListener = null;
        java.lang.String descriptionItemDescription = null;
        java.lang.String imageImageBgi = null;
        java.lang.String templateCountAndroidStringAndroidStringClassifyTemplatesCountJavaLangStringCountText1 = null;
        java.lang.String labelItemName = null;
        java.lang.String itemCountText = null;

        // 0x3 is the item bit plus the invalidate bit; either one refreshes all five views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every local stays null, so texts are cleared, the root loses its
            // click listener, and the count text is still formatted with a null argument.
            if (item != null) {
                // read item.bgi
                imageImageBgi = item.getBgi();
                // read item::clicked
                itemClickListener = ((clickListener == null) ? (clickListener = new ItemClassifyClickListener()) : clickListener).bindItem(item);
                // read item.description
                descriptionItemDescription = item.getDescription();
                // read item.countText
                itemCountText = item.getCountText();
                // read item.name
                labelItemName = item.getName();
            }


                // read String.format(@android:string/classify_templates_count, item.countText)
                templateCountAndroidStringAndroidStringClassifyTemplatesCountJavaLangStringCountText1 = String.format(templateCount.getResources().getString(R.string.classify_templates_count), itemCountText);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier one; bindItem never returns a listener for a
            // null item.
            this.rootLayout.setOnClickListener(itemClickListener);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.image, imageImageBgi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateCount, templateCountAndroidStringAndroidStringClassifyTemplatesCountJavaLangStringCountText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelItemName);
        }
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Holds the current item so one listener instance, created lazily in executeBindings, can be
     * reused across rebinds.
     */
    public static class ItemClassifyClickListener implements android.view.View.OnClickListener{
        private ClassifyItemViewModel value;
        public ItemClassifyClickListener bindItem(ClassifyItemViewModel value) {
            this.value = value;
            // Returning null for a null item lets the root drop its listener instead of keeping
            // one that points at nothing.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after bindItem returned this, which requires a non-null value at that
            // time.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
