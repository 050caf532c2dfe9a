/*
 * Keeps the views of the user-info layout in step with a TemplateShareViewModel by recording what
 * changed in a dirty bit mask and refreshing only the affected views. setUserInfo and observed
 * property changes of the model set bits under a lock and request a rebind. executeBindings later
 * takes and clears the mask in one step, then uses a separate mask test for each output: the left
 * and right avatar URIs, the name text and a click listener. The constructor collects all sixteen
 * views into an array and calls invalidateAll, so the first pass writes every bound view.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.template.studio.TemplateShareViewModel;

public class CreateTemplateUserInfoBindingImpl extends CreateTemplateUserInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.left_bg, 7);
        sViewsWithIds.put(R.id.right_bg, 8);
        sViewsWithIds.put(R.id.et_name_left, 9);
        sViewsWithIds.put(R.id.et_name_right, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.show_avatar_bg, 12);
        sViewsWithIds.put(R.id.txt_show_avatar, 13);
        sViewsWithIds.put(R.id.icon_show_avatar_help, 14);
        sViewsWithIds.put(R.id.switch_show_user_name, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Created lazily on the first pass with a non-null model and reused afterwards; only its
     * target model is swapped.
     */
    private OnClickListenerImpl mAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 model replaced or fully changed, 0x2 property 106, 0x4 property 172, 0x8 property
     * 124, 0x10 full invalidation. The initial -1 is overwritten with 0x10 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CreateTemplateUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CreateTemplateUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Passes 1 as the local field count because only userInfo is observed, in slot 0. The
        // array indices must match the slot numbers above; for example, btnNext is slot 11.
        super(bindingComponent, root, 1, (TextView) bindings[11], (SimpleDraweeView) bindings[2],
                (SimpleDraweeView) bindings[3], (EditText) bindings[9], (EditText) bindings[10],
                (TextView) bindings[6], (ImageView) bindings[14], (View) bindings[7], (TextView) bindings[4],
                (View) bindings[8], (View) bindings[12], (Switch) bindings[15], (TextView) bindings[5],
                (TextView) bindings[13]);
        this.drawLeft.setTag(null);
        this.drawRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show empty values until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because 0x10 is part of every mask in
            // executeBindings and so forces all outputs to rebind.
            mDirtyFlags = 0x10L;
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
        // 11 is the id of the userInfo variable
        if (11 == variableId) {
            setUserInfo((TemplateShareViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported through the false return value.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable TemplateShareViewModel UserInfo) {
        // Moves the slot 0 observer to the new model, so property changes of the previous model no
        // longer reach onFieldChange.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x1 is in every mask, so a new model rebinds all four outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeUserInfo((TemplateShareViewModel) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the user info to its dirty flag
    private boolean onChangeUserInfo(TemplateShareViewModel UserInfo, int fieldId) {
        // fieldId 0 means any property may have changed, so it gets the same bit as replacing the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            // Property 106 feeds only the left avatar: bit 0x2 appears only in mask 0x13.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // Property 172 feeds only the right avatar, through mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            // Property 124 feeds only the name text, through mask 0x19.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false tells the base class that nothing here depends on that property, so no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step keeps bits set during this pass for
            // the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoName = null;
        android.net.Uri userInfoLeftAvatar = null;
        android.net.Uri userInfoRightAvatar = null;
        top.selnerio.taolu.model.template.studio.TemplateShareViewModel userInfo = mUserInfo;
        android.view.View.OnClickListener AndroidViewViewOnClickListener = null;

        // Example: a change of property 172 sets only 0x4. Since 0x4 & 0x13 is 0 this block is
        // skipped, while 0x4 & 0x15 is 4, so only the right avatar is rebound.
        if ((dirtyFlags & 0x13L) != 0) {
            // read userInfo.getLeftAvatar()
            if (userInfo != null) {
                userInfoLeftAvatar = userInfo.getLeftAvatar();
            }
            // With no model bound, a null URI is passed.
            BindingAdapters.setImageUri(this.drawLeft, userInfoLeftAvatar);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // read userInfo.getRightAvatar()
            if (userInfo != null) {
                userInfoRightAvatar = userInfo.getRightAvatar();
            }
            BindingAdapters.setImageUri(this.drawRight, userInfoRightAvatar);
        }
        // The listener depends only on which model is bound, so mask 0x11 leaves out the property
        // bits.
        if ((dirtyFlags & 0x11L) != 0) {
            // read userInfo
            if (userInfo == null) {
                AndroidViewViewOnClickListener = null;
            }
            else {
            if (mAndroidViewViewOnClickListener == null) {
                mAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the reused listener, now aimed at this model; the null branch above
            // leaves the view with a null listener instead.
            AndroidViewViewOnClickListener = mAndroidViewViewOnClickListener.setValue(userInfo);
            }
            this.mboundView1.setOnClickListener(AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read userInfo.getName()
            if (userInfo != null) {
                userInfoName = userInfo.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userInfoName);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model; onClick forwards the clicked view to its onBackClick.
         */
        private top.selnerio.taolu.model.template.studio.TemplateShareViewModel value;
        public OnClickListenerImpl setValue(top.selnerio.taolu.model.template.studio.TemplateShareViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
}
