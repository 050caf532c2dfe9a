/*
 * Fills a my-intro-template list item from a MyIntroTemplateItemViewModel. The avatar gets
 * coverUrl, two text views get subtitle and label, contentVisibility applies to an image and to
 * the subtitle, and a click on the root calls onItemClick. setProfile or a whole-object change
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the bits and rewrites
 * every view when either is set. Notifications for single properties return false, so only a new
 * model or a whole-object change refreshes the item.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMyIntroTemplateBindingImpl extends ItemMyIntroTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five slots are found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private ItemMyIntroTemplateClickListener andoidTaoluUiProfileMyIntroTemplateItemViewModelOnItemClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMyIntroTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the avatar in 1, an image in 2 and text views in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyIntroTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the profile in slot 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views before any profile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the only mask used, 0x3.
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
        // Only variable id 11 maps to the profile; other ids return false.
        if (11 == variableId) {
            setProfile((top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel Profile) {
        // Observes the new profile as local field 0 so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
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
                return onChangeProfile((top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel Profile, int fieldId) {
        // Only a whole-object change (field 0) is handled; any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so changes made during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileLabel = null;
        int profileContentVisibility = 0;
        java.lang.String profileCoverUrl = null;
        java.lang.String profileSubtitle = null;
        top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel profile = mProfile;
        ItemMyIntroTemplateClickListener profileOnItemClickListener = null;

        // Both bits share mask 0x3, so any dirty state reads all four properties and rewrites
        // every view setting together.
        if ((dirtyFlags & 0x3L) != 0) {




                // A null profile leaves the defaults: null texts and cover URL, visibility 0
                // (View.VISIBLE) and no click listener.
                if (profile != null) {
                    // read profile.label
                    profileLabel = profile.getLabel();
                    // read profile.contentVisibility
                    profileContentVisibility = profile.getContentVisibility();
                    // read profile.coverUrl
                    profileCoverUrl = profile.getCoverUrl();
                    // read profile.subtitle
                    profileSubtitle = profile.getSubtitle();
                }


                // The cached listener is reused and pointed at the current profile.
                if (profile != null) {
                    // read profile::onItemClick
                    profileOnItemClickListener = ((andoidTaoluUiProfileMyIntroTemplateItemViewModelOnItemClickAndroidViewViewOnClickListener == null) ? (andoidTaoluUiProfileMyIntroTemplateItemViewModelOnItemClickAndroidViewViewOnClickListener = new ItemMyIntroTemplateClickListener()) : andoidTaoluUiProfileMyIntroTemplateItemViewModelOnItemClickAndroidViewViewOnClickListener).setValue(profile);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to BindingAdapters.setImageUriString, which can receive a
            // null URL.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatar, profileCoverUrl);
            this.mboundView0.setOnClickListener(profileOnItemClickListener);
            // The same contentVisibility value drives both mboundView2 and mboundView3.
            this.mboundView2.setVisibility(profileContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, profileSubtitle);
            this.mboundView3.setVisibility(profileContentVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, profileLabel);
        }
    }
    // Listener Stub Implementations
    public static class ItemMyIntroTemplateClickListener implements android.view.View.OnClickListener{
        /**
         * The view model whose onItemClick is called on each click.
         */
        private top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel value;
        public ItemMyIntroTemplateClickListener setValue(top.selnerio.taolu.ui.profile.MyIntroTemplateItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the root loses click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
    }
}
