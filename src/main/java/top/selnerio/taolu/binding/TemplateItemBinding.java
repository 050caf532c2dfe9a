/*
 * Binds an OthersTextItem onto a template row. The row has an avatar image loaded from a URL, name
 * and description texts, left and right icons, and title, subtitle, count and action views, each
 * with its own click listener that calls the matching handler on the item. setTemplate and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads only the item values those bits need, and writes
 * only the affected views. The eight listener objects are created lazily on the first bind with a
 * non-null item and reused afterwards.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.OthersTextItem;

public class TemplateItemBinding extends TemplateItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener fields are numbered opposite to their classes: mListener1 holds
     * TemplateClickListener8 (left icon) and mListener8 holds TemplateClickListener1 (count), as
     * paired in executeBindings.
     */
    private TemplateItemBinding.TemplateClickListener8 mListener1;
    private TemplateItemBinding.TemplateClickListener7 mListener2;
    private TemplateItemBinding.TemplateClickListener6 mListener3;
    private TemplateItemBinding.TemplateClickListener5 mListener4;
    private TemplateItemBinding.TemplateClickListener4 mListener5;
    private TemplateItemBinding.TemplateClickListener3 mListener6;
    private TemplateItemBinding.TemplateClickListener2 mListener7;
    private TemplateItemBinding.TemplateClickListener1 mListener8;
    /**
     * Bits: 0x1 is the item replaced or its id-0 change, 0x2 to 0x20 are the item fields reported
     * as ids 5, 78, 65, 159 and 99, and 0x40 is full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final LinearLayout mIconContainer;
    @NonNull
    private final TextView mSubtitleView;
    @NonNull
    private final TextView mCountView;
    @NonNull
    private final TextView mActionView;
    
    public TemplateItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills an 11-slot array from the root, and the constructor below picks each
        // view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, TemplateItemBinding.sIncludes, TemplateItemBinding.sViewsWithIds));
    }
    
    private TemplateItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Five views go to the base class, which exposes them as the avatar, both icons, and the
        // description and name views used through super below; the rest stay private here.
        super(bindingComponent, root, 1, (SimpleDraweeView)array[1], (ImageView)array[4], (ImageView)array[5], (TextView)array[3], (TextView)array[2]);
        // -1 briefly sets every bit; invalidateAll at the end of the constructor replaces it with
        // 0x40.
        this.mDirtyFlags = -1L;
        super.mAvatarView.setTag(null);
        super.mLeftIcon.setTag(null);
        super.mRightIcon.setTag(null);
        this.mRootLayout = (ConstraintLayout)array[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView)array[10];
        this.mTitleView.setTag(null);
        // The icon container is the only LinearLayout; its visibility comes from
        // getIconContainerVisibility, independent of the two icons.
        this.mIconContainer = (LinearLayout)array[6];
        this.mIconContainer.setTag(null);
        this.mSubtitleView = (TextView)array[7];
        this.mSubtitleView.setTag(null);
        this.mCountView = (TextView)array[8];
        this.mCountView.setTag(null);
        this.mActionView = (TextView)array[9];
        this.mActionView.setTag(null);
        super.mDescriptionView.setTag(null);
        super.mNameView.setTag(null);
        // setRootTag lets the library find this binding again from the root view; invalidateAll
        // then schedules the first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask in executeBindings (0x41 through 0x61, and 0x7F), so
            // the next pass rewrites all views.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean b = true;
        // 126 is the only accepted variable id, and setTemplate announces the same id; other ids
        // return false and change nothing.
        if (126 == variableId) {
            this.setTemplate((OthersTextItem)value);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setTemplate(@Nullable final OthersTextItem template) {
        // Moves the slot-0 observer from the previous item to this one, so the item's later
        // property changes reach onFieldChange.
        this.updateRegistration(0, template);
        this.template = template;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 126 changed, before the rebind is
        // requested.
        this.notifyPropertyChanged(126);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onFieldChange((OthersTextItem)object, fieldId);
            }
        }
    }
    
    /**
     * Each known field id sets one bit and returns true so the base class schedules a rebind; an
     * unknown id returns false and changes nothing.
     */
    private boolean onFieldChange(final OthersTextItem template, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 5: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 78: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            case 65: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            case 159: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            case 99: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The template is read once into a local, so every value in this pass comes from the same
        // item reference.
        final OthersTextItem template = this.template;
        // leftIconListener is the one listener initialized here, because the null-item branch
        // below leaves it unassigned.
        TemplateClickListener8 leftIconListener = null;
        String name;
        TemplateClickListener7 titleListener;
        TemplateClickListener6 actionListener;
        TemplateClickListener5 rightIconListener;
        TemplateClickListener4 avatarListener;
        TemplateClickListener3 descriptionListener;
        String avatarUrl;
        TemplateClickListener2 subtitleListener;
        TemplateClickListener1 countListener;
        SpannableString description;
        int actionVisibility;
        int nameVisibility;
        int nameColor;
        int iconContainerVisibility;
        int iconVisibility;
        // 0x7F covers all seven bits; if none is set, every value falls to the null and zero
        // defaults below.
        if ((dirtyFlags & 0x7FL) != 0x0L) {
            // Bit 0x1 or 0x40 means the item itself changed, so all eight listeners, the avatar
            // URL, the name and the description are taken again; with a null item they stay null
            // and the views below are cleared.
            if ((dirtyFlags & 0x41L) != 0x0L && template != null) {
                if (this.mListener1 == null) {
                    this.mListener1 = new TemplateClickListener8();
                }
                // setTemplate returns the listener itself for a non-null item, so the same object
                // is rebound rather than replaced.
                leftIconListener = this.mListener1.setTemplate(template);
                name = template.getName();
                if (this.mListener2 == null) {
                    this.mListener2 = new TemplateClickListener7();
                }
                titleListener = this.mListener2.setTemplate(template);
                if (this.mListener3 == null) {
                    this.mListener3 = new TemplateClickListener6();
                }
                actionListener = this.mListener3.setTemplate(template);
                if (this.mListener4 == null) {
                    this.mListener4 = new TemplateClickListener5();
                }
                rightIconListener = this.mListener4.setTemplate(template);
                if (this.mListener5 == null) {
                    this.mListener5 = new TemplateClickListener4();
                }
                avatarListener = this.mListener5.setTemplate(template);
                if (this.mListener6 == null) {
                    this.mListener6 = new TemplateClickListener3();
                }
                descriptionListener = this.mListener6.setTemplate(template);
                avatarUrl = template.getAvatarUrl();
                if (this.mListener7 == null) {
                    this.mListener7 = new TemplateClickListener2();
                }
                subtitleListener = this.mListener7.setTemplate(template);
                if (this.mListener8 == null) {
                    this.mListener8 = new TemplateClickListener1();
                }
                countListener = this.mListener8.setTemplate(template);
                description = template.getDescription();
            }
            else {
                description = null;
                name = null;
                titleListener = null;
                actionListener = null;
                rightIconListener = null;
                avatarListener = null;
                subtitleListener = null;
                countListener = null;
                descriptionListener = null;
                avatarUrl = null;
            }
            // Each check below combines its field bit with 0x1 and 0x40; for example, a change to
            // field 78 gives dirty 0x4, which hits 0x45, so only nameVisibility is read from the
            // item.
            if ((dirtyFlags & 0x45L) != 0x0L && template != null) {
                nameVisibility = template.getNameVisibility();
            }
            else {
                // 0 is VISIBLE in Android, so a missing item leaves the name shown.
                nameVisibility = 0;
            }
            if ((dirtyFlags & 0x43L) != 0x0L && template != null) {
                nameColor = template.getNameColor();
            }
            else {
                // Colour 0 is fully transparent.
                nameColor = 0;
            }
            if ((dirtyFlags & 0x49L) != 0x0L && template != null) {
                iconVisibility = template.getIconVisibility();
            }
            else {
                iconVisibility = 0;
            }
            if ((dirtyFlags & 0x51L) != 0x0L && template != null) {
                iconContainerVisibility = template.getIconContainerVisibility();
            }
            else {
                iconContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x61L) != 0x0L && template != null) {
                actionVisibility = template.getActionVisibility();
            }
            else {
                actionVisibility = 0;
            }
        }
        else {
            leftIconListener = null;
            description = null;
            name = null;
            titleListener = null;
            actionListener = null;
            rightIconListener = null;
            avatarListener = null;
            subtitleListener = null;
            countListener = null;
            descriptionListener = null;
            avatarUrl = null;
            iconVisibility = 0;
            iconContainerVisibility = 0;
            actionVisibility = 0;
            nameColor = 0;
            nameVisibility = 0;
        }
        // Listeners and texts are written together, and only when the item changed; null listeners
        // remove click handling and null texts clear the views.
        if ((dirtyFlags & 0x41L) != 0x0L) {
            super.mAvatarView.setOnClickListener(avatarListener);
            BindingAdapters.setImageUriString(super.mAvatarView, avatarUrl);
            super.mLeftIcon.setOnClickListener(leftIconListener);
            super.mRightIcon.setOnClickListener(rightIconListener);
            this.mTitleView.setOnClickListener(titleListener);
            this.mSubtitleView.setOnClickListener(subtitleListener);
            this.mCountView.setOnClickListener(countListener);
            this.mActionView.setOnClickListener(actionListener);
            super.mDescriptionView.setOnClickListener(descriptionListener);
            // description is a SpannableString, so spans set on it by the item are kept on the
            // view.
            TextViewBindingAdapter.setText(super.mDescriptionView, description);
            TextViewBindingAdapter.setText(super.mNameView, name);
        }
        // Both icons share the single value from getIconVisibility.
        if ((dirtyFlags & 0x49L) != 0x0L) {
            super.mLeftIcon.setVisibility(iconVisibility);
            super.mRightIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0x0L) {
            this.mIconContainer.setVisibility(iconContainerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            this.mActionView.setVisibility(actionVisibility);
        }
        // Example: if only field 5 changed, dirty is 0x2; 0x43 hits, so the name colour is
        // rewritten, while 0x41, 0x45, 0x49, 0x51 and 0x61 all miss.
        if ((dirtyFlags & 0x43L) != 0x0L) {
            super.mNameView.setTextColor(nameColor);
        }
        if ((dirtyFlags & 0x45L) != 0x0L) {
            super.mNameView.setVisibility(nameVisibility);
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Forwards count-view clicks to the item's onCountClick; like each sibling class, setTemplate
     * stores the item and returns itself, or null for a null item, so no listener is attached
     * without an item.
     */
    public static class TemplateClickListener1 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener1 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener1 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            // Only attached after setTemplate returned this, which requires a non-null item.
            this.item.onCountClick(view);
        }
    }
    
    /**
     * Routes subtitle clicks to onSubtitleClick.
     */
    public static class TemplateClickListener2 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener2 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener2 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onSubtitleClick(view);
        }
    }
    
    /**
     * Attached to the description view and calls onDescriptionClick.
     */
    public static class TemplateClickListener3 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener3 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener3 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onDescriptionClick(view);
        }
    }
    
    /**
     * Set on the avatar image and calls onAvatarClick.
     */
    public static class TemplateClickListener4 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener4 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener4 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onAvatarClick(view);
        }
    }
    
    /**
     * Set on the right icon and calls onRightIconClick.
     */
    public static class TemplateClickListener5 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener5 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener5 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onRightIconClick(view);
        }
    }
    
    /**
     * Set on the action view, whose visibility comes separately from getActionVisibility; calls
     * onActionClick.
     */
    public static class TemplateClickListener6 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener6 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener6 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onActionClick(view);
        }
    }
    
    /**
     * Set on the title view and calls onTitleClick.
     */
    public static class TemplateClickListener7 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener7 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener7 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onTitleClick(view);
        }
    }
    
    /**
     * Set on the left icon, held in mListener1, and calls onLeftIconClick.
     */
    public static class TemplateClickListener8 implements View.OnClickListener
    {
        private OthersTextItem item;
        
        public TemplateClickListener8 setTemplate(final OthersTextItem item) {
            this.item = item;
            TemplateClickListener8 setTemplate = null;
            if (item != null) {
                setTemplate = this;
            }
            return setTemplate;
        }
        
        @Override
        public void onClick(final View view) {
            this.item.onLeftIconClick(view);
        }
    }
}
