/*
 * Concrete binding that copies a SelfReceiveMoneyItem model into a list item's views: a cover
 * image, amount, subtitle and deleted-state texts, several visibilities, a text color and five
 * click listeners. It uses inherited views and an inherited template field from
 * TemplateBindingBase, and adds six private views of its own. Every change follows one path:
 * setTemplate or an observed property change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose masks overlap
 * them.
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

/**
 * 红包item绑定
 */
public class MoneyPackageItemBinding extends TemplateBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The view with id money_package_bg is found by its id rather than by a binding tag, and
     * mapBindings puts it in slot 11 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.money_package_bg, 11);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView countText;

    /**
     * Listener objects are created on the first bind with a non-null model and reused afterwards;
     * later binds only replace the model they hold.
     */
    private OnDetailClickListenerImpl mOnDetailClickListener;
    private OnCancelClickListenerImpl mOnCancelClickListener;
    private OnDeleteClickListenerImpl mOnDeleteClickListener;
    private OnSelectClickListenerImpl mOnSelectClickListener;
    private OnCopyClickListenerImpl mOnCopyClickListener;
    /**
     * Bit layout: 0x1 means the model was replaced, 0x2 to 0x20 stand for one observed property id
     * each, and 0x40 means full invalidation. The starting value -1 keeps everything dirty until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1;

    public MoneyPackageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: indices 0 to 10 come from binding tags and index 11 from the id table
        // above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MoneyPackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views handed to the parent come from slots 1, 6, 5, 11, 3 and 2, in parameter
        // order, and one observable slot is reserved for the model.
        super(bindingComponent, root, 1
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tags removes the binding markers used to find each view; the slot-11 view,
        // which was found by id, is not reset here.
        this.coverImage.setTag(null);
        this.selectImage.setTag(null);
        this.deletedText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag(null);
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.infoLayout = (LinearLayout) bindings[7];
        this.infoLayout.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[9];
        this.countText.setTag(null);
        this.amountText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass
        // fills every view even when there is no model.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every mask tested in executeBindings, so this forces a full rewrite.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 126 is accepted, and its value must be a SelfReceiveMoneyItem or null;
        // any other id returns false.
        if (126 == variableId) {
            setTemplate((top.selnerio.taolu.model.template.SelfReceiveMoneyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
        // Moves the change listener from the old model to the new one, so the new model's property
        // changes reach onFieldChange as local field 0.
        updateRegistration(0, Template);
        this.template = Template;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model rewrites all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTemplate((top.selnerio.taolu.model.template.SelfReceiveMoneyItem) object, fieldId);
        }
        return false;
    }

    // 按变化的属性标记需要重新绑定的部分
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template, int fieldId) {
        // Field id 0 marks the whole model with 0x1, and ids 5, 78, 65, 159 and 99 each set one
        // bit. Any other id returns false, so no rebind follows.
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
            // Example: id 65 sets 0x8, and only mask 0x49 contains it, so the next pass rereads
            // price visibility and updates selectImage alone.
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
        // Taking and clearing the flags under the lock lets changes made during binding set bits
        // for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDataBindingTemplateDeletedText = null;
        int androidDataBindingTemplateDeletedVisibility = 0;
        String androidDataBindingTemplateSubtitle = null;
        String androidDataBindingTemplateTitle = null;
        String androidDataBindingTemplateAmountText = null;
        top.selnerio.taolu.model.user.UserEntity androidDataBindingTemplateUser = null;
        java.lang.String androidDataBindingTemplateDeletedMessage = null;
        int androidDataBindingTemplateInfoVisibility = 0;
        int androidDataBindingTemplateNameVisibility = 0;
        int androidDataBindingTemplateTextColor = 0;
        int androidDataBindingTemplatePriceVisibility = 0;
        int androidDataBindingTemplateCountVisibility = 0;

        // All values start at 0 or null. When the model is null, the dirty views therefore get
        // visibility 0 (View.VISIBLE), null text, color 0 and no listener.
        top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template = this.template;
        Object androidDataBindingTemplateUserName = null;
        OnDetailClickListenerImpl templateOnDetailClickATemplate = null;
        OnCancelClickListenerImpl templateOnCancelClickATemplate = null;
        OnDeleteClickListenerImpl templateOnDeleteClickATemplate = null;
        OnSelectClickListenerImpl templateOnSelectClickATemplate = null;
        OnCopyClickListenerImpl templateOnCopyClickATemplate = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x41 (model replaced or full invalidation) reloads the listeners, texts, user
            // and deleted visibility, none of which has a property bit of its own.
            if ((dirtyFlags & 0x41L) != 0) {
                if (Template != null) {
                    // read template.onDetailClick
                    templateOnDetailClickATemplate = (mOnDetailClickListener == null) ? (mOnDetailClickListener = new OnDetailClickListenerImpl()) : mOnDetailClickListener;
                    // A non-null model makes setTemplate return the cached listener itself, now
                    // pointing at this model.
                    templateOnDetailClickATemplate = templateOnDetailClickATemplate.setTemplate(Template);
                    // read template.subtitle
                    androidDataBindingTemplateSubtitle = Template.getSubtitle();
                    // read template.deletedVisibility
                    androidDataBindingTemplateDeletedVisibility = Template.getDeletedVisibility();
                    // read template.user
                    androidDataBindingTemplateUser = Template.getUser();
                    // read template.onCancelClick
                    templateOnCancelClickATemplate = (mOnCancelClickListener == null) ? (mOnCancelClickListener = new OnCancelClickListenerImpl()) : mOnCancelClickListener;
                    templateOnCancelClickATemplate = templateOnCancelClickATemplate.setTemplate(Template);
                    // read template.onDeleteClick
                    templateOnDeleteClickATemplate = (mOnDeleteClickListener == null) ? (mOnDeleteClickListener = new OnDeleteClickListenerImpl()) : mOnDeleteClickListener;
                    templateOnDeleteClickATemplate = templateOnDeleteClickATemplate.setTemplate(Template);
                    // read template.onSelectClick
                    templateOnSelectClickATemplate = (mOnSelectClickListener == null) ? (mOnSelectClickListener = new OnSelectClickListenerImpl()) : mOnSelectClickListener;
                    templateOnSelectClickATemplate = templateOnSelectClickATemplate.setTemplate(Template);
                    // read template.title
                    androidDataBindingTemplateTitle = Template.getTitle();
                    // read template.onCopyClick
                    templateOnCopyClickATemplate = (mOnCopyClickListener == null) ? (mOnCopyClickListener = new OnCopyClickListenerImpl()) : mOnCopyClickListener;
                    templateOnCopyClickATemplate = templateOnCopyClickATemplate.setTemplate(Template);
                    // read template.amountText
                    androidDataBindingTemplateAmountText = Template.getAmountText();
                }


                // Without a model or user, the name stays null and is still passed to the format
                // call below.
                if (androidDataBindingTemplateUser != null) {
                    // read template.user.name
                    androidDataBindingTemplateUserName = androidDataBindingTemplateUser.name;
                }
                // read @string/been_deleted
                androidDataBindingTemplateDeletedText = this.deletedText.getResources().getString(R.string.been_deleted);
                // Formats the been_deleted resource, read through deletedText's resources, with
                // the user name as its only argument. This runs on every 0x41 pass, even for a
                // null model.
                androidDataBindingTemplateDeletedMessage = String.format(androidDataBindingTemplateDeletedText, androidDataBindingTemplateUserName);


            }
            // The remaining blocks each pair one property bit with 0x1 and 0x40: 0x45 for name
            // visibility, 0x43 for text color, 0x49 for price visibility, 0x51 for info visibility
            // and 0x61 for count visibility.
            if ((dirtyFlags & 0x45L) != 0) {
                if (Template != null) {
                    // read template.nameVisibility
                    androidDataBindingTemplateNameVisibility = Template.getNameVisibility();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (Template != null) {
                    // read template.textColor
                    androidDataBindingTemplateTextColor = Template.getTextColor();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (Template != null) {
                    // read template.priceVisibility
                    androidDataBindingTemplatePriceVisibility = Template.getPriceVisibility();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (Template != null) {
                    // read template.infoVisibility
                    androidDataBindingTemplateInfoVisibility = Template.getInfoVisibility();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (Template != null) {
                    // read template.countVisibility
                    androidDataBindingTemplateCountVisibility = Template.getCountVisibility();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // The model's title string is passed as the image URI for coverImage.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.coverImage, androidDataBindingTemplateTitle);
            // A null listener from a null model clears any handler left by the previous item.
            this.coverImage.setOnClickListener(templateOnDetailClickATemplate);
            this.selectImage.setOnClickListener(templateOnSelectClickATemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deletedText, androidDataBindingTemplateDeletedMessage);
            // The deleted visibility drives both deletedText and iconImage.
            this.deletedText.setVisibility(androidDataBindingTemplateDeletedVisibility);
            this.priceText.setOnClickListener(templateOnCancelClickATemplate);
            this.iconImage.setVisibility(androidDataBindingTemplateDeletedVisibility);
            this.nameText.setOnClickListener(templateOnCopyClickATemplate);
            this.countText.setOnClickListener(templateOnDeleteClickATemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, androidDataBindingTemplateAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidDataBindingTemplateSubtitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Price visibility is applied to selectImage only.
            this.selectImage.setVisibility(androidDataBindingTemplatePriceVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.infoLayout.setVisibility(androidDataBindingTemplateInfoVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // countText receives its click listener in the 0x41 block and its visibility here, so
            // a count change alone keeps the listener.
            this.countText.setVisibility(androidDataBindingTemplateCountVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // subtitleText gets its text in the 0x41 block, while its color (0x43) and its
            // visibility (0x45, the name-visibility value) update on their own bits.
            this.subtitleText.setTextColor(androidDataBindingTemplateTextColor);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.subtitleText.setVisibility(androidDataBindingTemplateNameVisibility);
        }
    }

    /**
     * Forwards clicks on coverImage to the model's onDetailClick. onClick uses the stored model
     * directly, which works because executeBindings attaches the listener only after setTemplate
     * has received a non-null model.
     */
    public static class OnDetailClickListenerImpl implements View.OnClickListener {
        private top.selnerio.taolu.model.template.SelfReceiveMoneyItem template;

        @Override
        public void onClick(View view) {
            this.template.onDetailClick(view);
        }

        public OnDetailClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
            this.template = Template;
            // Returns null for a null model, so no listener would be attached.
            return (Template != null) ? this : null;
        }
    }

    /**
     * Wired to priceText and forwards to onCancelClick.
     */
    public static class OnCancelClickListenerImpl implements View.OnClickListener {
        private top.selnerio.taolu.model.template.SelfReceiveMoneyItem template;

        @Override
        public void onClick(View view) {
            this.template.onCancelClick(view);
        }

        public OnCancelClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
            this.template = Template;
            return (Template != null) ? this : null;
        }
    }

    /**
     * Wired to countText and forwards to onDeleteClick.
     */
    public static class OnDeleteClickListenerImpl implements View.OnClickListener {
        private top.selnerio.taolu.model.template.SelfReceiveMoneyItem template;

        @Override
        public void onClick(View view) {
            this.template.onDeleteClick(view);
        }

        public OnDeleteClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
            this.template = Template;
            return (Template != null) ? this : null;
        }
    }

    /**
     * Wired to selectImage and forwards to onSelectClick.
     */
    public static class OnSelectClickListenerImpl implements View.OnClickListener {
        private top.selnerio.taolu.model.template.SelfReceiveMoneyItem template;

        @Override
        public void onClick(View view) {
            this.template.onSelectClick(view);
        }

        public OnSelectClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
            this.template = Template;
            return (Template != null) ? this : null;
        }
    }

    /**
     * Wired to nameText and forwards to onCopyClick.
     */
    public static class OnCopyClickListenerImpl implements View.OnClickListener {
        private top.selnerio.taolu.model.template.SelfReceiveMoneyItem template;

        @Override
        public void onClick(View view) {
            this.template.onCopyClick(view);
        }

        public OnCopyClickListenerImpl setTemplate(top.selnerio.taolu.model.template.SelfReceiveMoneyItem Template) {
            this.template = Template;
            return (Template != null) ? this : null;
        }
    }
}
