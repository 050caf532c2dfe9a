/*
 * Keeps an own-side red packet item's avatar, background, greeting, button text and tap handler in
 * step with one SelfMoneyPackageItem. setTemplate and every change the observed template reports
 * set bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * clears the bits under the lock, reads label, background, prompt and button text, and applies
 * them, attaching one reused listener that sends taps on the packet background to the item's
 * onClick. A null template leaves the texts null, the background 0 and no listener.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.model.template.SelfMoneyPackageItem;

/**
 * Binds a SelfMoneyPackageItem: avatar, packet background, greeting and button text. A tap on the
 * packet reaches onClick.
 */
public class ItemSelfMoneyPackageBindingImpl extends ItemSelfMoneyPackageBinding {

    /**
     * No included layouts and no id-only views; mapBindings finds the views by tag.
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
    private final LinearLayout packageBg;
    @NonNull
    private final TextView promptText;
    @NonNull
    private final TextView buttonText;
    // listeners
    private OnClickListenerImpl mTemplateOnClickListenerImpl;

    public ItemSelfMoneyPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views are gathered in layout order for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelfMoneyPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the template.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (SimpleDraweeView) bindings[1];
        this.avatarImage.setTag(null);
        this.packageBg = (LinearLayout) bindings[2];
        this.packageBg.setTag(null);
        this.promptText = (TextView) bindings[3];
        this.promptText.setTag(null);
        this.buttonText = (TextView) bindings[4];
        this.buttonText.setTag(null);
        // Stores this binding on the root so bind on that view returns it.
        setRootTag(root);
        // A full first bind, so the views are filled even before a template is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since executeBindings checks the mask 0x3 and either
                // bit reruns everything.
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
        // 126 is the template variable id, matching notifyPropertyChanged in setTemplate; other
        // ids return false.
        if (126 == variableId) {
            setTemplate((SelfMoneyPackageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplate(@Nullable SelfMoneyPackageItem Template) {
        // Slot 0 moves its observation to the new template before it is stored; null only clears
        // the slot.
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
                return onChangeTemplate((SelfMoneyPackageItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind for any change on the template.
     */
    private boolean onChangeTemplate(SelfMoneyPackageItem Template, int fieldId) {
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
            // Reading and clearing in one locked step keeps a concurrent change as a fresh dirty
            // bit.
            mDirtyFlags = 0;
        }
        SelfMoneyPackageItem template = mTemplate;
        java.lang.String templateLabel = null;
        int templateBackground = 0;
        java.lang.String templatePrompt = null;
        java.lang.String templateButtonText = null;
        android.view.View.OnClickListener templateOnClickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no template every value keeps its default, namely null strings, background
                // 0 and a null listener.
                if (template != null) {
                    // read template.getLabel()
                    templateLabel = template.getLabel();
                    // read template.getBackground()
                    templateBackground = template.getBackground();
                    // read template.getPrompt()
                    templatePrompt = template.getPrompt();
                    // read template.getButtonText()
                    templateButtonText = template.getButtonText();
                    // read template::onClick
                    templateOnClickListenerImpl = (((mTemplateOnClickListenerImpl == null) ? (mTemplateOnClickListenerImpl = new OnClickListenerImpl()) : mTemplateOnClickListenerImpl).setValue(template));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Set before the other values; null removes any earlier tap handler from the packet
            // background.
            this.packageBg.setOnClickListener(templateOnClickListenerImpl);
            // The avatar's image URI string is taken from getLabel.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarImage, templateLabel);
            top.selnerio.taolu.binding2.BindingAdapters.setBackgroundRes(this.packageBg, templateBackground);
            // The greeting text comes from getPrompt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promptText, templatePrompt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, templateButtonText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelfMoneyPackageItem value;
        public OnClickListenerImpl setValue(SelfMoneyPackageItem value) {
            this.value = value;
            // Returns null for a null item so the background gets no listener instead of one with
            // no item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, because setValue hands back null
            // for a null item.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
        flag 1 (0x2L): null
    flag mapping end*/
}
