/*
 * Fills a my-product list item from a MyProductItemViewModel. It sets the cover image, status
 * visibility and icon, price, a draft marker, the title, a checked marker and the title color, and
 * routes a click on the root to onClick. The bits are 0x1 for a new or wholly changed profile, 0x2
 * for field 180, 0x4 for field 60 and 0x8 for a full refresh from invalidateAll. executeBindings
 * takes and clears the bits and tests masks 0x9, 0xb and 0xd. As a result, field 180 or 60
 * refreshes only the checked visibility or the title color, and everything else waits for a new
 * profile or a refresh.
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

public class ItemMyProductBindingImpl extends ItemMyProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all slots are located through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private ItemMyProductClickListener andoidTaoluUiProfileMyProductItemViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMyProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the avatar in 1, images in 2, 3, 5 and 6, and text views in
        // 4 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the profile in slot 0.
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any profile exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0x9, 0xb and 0xd, so every view setting is
                // rewritten.
                mDirtyFlags = 0x8L;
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
            setProfile((top.selnerio.taolu.ui.profile.MyProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable top.selnerio.taolu.ui.profile.MyProductItemViewModel Profile) {
        // Observes the new profile as local field 0 so that its field notifications reach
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
                return onChangeProfile((top.selnerio.taolu.ui.profile.MyProductItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(top.selnerio.taolu.ui.profile.MyProductItemViewModel Profile, int fieldId) {
        // Field 0 sets the same bit as a new profile, so every value is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 180) {
            // Field 180 sets 0x2, which only mask 0xb includes, so only checkedVisibility is read
            // again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Field 60 sets 0x4, which only mask 0xd includes, so only checkedColor is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int draftVisibility = 0;
        java.lang.String profileTitle = null;
        int profileStatusVisibility = 0;
        int profileStatusIcon = 0;
        java.lang.String profilePriceText = null;
        java.lang.String profileCoverUrl = null;
        int profileCheckedVisibility = 0;
        int profileCheckedColor = 0;
        top.selnerio.taolu.ui.profile.MyProductItemViewModel profile = mProfile;
        ItemMyProductClickListener profileOnClickListener = null;

        // 0xf covers every bit, so with no bits set nothing is read, and the setters below also
        // skip.
        if ((dirtyFlags & 0xfL) != 0) {


            // The six main values and the click listener are read only for a new profile or a full
            // refresh.
            if (((dirtyFlags & 0x9L) != 0)) {
                    // A null profile leaves the defaults: null strings, and 0 for the visibilities
                    // (View.VISIBLE), the icon and the color.
                    if (profile != null) {
                        // read profile.draftVisibility
                        draftVisibility = profile.getDraftVisibility();
                        // read profile.title
                        profileTitle = profile.getTitle();
                        // read profile.statusVisibility
                        profileStatusVisibility = profile.getStatusVisibility();
                        // read profile.statusIcon
                        profileStatusIcon = profile.getStatusIcon();
                        // read profile.priceText
                        profilePriceText = profile.getPriceText();
                        // read profile.coverUrl
                        profileCoverUrl = profile.getCoverUrl();
                    }


                    // The cached listener is reused and pointed at the current profile.
                    if (profile != null) {
                        // read profile::onClick
                        profileOnClickListener = ((andoidTaoluUiProfileMyProductItemViewModelOnClickAndroidViewViewOnClickListener == null) ? (andoidTaoluUiProfileMyProductItemViewModelOnClickAndroidViewViewOnClickListener = new ItemMyProductClickListener()) : andoidTaoluUiProfileMyProductItemViewModelOnClickAndroidViewViewOnClickListener).setValue(profile);
                    }
            }


            if (((dirtyFlags & 0xbL) != 0)) {
                    if (profile != null) {
                        // read profile.checkedVisibility
                        profileCheckedVisibility = profile.getCheckedVisibility();
                    }
            }


            // Worked example: a notification for field 60 alone gives dirtyFlags 0x4. Since 0x4 &
            // 0x9 and 0x4 & 0xb are zero but 0x4 & 0xd is 0x4, only checkedColor is read and set
            // on mboundView7, and its title text stays.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (profile != null) {
                        // read profile.checkedColor
                        profileCheckedColor = profile.getCheckedColor();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatar, profileCoverUrl);
            this.mboundView0.setOnClickListener(profileOnClickListener);
            this.mboundView2.setVisibility(profileStatusVisibility);
            // The icon value is passed to BindingAdapters.setImageRes, which receives 0 when the
            // profile is null.
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.mboundView3, profileStatusIcon);
            TextViewBindingAdapter.setText(this.mboundView4, profilePriceText);
            this.mboundView6.setVisibility(draftVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, profileTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView5.setVisibility(profileCheckedVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView7 gets its title under mask 0x9 and its color under mask 0xd, each set
            // independently of the other.
            this.mboundView7.setTextColor(profileCheckedColor);
        }
    }
    // Listener Stub Implementations
    public static class ItemMyProductClickListener implements android.view.View.OnClickListener{
        /**
         * The view model whose onClick is called on each click.
         */
        private top.selnerio.taolu.ui.profile.MyProductItemViewModel value;
        public ItemMyProductClickListener setValue(top.selnerio.taolu.ui.profile.MyProductItemViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the root loses click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
