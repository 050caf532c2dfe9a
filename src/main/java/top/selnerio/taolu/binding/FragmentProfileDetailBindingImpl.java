/*
 * Concrete binding for the profile detail layout that turns variable changes into view updates.
 * Each setter stores its variable, ORs a bit into mDirtyFlags under the instance lock, and calls
 * requestRebind. The view model is also observed, so its property changes reach onFieldChange and
 * set finer bits. executeBindings takes a snapshot of the bits, clears them, computes values only
 * for the groups whose mask matches, and then writes only those views. Small listener stub classes
 * are cached per binding and re-pointed at the current fragment or view model, and each one
 * forwards a click to a single method on that target.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileEditViewModel;

public class FragmentProfileDetailBindingImpl extends FragmentProfileDetailBinding {
  /**
   * No included sub-layouts, so mapBindings has nothing to expand and hasPendingBindings has no
   * child bindings to consult.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 25 to 35 of the bindings array for views that are found by id rather
    // than by binding tag. Slots 0 to 24 are filled from the tagged views. For example, R.id.clear
    // lands in slot 33, which the constructor hands to clearButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 25);
    sViewsWithIds.put(R.id.icon_to, 26);
    sViewsWithIds.put(R.id.hint_user_id, 27);
    sViewsWithIds.put(R.id.hint_id, 28);
    sViewsWithIds.put(R.id.editing_box_shadow, 29);
    sViewsWithIds.put(R.id.icon_to_draft, 30);
    sViewsWithIds.put(R.id.txt_draft_count, 31);
    sViewsWithIds.put(R.id.icon_about_to, 32);
    sViewsWithIds.put(R.id.clear, 33);
    sViewsWithIds.put(R.id.icon_to_clear, 34);
    sViewsWithIds.put(R.id.txt_cache_size, 35);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Views used only inside this class. They are bound by expressions but are not exposed on the
   * abstract binding.
   */
  @NonNull
  private final ImageView avatarIcon;
  @NonNull
  private final TextView bindMobileText;
  @NonNull
  private final ImageView draftIcon;
  @NonNull
  private final TextView signatureLabel;
  @NonNull
  private final SimpleDraweeView avatarView;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView descText;
  @NonNull
  private final TextView birthdayText;
  @NonNull
  private final TextView genderText;
  @NonNull
  private final TextView followCountText;
  @NonNull
  private final TextView fansCountText;
  // ProfileClickListener Cache
  private ProfileClickListener mFragmentProfileClickListener;
  // DraftClickListener Cache
  private DraftClickListener mFragmentDraftClickListener;
  // LogoutClickListener Cache
  private LogoutClickListener mFragmentLogoutClickListener;
  // AvatarClickListener Cache
  private AvatarClickListener mViewModelOnBackClickAndroidViewViewOnClickListener;
  // MobileClickListener Cache
  private MobileClickListener mFragmentMobileClickListener;
  // SignatureClickListener Cache
  private SignatureClickListener mFragmentSignatureClickListener;
  // AddressClickListener Cache
  private AddressClickListener mFragmentAddressClickListener;
  // QrClickListener Cache
  private QrClickListener mFragmentQrClickListener;
  // ShareLongClickListener Cache
  private ShareLongClickListener mFragmentShareLongClickListener;
  // GenderClickListener Cache
  private GenderClickListener mFragmentGenderClickListener;
  // BirthdayClickListener Cache
  private BirthdayClickListener mFragmentBirthdayClickListener;
  // NicknameClickListener Cache
  private NicknameClickListener mFragmentNicknameClickListener;
  // EmailClickListener Cache
  private EmailClickListener mFragmentEmailClickListener;
  // CacheClickListener Cache
  private CacheClickListener mFragmentCacheClickListener;
  // BindMobileClickListener Cache
  private BindMobileClickListener mFragmentBindMobileClickListener;
  /**
   * Bits 0x1 viewModel, 0x2 detail, 0x4 fragment, 0x8 user, 0x20 view model visibility, 0x40 view
   * model text, and 0x80 rebind everything. The initial value -1 sets every bit until the
   * constructor's invalidateAll replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;

  public FragmentProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for an array of 36 slots (indexes 0 to 35) holding the views found under
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private FragmentProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order has to match the superclass parameter order. For example, bindings[21]
    // becomes userIdText, bindings[33] becomes clearButton, and bindings[16] becomes logoutButton.
    super(bindingComponent, root, 1, 
        (TextView) bindings[21],(TextView) bindings[23],(TextView) bindings[24],(TextView) bindings[33],(TextView) bindings[14],(TextView) bindings[29],(TextView) bindings[20],(TextView) bindings[19],(TextView) bindings[2],(TextView) bindings[6],(TextView) bindings[8],(TextView) bindings[28],(TextView) bindings[4],(TextView) bindings[10],(TextView) bindings[27],(ImageView) bindings[32],(ImageView) bindings[26],(ImageView) bindings[34],(ImageView) bindings[30],(TextView) bindings[17],(TextView) bindings[25],(TextView) bindings[35],(TextView) bindings[31],(TextView) bindings[16]
        );
    // Clears the binding tags that mapBindings used to locate the views, so those tags are not
    // matched again.
    this.userIdText.setTag(null);
    this.nicknameText.setTag(null);
    this.signatureText.setTag(null);
    this.emailRow.setTag(null);
    this.genderRow.setTag(null);
    this.birthdayRow.setTag(null);
    this.mobileRow.setTag(null);
    this.addressRow.setTag(null);
    this.profileRow.setTag(null);
    this.qrCodeRow.setTag(null);
    this.shareRow.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarIcon = (ImageView) bindings[1];
    this.avatarIcon.setTag(null);
    this.bindMobileText = (TextView) bindings[11];
    this.bindMobileText.setTag(null);
    this.followCountText = (TextView) bindings[12];
    this.followCountText.setTag(null);
    this.fansCountText = (TextView) bindings[13];
    this.fansCountText.setTag(null);
    this.draftIcon = (ImageView) bindings[15];
    this.draftIcon.setTag(null);
    this.signatureLabel = (TextView) bindings[18];
    this.signatureLabel.setTag(null);
    this.genderText = (TextView) bindings[22];
    this.genderText.setTag(null);
    this.avatarView = (SimpleDraweeView) bindings[3];
    this.avatarView.setTag(null);
    this.nameText = (TextView) bindings[5];
    this.nameText.setTag(null);
    this.descText = (TextView) bindings[7];
    this.descText.setTag(null);
    this.birthdayText = (TextView) bindings[9];
    this.birthdayText.setTag(null);
    this.cacheSizeRow.setTag(null);
    this.logoutButton.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first full pass, so every view is written once before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x80 is part of every mask tested in executeBindings
        // and so forces every group to recompute. Any narrower bits would add nothing.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the branch-independent 0x80, counts as pending. A cleared value
        // means the last executeBindings consumed everything.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids that this layout does not declare, so a caller can tell whether the
    // variable was accepted. A value of the wrong type for a known id fails at the cast.
    boolean variableSet = true;
      // detail
      if (41 == variableId) {
          setDetail((LoginInfo) variable);
      }
      // viewModel
      else if (11 == variableId) {
          setViewModel((ProfileEditViewModel) variable);
      }
      // fragment
      else if (173 == variableId) {
          setFragment((ProfileDetailFragment) variable);
      }
      // user
      else if (181 == variableId) {
          setUser((UserEntity) variable);
      }
      // item
      else if (139 == variableId) {
          setItem((LoginType) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDetail(@Nullable LoginInfo Detail) {
    // The field is stored before the bit is set, so a rebind that sees 0x2 always reads the new
    // detail.
    this.detail = Detail;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding about the change, then requests the pass that will
    // consume bit 0x2.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ProfileEditViewModel ViewModel) {
    // Moves the observer in slot 0 from the previous view model to this one, so that only the
    // current view model's property changes reach onFieldChange. A null value leaves slot 0
    // unobserved.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable ProfileDetailFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(173);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable UserEntity User) {
    this.user = User;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable LoginType item) {
    // Only stores the value. No bit is set and no rebind is requested, and executeBindings never
    // reads item, so setting it changes no view.
    this.item = item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the view model registered in setViewModel. A true result makes ViewDataBinding
    // request a rebind, and false means the change is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ProfileEditViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ProfileEditViewModel ViewModel, int fieldId) {
      // whole object
      if (fieldId == 0) {
          synchronized (this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      // visibility
      else if (fieldId == 79) {
          synchronized (this) {
                  // A change to visibility sets only 0x20. The next pass then recomputes the 0xa1
                  // group, which refreshes draftIcon's visibility, and leaves the other views
                  // alone.
                  mDirtyFlags |= 0x20L;
          }
          return true;
      }
      // text
      else if (fieldId == 142) {
          synchronized (this) {
                  // A change to text sets only 0x40, so only the 0xc1 group reruns and
                  // signatureLabel is rewritten.
                  mDirtyFlags |= 0x40L;
          }
          return true;
      }
    // Any other property id on the view model leaves the views unchanged and triggers no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter or field change that arrives while this pass
    // runs sets fresh bits and causes another pass, so it is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean Detail_isMobileEmpty = false;
    String UserDescription = null;
    String UserGenderLabel = null;
    String DetailMobile = null;
    String Detail_isMobileEmptyDetailMobilePhoneNot_bind_mobileDetailMobile = null;
    int ViewModelVisibility = 0;
    String UserDescriptionUserDescriptionEmptyDescUserDescriptionProfile = null;
    String UserIdStringUserId = null;
    // Each variable is read into a local once, so the whole pass works from one consistent set of
    // values even if a setter runs concurrently.
    ProfileEditViewModel ViewModel = viewModel;
    String UserName = null;
    LoginInfo Detail = detail;
    ProfileClickListener ItemClickAndroidViewViewOnClickListener = null;
    AvatarClickListener ItemClickAndroidViewViewOnClickListener1 = null;
    String ViewModelText = null;
    String UserAvatar = null;
    boolean UserDescriptionIsEmpty = false;
    long UserId = 0;
    DraftClickListener DraftClickAndroidViewViewOnClickListener = null;
    ProfileDetailFragment Fragment = fragment;
    UserEntity UserHolder = user;
    LogoutClickListener LogoutClickAndroidViewViewOnClickListener = null;
    MobileClickListener MobileClickAndroidViewViewOnClickListener = null;
    SignatureClickListener SignatureClickAndroidViewViewOnClickListener = null;
    AddressClickListener AddressClickAndroidViewViewOnClickListener = null;
    String FragmentGenderText = null;
    QrClickListener QrClickAndroidViewViewOnClickListener = null;
    ShareLongClickListener ShareLongClickAndroidViewViewOnLongClickListener = null;
    GenderClickListener GenderClickAndroidViewViewOnClickListener = null;
    BirthdayClickListener BirthdayClickAndroidViewViewOnClickListener = null;
    NicknameClickListener NicknameClickAndroidViewViewOnClickListener = null;
    EmailClickListener EmailClickAndroidViewViewOnClickListener = null;
    CacheClickListener CacheClickAndroidViewViewOnClickListener = null;
    BindMobileClickListener BindMobileClickAndroidViewViewOnClickListener = null;

    // Mask 0x82 means either detail changed or everything was invalidated.
    if ((dirtyFlags & 0x82L) != 0) {



            if (Detail != null) {
                // read Detail.mobile
                DetailMobile = Detail.mobile;
            }


        // read TextUtils.isEmpty(Detail.mobile)
        Detail_isMobileEmpty = android.text.TextUtils.isEmpty(DetailMobile);
        if((dirtyFlags & 0x82L) != 0) {
            // The 0x200 and 0x100 bits record which branch was taken. They are set only on the
            // local copy, so they never survive into mDirtyFlags.
            if(Detail_isMobileEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            if(Detail_isMobileEmpty) {
                    // read TextUtils.isEmpty(Detail.mobile)? @string/not_bind_mobile:Detail.mobile
                    Detail_isMobileEmptyDetailMobilePhoneNot_bind_mobileDetailMobile = bindMobileText.getResources().getString(R.string.not_bind_mobile);
                }
            else {
                    Detail_isMobileEmptyDetailMobilePhoneNot_bind_mobileDetailMobile = DetailMobile;
                }
    }
    // Mask 0x84 means either fragment changed or everything was invalidated.
    if ((dirtyFlags & 0x84L) != 0) {
                // With a null fragment every listener local stays null, so the apply phase below
                // removes the listeners from all of these views.
                if (Fragment != null) {
                    // Each stub is created once, cached in its field, and re-pointed at the
                    // current fragment. Its setFragment returns the stub itself, which becomes the
                    // listener that is applied.
                    ItemClickAndroidViewViewOnClickListener = (((mFragmentProfileClickListener == null) ? (mFragmentProfileClickListener = new ProfileClickListener()) : mFragmentProfileClickListener).setFragment(Fragment));
                    DraftClickAndroidViewViewOnClickListener = (((mFragmentDraftClickListener == null) ? (mFragmentDraftClickListener = new DraftClickListener()) : mFragmentDraftClickListener).setFragment(Fragment));
                    LogoutClickAndroidViewViewOnClickListener = (((mFragmentLogoutClickListener == null) ? (mFragmentLogoutClickListener = new LogoutClickListener()) : mFragmentLogoutClickListener).setFragment(Fragment));
                    MobileClickAndroidViewViewOnClickListener = (((mFragmentMobileClickListener == null) ? (mFragmentMobileClickListener = new MobileClickListener()) : mFragmentMobileClickListener).setFragment(Fragment));
                    SignatureClickAndroidViewViewOnClickListener = (((mFragmentSignatureClickListener == null) ? (mFragmentSignatureClickListener = new SignatureClickListener()) : mFragmentSignatureClickListener).setFragment(Fragment));
                    AddressClickAndroidViewViewOnClickListener = (((mFragmentAddressClickListener == null) ? (mFragmentAddressClickListener = new AddressClickListener()) : mFragmentAddressClickListener).setFragment(Fragment));
                    // read Fragment.getGenderText()
                    FragmentGenderText = Fragment.getVersion();
                    QrClickAndroidViewViewOnClickListener = (((mFragmentQrClickListener == null) ? (mFragmentQrClickListener = new QrClickListener()) : mFragmentQrClickListener).setFragment(Fragment));
                    ShareLongClickAndroidViewViewOnLongClickListener = (((mFragmentShareLongClickListener == null) ? (mFragmentShareLongClickListener = new ShareLongClickListener()) : mFragmentShareLongClickListener).setFragment(Fragment));
                    GenderClickAndroidViewViewOnClickListener = (((mFragmentGenderClickListener == null) ? (mFragmentGenderClickListener = new GenderClickListener()) : mFragmentGenderClickListener).setFragment(Fragment));
                    BirthdayClickAndroidViewViewOnClickListener = (((mFragmentBirthdayClickListener == null) ? (mFragmentBirthdayClickListener = new BirthdayClickListener()) : mFragmentBirthdayClickListener).setFragment(Fragment));
                    NicknameClickAndroidViewViewOnClickListener = (((mFragmentNicknameClickListener == null) ? (mFragmentNicknameClickListener = new NicknameClickListener()) : mFragmentNicknameClickListener).setFragment(Fragment));
                    EmailClickAndroidViewViewOnClickListener = (((mFragmentEmailClickListener == null) ? (mFragmentEmailClickListener = new EmailClickListener()) : mFragmentEmailClickListener).setFragment(Fragment));
                    CacheClickAndroidViewViewOnClickListener = (((mFragmentCacheClickListener == null) ? (mFragmentCacheClickListener = new CacheClickListener()) : mFragmentCacheClickListener).setFragment(Fragment));
                    BindMobileClickAndroidViewViewOnClickListener = (((mFragmentBindMobileClickListener == null) ? (mFragmentBindMobileClickListener = new BindMobileClickListener()) : mFragmentBindMobileClickListener).setFragment(Fragment));
            }
    }
    // Mask 0x88 means either user changed or everything was invalidated.
    if ((dirtyFlags & 0x88L) != 0) {



            if (UserHolder != null) {
                // read UserHolder.name
                UserName = UserHolder.name;
                // read UserHolder.genderLabel
                UserGenderLabel = UserHolder.getGenderLabel();
                // read UserHolder.id
                UserId = UserHolder.id;
                // read UserHolder.description
                UserDescription = UserHolder.desc;
                // read UserHolder.avatar
                UserAvatar = UserHolder.avatar;
            }


        // read String.valueOf(UserHolder.id)
        UserIdStringUserId = String.valueOf(UserId);
        // read TextUtils.isEmpty(UserHolder.description)
        UserDescriptionIsEmpty = android.text.TextUtils.isEmpty(UserDescription);
        if((dirtyFlags & 0x88L) != 0) {
            if(UserDescriptionIsEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // An empty or null description is replaced by the empty_desc_profile string, while a
        // non-empty one is shown as it is. The 0x800 and 0x400 bits above, like the mobile ones,
        // only mark the branch locally.
        if(!UserDescriptionIsEmpty) {
            // read TextUtils.isEmpty(UserHolder.description)? @string/empty_desc_profile:UserHolder.description
            UserDescriptionUserDescriptionEmptyDescUserDescriptionProfile = UserDescription;
        }
        else {
            // read TextUtils.isEmpty(UserHolder.description)? @string/empty_desc_profile:UserHolder.description
            UserDescriptionUserDescriptionEmptyDescUserDescriptionProfile = descText.getResources().getString(R.string.empty_desc_profile);
        }
    }
    // Mask 0xa1 means the view model was replaced, its visibility changed, or everything was
    // invalidated.
    if ((dirtyFlags & 0xa1L) != 0) {


        // The avatar listener is rebuilt only when the view model itself is replaced or everything
        // is invalidated (0x81), not on a visibility-only change. A null view model leaves the
        // listener null.
        if ((dirtyFlags & 0x81L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel::onBackClick
                        ItemClickAndroidViewViewOnClickListener1 = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new AvatarClickListener()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setViewModel(ViewModel));
                    }
        }
            if (ViewModel != null) {
                // read viewModel.visibility
                ViewModelVisibility = ViewModel.getVisibility();
            }
    }
    // Mask 0xc1 means the view model was replaced, its text changed, or everything was
    // invalidated. A null view model leaves the text null.
    if ((dirtyFlags & 0xc1L) != 0) {


            if (ViewModel != null) {
                // read viewModel.text
                ViewModelText = ViewModel.getText();
            }    }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Each write uses the same mask as the computation that feeds it. Views outside the
            // changed groups are therefore never touched, and their locals are never read with
            // default values.
            TextViewBindingAdapter.setText(this.bindMobileText, Detail_isMobileEmptyDetailMobilePhoneNot_bind_mobileDetailMobile);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Which fragment method a view triggers is set by each stub's onClick, not by the
            // stub's name. For example, nicknameText gets BirthdayClickListener, which calls
            // onLoginClick, and profileRow gets ProfileClickListener, which calls onAboutClick.
            this.userIdText.setOnClickListener(QrClickAndroidViewViewOnClickListener);
            // userIdText has both a click listener (onQqClick) and a long-click listener
            // (onVersionLongClick).
            this.userIdText.setOnLongClickListener(ShareLongClickAndroidViewViewOnLongClickListener);
            this.nicknameText.setOnClickListener(BirthdayClickAndroidViewViewOnClickListener);
            this.signatureText.setOnClickListener(SignatureClickAndroidViewViewOnClickListener);
            this.emailRow.setOnClickListener(EmailClickAndroidViewViewOnClickListener);
            this.genderRow.setOnClickListener(GenderClickAndroidViewViewOnClickListener);
            this.birthdayRow.setOnClickListener(NicknameClickAndroidViewViewOnClickListener);
            this.mobileRow.setOnClickListener(MobileClickAndroidViewViewOnClickListener);
            this.addressRow.setOnClickListener(AddressClickAndroidViewViewOnClickListener);
            this.profileRow.setOnClickListener(ItemClickAndroidViewViewOnClickListener);
            this.qrCodeRow.setOnClickListener(DraftClickAndroidViewViewOnClickListener);
            this.shareRow.setOnClickListener(BindMobileClickAndroidViewViewOnClickListener);

            TextViewBindingAdapter.setText(this.genderText, FragmentGenderText);
            this.cacheSizeRow.setOnClickListener(CacheClickAndroidViewViewOnClickListener);
            this.logoutButton.setOnClickListener(LogoutClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // avatarIcon is wired to the view model, not the fragment. Its AvatarClickListener
            // calls the view model's onBackClick.
            this.avatarIcon.setOnClickListener(ItemClickAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            TextViewBindingAdapter.setText(this.followCountText, UserIdStringUserId);
            TextViewBindingAdapter.setText(this.fansCountText, UserIdStringUserId);
            // Hands the avatar URI string, which is null when user is null, to the project's image
            // adapter for the SimpleDraweeView.
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.avatarView, UserAvatar);
            TextViewBindingAdapter.setText(this.nameText, UserName);
            TextViewBindingAdapter.setText(this.descText, UserDescriptionUserDescriptionEmptyDescUserDescriptionProfile);
            // birthdayText shows the user's gender label.
            TextViewBindingAdapter.setText(this.birthdayText, UserGenderLabel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.draftIcon.setVisibility(ViewModelVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.signatureLabel, ViewModelText);
        }
    }
    // Listener Stub Implementations
    public static class AddressClickListener implements android.view.View.OnClickListener{
        /**
         * Each stub holds a single target and is reused across passes. Setting a new target
         * replaces the old one.
         */
        private ProfileDetailFragment value;
        public AddressClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            // Returns null for a null target, so the caller's listener local becomes null and the
            // view's listener is cleared. A stub is therefore only ever attached while its target
            // is non-null, which onClick relies on when it dereferences value.
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClick(arg0);
        }
    }

    public static class AvatarClickListener implements android.view.View.OnClickListener{
        private ProfileEditViewModel value;
        public AvatarClickListener setViewModel(ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view unchanged to the view model.
            this.value.onBackClick(arg0);
        }
    }

    public static class BindMobileClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public BindMobileClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to shareRow in executeBindings.
            this.value.onBindPhoneClick(arg0);
        }
    }

    public static class BirthdayClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public BirthdayClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to nicknameText in executeBindings.
            this.value.onLoginClick(arg0);
        }
    }

    public static class CacheClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public CacheClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to cacheSizeRow in executeBindings.
            this.value.onUploadMusicClick(arg0);
        }
    }

    public static class DraftClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public DraftClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to qrCodeRow in executeBindings.
            this.value.onDraftClick(arg0);
        }
    }

    public static class EmailClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public EmailClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to emailRow in executeBindings.
            this.value.onRateClick(arg0);
        }
    }

    public static class GenderClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public GenderClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to genderRow in executeBindings.
            this.value.onGenderClick(arg0);
        }
    }

    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public LogoutClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to logoutButton in executeBindings.
            this.value.onLogoutClick(arg0);
        }
    }

    public static class MobileClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public MobileClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mobileRow in executeBindings.
            this.value.onAvatarClick(arg0);
        }
    }

    public static class NicknameClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public NicknameClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to birthdayRow in executeBindings.
            this.value.onNicknameClick(arg0);
        }
    }

    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public ProfileClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to profileRow in executeBindings.
            this.value.onAboutClick(arg0);
        }
    }

    public static class QrClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public QrClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to userIdText as its click listener.
            this.value.onQqClick(arg0);
        }
    }

    public static class ShareLongClickListener implements android.view.View.OnLongClickListener{
        private ProfileDetailFragment value;
        public ShareLongClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The fragment's boolean is returned as is. A true result tells Android the long press
            // was consumed, so no click follows it.
            return this.value.onVersionLongClick(arg0);
        }
    }

    public static class SignatureClickListener implements android.view.View.OnClickListener{
        private ProfileDetailFragment value;
        public SignatureClickListener setFragment(ProfileDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to signatureText in executeBindings.
            this.value.onSignatureClick(arg0);
        }
    }
}
