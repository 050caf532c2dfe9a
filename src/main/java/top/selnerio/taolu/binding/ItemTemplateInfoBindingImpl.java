/*
 * Binds one TemplateInfoItem to a row. Title, subtitle and index text go into three text views,
 * and the cover image gets its URL, visibility, width and height from the item. The root
 * background depends on the selected state, and a root click listener forwards taps to the item's
 * onItemClick. setTemplateInfo and property notifications only set dirty bits; executeBindings
 * takes and clears them and updates only the matching views. Bit 0x1 marks a new item and 0x10 a
 * full refresh, while 0x2, 0x4 and 0x8 separately drive the background, the cover width and the
 * cover height.
 */
package top.selnerio.taolu.binding;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.classify.TemplateInfoItem;

public class ItemTemplateInfoBindingImpl extends ItemTemplateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final SimpleDraweeView mImageView;
    private long mDirtyFlags = -1L;
    /**
     * Created on the first rebind with a non-null item and reused afterwards, with only its item
     * swapped.
     */
    private ClassifyClickListener mClickListener;

    public ItemTemplateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemTemplateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A slot count of 1 reserves observer slot 0 for the item. bindings[2] becomes titleView
        // and bindings[1] becomes subtitleView, while the root, mNameView and mImageView at
        // indices 0, 3 and 4 stay private to this class.
        super(bindingComponent, view, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (TextView) bindings[3];
        this.mNameView.setTag(null);
        this.mImageView = (SimpleDraweeView) bindings[4];
        this.mImageView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 matches all four masks in executeBindings, so the next pass rebinds every view.
            mDirtyFlags = 0x10L;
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
        // 11 is the only variable id accepted; any other id returns false so the caller knows it
        // was not taken.
        if (11 == variableId) {
            setTemplateInfo((TemplateInfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplateInfo(@Nullable TemplateInfoItem TemplateInfo) {
        // Re-registers observer slot 0 onto the new item so that its later property changes reach
        // onChangeTemplateInfo.
        updateRegistration(0, TemplateInfo);
        this.mTemplateInfo = TemplateInfo;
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
                return onChangeTemplateInfo((TemplateInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemplateInfo(TemplateInfoItem TemplateInfo, int fieldId) {
        // Field id 0 refreshes everything tied to the item. According to the masks in
        // executeBindings, 105 refreshes only the background, 109 only the cover width and 73 only
        // the cover height. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during this pass leaves
            // new bits behind for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateInfoSubtitle = null;
        Drawable templateInfoSelectedRootLayoutBackground = null;
        int templateInfoCoverVisibility = 0;
        int templateInfoCoverWidth = 0;
        int templateInfoCoverHeight = 0;
        java.lang.String templateInfoTitle = null;
        boolean templateInfoSelected = false;
        java.lang.String templateInfoCoverUrl = null;
        java.lang.String templateInfoIndexText = null;
        TemplateInfoItem templateInfo = this.mTemplateInfo;
        top.selnerio.taolu.binding.ItemTemplateInfoBindingImpl.ClassifyClickListener androidDatabindingViewClickConverterTemplateInfoOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // selected is read even for a null item; it then evaluates to false, which selects
                // the normal background drawable. Example: a notification with field id 105 leaves
                // only 0x2 set, so only this block and the setBackground call below run.
                if ((dirtyFlags & 0x13L) != 0) {

                        // read templateInfo.selected
                        templateInfoSelected = (templateInfo != null) ? templateInfo.isSelected() : false;
                    if((dirtyFlags & 0x13L) != 0) {
                        if(templateInfoSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read templateInfo.selected ? @drawable/classify_template_info_bg_selected : @drawable/classify_template_info_bg_normal
                        templateInfoSelectedRootLayoutBackground = ((templateInfoSelected) ? (getDrawableFromResource(mRootLayout, R.drawable.classify_template_info_bg_selected)) : (getDrawableFromResource(mRootLayout, R.drawable.classify_template_info_bg_normal)));
                }

                // Text, click listener, cover URL and cover visibility are read together, and only
                // for a new item or a full refresh. Field id 0 also sets 0x1, so a whole-item
                // notification lands here.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (templateInfo != null) {
                            // read (TemplateInfo::onItemClick).setValue(TemplateInfo)
                            androidDatabindingViewClickConverterTemplateInfoOnItemClickAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ClassifyClickListener()) : mClickListener).setItem(templateInfo));
                            // read templateInfo.coverVisibility
                            templateInfoCoverVisibility = templateInfo.getCoverVisibility();
                            // read templateInfo.indexText
                            templateInfoIndexText = templateInfo.getIndexText();
                            // read templateInfo.subtitle
                            templateInfoSubtitle = templateInfo.getSubtitle();
                            // read templateInfo.title
                            templateInfoTitle = templateInfo.getTitle();
                            // read templateInfo.coverUrl
                            templateInfoCoverUrl = templateInfo.getCoverUrl();
                        }
                }

                // Cover width and height have their own bits, so a size change rebinds just that
                // dimension. With a null item both values stay 0, and 0 is what the layout
                // adapters then receive.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (templateInfo != null) {
                            // read templateInfo.coverWidth
                            templateInfoCoverWidth = templateInfo.getCoverWidth();
                        }
                }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (templateInfo != null) {
                            // read templateInfo.coverHeight
                            templateInfoCoverHeight = templateInfo.getCoverHeight();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // With a null item the texts become null, the root loses its click listener, and the
            // cover view's visibility is set to 0, which is View.VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, templateInfoTitle);
            this.mRootLayout.setOnClickListener(androidDatabindingViewClickConverterTemplateInfoOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, templateInfoIndexText);
            this.mImageView.setVisibility(templateInfoCoverVisibility);
            // Cover loading goes through the project's BindingAdapters helper, which is given the
            // SimpleDraweeView and the URL string.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.mImageView, templateInfoCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, templateInfoSubtitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The drawable was resolved against mRootLayout above, so it is always one of the two
            // classify_template_info backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRootLayout, templateInfoSelectedRootLayoutBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setLayoutWidth(this.mImageView, templateInfoCoverWidth);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setLayoutHeight(this.mImageView, templateInfoCoverHeight);
        }
    }
    /**
     * Forwards root clicks to the item's onItemClick. setItem returns null for a null item, and
     * onClick expects a non-null item to have been set.
     */
    public static class ClassifyClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.classify.TemplateInfoItem item;

        public ClassifyClickListener setItem(top.selnerio.taolu.model.classify.TemplateInfoItem value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onItemClick(arg0);
        }
    }
}
