/*
 * Binds one TemplateLikeItemViewModel to a row: author avatar and cover image URLs, cover
 * visibility, four text fields, and a root click listener that forwards to the item's onLikeClick.
 * No observer is registered on the item. As a result, the views are refreshed only by setItem or
 * invalidateAll and never by the item's own property changes. Dirty bit 0x1 marks a new item and
 * 0x2 a full refresh, and executeBindings applies every value whenever either bit is set.
 */
package top.selnerio.taolu.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel;

public class ItemTemplateLikeBindingImpl extends ItemTemplateLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are mapped here to slots 7 and 8 so
        // that mapBindings returns them as well. They become likeIconView and
        // contentBackgroundView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_like, 7);
        sViewsWithIds.put(R.id.content_bg, 8);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mPhotoView;
    @NonNull
    private final TextView mNameView;
    private ProfileClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public ItemTemplateLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots in total: indices 0 to 6 hold the tag-mapped views and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ItemTemplateLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A slot count of 0 means no observable is ever registered, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, view, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Only the tag-mapped views have their tags reset; likeIconView and contentBackgroundView,
        // found by id, are left unchanged.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mPhotoView = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mPhotoView.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[6];
        this.mNameView.setTag(null);
        this.likeCountView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit here, and mask 0x3 in executeBindings accepts it
            // together with a new item's 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 11 is the only variable id accepted; any other id returns false.
        if (11 == variableId) {
            setItem((TemplateLikeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateLikeItemViewModel Item) {
        // There is no updateRegistration call here, so later changes inside the item are not
        // observed. Only another setItem or invalidateAll refreshes the views.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setItem that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFormattedDate = null;
        java.lang.String itemCover = null;
        int itemCoverVisibility = 0;
        top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel Item = this.mItem;
        java.lang.String itemPreviewText = null;
        java.lang.String itemAuthorHandle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemAuthorAvatar = null;
        ProfileClickListener androidDatabindingViewClickConverterTemplateLikeItemViewModelOnLikeClickAndroidViewViewOnClickListener = null;

        // Both bits lead to one combined read. With a null item, every text and URL becomes null,
        // cover visibility becomes 0 (View.VISIBLE) and the root click listener becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.formattedDate
                    itemFormattedDate = Item.getFormattedDate();
                    // read Item.cover
                    itemCover = Item.getCover();
                    // read Item.coverVisibility
                    itemCoverVisibility = Item.getCoverVisibility();
                    // read Item.previewText
                    itemPreviewText = Item.getPreviewText();
                    // read Item.authorHandle
                    itemAuthorHandle = Item.getAuthorHandle();
                    // read Item.description
                    itemDescription = Item.getDescription();
                    // read Item.authorAvatar
                    itemAuthorAvatar = Item.getAuthorAvatar();


                    // read (Item::onLikeClick).setValue(TemplateLikeItemViewModel)
                    androidDatabindingViewClickConverterTemplateLikeItemViewModelOnLikeClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ProfileClickListener()) : mClickListener).setItem(Item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // avatarView receives the author avatar and mPhotoView the cover, both through the
            // project's BindingAdapters.setImageUriString.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarView, itemAuthorAvatar);
            // nameView shows the preview text, mTitleView the author handle, mNameView the
            // formatted date and likeCountView the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemPreviewText);
            // The listener sits on the root layout, so a tap anywhere on the row reaches
            // onLikeClick.
            this.mRootLayout.setOnClickListener(androidDatabindingViewClickConverterTemplateLikeItemViewModelOnLikeClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, itemAuthorHandle);
            this.mPhotoView.setVisibility(itemCoverVisibility);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.mPhotoView, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, itemDescription);
        }
    }
    /**
     * Reused across rebinds with only its item replaced. setItem returns null for a null item, and
     * onClick expects a non-null item to have been set.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel item;

        public ProfileClickListener setItem(top.selnerio.taolu.ui.profile.TemplateLikeItemViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onLikeClick(arg0);
        }
    }
}
