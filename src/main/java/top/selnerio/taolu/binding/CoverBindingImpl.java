/*
 * Binds a CoverItem to the item_cover view, whose root is itself the image: the item's uri is
 * loaded into it and clicks go to the item's onClick. Setting the template, or a change
 * notification from it, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits and reloads the image for any bit. It re-points the reused click listener only
 * when the whole item changed.
 */
package top.selnerio.taolu.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.studio.CoverItem;

public class CoverBindingImpl extends CoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private CoverBindingImpl.CoverClickListener mMessItemClickAndroidViewViewAndroidViewViewAndroidViewView;
    /**
     * Bits: 0x1 means the template was replaced or all properties changed, 0x2 means property id
     * 43 changed, and 0x4 comes from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SimpleDraweeView image;

    public CoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1, because the layout's root view is the only bound view and is cast to
        // SimpleDraweeView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.image = (SimpleDraweeView) bindings[0];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x7 and 0x5, so the first pass loads the image and sets
                // the listener.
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
        // Variable id 11 is the only one accepted. Other ids return false without touching state.
        if (11 == variableId) {
            setTemplate((CoverItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemplate(@Nullable CoverItem Template) {
        // Observes the item in slot 0 so its notifications come back through onFieldChange.
        updateRegistration(0, Template);
        this.template = Template;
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
                return onChangeTemplate((CoverItem) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeTemplate(CoverItem Template, int fieldId) {
        // Notification 0 gives 0x1 and id 43 gives 0x2; other ids return false. Id 43 alone
        // matches 0x7 but not 0x5, so only the image uri is reloaded and the listener stays as it
        // was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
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
        // Read regardless of which bits are set. When only bit 0x2 is set, this is still the item
        // whose uri is read.
        CoverItem templateMessage = template;
        CoverBindingImpl.CoverClickListener messItemClickAndroidViewViewAndroidViewViewAndroidViewView = null;
        String uriMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The listener is re-pointed only for a replaced item or invalidateAll. With a
                // null template it stays null and the image loses its click listener.
                if ((dirtyFlags & 0x5L) != 0 && templateMessage != null) {
                        // read template::onClick
                        messItemClickAndroidViewViewAndroidViewViewAndroidViewView = (((mMessItemClickAndroidViewViewAndroidViewViewAndroidViewView == null) ? (mMessItemClickAndroidViewViewAndroidViewViewAndroidViewView = new CoverBindingImpl.CoverClickListener()) : mMessItemClickAndroidViewViewAndroidViewViewAndroidViewView).withTemplate(templateMessage));
                }


                if (templateMessage != null) {
                    // read template.uri
                    uriMessage = templateMessage.getUri();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null template passes a null uri.
            BindingAdapters.setImageUriString(this.image, uriMessage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.image.setOnClickListener(messItemClickAndroidViewViewAndroidViewViewAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class CoverClickListener implements android.view.View.OnClickListener{
        private CoverItem value;
        /**
         * Stores the item and returns this, or null when the item is null so no listener is
         * attached.
         */
        public CoverClickListener withTemplate(CoverItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
