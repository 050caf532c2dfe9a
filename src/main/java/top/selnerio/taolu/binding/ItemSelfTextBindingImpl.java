/*
 * Concrete binding for item_self_text that copies a TextItemViewModel into its views: texts, an
 * image URI, visibilities, a text color and eight click listeners. setTemplate and property-change
 * callbacks from the observable model only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and rewrites only the views whose
 * masks overlap them. Each click listener is a small cached object that holds the current model
 * and forwards the click to one of its handler methods.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;

public class ItemSelfTextBindingImpl extends ItemSelfTextBinding {

    /**
     * There are no included layouts and no views mapped by id alone, so every slot of the bindings
     * array is filled from the layout's binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView tagText2;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout infoLayout;

    /**
     * Listener objects are created on the first bind with a non-null model and then reused; later
     * binds only replace the model they hold.
     */
    private OnActionClickListenerImpl mOnActionClickListener;
    private OnAvatarClickListenerImpl mOnAvatarClickListener;
    private OnNameClickListenerImpl mOnNameClickListener;
    private OnVipClickListenerImpl mOnVipClickListener;
    private OnDeleteClickListenerImpl mOnDeleteClickListener;
    private OnClickListenerImpl mOnClickListener;
    private OnMenuClickListenerImpl mOnMenuClickListener;
    private OnTagClickListenerImpl mOnTagClickListener;
    /**
     * Bit layout: 0x1 means the whole model was replaced, 0x2 to 0x20 stand for one observed
     * property id each, and 0x40 means full invalidation. The starting value -1 keeps everything
     * dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemSelfTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 14-slot array, one slot per tagged view, and the private constructor
        // consumes indices 0 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ItemSelfTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, which setTemplate uses for the
        // model. The parent's seven public views are taken from slots 1, 7, 8, 6, 5, 3 and 2, in
        // constructor-argument order.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.avatarImage.setTag(null);
        this.vipImage.setTag(null);
        this.deleteIcon.setTag(null);
        this.tagText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[12];
        this.countText.setTag(null);
        this.tagText2 = (TextView) bindings[13];
        this.tagText2.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.infoLayout = (LinearLayout) bindings[9];
        this.infoLayout.setTag(null);
        this.contentText.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views, even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 replaces any pending bits, but 0x40 is in every mask tested by
        // executeBindings, so all views are still rewritten.
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the constructor's initial invalidation, means a rebind is still
        // owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 126 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type fails in the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setTemplate((top.selnerio.taolu.model.template.TextItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable top.selnerio.taolu.model.template.TextItemViewModel Template) {
        // Moves the change listener from the previous model to this one, so later property changes
        // arrive in onFieldChange with local field id 0; passing null only unregisters.
        updateRegistration(0, Template);
        this.template = Template;
        synchronized (this) {
            // Bit 0x1 is inside every mask, so replacing the model rewrites all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the template property changed, then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTemplate((top.selnerio.taolu.model.template.TextItemViewModel) object, fieldId);
        }
        return false;
    }

    // 按变化的属性标记需要重新绑定的部分
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template, int fieldId) {
        // Field id 0 means the whole model changed and maps to 0x1, the bit that forces a full
        // rebind. Ids 5, 78, 65, 159 and 99 map to one bit each, and an unknown id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDataBindingTemplateTextColor = 0;
        String androidDataBindingTemplateSubtitle = null;
        int androidDataBindingTemplateInfoVisibility = 0;
        java.lang.String androidDataBindingTemplateName = null;
        int androidDataBindingTemplatePriceVisibility = 0;
        int androidDataBindingTemplateCountVisibility = 0;
        // Every value below defaults to 0 or null. With a null model, the dirty views therefore
        // get visibility 0 (View.VISIBLE), null text, color 0 and no click listener.
        top.selnerio.taolu.model.template.TextItemViewModel template = this.template;
        OnActionClickListenerImpl templateOnActionClickATemplate = null;
        int androidDataBindingTemplateDeletedVisibility = 0;
        android.text.SpannableString androidDataBindingTemplateSpannableText = null;
        int androidDataBindingTemplateNameVisibility = 0;
        java.lang.String androidDataBindingTemplateDeletedText = null;
        OnAvatarClickListenerImpl templateOnAvatarClickATemplate = null;
        OnDeleteClickListenerImpl templateOnDeleteClickATemplate = null;
        OnNameClickListenerImpl templateOnNameClickATemplate = null;
        java.lang.String androidDataBindingTemplateDeletedMessage = null;
        top.selnerio.taolu.model.user.UserEntity androidDataBindingTemplateUser = null;
        OnVipClickListenerImpl templateOnVipClickATemplate = null;
        OnClickListenerImpl templateOnClickATemplate = null;
        OnMenuClickListenerImpl templateOnMenuClickATemplate = null;
        OnTagClickListenerImpl templateOnTagClickATemplate = null;
        Object androidDataBindingTemplateUserName = null;

        // 0x7f covers all seven bits, so model values are read only when something is dirty; each
        // inner block reads just the values whose mask overlaps the current bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means the model was replaced or everything was invalidated. Only then are the
            // listeners, texts and deleted-state values reloaded, because none of them has a
            // property bit of its own.
            if ((dirtyFlags & 0x41L) != 0) {
                if (template != null) {
                    // read template.onActionClick
                    templateOnActionClickATemplate = (mOnActionClickListener == null) ? (mOnActionClickListener = new OnActionClickListenerImpl()) : mOnActionClickListener;
                    // For a non-null model, setTemplate returns the listener itself, so the reused
                    // object now forwards clicks to this model.
                    templateOnActionClickATemplate = templateOnActionClickATemplate.setTemplate(template);
                    // read template.onAvatarClick
                    templateOnAvatarClickATemplate = (mOnAvatarClickListener == null) ? (mOnAvatarClickListener = new OnAvatarClickListenerImpl()) : mOnAvatarClickListener;
                    templateOnAvatarClickATemplate = templateOnAvatarClickATemplate.setTemplate(template);
                    // read template.name
                    androidDataBindingTemplateName = template.getName();
                    // read template.deletedVisibility
                    androidDataBindingTemplateDeletedVisibility = template.getDeletedVisibility();
                    // read template.user
                    androidDataBindingTemplateUser = template.getUser();
                    // read template.onNameClick
                    templateOnNameClickATemplate = (mOnNameClickListener == null) ? (mOnNameClickListener = new OnNameClickListenerImpl()) : mOnNameClickListener;
                    templateOnNameClickATemplate = templateOnNameClickATemplate.setTemplate(template);
                    // read template.onVipClick
                    templateOnVipClickATemplate = (mOnVipClickListener == null) ? (mOnVipClickListener = new OnVipClickListenerImpl()) : mOnVipClickListener;
                    templateOnVipClickATemplate = templateOnVipClickATemplate.setTemplate(template);
                    // read template.onDeleteClick
                    templateOnDeleteClickATemplate = (mOnDeleteClickListener == null) ? (mOnDeleteClickListener = new OnDeleteClickListenerImpl()) : mOnDeleteClickListener;
                    templateOnDeleteClickATemplate = templateOnDeleteClickATemplate.setTemplate(template);
                    // read template.onClick
                    templateOnClickATemplate = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
                    templateOnClickATemplate = templateOnClickATemplate.setTemplate(template);
                    // read template.subtitle
                    androidDataBindingTemplateSubtitle = template.getSubtitle();
                    // read template.onMenuClick
                    templateOnMenuClickATemplate = (mOnMenuClickListener == null) ? (mOnMenuClickListener = new OnMenuClickListenerImpl()) : mOnMenuClickListener;
                    templateOnMenuClickATemplate = templateOnMenuClickATemplate.setTemplate(template);
                    // read template.onTagClick
                    templateOnTagClickATemplate = (mOnTagClickListener == null) ? (mOnTagClickListener = new OnTagClickListenerImpl()) : mOnTagClickListener;
                    templateOnTagClickATemplate = templateOnTagClickATemplate.setTemplate(template);
                    // read template.spannableText
                    androidDataBindingTemplateSpannableText = template.getSpannableText();
                }


                // The user and its name stay null when the model or its user is null, and the null
                // name is still passed to the format call below.
                if (androidDataBindingTemplateUser != null) {
                    // read template.user.name
                    androidDataBindingTemplateUserName = androidDataBindingTemplateUser.name;
                }
                // read @string/been_deleted
                androidDataBindingTemplateDeletedText = tagText.getResources().getString(R.string.been_deleted);
                // Builds the deleted message from the been_deleted string resource, read through
                // tagText's resources, with the user name as its only format argument. It is
                // rebuilt on every 0x41 pass, even when the model is null.
                androidDataBindingTemplateDeletedMessage = String.format(androidDataBindingTemplateDeletedText, androidDataBindingTemplateUserName);


            }
            // Each of these blocks pairs one property bit with 0x1 and 0x40: 0x45 for name
            // visibility, 0x43 for text color, 0x49 for price visibility, 0x51 for info visibility
            // and 0x61 for count visibility.
            if ((dirtyFlags & 0x45L) != 0) {
                if (template != null) {
                    // read template.nameVisibility
                    androidDataBindingTemplateNameVisibility = template.getNameVisibility();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (template != null) {
                    // read template.textColor
                    androidDataBindingTemplateTextColor = template.getTextColor();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (template != null) {
                    // read template.priceVisibility
                    androidDataBindingTemplatePriceVisibility = template.getPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (template != null) {
                    // read template.infoVisibility
                    androidDataBindingTemplateInfoVisibility = template.getInfoVisibility();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (template != null) {
                    // read template.countVisibility
                    androidDataBindingTemplateCountVisibility = template.getCountVisibility();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // A null listener here clears any click handler left over from an earlier model.
            this.avatarImage.setOnClickListener(templateOnAvatarClickATemplate);
            // The model's subtitle string is passed as the image URI for avatarImage.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, androidDataBindingTemplateSubtitle);
            this.vipImage.setOnClickListener(templateOnActionClickATemplate);
            this.deleteIcon.setOnClickListener(templateOnDeleteClickATemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, androidDataBindingTemplateDeletedMessage);
            // One deleted-visibility value drives tagText, divider and iconImage together.
            this.tagText.setVisibility(androidDataBindingTemplateDeletedVisibility);
            this.divider.setVisibility(androidDataBindingTemplateDeletedVisibility);
            this.titleText.setOnClickListener(templateOnMenuClickATemplate);
            this.priceText.setOnClickListener(templateOnTagClickATemplate);
            this.countText.setOnClickListener(templateOnVipClickATemplate);
            this.tagText2.setOnClickListener(templateOnNameClickATemplate);
            this.iconImage.setVisibility(androidDataBindingTemplateDeletedVisibility);
            this.contentText.setOnClickListener(templateOnClickATemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidDataBindingTemplateSpannableText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidDataBindingTemplateName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // vipImage and deleteIcon share the price visibility and change together whenever bit
            // 0x8 or a full rebind is set.
            this.vipImage.setVisibility(androidDataBindingTemplatePriceVisibility);
            this.deleteIcon.setVisibility(androidDataBindingTemplatePriceVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // countText gets its listener in the 0x41 block and its visibility here, so a change
            // to count visibility alone leaves the listener untouched.
            this.countText.setVisibility(androidDataBindingTemplateCountVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.infoLayout.setVisibility(androidDataBindingTemplateInfoVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // nameText gets its text in the 0x41 block, while its color and visibility have their
            // own bits, so a color change skips rewriting the text.
            this.nameText.setTextColor(androidDataBindingTemplateTextColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.nameText.setVisibility(androidDataBindingTemplateNameVisibility);
        }
    }


 /**
  * Forwards a click to the model's onActionClick and is wired to vipImage; each of the eight
  * listener classes here follows this pattern for a different handler.
  */
 public static class OnActionClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        // Uses the stored model directly; executeBindings attaches this listener only after giving
        // it a non-null model.
        this.template.onActionClick(view);
    }

    public OnActionClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        // Returns null for a null model, so the view would get no listener rather than one with
        // nothing to forward to.
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to avatarImage and forwards to onAvatarClick.
 */
public static class OnAvatarClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onAvatarClick(view);
    }

    public OnAvatarClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to tagText2 and forwards to onNameClick.
 */
public static class OnNameClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onNameClick(view);
    }

    public OnNameClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to countText and forwards to onVipClick.
 */
public static class OnVipClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onVipClick(view);
    }

    public OnVipClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to deleteIcon and forwards to onDeleteClick.
 */
public static class OnDeleteClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onDeleteClick(view);
    }

    public OnDeleteClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to contentText and forwards to onClick.
 */
public static class OnClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onClick(view);
    }

    public OnClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to titleText and forwards to onMenuClick.
 */
public static class OnMenuClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onMenuClick(view);
    }

    public OnMenuClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}


/**
 * Wired to priceText and forwards to onTagClick.
 */
public static class OnTagClickListenerImpl implements View.OnClickListener {
    private top.selnerio.taolu.model.template.TextItemViewModel template;

    @Override
    public void onClick(View view) {
        this.template.onTagClick(view);
    }

    public OnTagClickListenerImpl setTemplate(top.selnerio.taolu.model.template.TextItemViewModel Template) {
        this.template = Template;
        return (Template != null) ? this : null;
    }
}
}
