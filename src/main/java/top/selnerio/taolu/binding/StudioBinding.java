/*
 * Connects one layout's views to a PublishShareViewModel and keeps them in step with it. Setting
 * the model through setVariable or setStudioModel registers it as observed local field 0. Its
 * property callbacks then arrive in onFieldChange, become dirty bits, and trigger a rebind
 * request. executeBindings() later takes those bits, calls only the getters they cover, and pushes
 * visibility, text, colour, image and click-listener values into the views held here and in
 * SubmitBinding. Clicks go through sixteen reusable nested listener classes, each forwarding the
 * clicked view to one model method.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;

/**
 * Binds the studio layout to a PublishShareViewModel. Each pending change is one bit in
 * mDirtyFlags. Bits 0x1–0x400 track the model and its observable properties, and 0x800 requests a
 * full rebind. executeBindings() applies only the view groups whose mask overlaps the pending bits.
 */
public class StudioBinding extends SubmitBinding {
    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 38–47 of the bindings array. These ten views are located by id, while
     * slots 0–37 are the tagged views. That is why only the views from slots 0–37 get setTag(null)
     * in the constructor.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The second number in each put is a slot index in the bindings array, not a resource id.
        // Each id appears once, so each of slots 38–47 is filled by exactly one view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 38);
        sViewsWithIds.put(R.id.others_bg, 39);
        sViewsWithIds.put(R.id.et_desc, 40);
        sViewsWithIds.put(R.id.icon_add_classify, 41);
        sViewsWithIds.put(R.id.icon_classify_to, 42);
        sViewsWithIds.put(R.id.divider1, 43);
        sViewsWithIds.put(R.id.btn_select_classify, 44);
        sViewsWithIds.put(R.id.divider2, 45);
        sViewsWithIds.put(R.id.icon_permission_to, 46);
        sViewsWithIds.put(R.id.classify_tags, 47);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each of these views comes from one fixed bindings slot in the constructor. Moving a view to
     * another slot means editing both the cast there and the field it feeds.
     */
    @androidx.annotation.NonNull
    private final TextView titleText2;
    @androidx.annotation.NonNull
    private final View othersBackground;
    @androidx.annotation.NonNull
    private final ScrollView contentScroll;
    /**
     * descriptionText and the five TextViews declared after it all receive the same onOptionClick
     * listener instance. A click on any of them reaches one model method, with the clicked view as
     * the argument.
     */
    @androidx.annotation.NonNull
    private final TextView descriptionText;
    @androidx.annotation.NonNull
    private final TextView addClassifyText;
    @androidx.annotation.NonNull
    private final TextView classifyToText;
    @androidx.annotation.NonNull
    private final TextView permissionText;
    @androidx.annotation.NonNull
    private final TextView selectClassifyText;
    @androidx.annotation.NonNull
    private final TextView classifyTagsText;
    @androidx.annotation.NonNull
    private final ImageView addClassifyIcon;
    /**
     * Its visibility follows privateVisibility (bit 0x80, field id 107), and its click goes to
     * onNoopClick.
     */
    @androidx.annotation.NonNull
    private final LinearLayout classifyTagsLayout;
    @androidx.annotation.NonNull
    private final TextView permissionLabel;
    @androidx.annotation.NonNull
    private final TextView countText;
    /**
     * divider1 and permissionIcon share the onHomeClick listener, and both also follow
     * productVisibility.
     */
    @androidx.annotation.NonNull
    private final View divider1;
    @androidx.annotation.NonNull
    private final ImageView permissionIcon;
    @androidx.annotation.NonNull
    private final View divider2;
    @androidx.annotation.NonNull
    private final View divider3;
    @androidx.annotation.NonNull
    private final TextView titleLabel;
    @androidx.annotation.NonNull
    private final TextView classifyLabel;
    @androidx.annotation.NonNull
    private final TextView tagsLabel;
    @androidx.annotation.NonNull
    private final TextView descLabel;
    @androidx.annotation.NonNull
    private final TextView countText2;
    @androidx.annotation.NonNull
    private final View bottomDivider2;
    // variables
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener1 mListener1;
    /**
     * Each holder starts null and is created the first time a non-null model is bound. After that
     * it is reused and only retargeted through setItem, so no new listener object is allocated on
     * later rebinds.
     */
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener2 mListener2;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener9 mListener9;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener10 mListener10;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener11 mListener11;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener12 mListener12;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener13 mListener13;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener14 mListener14;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener15 mListener15;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener16 mListener16;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener3 mListener3;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener4 mListener4;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener5 mListener5;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener6 mListener6;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener7 mListener7;
    private top.selnerio.taolu.binding.StudioBinding.StudioClickListener8 mListener8;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 48-slot array (indices 0–47). It uses
     * sViewsWithIds for the id-located views and sIncludes for included layouts, of which there
     * are none.
     */
    public StudioBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observable local fields. Only the model, registered as
     * field 0 in setStudioModel, is observed. The casts fix which slot feeds each view held by
     * SubmitBinding.
     */
    private StudioBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (TextView) bindings[10]
            , (View) bindings[44]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[47]
            , (SimpleDraweeView) bindings[3]
            , (View) bindings[24]
            , (View) bindings[43]
            , (View) bindings[45]
            , (EditText) bindings[4]
            , (EditText) bindings[40]
            , (ImageView) bindings[41]
            , (ImageView) bindings[42]
            , (ImageView) bindings[32]
            , (ImageView) bindings[7]
            , (ImageView) bindings[46]
            , (ImageView) bindings[34]
            , (ImageView) bindings[26]
            , (ImageView) bindings[36]
            , (ImageView) bindings[30]
            , (View) bindings[39]
            , (TextView) bindings[27]
            , (TextView) bindings[38]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
        );
        // Clears the tags mapBindings has already read on the tagged views that SubmitBinding
        // holds. The id-located views at slots 38–47 are left alone because they were found by id,
        // not by tag.
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.dividerView.setTag(null);
        this.nameInput.setTag(null);
        this.cropButton.setTag(null);
        this.filterButton.setTag(null);
        this.deleteButton.setTag(null);
        this.musicButton.setTag(null);
        this.textButton.setTag(null);
        this.addButton.setTag(null);
        // Slot 0 is the root view, here a ConstraintLayout; the cast fails if the layout root is
        // any other type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.othersBackground = (View) bindings[12];
        this.othersBackground.setTag(null);
        this.contentScroll = (ScrollView) bindings[13];
        this.contentScroll.setTag(null);
        this.descriptionText = (TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.addClassifyText = (TextView) bindings[15];
        this.addClassifyText.setTag(null);
        this.classifyToText = (TextView) bindings[16];
        this.classifyToText.setTag(null);
        this.permissionText = (TextView) bindings[17];
        this.permissionText.setTag(null);
        this.selectClassifyText = (TextView) bindings[18];
        this.selectClassifyText.setTag(null);
        this.classifyTagsText = (TextView) bindings[19];
        this.classifyTagsText.setTag(null);
        this.addClassifyIcon = (ImageView) bindings[2];
        this.addClassifyIcon.setTag(null);
        this.classifyTagsLayout = (LinearLayout) bindings[20];
        this.classifyTagsLayout.setTag(null);
        this.permissionLabel = (TextView) bindings[21];
        this.permissionLabel.setTag(null);
        this.countText = (TextView) bindings[22];
        this.countText.setTag(null);
        this.divider1 = (View) bindings[23];
        this.divider1.setTag(null);
        this.permissionIcon = (ImageView) bindings[25];
        this.permissionIcon.setTag(null);
        this.divider2 = (View) bindings[28];
        this.divider2.setTag(null);
        this.divider3 = (View) bindings[29];
        this.divider3.setTag(null);
        this.titleLabel = (TextView) bindings[31];
        this.titleLabel.setTag(null);
        this.classifyLabel = (TextView) bindings[33];
        this.classifyLabel.setTag(null);
        this.tagsLabel = (TextView) bindings[35];
        this.tagsLabel.setTag(null);
        this.descLabel = (TextView) bindings[37];
        this.descLabel.setTag(null);
        this.countText2 = (TextView) bindings[5];
        this.countText2.setTag(null);
        this.bottomDivider2 = (View) bindings[9];
        this.bottomDivider2.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(view);
        // invalidateAll() replaces the -1L start value with 0x800. The first pass therefore binds every group
        // before any model is set.
        invalidateAll();
    }

    /**
     * Marks a full rebind. 0x800 is part of every mask in executeBindings(), so all groups run. The assignment
     * replaces any bits that were pending.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as every other write to mDirtyFlags. Because 0x800 overlaps every
        // mask, any bit overwritten here is still covered by the full rebind.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings() rather than running it immediately, so several invalidations
        // before the next pass cost one rebind.
        requestRebind();
    }

    /**
     * Reports whether any bit is still pending. The read is under the same lock that executeBindings() uses to
     * take and clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returning false means the last executeBindings() consumed every bit and nothing has set
        // one since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Id 11 is the same id setStudioModel reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so a caller can tell the variable does
        // not belong to this layout. Passing an object that is not a PublishShareViewModel with id
        // 11 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setStudioModel((top.selnerio.taolu.model.template.studio.PublishShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets 0x1. Every mask in executeBindings() contains 0x1, so a new model, or null,
     * re-reads every property.
     */
    @Override
    public void setStudioModel(@androidx.annotation.Nullable top.selnerio.taolu.model.template.studio.PublishShareViewModel StudioModel) {
        // Makes this model observed local field 0, the only id onFieldChange handles. Property
        // callbacks from the new model then reach onItemFieldChanged.
        updateRegistration(0, StudioModel);
        // Stored before the bit is set, so the pass that the bit triggers reads the new model.
        this.studioModel = StudioModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to observers of the binding itself, under the same id 11 that
        // setVariable accepts.
        notifyPropertyChanged(11);
        // The rebind is requested only after 0x1 is set under the lock, so the scheduled pass is
        // guaranteed to see it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id falls through and returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                // object is the model registered in setStudioModel, and fieldId is the id of the
                // model property that changed.
                return onItemFieldChanged((top.selnerio.taolu.model.template.studio.PublishShareViewModel) object, fieldId);
        }
        return false;
    }
    // each observed model property marks its own dirty bit
    private boolean onItemFieldChanged(top.selnerio.taolu.model.template.studio.PublishShareViewModel StudioModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1, like a model swap. Each other id
        // sets one bit that exactly one group in executeBindings() reads. For example, 135 sets 0x4, and only
        // mask 0x805 (category) overlaps it: 0x4 & 0x805 = 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so nothing is rebound for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A property that changes while this pass
        // runs sets its bit in the now-zero field, so it is picked up by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default of 0 or null when the model is null. Each value is written
        // only inside the same mask that read it, so a null model yields visibility 0
        // (View.VISIBLE), text colour 0 (fully transparent), image resource 0, and null text,
        // hints and listeners.
        int studioModelProductVisibility = 0;
        java.lang.String studioModelProductName = null;
        int studioModelPermissionIcon = 0;
        int studioModelGroupVisibility = 0;
        java.lang.String studioModelCategory = null;
        int studioModelPrivateVisibility = 0;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener1 studioModelOnSelectPrivateAndroidVie = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener2 studioModelOnNavigateHomeAndroidVie = null;
        android.text.SpannableStringBuilder studioModelAddCategoryHint = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener3 studioModelOnQqShareAndroidViewViewMo = null;
        int studioModelPublicVisibility = 0;
        android.text.SpannableString studioModelTitleHint = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener4 studioModelOnQzoneShareAndroidViewVie = null;
        java.lang.String studioModelPermissionText = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener5 studioModelOnWechatShareAndroidViewV = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener6 studioModelOnPrivateClickAndroidViewV = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener7 studioModelOnOptionClickAndroidVi = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener8 studioModelOnCloseAndroidViewVie = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener9 studioModelOnNoopClickAndroidVie = null;
        int studioModelPublicColor = 0;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener10 studioModelOnSelectPublicAndroidVi = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener11 studioModelOnEmptyClickAndroidVi = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener12 studioModelOnBackClickAndroidVie = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener13 studioModelOnMomentsShareAndroidVi = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener14 studioModelOnCancelPermissionA = null;
        int studioModelPrivateColor = 0;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener15 studioModelOnSkipAndroidViewView = null;
        top.selnerio.taolu.binding.StudioBinding.StudioClickListener16 studioModelOnHomeClickAndroidViewV = null;
        int studioModelShareVisibility = 0;
        // Read once into a local, so every getter in this pass uses the same model even if
        // setStudioModel runs meanwhile.
        top.selnerio.taolu.model.template.studio.PublishShareViewModel studioModel = this.studioModel;

        // 0xfff is the union of bits 0x1 to 0x800. If none is set, all reads are skipped, and
        // every write below is skipped too, because each write mask lies inside 0xfff.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0x801 holds no property bit. The listeners, both hints and shareVisibility are
            // therefore re-read only on a model swap, on field id 0, or on a full rebind, never on
            // a single property callback.
            if ((dirtyFlags & 0x801L) != 0) {

                    // Each listener holder is created on first use and then reused. setItem points
                    // it at this model and returns the holder itself, which is never null here
                    // because the model was just checked.
                    if (studioModel != null) {
                        // read studioModel::onSelectPrivate(android.view.View)
                        studioModelOnSelectPrivateAndroidVie = (((mListener1 == null) ? (mListener1 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener1()) : mListener1).setItem(studioModel));
                        // read studioModel::onNavigateHome(android.view.View)
                        studioModelOnNavigateHomeAndroidVie = (((mListener2 == null) ? (mListener2 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener2()) : mListener2).setItem(studioModel));
                        // read studioModel::onNoopClick(android.view.View)
                        studioModelOnNoopClickAndroidVie = (((mListener9 == null) ? (mListener9 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener9()) : mListener9).setItem(studioModel));
                        // read studioModel::onSelectPublic(android.view.View)
                        studioModelOnSelectPublicAndroidVi = (((mListener10 == null) ? (mListener10 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener10()) : mListener10).setItem(studioModel));
                        // read studioModel::onEmptyClick(android.view.View)
                        studioModelOnEmptyClickAndroidVi = (((mListener11 == null) ? (mListener11 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener11()) : mListener11).setItem(studioModel));
                        // read studioModel.addCategoryHint
                        studioModelAddCategoryHint = studioModel.getAddCategoryHint();
                        // read studioModel::onBackClick(android.view.View)
                        studioModelOnBackClickAndroidVie = (((mListener12 == null) ? (mListener12 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener12()) : mListener12).setItem(studioModel));
                        // read studioModel::onMomentsShare(android.view.View)
                        studioModelOnMomentsShareAndroidVi = (((mListener13 == null) ? (mListener13 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener13()) : mListener13).setItem(studioModel));
                        // read studioModel::onCancelPermission(android.view.View)
                        studioModelOnCancelPermissionA = (((mListener14 == null) ? (mListener14 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener14()) : mListener14).setItem(studioModel));
                        // read studioModel::onSkip(android.view.View)
                        studioModelOnSkipAndroidViewView = (((mListener15 == null) ? (mListener15 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener15()) : mListener15).setItem(studioModel));
                        // read studioModel.titleHint
                        studioModelTitleHint = studioModel.getTitleHint();
                        // read studioModel::onHomeClick(android.view.View)
                        studioModelOnHomeClickAndroidViewV = (((mListener16 == null) ? (mListener16 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener16()) : mListener16).setItem(studioModel));
                        // read studioModel::onQqShare(android.view.View)
                        studioModelOnQqShareAndroidViewViewMo = (((mListener3 == null) ? (mListener3 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener3()) : mListener3).setItem(studioModel));
                        // read studioModel::onQzoneShare(android.view.View)
                        studioModelOnQzoneShareAndroidViewVie = (((mListener4 == null) ? (mListener4 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener4()) : mListener4).setItem(studioModel));
                        // read studioModel::onWechatShare(android.view.View)
                        studioModelOnWechatShareAndroidViewV = (((mListener5 == null) ? (mListener5 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener5()) : mListener5).setItem(studioModel));
                        // read studioModel::onPrivateClick(android.view.View)
                        studioModelOnPrivateClickAndroidViewV = (((mListener6 == null) ? (mListener6 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener6()) : mListener6).setItem(studioModel));
                        // read studioModel::onOptionClick(android.view.View)
                        studioModelOnOptionClickAndroidVi = (((mListener7 == null) ? (mListener7 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener7()) : mListener7).setItem(studioModel));
                        // read studioModel::onClose(android.view.View)
                        studioModelOnCloseAndroidViewVie = (((mListener8 == null) ? (mListener8 = new top.selnerio.taolu.binding.StudioBinding.StudioClickListener8()) : mListener8).setItem(studioModel));
                        // read studioModel.shareVisibility
                        studioModelShareVisibility = studioModel.getShareVisibility();
                    }
            }
            // 0xa01 = 0x800 | 0x200 | 0x1. Field id 74 sets 0x200, and 0x200 & 0xa01 = 0x200, so
            // privateColor is re-read.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.privateColor
                        studioModelPrivateColor = studioModel.getPrivateColor();
                    }
            }
            // 0xc01 contains 0x400, the bit set for field id 151, so productVisibility is re-read
            // on that callback.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.productVisibility
                        studioModelProductVisibility = studioModel.getProductVisibility();
                    }
            }
            // 0x809 contains 0x8, the bit set for field id 115, which drives permissionIcon.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.permissionIcon
                        studioModelPermissionIcon = studioModel.getPermissionIcon();
                    }
            }

            // 0x803 contains 0x2, the bit set for field id 43, which drives productName.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.productName
                        studioModelProductName = studioModel.getProductName();
                    }
            }
            // 0x841 contains 0x40, the bit set for field id 103, which drives publicVisibility.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.publicVisibility
                        studioModelPublicVisibility = studioModel.getPublicVisibility();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.category
                        studioModelCategory = studioModel.getCategory();
                    }
            }
            // 0x811 contains 0x10, the bit set for field id 153, which drives permissionText.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.permissionText
                        studioModelPermissionText = studioModel.getPermissionText();
                    }
            }
            // 0x901 contains 0x100, the bit set for field id 40, which drives publicColor.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.publicColor
                        studioModelPublicColor = studioModel.getPublicColor();
                    }
            }
            // 0x881 contains 0x80, the bit set for field id 107, which drives privateVisibility.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.privateVisibility
                        studioModelPrivateVisibility = studioModel.getPrivateVisibility();
                    }
            }
            // 0x821 contains 0x20, the bit set for field id 68, which drives
            // permissionGroupVisibility.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (studioModel != null) {
                        // read studioModel.permissionGroupVisibility
                        studioModelGroupVisibility = studioModel.getPermissionGroupVisibility();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only with
        // a value read (or defaulted) in this pass. Several views share one listener instance:
        // onOptionClick serves six TextViews, and onWechatShare, onMomentsShare, onQqShare,
        // onQzoneShare and onHomeClick serve two views each.
        if ((dirtyFlags & 0x801L) != 0) {

            this.subtitleText.setOnClickListener(studioModelOnSkipAndroidViewView);
            this.titleText.setOnClickListener(studioModelOnCloseAndroidViewVie);
            this.dividerView.setOnClickListener(studioModelOnEmptyClickAndroidVi);
            this.nameInput.setHint(studioModelTitleHint);
            this.cropButton.setOnClickListener(studioModelOnMomentsShareAndroidVi);
            this.deleteButton.setOnClickListener(studioModelOnQqShareAndroidViewViewMo);
            this.textButton.setOnClickListener(studioModelOnQzoneShareAndroidViewVie);
            this.addButton.setOnClickListener(studioModelOnWechatShareAndroidViewV);
            this.titleText2.setOnClickListener(studioModelOnNavigateHomeAndroidVie);
            this.titleText2.setVisibility(studioModelShareVisibility);
            this.othersBackground.setOnClickListener(studioModelOnCancelPermissionA);
            this.descriptionText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.addClassifyText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.classifyToText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.permissionText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.selectClassifyText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.classifyTagsText.setOnClickListener(studioModelOnOptionClickAndroidVi);
            this.addClassifyIcon.setOnClickListener(studioModelOnBackClickAndroidVie);
            this.classifyTagsLayout.setOnClickListener(studioModelOnNoopClickAndroidVie);
            this.permissionLabel.setOnClickListener(studioModelOnSelectPublicAndroidVi);
            this.countText.setOnClickListener(studioModelOnSelectPrivateAndroidVie);
            this.divider1.setOnClickListener(studioModelOnHomeClickAndroidViewV);
            this.permissionIcon.setOnClickListener(studioModelOnHomeClickAndroidViewV);
            this.titleLabel.setOnClickListener(studioModelOnWechatShareAndroidViewV);
            this.classifyLabel.setOnClickListener(studioModelOnMomentsShareAndroidVi);
            this.tagsLabel.setOnClickListener(studioModelOnQqShareAndroidViewViewMo);
            this.descLabel.setOnClickListener(studioModelOnQzoneShareAndroidViewVie);
            this.bottomDivider2.setOnClickListener(studioModelOnPrivateClickAndroidViewV);
            // statusText receives the spannable addCategoryHint through TextViewBindingAdapter.
            // With a null model it gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, studioModelAddCategoryHint);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // productName is handed to the setImageUriString adapter for coverImage; with a null
            // model the adapter receives null.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.coverImage, studioModelProductName);
        }
        // One productVisibility value drives fifteen views at once, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.dividerView.setVisibility(studioModelProductVisibility);
            this.cropButton.setVisibility(studioModelProductVisibility);
            this.deleteButton.setVisibility(studioModelProductVisibility);
            this.musicButton.setVisibility(studioModelProductVisibility);
            this.textButton.setVisibility(studioModelProductVisibility);
            this.addButton.setVisibility(studioModelProductVisibility);
            this.divider1.setVisibility(studioModelProductVisibility);
            this.permissionIcon.setVisibility(studioModelProductVisibility);
            this.divider2.setVisibility(studioModelProductVisibility);
            this.divider3.setVisibility(studioModelProductVisibility);
            this.titleLabel.setVisibility(studioModelProductVisibility);
            this.classifyLabel.setVisibility(studioModelProductVisibility);
            this.tagsLabel.setVisibility(studioModelProductVisibility);
            this.descLabel.setVisibility(studioModelProductVisibility);
            this.priceText.setVisibility(studioModelProductVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The int from getPermissionIcon goes to the setImageRes adapter for filterButton;
            // with a null model it receives 0.
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.filterButton, studioModelPermissionIcon);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // othersBackground is shown or hidden by permissionGroupVisibility, and the same view
            // also carries the onCancelPermission listener.
            this.othersBackground.setVisibility(studioModelGroupVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // contentScroll visibility follows publicVisibility alone.
            this.contentScroll.setVisibility(studioModelPublicVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.classifyTagsLayout.setVisibility(studioModelPrivateVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The colour is an ARGB int from the model. With a null model it is 0, which makes the
            // text fully transparent.
            this.permissionLabel.setTextColor(studioModelPublicColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // countText is coloured the same way as permissionLabel, but from privateColor (bit
            // 0x200).
            this.countText.setTextColor(studioModelPrivateColor);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // countText2 shows category. Its mask 0x805 overlaps only bit 0x4 (field id 135), plus
            // the model and full-rebind bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText2, studioModelCategory);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // hintText shows permissionText. With a null model it is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, studioModelPermissionText);
        }
    }
    // Listener Stub Implementations
    public static class StudioClickListener1 implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to. It is replaced on each rebind through setItem, and the
         * holder keeps it until the next call.
         */
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        /**
         * Stores the model and returns this holder, or null when given null, so the result can be
         * passed straight to setOnClickListener.
         */
        public StudioClickListener1 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setItem returns null
            // otherwise and executeBindings() sets null listeners for a null model.
            this.value.onSelectPrivate(arg0); 
        }
    }
    /**
     * Forwards clicks to onNavigateHome. Only titleText2 uses it.
     */
    public static class StudioClickListener2 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener2 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavigateHome(arg0); 
        }
    }
    /**
     * Forwards clicks to onQqShare. deleteButton and tagsLabel share this one instance.
     */
    public static class StudioClickListener3 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener3 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQqShare(arg0); 
        }
    }
    /**
     * Forwards clicks to onQzoneShare. textButton and descLabel share this one instance.
     */
    public static class StudioClickListener4 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener4 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQzoneShare(arg0); 
        }
    }
    /**
     * Forwards clicks to onWechatShare. addButton and titleLabel share this one instance.
     */
    public static class StudioClickListener5 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener5 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWechatShare(arg0); 
        }
    }
    /**
     * Forwards clicks to onPrivateClick. Only bottomDivider2 uses it.
     */
    public static class StudioClickListener6 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener6 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivateClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onOptionClick. It is set on six TextViews, from descriptionText to
     * classifyTagsText, so the model must tell them apart by the view argument.
     */
    public static class StudioClickListener7 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener7 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onClose. Only titleText uses it.
     */
    public static class StudioClickListener8 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener8 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    /**
     * Forwards clicks to onNoopClick. Only classifyTagsLayout uses it.
     */
    public static class StudioClickListener9 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener9 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoopClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onSelectPublic. Only permissionLabel uses it.
     */
    public static class StudioClickListener10 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener10 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectPublic(arg0); 
        }
    }
    /**
     * Forwards clicks to onEmptyClick. Only dividerView uses it.
     */
    public static class StudioClickListener11 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener11 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmptyClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBackClick. Only addClassifyIcon uses it.
     */
    public static class StudioClickListener12 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener12 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onMomentsShare. cropButton and classifyLabel share this one instance.
     */
    public static class StudioClickListener13 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener13 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMomentsShare(arg0); 
        }
    }
    /**
     * Forwards clicks to onCancelPermission. Only othersBackground uses it.
     */
    public static class StudioClickListener14 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener14 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelPermission(arg0); 
        }
    }
    /**
     * Forwards clicks to onSkip. Only subtitleText uses it.
     */
    public static class StudioClickListener15 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener15 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkip(arg0); 
        }
    }
    /**
     * Forwards clicks to onHomeClick. divider1 and permissionIcon share this one instance.
     */
    public static class StudioClickListener16 implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.studio.PublishShareViewModel value;
        public StudioClickListener16 setItem(top.selnerio.taolu.model.template.studio.PublishShareViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClick(arg0); 
        }
    }
}
