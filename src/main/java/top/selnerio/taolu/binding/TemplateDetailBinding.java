/*
 * Keeps a layout of text, image and edit views in step with one MakeTemplateViewModel through
 * AndroidX data binding. The constructor takes the views from a 44-slot array filled by
 * mapBindings, clears their tags and calls invalidateAll. setViewModel registers the model as
 * observed field 0, so its property changes come back through onFieldChange and onChangeTemplate,
 * and each property id becomes one bit of mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, calls only the getters whose bits are set, and pushes the values into
 * visibilities, image adapters and click listeners. Clicks reach the model through the per-letter
 * stub listeners, which hold the bound model, or through four PositionClickListener instances that
 * call back into onItemClick with a fixed position.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.click.PositionClickListener;

/**
 * The class is also the position callback: the constructor hands this binding to each
 * PositionClickListener, and onItemClick passes positions 1 to 4 on to the bound model.
 */
public class TemplateDetailBinding extends MakeIntroTemplateBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null here and hasPendingBindings only has
     * this binding's own flags to check.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag; each id is mapped to the
     * array slot where mapBindings stores it, and the constructor reads those slots as
     * bindings[40] to bindings[43].
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // A slot number here must match the cast the constructor applies to that slot (slot 40 is
        // cast to RecyclerView, 41 to TextView, 42 to RecyclerView, 43 to ConstraintLayout), or
        // construction fails with ClassCastException.
        sViewsWithIds.put(R.id.cover_view, 40);
        sViewsWithIds.put(R.id.title, 41);
        sViewsWithIds.put(R.id.recycler_view, 42);
        sViewsWithIds.put(R.id.answers, 43);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * These ImageViews have no field in the parent binding but get click listeners or visibility
     * in executeBindings, so they are kept here; each comes from a fixed slot, for example
     * mImageView6 from bindings[3].
     */
    @androidx.annotation.NonNull
    private final ImageView mImageView1;
    @androidx.annotation.NonNull
    private final ImageView mImageView2;
    @androidx.annotation.NonNull
    private final ImageView mImageView3;
    @androidx.annotation.NonNull
    private final ImageView mImageView4;
    @androidx.annotation.NonNull
    private final ImageView mImageView5;
    @androidx.annotation.NonNull
    private final ImageView mImageView6;
    @androidx.annotation.NonNull
    private final ImageView mImageView7;
    @androidx.annotation.NonNull
    private final ImageView mImageView8;
    @androidx.annotation.NonNull
    private final ImageView mImageView9;
    // variables
    private TemplateClickListenerH mClickListenerH;
    /**
     * This field and the ones around it hold lazily created stub listeners, one per model click
     * method. Each stub is created on the first rebind with a model, kept for the life of the
     * binding, and only has its model replaced through setTemplate on later rebinds.
     */
    private TemplateClickListenerR mClickListenerR;
    private TemplateClickListenerG mClickListenerG;
    private TemplateClickListenerK mClickListenerK;
    private TemplateClickListenerN mClickListenerN;
    private TemplateClickListenerQ mClickListenerQ;
    private TemplateClickListenerF mClickListenerF;
    private TemplateClickListenerC mClickListenerC;
    private TemplateClickListenerE mClickListenerE;
    private TemplateClickListenerA mClickListenerA;
    private TemplateClickListenerO mClickListenerO;
    private TemplateClickListenerL mClickListenerL;
    private TemplateClickListenerD mClickListenerD;
    private TemplateClickListenerP mClickListenerP;
    private TemplateClickListenerM mClickListenerM;
    private TemplateClickListenerJ mClickListenerJ;
    private TemplateClickListenerI mClickListenerI;
    private TemplateClickListenerB mClickListenerB;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The position listeners do not depend on the model, so they are created once in the
     * constructor and attached only on a full invalidation; the model is looked up when the click
     * happens, in onItemClick.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 44 slots, indices 0 to 43, using the views' binding tags
     * and the sViewsWithIds table; the private constructor then casts each slot to its view type.
     */
    public TemplateDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only field 0, which
     * setViewModel uses for the view model, is ever registered.
     */
    private TemplateDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[34]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[35]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[36]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[37]
            , (android.support.constraint.ConstraintLayout) bindings[43]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[40]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            );
        // Each of these views carried the tag that mapBindings used to locate it; once the view is
        // resolved into a field, the tag is reset to null.
        this.authorText.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.commentText.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.divider.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        this.iconImageA.setTag(null);
        this.iconImageB.setTag(null);
        this.iconImageC.setTag(null);
        this.iconImageD.setTag(null);
        this.inputEdit.setTag(null);
        this.labelText.setTag(null);
        this.likeText.setTag(null);
        this.moreText.setTag(null);
        this.photoImageA.setTag(null);
        this.photoImageB.setTag(null);
        this.photoImageC.setTag(null);
        this.photoImageD.setTag(null);
        this.previewImage.setTag(null);
        this.priceText.setTag(null);
        this.shareText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.tagText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // The root view is always slot 0; its tag is cleared like the others before setRootTag
        // links root to this binding.
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot numbers here fill the gaps left by the views passed to super, for example 23 and 24
        // between ImageViews 22 and 25.
        this.mImageView1 = (android.widget.ImageView) bindings[23];
        this.mImageView1.setTag(null);
        this.mImageView2 = (android.widget.ImageView) bindings[24];
        this.mImageView2.setTag(null);
        this.mImageView3 = (android.widget.ImageView) bindings[26];
        this.mImageView3.setTag(null);
        this.mImageView4 = (android.widget.ImageView) bindings[27];
        this.mImageView4.setTag(null);
        this.mImageView5 = (android.widget.ImageView) bindings[29];
        this.mImageView5.setTag(null);
        this.mImageView6 = (android.widget.ImageView) bindings[3];
        this.mImageView6.setTag(null);
        this.mImageView7 = (android.widget.ImageView) bindings[30];
        this.mImageView7.setTag(null);
        this.mImageView8 = (android.widget.ImageView) bindings[32];
        this.mImageView8.setTag(null);
        this.mImageView9 = (android.widget.ImageView) bindings[33];
        this.mImageView9.setTag(null);
        // Associates root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // The four position listeners are attached in executeBindings to mImageView1, mImageView3,
        // mImageView5 and mImageView8 in that order. A click on mImageView5 therefore reaches
        // onItemClick with position 3.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // This call must come after every field is assigned. It sets the full-invalidate bit and
        // requests a rebind, so the first executeBindings fills every view even before any model
        // is set. With no model, every visibility stays 0 (View.VISIBLE) and every listener and
        // URL stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing into them. 0x10000000 is bit
                // 28, which every test in executeBindings includes, so one pass rewrites all views
                // and any lower bits would add nothing; it also overwrites the field's initial
                // -1L.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set on another
        // thread is visible here.
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one handled and is routed to setViewModel, so the value must
        // be a MakeTemplateViewModel or null; anything else fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((top.selnerio.taolu.model.template.MakeTemplateViewModel) variable);
        }
        else {
            // Any other id is reported as not set and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel) {
        // Registers the model as local field 0 and replaces whatever was registered in that slot
        // before, so property changes on the new model come back through onFieldChange with
        // localFieldId 0. A null model leaves nothing to observe.
        updateRegistration(0, viewModel);
        // mViewModel is declared in the parent binding; executeBindings and onItemClick read it
        // from there.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes everything that depends on the model, because every getter
            // read and every model-driven view update in executeBindings tests 0x1 along with its
            // own bit. Only the attachment of the position listeners, which tests 0x10000000
            // alone, is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 has changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id falls through and returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((top.selnerio.taolu.model.template.MakeTemplateViewModel) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty-flag bit
    private boolean onChangeTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel Template, int fieldId) {
        // fieldId 0 sets 0x1, the same bit setViewModel uses, so the next pass calls every getter
        // again instead of just one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the binding to rebind. From here on, each property id sets one
            // distinct bit from 0x2 up to 0x8000000; no id sets bit 0x10000000, which belongs to
            // invalidateAll. A new property would need an unused bit, and bits above 28 fall
            // outside the 0x1fffffff test in executeBindings.
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x10000003, so property 140 makes the next pass
                    // call getBackgroundUrl and reload badgeImage, and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x10000005, which covers getNameVisibility and
                    // the visibility of summaryText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    // Bit 0x8 drives getNameEditVisibility and, from it, the visibility of
                    // mImageView6.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    // Bit 0x10 re-reads getNameVisibility2, which sets divider, footerText and
                    // inputEdit together.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    // Bit 0x20 re-reads getQ1Visibility, which shows or hides priceText,
                    // subtitleText, tagText and titleText as one group.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    // Bit 0x40 re-reads getQ2Visibility for authorText, countText and timeText.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    // Bit 0x80 re-reads getQ3Visibility for commentText, likeText, moreText and
                    // shareText.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Bit 0x100 re-reads getQ4Visibility for avatarImage, coverImage, previewImage
                    // and thumbnailImage.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    // Bits 0x200 to 0x1000 (ids 170, 169, 164, 163) each re-read one image URL
                    // getter and reload one view: coverImage, avatarImage, previewImage and
                    // thumbnailImage in turn.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    // Bit 0x2000 re-reads getQ5Visibility for iconImageA to iconImageD.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    // Bits 0x4000 to 0x200000 each guard one visibility getter for one unnamed
                    // ImageView; 0x4000 here, for example, only touches mImageView1 through
                    // getStepVisibility.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    // Bit 0x400000 re-reads getQ6Visibility for photoImageA to photoImageD.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    // Bits 0x800000 to 0x4000000 (ids 137, 133, 134, 160) each re-read one music
                    // URL getter and pass it to one of photoImageA to photoImageD.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    // Bit 0x8000000, the highest property bit, re-reads getEndVisibility for
                    // hintText and labelText.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // Property ids not listed above return false, so a change to them requests no rebind and
        // updates no view.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local, and the whole pass works from that copy.
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a property change that lands
        // during this pass sets fresh bits and schedules another pass, rather than being lost or
        // cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null and 0. When viewModel is null none of them is overwritten, so
        // views get null URLs, null listeners and visibility 0, which is View.VISIBLE.
        java.lang.String viewModelMusicUrl3 = null;
        int viewModelBadgeVisibility = 0;
        android.view.View.OnClickListener viewModelClickListenerRAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerGAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerKAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerNAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerFAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerCAndroidViewViewOnClickListener = null;
        int viewModelStepVisibility = 0;
        int viewModelCoverVisibility = 0;
        int viewModelQ5Visibility = 0;
        int viewModelQ6Visibility = 0;
        android.view.View.OnClickListener viewModelClickListenerEAndroidViewViewOnClickListener = null;
        int viewModelQ3Visibility = 0;
        int viewModelQ2Visibility = 0;
        int viewModelQ1Visibility = 0;
        android.view.View.OnClickListener viewModelClickListenerAAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerOAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerLAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerDAndroidViewViewOnClickListener = null;
        java.lang.String viewModelImageUrl4 = null;
        int viewModelEndVisibility = 0;
        android.view.View.OnClickListener viewModelClickListenerPAndroidViewViewOnClickListener = null;
        int viewModelNameVisibility = 0;
        int viewModelNameVisibility2 = 0;
        java.lang.String viewModelMusicUrl4 = null;
        int viewModelPlayVisibility = 0;
        android.view.View.OnClickListener viewModelClickListenerMAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerJAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerIAndroidViewViewOnClickListener = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs on
        // another thread meanwhile.
        top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel = mViewModel;
        int viewModelTagVisibility = 0;
        java.lang.String viewModelImageUrl3 = null;
        android.view.View.OnClickListener viewModelClickListenerBAndroidViewViewOnClickListener = null;
        java.lang.String viewModelBackgroundUrl = null;
        java.lang.String viewModelMusicUrl2 = null;
        java.lang.String viewModelImageUrl2 = null;
        int viewModelNameEditVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        int viewModelAvatarVisibility = 0;
        android.view.View.OnClickListener viewModelClickListenerHViewModel1 = null;
        int viewModelQ4Visibility = 0;
        java.lang.String viewModelMusicUrl = null;
        int viewModelShareVisibility = 0;
        int viewModelLikeVisibility = 0;

        // 0x1fffffff covers bits 0 to 28, every bit this class sets, so the getter reads are
        // skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Each read runs when the model was replaced (0x1), everything was invalidated
            // (0x10000000) or its own property bit is set; here that bit is 0x2000000, set for
            // property id 134.
            if ((dirtyFlags & 0x12000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.musicUrl3
                        viewModelMusicUrl3 = viewModel.getMusicUrl3();
                    }
            }
            if ((dirtyFlags & 0x10040001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.badgeVisibility
                        viewModelBadgeVisibility = viewModel.getBadgeVisibility();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stepVisibility
                        viewModelStepVisibility = viewModel.getStepVisibility();
                    }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.coverVisibility
                        viewModelCoverVisibility = viewModel.getCoverVisibility();
                    }
            }
            // The stub listeners depend only on which model is bound, not on any property, so they
            // are refreshed only on 0x1 or 0x10000000. Each stub is created on first use, stored
            // in its field and reused, and setTemplate swaps in the current model and returns the
            // stub itself.
            if ((dirtyFlags & 0x10000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickH(view)
                        viewModelClickListenerHViewModel1 = (((mClickListenerH == null) ? (mClickListenerH = new TemplateClickListenerH()) : mClickListenerH).setTemplate(viewModel));
                        // read viewModel.onClickR(view)
                        viewModelClickListenerRAndroidViewViewOnClickListener = (((mClickListenerR == null) ? (mClickListenerR = new TemplateClickListenerR()) : mClickListenerR).setTemplate(viewModel));
                        // read viewModel.onClickG(view)
                        viewModelClickListenerGAndroidViewViewOnClickListener = (((mClickListenerG == null) ? (mClickListenerG = new TemplateClickListenerG()) : mClickListenerG).setTemplate(viewModel));
                        // read viewModel.onClickK(view)
                        viewModelClickListenerKAndroidViewViewOnClickListener = (((mClickListenerK == null) ? (mClickListenerK = new TemplateClickListenerK()) : mClickListenerK).setTemplate(viewModel));
                        // read viewModel.onClickN(view)
                        viewModelClickListenerNAndroidViewViewOnClickListener = (((mClickListenerN == null) ? (mClickListenerN = new TemplateClickListenerN()) : mClickListenerN).setTemplate(viewModel));
                        // read viewModel.onClickQ(view)
                        viewModelClickListenerQAndroidViewViewOnClickListener = (((mClickListenerQ == null) ? (mClickListenerQ = new TemplateClickListenerQ()) : mClickListenerQ).setTemplate(viewModel));
                        // read viewModel.onClickF(view)
                        viewModelClickListenerFAndroidViewViewOnClickListener = (((mClickListenerF == null) ? (mClickListenerF = new TemplateClickListenerF()) : mClickListenerF).setTemplate(viewModel));
                        // read viewModel.onClickC(view)
                        viewModelClickListenerCAndroidViewViewOnClickListener = (((mClickListenerC == null) ? (mClickListenerC = new TemplateClickListenerC()) : mClickListenerC).setTemplate(viewModel));
                        // read viewModel.onClickE(view)
                        viewModelClickListenerEAndroidViewViewOnClickListener = (((mClickListenerE == null) ? (mClickListenerE = new TemplateClickListenerE()) : mClickListenerE).setTemplate(viewModel));
                        // read viewModel.onClickA(view)
                        viewModelClickListenerAAndroidViewViewOnClickListener = (((mClickListenerA == null) ? (mClickListenerA = new TemplateClickListenerA()) : mClickListenerA).setTemplate(viewModel));
                        // read viewModel.onClickO(view)
                        viewModelClickListenerOAndroidViewViewOnClickListener = (((mClickListenerO == null) ? (mClickListenerO = new TemplateClickListenerO()) : mClickListenerO).setTemplate(viewModel));
                        // read viewModel.onClickL(view)
                        viewModelClickListenerLAndroidViewViewOnClickListener = (((mClickListenerL == null) ? (mClickListenerL = new TemplateClickListenerL()) : mClickListenerL).setTemplate(viewModel));
                        // read viewModel.onClickD(view)
                        viewModelClickListenerDAndroidViewViewOnClickListener = (((mClickListenerD == null) ? (mClickListenerD = new TemplateClickListenerD()) : mClickListenerD).setTemplate(viewModel));
                        // read viewModel.onClickP(view)
                        viewModelClickListenerPAndroidViewViewOnClickListener = (((mClickListenerP == null) ? (mClickListenerP = new TemplateClickListenerP()) : mClickListenerP).setTemplate(viewModel));
                        // read viewModel.onClickM(view)
                        viewModelClickListenerMAndroidViewViewOnClickListener = (((mClickListenerM == null) ? (mClickListenerM = new TemplateClickListenerM()) : mClickListenerM).setTemplate(viewModel));
                        // read viewModel.onClickJ(view)
                        viewModelClickListenerJAndroidViewViewOnClickListener = (((mClickListenerJ == null) ? (mClickListenerJ = new TemplateClickListenerJ()) : mClickListenerJ).setTemplate(viewModel));
                        // read viewModel.onClickI(view)
                        viewModelClickListenerIAndroidViewViewOnClickListener = (((mClickListenerI == null) ? (mClickListenerI = new TemplateClickListenerI()) : mClickListenerI).setTemplate(viewModel));
                        // read viewModel.onClickB(view)
                        viewModelClickListenerBAndroidViewViewOnClickListener = (((mClickListenerB == null) ? (mClickListenerB = new TemplateClickListenerB()) : mClickListenerB).setTemplate(viewModel));
                    }
            }
            // For example, flags of 0x800 from property 164 pass this mask, so getImageUrl3 is
            // called, while 0x800 & 0x12000001 is zero and getMusicUrl3 is left alone.
            if ((dirtyFlags & 0x10000801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl3
                        viewModelImageUrl3 = viewModel.getImageUrl3();
                    }
            }
            // Only this read and the badgeImage update test bit 0x2, so a background change
            // touches one view.
            if ((dirtyFlags & 0x10000003L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backgroundUrl
                        viewModelBackgroundUrl = viewModel.getBackgroundUrl();
                    }
            }
            if ((dirtyFlags & 0x10100001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeVisibility
                        viewModelLikeVisibility = viewModel.getLikeVisibility();
                    }
            }
            if ((dirtyFlags & 0x11000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.musicUrl2
                        viewModelMusicUrl2 = viewModel.getMusicUrl2();
                    }
            }
            // nameVisibility2 drives three views later on, so one read here serves divider,
            // footerText and inputEdit.
            if ((dirtyFlags & 0x10000011L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameVisibility2
                        viewModelNameVisibility2 = viewModel.getNameVisibility2();
                    }
            }
            if ((dirtyFlags & 0x10000401L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl2
                        viewModelImageUrl2 = viewModel.getImageUrl2();
                    }
            }
            if ((dirtyFlags & 0x10002001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q5Visibility
                        viewModelQ5Visibility = viewModel.getQ5Visibility();
                    }
            }
            if ((dirtyFlags & 0x10400001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q6Visibility
                        viewModelQ6Visibility = viewModel.getQ6Visibility();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.musicUrl
                        viewModelMusicUrl = viewModel.getMusicUrl();
                    }
            }
            if ((dirtyFlags & 0x10000021L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q1Visibility
                        viewModelQ1Visibility = viewModel.getQ1Visibility();
                    }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q2Visibility
                        viewModelQ2Visibility = viewModel.getQ2Visibility();
                    }
            }
            if ((dirtyFlags & 0x10000101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q4Visibility
                        viewModelQ4Visibility = viewModel.getQ4Visibility();
                    }
            }
            if ((dirtyFlags & 0x10000081L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.q3Visibility
                        viewModelQ3Visibility = viewModel.getQ3Visibility();
                    }
            }
            if ((dirtyFlags & 0x10000009L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameEditVisibility
                        viewModelNameEditVisibility = viewModel.getNameEditVisibility();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            // endVisibility is guarded by bit 0x8000000, set for property id 52.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endVisibility
                        viewModelEndVisibility = viewModel.getEndVisibility();
                    }
            }
            if ((dirtyFlags & 0x14000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.musicUrl4
                        viewModelMusicUrl4 = viewModel.getMusicUrl4();
                    }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.playVisibility
                        viewModelPlayVisibility = viewModel.getPlayVisibility();
                    }
            }
            if ((dirtyFlags & 0x10000005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shareVisibility
                        viewModelShareVisibility = viewModel.getShareVisibility();
                    }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarVisibility
                        viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
            }
            if ((dirtyFlags & 0x10080001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tagVisibility
                        viewModelTagVisibility = viewModel.getTagVisibility();
                    }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl4
                        viewModelImageUrl4 = viewModel.getImageUrl4();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000001L) != 0) {

            // Listeners are attached only when the model is replaced or everything is invalidated.
            // Several views share one stub: E serves authorText, countText and timeText; F serves
            // commentText, likeText, moreText and shareText; D serves priceText, subtitleText,
            // tagText and titleText; A serves mImageView2, 4, 7 and 9.
            this.authorText.setOnClickListener(viewModelClickListenerEAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(viewModelClickListenerHViewModel1);
            this.commentText.setOnClickListener(viewModelClickListenerFAndroidViewViewOnClickListener);
            this.countText.setOnClickListener(viewModelClickListenerEAndroidViewViewOnClickListener);
            this.coverImage.setOnClickListener(viewModelClickListenerGAndroidViewViewOnClickListener);
            this.iconImageA.setOnClickListener(viewModelClickListenerKAndroidViewViewOnClickListener);
            this.iconImageB.setOnClickListener(viewModelClickListenerLAndroidViewViewOnClickListener);
            this.iconImageC.setOnClickListener(viewModelClickListenerMAndroidViewViewOnClickListener);
            this.iconImageD.setOnClickListener(viewModelClickListenerNAndroidViewViewOnClickListener);
            this.labelText.setOnClickListener(viewModelClickListenerCAndroidViewViewOnClickListener);
            this.likeText.setOnClickListener(viewModelClickListenerFAndroidViewViewOnClickListener);
            this.moreText.setOnClickListener(viewModelClickListenerFAndroidViewViewOnClickListener);
            this.photoImageA.setOnClickListener(viewModelClickListenerOAndroidViewViewOnClickListener);
            this.photoImageB.setOnClickListener(viewModelClickListenerPAndroidViewViewOnClickListener);
            this.photoImageC.setOnClickListener(viewModelClickListenerQAndroidViewViewOnClickListener);
            this.photoImageD.setOnClickListener(viewModelClickListenerRAndroidViewViewOnClickListener);
            this.previewImage.setOnClickListener(viewModelClickListenerIAndroidViewViewOnClickListener);
            this.priceText.setOnClickListener(viewModelClickListenerDAndroidViewViewOnClickListener);
            this.shareText.setOnClickListener(viewModelClickListenerFAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(viewModelClickListenerDAndroidViewViewOnClickListener);
            this.tagText.setOnClickListener(viewModelClickListenerDAndroidViewViewOnClickListener);
            this.thumbnailImage.setOnClickListener(viewModelClickListenerJAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(viewModelClickListenerEAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelClickListenerDAndroidViewViewOnClickListener);
            this.mImageView2.setOnClickListener(viewModelClickListenerAAndroidViewViewOnClickListener);
            this.mImageView4.setOnClickListener(viewModelClickListenerAAndroidViewViewOnClickListener);
            this.mImageView6.setOnClickListener(viewModelClickListenerBAndroidViewViewOnClickListener);
            this.mImageView7.setOnClickListener(viewModelClickListenerAAndroidViewViewOnClickListener);
            this.mImageView9.setOnClickListener(viewModelClickListenerAAndroidViewViewOnClickListener);
        }
        // Views are shown or hidden in groups. Each group tests the same bits as the getter read
        // above, so a value is only applied in a pass where it was actually read.
        if ((dirtyFlags & 0x10000021L) != 0) {

            this.priceText.setVisibility(viewModelQ1Visibility);
            this.subtitleText.setVisibility(viewModelQ1Visibility);
            this.tagText.setVisibility(viewModelQ1Visibility);
            this.titleText.setVisibility(viewModelQ1Visibility);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {

            this.authorText.setVisibility(viewModelQ2Visibility);
            this.countText.setVisibility(viewModelQ2Visibility);
            this.timeText.setVisibility(viewModelQ2Visibility);
        }
        if ((dirtyFlags & 0x10000081L) != 0) {

            this.commentText.setVisibility(viewModelQ3Visibility);
            this.likeText.setVisibility(viewModelQ3Visibility);
            this.moreText.setVisibility(viewModelQ3Visibility);
            this.shareText.setVisibility(viewModelQ3Visibility);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {

            this.avatarImage.setVisibility(viewModelQ4Visibility);
            this.coverImage.setVisibility(viewModelQ4Visibility);
            this.previewImage.setVisibility(viewModelQ4Visibility);
            this.thumbnailImage.setVisibility(viewModelQ4Visibility);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {

            // The first four image URLs go through setAutoPlayImageUri, one per view, while the
            // music URLs and backgroundUrl below go through setImageUriString; with no model
            // bound, the null URL is passed on as it is.
            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.coverImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.avatarImage, viewModelImageUrl2);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.previewImage, viewModelImageUrl3);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setAutoPlayImageUri(this.thumbnailImage, viewModelImageUrl4);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {

            this.iconImageA.setVisibility(viewModelQ5Visibility);
            this.iconImageB.setVisibility(viewModelQ5Visibility);
            this.iconImageC.setVisibility(viewModelQ5Visibility);
            this.iconImageD.setVisibility(viewModelQ5Visibility);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {

            this.photoImageA.setVisibility(viewModelQ6Visibility);
            this.photoImageB.setVisibility(viewModelQ6Visibility);
            this.photoImageC.setVisibility(viewModelQ6Visibility);
            this.photoImageD.setVisibility(viewModelQ6Visibility);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {

            // musicUrl to musicUrl4 feed photoImageA to photoImageD, one URL per view, each under
            // its own bit from 0x800000 to 0x4000000.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.photoImageA, viewModelMusicUrl);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.photoImageB, viewModelMusicUrl2);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.photoImageC, viewModelMusicUrl3);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.photoImageD, viewModelMusicUrl4);
        }
        if ((dirtyFlags & 0x10000003L) != 0) {

            // badgeImage is the only view that takes backgroundUrl, under bit 0x2.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.badgeImage, viewModelBackgroundUrl);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            this.hintText.setVisibility(viewModelEndVisibility);
            this.labelText.setVisibility(viewModelEndVisibility);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {

            // divider, footerText and inputEdit share one visibility value, but inputEdit gets it
            // through setFocusVisibility instead of setVisibility.
            this.divider.setVisibility(viewModelNameVisibility2);
            this.footerText.setVisibility(viewModelNameVisibility2);
            top.selnerio.taolu.binding2.BindingAdapters.setFocusVisibility(this.inputEdit, viewModelNameVisibility2);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {

            // summaryText is the only view that reads nameVisibility.
            this.summaryText.setVisibility(viewModelNameVisibility);
        }
        // This mask holds the full-invalidate bit alone, so the position listeners are attached on
        // the first pass and after invalidateAll, but not when only the model changes.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.mImageView1.setOnClickListener(mCallback1);
            this.mImageView3.setOnClickListener(mCallback2);
            this.mImageView5.setOnClickListener(mCallback3);
            this.mImageView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {

            // From here each unnamed ImageView gets its visibility from one getter under one bit,
            // for example mImageView1 from getStepVisibility under 0x4000.
            this.mImageView1.setVisibility(viewModelStepVisibility);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {

            this.mImageView2.setVisibility(viewModelPlayVisibility);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {

            this.mImageView3.setVisibility(viewModelCoverVisibility);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {

            this.mImageView4.setVisibility(viewModelAvatarVisibility);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {

            this.mImageView5.setVisibility(viewModelBadgeVisibility);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {

            // mImageView6 follows getNameEditVisibility under 0x8 and is the only view using stub
            // B.
            this.mImageView6.setVisibility(viewModelNameEditVisibility);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {

            this.mImageView7.setVisibility(viewModelTagVisibility);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {

            this.mImageView8.setVisibility(viewModelLikeVisibility);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {

            // mImageView9 follows getShareVisibility under 0x200000, the highest of the
            // per-ImageView bits.
            this.mImageView9.setVisibility(viewModelShareVisibility);
        }
    }
    // Listener Stub Implementations
    public static class TemplateClickListenerH implements android.view.View.OnClickListener{
        /**
         * The model this stub forwards to; it is overwritten whenever executeBindings refreshes
         * the listeners.
         */
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        /**
         * Returns null for a null model, which would leave the view with no listener;
         * executeBindings only calls this with a non-null model.
         */
        public TemplateClickListenerH setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's onClickH; this stub is attached to
            // avatarImage.
            this.value.onClickH(view); 
        }
    }
    /**
     * Works the same way as TemplateClickListenerH but forwards to onClickR; it is attached to
     * photoImageD.
     */
    public static class TemplateClickListenerR implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerR setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickR(view); 
        }
    }
    /**
     * Works like the other stubs but forwards to onClickG; it is attached to coverImage.
     */
    public static class TemplateClickListenerG implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerG setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickG(view); 
        }
    }
    /**
     * Forwards to onClickK and is attached to iconImageA.
     */
    public static class TemplateClickListenerK implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerK setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickK(view); 
        }
    }
    /**
     * Forwards to onClickN and is attached to iconImageD.
     */
    public static class TemplateClickListenerN implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerN setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickN(view); 
        }
    }
    /**
     * Forwards to onClickQ and is attached to photoImageC.
     */
    public static class TemplateClickListenerQ implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerQ setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickQ(view); 
        }
    }
    /**
     * Forwards to onClickF and is shared by commentText, likeText, moreText and shareText, so the
     * model gets the view to tell them apart.
     */
    public static class TemplateClickListenerF implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerF setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickF(view); 
        }
    }
    /**
     * Forwards to onClickC and is attached to labelText.
     */
    public static class TemplateClickListenerC implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerC setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickC(view); 
        }
    }
    /**
     * Forwards to onClickE and is shared by authorText, countText and timeText.
     */
    public static class TemplateClickListenerE implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerE setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickE(view); 
        }
    }
    /**
     * Forwards to onClickA and is shared by mImageView2, mImageView4, mImageView7 and mImageView9.
     */
    public static class TemplateClickListenerA implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerA setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickA(view); 
        }
    }
    /**
     * Forwards to onClickO and is attached to photoImageA.
     */
    public static class TemplateClickListenerO implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerO setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickO(view); 
        }
    }
    /**
     * Forwards to onClickL and is attached to iconImageB.
     */
    public static class TemplateClickListenerL implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerL setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickL(view); 
        }
    }
    /**
     * Forwards to onClickD and is shared by priceText, subtitleText, tagText and titleText.
     */
    public static class TemplateClickListenerD implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerD setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickD(view); 
        }
    }
    /**
     * Forwards to onClickP and is attached to photoImageB.
     */
    public static class TemplateClickListenerP implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerP setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickP(view); 
        }
    }
    /**
     * Forwards to onClickM and is attached to iconImageC.
     */
    public static class TemplateClickListenerM implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerM setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickM(view); 
        }
    }
    /**
     * Forwards to onClickJ and is attached to thumbnailImage.
     */
    public static class TemplateClickListenerJ implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerJ setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickJ(view); 
        }
    }
    /**
     * Forwards to onClickI and is attached to previewImage.
     */
    public static class TemplateClickListenerI implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerI setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickI(view); 
        }
    }
    /**
     * Forwards to onClickB and is attached to mImageView6.
     */
    public static class TemplateClickListenerB implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.template.MakeTemplateViewModel value;
        public TemplateClickListenerB setTemplate(top.selnerio.taolu.model.template.MakeTemplateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickB(view); 
        }
    }
	// callback impls
	@Override
	public final void onItemClick(int position, android.view.View view) {
		// Called through the PositionClickListener instances with the position fixed in the
		// constructor: 1 for mImageView1, 2 for mImageView3, 3 for mImageView5, 4 for mImageView8.
		switch (position) {
			case 1: {
				// localize variables for thread safety
				// viewModel
				top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				// The null test and the call use the same local copy of mViewModel, so a model
				// cleared between the two cannot be called.
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					// The same position number is passed on to the model together with the clicked
					// view; a click with no model bound does nothing.
					viewModel.onTemplateItemClick(view, 1);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					// For example, a click on mImageView3 arrives here as position 2 and is passed
					// on as onTemplateItemClick(view, 2).
					viewModel.onTemplateItemClick(view, 2);
				}
				break;
			}
			case 3: {
				// localize variables for thread safety
				// viewModel
				top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.onTemplateItemClick(view, 3);
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				// viewModel
				top.selnerio.taolu.model.template.MakeTemplateViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.onTemplateItemClick(view, 4);
				}
				break;
			}
			// Any position other than 1 to 4 is ignored.
			default:
				break;
		}
	}
}
