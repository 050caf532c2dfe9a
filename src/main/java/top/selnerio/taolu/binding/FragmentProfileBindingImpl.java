/*
 * Keeps the profile screen's views in step with two observable objects: a ProfileTabViewModel for
 * the liked/product tab row and a ProfileHeaderViewModel for the header. Setters and
 * property-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, calls just the getters whose bits are set, and writes only
 * the views those values feed. Click handling goes through small listener classes that are created
 * once, cached in fields and re-pointed at the current object whenever that object's reference is
 * rebound.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.ui.profile.ProfileHeaderViewModel;
import top.selnerio.taolu.ui.profile.ProfileTabViewModel;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. mapBindings puts recycler_view in
     * slot 20 and icon_make_product in slot 21 of the bindings array, and the constructor passes
     * them on as recyclerView and ivBadge. Neither view takes part in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 20);
        sViewsWithIds.put(R.id.icon_make_product, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These views have no public field, and the number in each name is the view's slot in the
     * bindings array. mboundView1 shows the cover image, mboundView3 an image resource and
     * mboundView6 text. mboundView8, mboundView9 and mboundView12 carry presenter click listeners,
     * and mboundView14, mboundView17 and mboundView19 only have their visibility set.
     */
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private ViewModelClickListenerA mViewModelOnCollectionClick;
    /**
     * Listener instances are cached in these fields and reused across rebinds. Go by the class
     * each field holds, not its name: this field holds PresenterClickListenerA, which calls
     * onEditClick, while mPresenterOnEditClickAndroidViewView holds PresenterClickListenerD, which
     * calls onProfileClick.
     */
    private PresenterClickListenerA mPresenterOnProfileClickAndroidViewView;
    private ViewModelClickListenerB mViewModelOnProductClick;
    private PresenterClickListenerB mPresenterOnBackClickAndroidViewView;
    private PresenterClickListenerC mPresenterOnFollowClickAndroidViewView;
    private PresenterClickListenerD mPresenterOnEditClickAndroidViewView;
    // one bit per observed property; 0x200000 forces a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree into a 22-element array (slots 0 to 21), locating views
     * by their binding tags or by the ids listed in sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 gives the base class two observer slots: 0 for viewModel and 1
     * for presenter, matching updateRegistration and onFieldChange. Each super argument is a slot
     * cast to its view type, so slot 2 becomes avatar, slot 21 ivBadge, and so on.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ImageView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the tags the views were located by, now that the views are held in fields. Only
        // tag-located views are cleared, because ivBadge and recyclerView were found by id.
        this.avatar.setTag(null);
        this.tvFans.setTag(null);
        this.btnEdit.setTag(null);
        this.tvNickname.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBio.setTag(null);
        this.tvLikedCount.setTag(null);
        this.tvProductCount.setTag(null);
        this.tvWorks.setTag(null);
        this.tvFavorites.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so the data binding library can find it from that view later
        // instead of building another one.
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, the views keep the values from the
        // layout itself.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. Bit 0x200000 is part of
                // every mask in executeBindings, so it alone makes every guarded read run and
                // every view update.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including the all-ones starting value that holds
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((ProfileTabViewModel) variable);
        }
        else if (3 == variableId) {
            setPresenter((ProfileHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileTabViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ProfileHeaderViewModel Presenter) {
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileTabViewModel) object, fieldId);
            case 1 :
                return onChangePresenter((ProfileHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProfileTabViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that all properties may have changed, so it sets the same bit 0x1 as
        // assigning a new viewModel. Each other known id maps to one bit from 0x4 to 0x80, and
        // unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(ProfileHeaderViewModel Presenter, int fieldId) {
        // Presenter ids map to bits 0x100 through 0x100000. The same fieldId can mean different
        // bits per object: 12 sets 0x20000 here but 0x4 in onChangeViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // during this pass then sets fresh bits and gets its own rebind instead of being erased
        // when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileTabViewModel viewModel = this.viewModel;
        ProfileHeaderViewModel presenter = this.presenter;
        // These are the defaults used when a variable is null. A value whose bit is clear also
        // stays at its default, but it is never applied, because each write below uses the same
        // mask as its read.
        int viewModelMenuBtnVisibility = 0;
        int viewModelLikedCount = 0;
        boolean viewModelLikedTabSelected = false;
        ViewModelClickListenerA viewModelOnCollClick = null;
        ViewModelClickListenerB viewModelOnProdClick = null;
        int viewModelSwitchTabVisibility = 0;
        boolean viewModelProductTabSelected = false;
        int viewModelProductCount = 0;
        boolean presenterIsUser = false;
        java.lang.String likedCountText = null;
        java.lang.String productCountText = null;
        java.lang.String presenterCoverUrl = null;
        int presenterProfileButtonVisibility = 0;
        int presenterBackButtonVisibility = 0;
        PresenterClickListenerB presenterOnBackClick = null;
        PresenterClickListenerD presenterOnProfileClick = null;
        PresenterClickListenerA presenterOnEditClick = null;
        PresenterClickListenerC presenterOnFollowClick = null;
        java.lang.String presenterTitle = null;
        int presenterFansBackgroundRes = 0;
        java.lang.String presenterBio = null;
        java.lang.String presenterWorksText = null;
        java.lang.String presenterFavoritesText = null;
        java.lang.String presenterAvatar = null;
        java.lang.String presenterRegion = null;
        java.lang.String presenterFansText = null;
        int presenterExtraIconVisibility = 0;
        int presenterIconRes = 0;
        int presenterFansVisibility = 0;
        java.lang.String presenterNickname = null;

        // Worked case: viewModel fieldId 92 sets 0x20. That enters this block and matches only
        // 0x200023, so getTotalCount is read. Below, 0x200027 rereads presenter.isSelected and
        // 0x200023 reformats productCountText, and in the apply phase only tvProductCount's text
        // is written.
        if ((dirtyFlags & 0x2000ffL) != 0) {
            if ((dirtyFlags & 0x200011L) != 0) {
                if (viewModel != null) {
                    viewModelMenuBtnVisibility = viewModel.getLeftVisibility();
                }
            }
            if ((dirtyFlags & 0x200007L) != 0) {
                if (viewModel != null) {
                    viewModelLikedCount = viewModel.getWorkCount();
                }
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                if (viewModel != null) {
                    viewModelLikedTabSelected = viewModel.isLeftSelected();
                }
            }
            // The tab listeners depend only on which viewModel is bound, so only bit 0x1 or a full
            // rebind refreshes them. With a null viewModel they stay null, and both tab views lose
            // their click listener.
            if ((dirtyFlags & 0x200001L) != 0) {
                if (viewModel != null) {
                    // Reuses each cached listener, creating it on first use. For a non-null
                    // viewModel, setViewModel returns the listener itself.
                    viewModelOnCollClick = (((mViewModelOnCollectionClick == null) ? (mViewModelOnCollectionClick = new ViewModelClickListenerA()) : mViewModelOnCollectionClick).setViewModel(viewModel));
                    viewModelOnProdClick = (((mViewModelOnProductClick == null) ? (mViewModelOnProductClick = new ViewModelClickListenerB()) : mViewModelOnProductClick).setViewModel(viewModel));
                }
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                if (viewModel != null) {
                    viewModelSwitchTabVisibility = viewModel.getRightVisibility();
                }
            }
            if ((dirtyFlags & 0x200041L) != 0) {
                if (viewModel != null) {
                    viewModelProductTabSelected = viewModel.isRightSelected();
                }
            }
            if ((dirtyFlags & 0x200023L) != 0) {
                if (viewModel != null) {
                    viewModelProductCount = viewModel.getTotalCount();
                }
            }
        }
        if ((dirtyFlags & 0x3fff27L) != 0) {
            // presenterIsUser picks between the my_ and user_ string templates. It is read
            // whenever either count text needs redoing, because 0x200027 is the union of their
            // masks 0x200007 and 0x200023. A null presenter leaves it false.
            if ((dirtyFlags & 0x200027L) != 0) {
                if (presenter != null) {
                    presenterIsUser = presenter.isSelected();
                }
                if ((dirtyFlags & 0x200007L) != 0) {
                    if (presenterIsUser) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x200023L) != 0) {
                    if (presenterIsUser) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x200007L) != 0) {
                    // Formats the count into the chosen template, using tvLikedCount's resources.
                    // With a null presenter and a viewModel whose getWorkCount is 5,
                    // user_liked_template_count is formatted with 5; with both null, it is
                    // formatted with 0.
                    likedCountText = String.format(tvLikedCount.getResources().getString(presenterIsUser ? R.string.my_liked_template_count : R.string.user_liked_template_count), viewModelLikedCount);
                }
                if ((dirtyFlags & 0x200023L) != 0) {
                    productCountText = String.format(tvProductCount.getResources().getString(presenterIsUser ? R.string.my_product_template_count : R.string.user_product_template_count), viewModelProductCount);
                }
            }
            if ((dirtyFlags & 0x200102L) != 0) {
                if (presenter != null) {
                    presenterCoverUrl = presenter.getPhotoUrl();
                }
            }
            // Listeners and the two button visibilities depend only on the presenter reference, so
            // they refresh just on bit 0x2 or a full rebind. Each cached listener is re-pointed at
            // the current presenter. With a null presenter all four locals stay null, so the views
            // below lose their listeners and get visibility 0.
            if ((dirtyFlags & 0x200002L) != 0) {
                if (presenter != null) {
                    presenterProfileButtonVisibility = presenter.getSelectedVisibility();
                    presenterOnBackClick = (((mPresenterOnBackClickAndroidViewView == null) ? (mPresenterOnBackClickAndroidViewView = new PresenterClickListenerB()) : mPresenterOnBackClickAndroidViewView).setPresenter(presenter));
                    presenterBackButtonVisibility = presenter.getUnselectedVisibility();
                    // Whatever their cache fields are named, presenterOnProfileClick is
                    // PresenterClickListenerD, which calls onProfileClick, and
                    // presenterOnEditClick is PresenterClickListenerA, which calls onEditClick.
                    presenterOnProfileClick = (((mPresenterOnEditClickAndroidViewView == null) ? (mPresenterOnEditClickAndroidViewView = new PresenterClickListenerD()) : mPresenterOnEditClickAndroidViewView).setPresenter(presenter));
                    presenterOnEditClick = (((mPresenterOnProfileClickAndroidViewView == null) ? (mPresenterOnProfileClickAndroidViewView = new PresenterClickListenerA()) : mPresenterOnProfileClickAndroidViewView).setPresenter(presenter));
                    presenterOnFollowClick = (((mPresenterOnFollowClickAndroidViewView == null) ? (mPresenterOnFollowClickAndroidViewView = new PresenterClickListenerC()) : mPresenterOnFollowClickAndroidViewView).setPresenter(presenter));
                }
            }
            // Worked case: presenter fieldId 12 sets 0x20000, which matches only this mask among
            // the presenter reads. So getFollowingCount is read, and it is later written to
            // tvTitle.
            if ((dirtyFlags & 0x220002L) != 0) {
                if (presenter != null) {
                    presenterTitle = presenter.getFollowingCount();
                }
            }
            if ((dirtyFlags & 0x204002L) != 0) {
                if (presenter != null) {
                    presenterFansBackgroundRes = presenter.getFollowButtonBackground();
                }
            }
            if ((dirtyFlags & 0x200802L) != 0) {
                if (presenter != null) {
                    presenterBio = presenter.getDescription();
                }
            }
            if ((dirtyFlags & 0x280002L) != 0) {
                if (presenter != null) {
                    presenterWorksText = presenter.getFollowerCount();
                }
            }
            if ((dirtyFlags & 0x240002L) != 0) {
                if (presenter != null) {
                    presenterFavoritesText = presenter.getPostCount();
                }
            }
            if ((dirtyFlags & 0x200202L) != 0) {
                if (presenter != null) {
                    presenterAvatar = presenter.getAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x208002L) != 0) {
                if (presenter != null) {
                    presenterRegion = presenter.getIdText();
                }
            }
            if ((dirtyFlags & 0x201002L) != 0) {
                if (presenter != null) {
                    presenterFansText = presenter.getFollowText();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                if (presenter != null) {
                    presenterExtraIconVisibility = presenter.getExpandedVisibility();
                }
            }
            if ((dirtyFlags & 0x200402L) != 0) {
                if (presenter != null) {
                    presenterIconRes = presenter.getGenderIcon();
                }
            }
            if ((dirtyFlags & 0x202002L) != 0) {
                if (presenter != null) {
                    presenterFansVisibility = presenter.getActionVisibility();
                }
            }
            if ((dirtyFlags & 0x210002L) != 0) {
                if (presenter != null) {
                    presenterNickname = presenter.getDisplayName();
                }
            }
        }
        // Apply phase: each write is guarded by the same mask as the read that fed it, so a view
        // is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x200202L) != 0) {
            BindingAdapters.setImageUrl(this.avatar, presenterAvatar);
        }
        if ((dirtyFlags & 0x201002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFans, presenterFansText);
        }
        if ((dirtyFlags & 0x202002L) != 0) {
            this.tvFans.setVisibility(presenterFansVisibility);
        }
        if ((dirtyFlags & 0x204002L) != 0) {
            BindingAdapters.setBackgroundRes(this.tvFans, presenterFansBackgroundRes);
        }
        // btnEdit and tvWorks share the onEditClick listener, and mboundView12 and tvFavorites
        // share the onFollowClick listener. mboundView8 calls onBackClick and takes
        // getUnselectedVisibility, while mboundView9 calls onProfileClick and takes
        // getSelectedVisibility.
        if ((dirtyFlags & 0x200002L) != 0) {
            this.btnEdit.setOnClickListener(presenterOnEditClick);
            this.mboundView12.setOnClickListener(presenterOnFollowClick);
            this.mboundView8.setOnClickListener(presenterOnBackClick);
            this.mboundView8.setVisibility(presenterBackButtonVisibility);
            this.mboundView9.setOnClickListener(presenterOnProfileClick);
            this.mboundView9.setVisibility(presenterProfileButtonVisibility);
            this.tvWorks.setOnClickListener(presenterOnEditClick);
            this.tvFavorites.setOnClickListener(presenterOnFollowClick);
        }
        if ((dirtyFlags & 0x210002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, presenterNickname);
        }
        if ((dirtyFlags & 0x200102L) != 0) {
            BindingAdapters.setCoverImageUrl(this.mboundView1, presenterCoverUrl);
        }
        // mboundView14 follows getExpandedVisibility, which presenter bit 0x100000 refreshes.
        if ((dirtyFlags & 0x300002L) != 0) {
            this.mboundView14.setVisibility(presenterExtraIconVisibility);
        }
        // mboundView17 and mboundView19 take getLeftVisibility and getRightVisibility, refreshed
        // by viewModel bits 0x10 and 0x80 respectively.
        if ((dirtyFlags & 0x200011L) != 0) {
            this.mboundView17.setVisibility(viewModelMenuBtnVisibility);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            this.mboundView19.setVisibility(viewModelSwitchTabVisibility);
        }
        if ((dirtyFlags & 0x200402L) != 0) {
            BindingAdapters.setImageRes(this.mboundView3, presenterIconRes);
        }
        if ((dirtyFlags & 0x208002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, presenterRegion);
        }
        if ((dirtyFlags & 0x200802L) != 0) {
            TextViewBindingAdapter.setText(this.tvBio, presenterBio);
        }
        if ((dirtyFlags & 0x200001L) != 0) {
            this.tvLikedCount.setOnClickListener(viewModelOnCollClick);
            this.tvProductCount.setOnClickListener(viewModelOnProdClick);
        }
        // The liked text depends on both objects: its mask 0x200007 holds viewModel bits 0x1 and
        // 0x4 and presenter bit 0x2.
        if ((dirtyFlags & 0x200007L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikedCount, likedCountText);
        }
        // The selected state of the two tab views follows isLeftSelected (bit 0x8) and
        // isRightSelected (bit 0x40).
        if ((dirtyFlags & 0x200009L) != 0) {
            BindingAdapters.setSelected(this.tvLikedCount, viewModelLikedTabSelected);
        }
        if ((dirtyFlags & 0x200023L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductCount, productCountText);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            BindingAdapters.setSelected(this.tvProductCount, viewModelProductTabSelected);
        }
        if ((dirtyFlags & 0x280002L) != 0) {
            TextViewBindingAdapter.setText(this.tvWorks, presenterWorksText);
        }
        if ((dirtyFlags & 0x240002L) != 0) {
            TextViewBindingAdapter.setText(this.tvFavorites, presenterFavoritesText);
        }
        if ((dirtyFlags & 0x220002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListenerB implements android.view.View.OnClickListener{
        private ProfileTabViewModel viewModel;
        /**
         * Returns null for a null viewModel, so the view gets no listener rather than one that
         * would call through null; otherwise it returns this.
         */
        public ViewModelClickListenerB setViewModel(ProfileTabViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onRightTabClick; executeBindings installs this listener on
            // tvProductCount.
            viewModel.onRightTabClick(arg0);
        }
    }
    /**
     * Forwards clicks to presenter.onEditClick, and executeBindings installs it on btnEdit and
     * tvWorks. setPresenter returns null for a null presenter and this otherwise.
     */
    public static class PresenterClickListenerA implements android.view.View.OnClickListener{
        private ProfileHeaderViewModel presenter;
        public PresenterClickListenerA setPresenter(ProfileHeaderViewModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onEditClick(arg0);
        }
    }
    /**
     * Forwards clicks to viewModel.onLeftTabClick and is installed on tvLikedCount. Its setter
     * returns null for null, like ViewModelClickListenerB's.
     */
    public static class ViewModelClickListenerA implements android.view.View.OnClickListener{
        private ProfileTabViewModel viewModel;
        public ViewModelClickListenerA setViewModel(ProfileTabViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onLeftTabClick(arg0);
        }
    }
    /**
     * Forwards clicks to presenter.onBackClick; installed on mboundView8.
     */
    public static class PresenterClickListenerB implements android.view.View.OnClickListener{
        private ProfileHeaderViewModel presenter;
        public PresenterClickListenerB setPresenter(ProfileHeaderViewModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onBackClick(arg0);
        }
    }
    /**
     * Forwards clicks to presenter.onProfileClick; installed on mboundView9.
     */
    public static class PresenterClickListenerD implements android.view.View.OnClickListener{
        private ProfileHeaderViewModel presenter;
        public PresenterClickListenerD setPresenter(ProfileHeaderViewModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onProfileClick(arg0);
        }
    }
    /**
     * Forwards clicks to presenter.onFollowClick; installed on mboundView12 and tvFavorites.
     */
    public static class PresenterClickListenerC implements android.view.View.OnClickListener{
        private ProfileHeaderViewModel presenter;
        public PresenterClickListenerC setPresenter(ProfileHeaderViewModel presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            presenter.onFollowClick(arg0);
        }
    }
}
