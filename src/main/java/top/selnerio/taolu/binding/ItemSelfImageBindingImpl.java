/*
 * Keeps an own-side image item in step with one SelfImageItem. The item supplies the avatar URI
 * string, the image URI string, the image's width and height, the detail icon and the visibility
 * of two texts. Changes arrive through setTemplate or the template's own change reports, set bit
 * 0x1 of mDirtyFlags and request a rebind; invalidateAll uses bit 0x2 instead. executeBindings
 * clears the bits under the lock and applies every value, wiring two reused listeners: taps on the
 * image go to onClick and taps on the detail icon go to toggleDetail. Any change rebinds all six
 * views at once.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.model.template.SelfImageItem;

/**
 * Binds a SelfImageItem: avatar, the image at its computed size, and the detail switch that makes
 * the image grow during playback.
 */
public class ItemSelfImageBindingImpl extends ItemSelfImageBinding {

    /**
     * No included layouts and no id-only views; every bound view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SimpleDraweeView avatarImage;
    @NonNull
    private final SimpleDraweeView contentImage;
    @NonNull
    private final ImageView detailIcon;
    @NonNull
    private final TextView expandedText;
    @NonNull
    private final TextView collapsedText;
    // listeners
    private OnClickListenerImpl mTemplateOnClickListenerImpl;
    private ToggleDetailListenerImpl mTemplateToggleDetailListenerImpl;

    public ItemSelfImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views are collected in layout order for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelfImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the template.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (SimpleDraweeView) bindings[1];
        this.avatarImage.setTag(null);
        this.contentImage = (SimpleDraweeView) bindings[2];
        this.contentImage.setTag(null);
        this.detailIcon = (ImageView) bindings[3];
        this.detailIcon.setTag(null);
        this.expandedText = (TextView) bindings[4];
        this.expandedText.setTag(null);
        this.collapsedText = (TextView) bindings[5];
        this.collapsedText.setTag(null);
        // Stores this binding on the root so bind on the same view returns it.
        setRootTag(root);
        // Starts with a full bind so the views hold the template's values, or defaults, from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices, because executeBindings tests the mask 0x3 and reruns
                // every binding when either bit is set.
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
        // 126 is the template variable id, the same value setTemplate passes to
        // notifyPropertyChanged; other ids return false.
        if (126 == variableId) {
            setTemplate((SelfImageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(@Nullable SelfImageItem Template) {
        // Slot 0 starts observing the new template and drops the old one before the field changes;
        // null only clears the slot.
        updateRegistration(0, Template);
        this.mTemplate = Template;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((SelfImageItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true signals the base class to schedule a rebind.
     */
    private boolean onChangeTemplate(SelfImageItem Template, int fieldId) {
        // Every property of template is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock together keeps a change that arrives during the
            // view updates as a new dirty bit.
            mDirtyFlags = 0;
        }
        SelfImageItem template = mTemplate;
        java.lang.String templateTitle = null;
        java.lang.String templateContent = null;
        int templateStartIcon = 0;
        int templateEndIcon = 0;
        int templateDetailIcon = 0;
        int templateExpandedVisibility2 = 0;
        int templateCollapsedVisibility = 0;
        android.view.View.OnClickListener templateOnClickListenerImpl = null;
        android.view.View.OnClickListener templateToggleDetailListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null template the sizes and the icon stay 0, both listeners stay null and
                // the URI strings stay null.
                if (template != null) {
                    // read template.getTitle()
                    templateTitle = template.getTitle();
                    // read template.getContent()
                    templateContent = template.getContent();
                    // read template.getStartIcon()
                    templateStartIcon = template.getStartIcon();
                    // read template.getEndIcon()
                    templateEndIcon = template.getEndIcon();
                    // read template.getDetailIcon()
                    templateDetailIcon = template.getDetailIcon();
                    // read template.getExpandedVisibility2()
                    templateExpandedVisibility2 = template.getExpandedVisibility2();
                    // read template.getCollapsedVisibility()
                    templateCollapsedVisibility = template.getCollapsedVisibility();
                    // read template::onClick
                    templateOnClickListenerImpl = (((mTemplateOnClickListenerImpl == null) ? (mTemplateOnClickListenerImpl = new OnClickListenerImpl()) : mTemplateOnClickListenerImpl).setValue(template));
                    // read template::toggleDetail
                    templateToggleDetailListenerImpl = (((mTemplateToggleDetailListenerImpl == null) ? (mTemplateToggleDetailListenerImpl = new ToggleDetailListenerImpl()) : mTemplateToggleDetailListenerImpl).setValue(template));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Listeners are set first; null listeners remove the image and detail-icon handlers
            // when there is no template.
            this.contentImage.setOnClickListener(templateOnClickListenerImpl);
            this.detailIcon.setOnClickListener(templateToggleDetailListenerImpl);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, templateTitle);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.contentImage, templateContent);
            // The image's width comes from getStartIcon and its height from getEndIcon, through
            // the layout-size adapters.
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutWidth(this.contentImage, templateStartIcon);
            top.selnerio.taolu.binding2.BindingAdapters.setLayoutHeight(this.contentImage, templateEndIcon);
            // The detail icon's resource is 0 whenever the template is null.
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.detailIcon, templateDetailIcon);
            // The two texts take their visibility straight from the template; with no template
            // both get 0, which is View.VISIBLE, so both texts show.
            this.expandedText.setVisibility(templateExpandedVisibility2);
            this.collapsedText.setVisibility(templateCollapsedVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelfImageItem value;
        public OnClickListenerImpl setValue(SelfImageItem value) {
            this.value = value;
            // A null item makes setValue return null, so the image ends up with no listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // for a null item.
            this.value.onClick(arg0);
        }
    }
    /**
     * Forwards a tap on the detail icon to the item's toggleDetail; the resulting property change
     * marks the binding dirty and rebinds the icon and text visibilities.
     */
    public static class ToggleDetailListenerImpl implements android.view.View.OnClickListener{
        private SelfImageItem value;
        public ToggleDetailListenerImpl setValue(SelfImageItem value) {
            this.value = value;
            // Returns null for a null item so the detail icon is left without a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only called while attached, which setValue allows only for a non-null item.
            this.value.toggleDetail(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
