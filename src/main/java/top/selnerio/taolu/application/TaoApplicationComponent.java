/*
 * Wires the application's object graph with Dagger. There is one root component seeded with the
 * TaoApplication, one subcomponent for each of three activities, and, under MainActivity, one
 * subcomponent per fragment class. The root's initialize creates every Provider once, in
 * dependency order, and wraps shared objects in DoubleCheck so the first get() result is reused;
 * other objects are constructed anew where they are requested. Activities and fragments reach
 * their subcomponents through DispatchingAndroidInjector maps keyed by class: each entry yields a
 * new builder, which is seeded with the instance, built, and then fills that instance's fields.
 * ViewModels come from one ViewModelFactory holding a map of 24 providers.
 */
package top.selnerio.taolu.application;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import top.selnerio.taolu.MainActivity;
import top.selnerio.taolu.MainActivity_MembersInjector;
import top.selnerio.taolu.ShareImageActivity;
import top.selnerio.taolu.ShareImageActivity_MembersInjector;
import top.selnerio.taolu.ShareTextActivity;
import top.selnerio.taolu.ShareTextActivity_MembersInjector;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.common.ActivitySize_Factory;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.account.LoginRepository_Factory;
import top.selnerio.taolu.model.backgroundimage.BgiViewModel;
import top.selnerio.taolu.model.backgroundimage.BgiViewModel_Factory;
import top.selnerio.taolu.model.classify.ClassifyViewModel;
import top.selnerio.taolu.model.classify.ClassifyViewModel_Factory;
import top.selnerio.taolu.model.db.AppDatabase;
import top.selnerio.taolu.model.db.DbModule_ProvideAppDatabaseFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideCountEventDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideDraftDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideLoginInfoDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideMusicDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideMusicStoreFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideProjectItemRelationDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideSearchHistoryDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideStatisticDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateCommentDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateCommentUserDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateItemDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateItemRelationDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideTemplateProjectDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideUserDaoFactory;
import top.selnerio.taolu.model.db.DbModule_ProvideValueEventDaoFactory;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.main.MainStateHolder_Factory;
import top.selnerio.taolu.model.main.MainTabStore;
import top.selnerio.taolu.model.main.MainTabStore_Factory;
import top.selnerio.taolu.model.main.MainViewModel;
import top.selnerio.taolu.model.main.MainViewModel_Factory;
import top.selnerio.taolu.model.main.GuideManager;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import top.selnerio.taolu.model.message.CommentMessageViewModel;
import top.selnerio.taolu.model.message.CommentMessageViewModel_Factory;
import top.selnerio.taolu.model.message.LikeMessageViewModel;
import top.selnerio.taolu.model.message.LikeMessageViewModel_Factory;
import top.selnerio.taolu.model.message.SystemMessageViewModel;
import top.selnerio.taolu.model.message.SystemMessageViewModel_Factory;
import top.selnerio.taolu.model.music.MusicDao;
import top.selnerio.taolu.model.music.AudioDao;
import top.selnerio.taolu.model.music.MusicViewModel;
import top.selnerio.taolu.model.music.MusicViewModel_Factory;
import top.selnerio.taolu.model.profile.LoginViewModel;
import top.selnerio.taolu.model.profile.LoginViewModel_Factory;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.profile.ProfileRefreshNotifier_Factory;
import top.selnerio.taolu.model.profile.ProfileViewModel;
import top.selnerio.taolu.model.profile.ProfileViewModel_Factory;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.push.PushMessageRepository_Factory;
import top.selnerio.taolu.model.search.SearchHistoryDao;
import top.selnerio.taolu.model.search.SearchHistoryTitleItem;
import top.selnerio.taolu.model.search.SearchSuggestion_Factory;
import top.selnerio.taolu.model.search.SearchViewModel;
import top.selnerio.taolu.model.search.SearchViewModel_Factory;
import top.selnerio.taolu.model.analytics.CountEventDao;
import top.selnerio.taolu.model.analytics.StatisticDao;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.analytics.StatisticRecorder_Factory;
import top.selnerio.taolu.model.analytics.ValueEventDao;
import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.file.ImageUploader_Factory;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.file.StorageDirs_Factory;
import top.selnerio.taolu.model.template.CommentListViewModel;
import top.selnerio.taolu.model.template.CommentListViewModel_Factory;
import top.selnerio.taolu.model.template.CommentSender;
import top.selnerio.taolu.model.template.DownloadFormat_Factory;
import top.selnerio.taolu.model.template.DownloadTemplateViewModel;
import top.selnerio.taolu.model.template.DownloadTemplateViewModel_Factory;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.ImageSizer_Factory;
import top.selnerio.taolu.model.template.IndexViewModel;
import top.selnerio.taolu.model.template.IndexViewModel_Factory;
import top.selnerio.taolu.model.template.IntroTemplateBuilder_Factory;
import top.selnerio.taolu.model.template.MakeIntroGuide;
import top.selnerio.taolu.model.template.MakeIntroTemplateViewModel;
import top.selnerio.taolu.model.template.MakeIntroTemplateViewModel_Factory;
import top.selnerio.taolu.model.template.ProjectItemRelationDao;
import top.selnerio.taolu.model.template.SubCommentListViewModel;
import top.selnerio.taolu.model.template.SubCommentListViewModel_Factory;
import top.selnerio.taolu.model.template.SubCommentSender;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.template.TemplateCommentUserDao;
import top.selnerio.taolu.model.template.TemplateDao;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.model.template.TemplateDownloader_Factory;
import top.selnerio.taolu.model.template.TemplateInteractor_Factory;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateItemRelationDao;
import top.selnerio.taolu.model.template.TemplateMaker;
import top.selnerio.taolu.model.template.TemplateMaker_Factory;
import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.TemplatePlayer_Factory;
import top.selnerio.taolu.model.template.TemplateRepository_Factory;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.taolu.model.template.TemplateUpdateHolder_Factory;
import top.selnerio.taolu.model.template.TemplateViewModel;
import top.selnerio.taolu.model.template.TemplateViewModel_Factory;
import top.selnerio.taolu.model.template.studio.CoversViewModel;
import top.selnerio.taolu.model.template.studio.CoversViewModel_Factory;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.model.template.studio.DraftNotifier_Factory;
import top.selnerio.taolu.model.template.studio.DraftViewModel;
import top.selnerio.taolu.model.template.studio.DraftViewModel_Factory;
import top.selnerio.taolu.model.template.studio.EditTemplateViewModel;
import top.selnerio.taolu.model.template.studio.EditTemplateViewModel_Factory;
import top.selnerio.taolu.model.template.studio.NewDraftDialogFragment;
import top.selnerio.taolu.model.template.studio.NewDraftDialogFragment_MembersInjector;
import top.selnerio.taolu.model.template.studio.NewTemplateProjectViewModel;
import top.selnerio.taolu.model.template.studio.NewTemplateProjectViewModel_Factory;
import top.selnerio.taolu.model.template.studio.PreviewRenderer_Factory;
import top.selnerio.taolu.model.template.studio.SubmitViewModel;
import top.selnerio.taolu.model.template.studio.SubmitViewModel_Factory;
import top.selnerio.taolu.model.template.studio.TemplateEditor_Factory;
import top.selnerio.taolu.model.template.studio.TemplatePreviewViewModel;
import top.selnerio.taolu.model.template.studio.TemplatePreviewViewModel_Factory;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.template.studio.TemplateRenderer_Factory;
import top.selnerio.taolu.model.template.studio.TemplateShareViewModel;
import top.selnerio.taolu.model.user.LoginViewModel2;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserListViewModel;
import top.selnerio.taolu.model.user.UserListViewModel_Factory;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserRepository_Factory;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.network.FileDownloader_Factory;
import top.selnerio.taolu.network.NetworkModule_ProvideCategoryApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideDownloadApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideLoginApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideMessageServiceFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideMusicApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideProjectApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideRecordTemplateApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideSearchApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideTemplateApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideUploadApiFactory;
import top.selnerio.taolu.network.NetworkModule_ProvideUserApiFactory;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.RecordTemplateApi;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.ImageUploadApi;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.backgroundimage.BgiFragment;
import top.selnerio.taolu.ui.backgroundimage.BgiFragment_MembersInjector;
import top.selnerio.taolu.ui.classify.ClassifyFragment;
import top.selnerio.taolu.ui.classify.ClassifyFragment_MembersInjector;
import top.selnerio.taolu.ui.classify.TianGouFragment;
import top.selnerio.taolu.ui.classify.TianGouFragment_MembersInjector;
import top.selnerio.taolu.ui.index.CommentListFragment;
import top.selnerio.taolu.ui.index.CommentListFragmentModule;
import top.selnerio.taolu.ui.index.CommentListFragment_MembersInjector;
import top.selnerio.taolu.ui.index.DownloadTemplateFragment;
import top.selnerio.taolu.ui.index.DownloadTemplateFragmentModule;
import top.selnerio.taolu.ui.index.DownloadTemplateFragment_MembersInjector;
import top.selnerio.taolu.ui.index.IndexFragment;
import top.selnerio.taolu.ui.index.IndexFragmentModule;
import top.selnerio.taolu.ui.index.IndexFragment_MembersInjector;
import top.selnerio.taolu.ui.index.ScreenMetrics;
import top.selnerio.taolu.ui.index.SingleTemplateFragment;
import top.selnerio.taolu.ui.index.SingleTemplateFragmentModule;
import top.selnerio.taolu.ui.index.SingleTemplateFragment_MembersInjector;
import top.selnerio.taolu.ui.index.SubCommentListFragment;
import top.selnerio.taolu.ui.index.SubCommentListFragmentModule;
import top.selnerio.taolu.ui.index.SubCommentListFragment_MembersInjector;
import top.selnerio.taolu.ui.index.TemplateFragment;
import top.selnerio.taolu.ui.index.TemplateFragmentModule;
import top.selnerio.taolu.ui.main.ClassifyFragmentModule;
import top.selnerio.taolu.ui.main.MainFragment;
import top.selnerio.taolu.ui.main.MainFragmentSubcomponentModule;
import top.selnerio.taolu.ui.main.MainFragment_MembersInjector;
import top.selnerio.taolu.ui.main.MainPagerAdapter;
import top.selnerio.taolu.ui.main.MakeIntroTemplateFragmentModule;
import top.selnerio.taolu.ui.main.NewDraftDialogFragmentModule;
import top.selnerio.taolu.ui.main.TianGouFragmentModule;
import top.selnerio.taolu.ui.message.CommentMessageFragment;
import top.selnerio.taolu.ui.message.CommentMessageFragmentModule;
import top.selnerio.taolu.ui.message.CommentMessageFragment_MembersInjector;
import top.selnerio.taolu.ui.message.LikeMessageFragment;
import top.selnerio.taolu.ui.message.LikeMessageFragmentModule;
import top.selnerio.taolu.ui.message.LikeMessageFragment_MembersInjector;
import top.selnerio.taolu.ui.message.MessageFragment;
import top.selnerio.taolu.ui.message.MessageFragmentModule;
import top.selnerio.taolu.ui.message.MessageFragment_MembersInjector;
import top.selnerio.taolu.ui.message.MessageTabState;
import top.selnerio.taolu.ui.message.MessageTabState_Factory;
import top.selnerio.taolu.ui.message.SystemMessageFragment;
import top.selnerio.taolu.ui.message.SystemMessageFragmentModule;
import top.selnerio.taolu.ui.message.SystemMessageFragment_MembersInjector;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.taolu.ui.message.UnreadMessageTracker_Factory;
import top.selnerio.taolu.ui.music.MusicFragment;
import top.selnerio.taolu.ui.music.MusicFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.BindPhoneFragment;
import top.selnerio.taolu.ui.profile.BindPhoneFragmentModule;
import top.selnerio.taolu.ui.profile.BindPhoneFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.DraftListFragmentModule;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment;
import top.selnerio.taolu.ui.profile.ProfileDetailFragmentModule;
import top.selnerio.taolu.ui.profile.ProfileDetailFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.ProfileEditViewModel;
import top.selnerio.taolu.ui.profile.ProfileFragment;
import top.selnerio.taolu.ui.profile.ProfileFragmentModule;
import top.selnerio.taolu.ui.profile.ProfileFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.ProfileImageLoader_Factory;
import top.selnerio.taolu.ui.profile.ProfileSections_Factory;
import top.selnerio.taolu.ui.profile.ProfileTemplateListFragment;
import top.selnerio.taolu.ui.profile.ProfileTemplateListFragmentModule;
import top.selnerio.taolu.ui.profile.ProfileTemplateListFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.SSOLoginFragment;
import top.selnerio.taolu.ui.profile.SSOLoginFragmentModule;
import top.selnerio.taolu.ui.profile.SSOLoginFragment_MembersInjector;
import top.selnerio.taolu.ui.profile.UserListFragment;
import top.selnerio.taolu.ui.profile.UserListFragmentModule;
import top.selnerio.taolu.ui.profile.UserListFragment_MembersInjector;
import top.selnerio.taolu.ui.search.SearchFragment;
import top.selnerio.taolu.ui.search.SearchFragmentSubcomponentModule;
import top.selnerio.taolu.ui.search.SearchFragment_MembersInjector;
import top.selnerio.taolu.ui.share.ShareFragment;
import top.selnerio.taolu.ui.share.ShareFragmentSubcomponentModule;
import top.selnerio.taolu.ui.share.ShareFragment_MembersInjector;
import top.selnerio.taolu.ui.share.ShareViewModel;
import top.selnerio.taolu.ui.share.ShareViewModel_Factory;
import top.selnerio.taolu.ui.studio.BgiFragmentModule;
import top.selnerio.taolu.ui.studio.CoversFragment;
import top.selnerio.taolu.ui.studio.CoversFragmentModule;
import top.selnerio.taolu.ui.studio.CoversFragment_MembersInjector;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragment;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragmentModule;
import top.selnerio.taolu.ui.studio.CreateTemplateUserInfoFragment_MembersInjector;
import top.selnerio.taolu.ui.studio.DraftListFragment;
import top.selnerio.taolu.ui.studio.DraftListFragment_MembersInjector;
import top.selnerio.taolu.ui.studio.EditTemplateFragment;
import top.selnerio.taolu.ui.studio.EditTemplateFragmentModule;
import top.selnerio.taolu.ui.studio.EditTemplateFragment_MembersInjector;
import top.selnerio.taolu.ui.studio.MusicFragmentModule;
import top.selnerio.taolu.ui.studio.SubmitFragment;
import top.selnerio.taolu.ui.studio.SubmitFragmentModule;
import top.selnerio.taolu.ui.studio.SubmitFragment_MembersInjector;
import top.selnerio.taolu.ui.studio.TemplatePreviewFragment;
import top.selnerio.taolu.ui.studio.TemplatePreviewFragmentModule;
import top.selnerio.taolu.ui.studio.TemplatePreviewFragment_MembersInjector;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment;
import top.selnerio.taolu.ui.template.MakeIntroTemplateFragment_MembersInjector;
import top.selnerio.youpeng_base.ViewModelFactory;
import top.selnerio.youpeng_base.ViewModelFactory_Factory;
import top.selnerio.taolu.application.AppConfig;
import top.selnerio.youpeng_base.media.MediaScanner;
import top.selnerio.youpeng_base.media.MediaScanner_Factory;
import top.selnerio.youpeng_base.network.PageCursor_Factory;
import top.selnerio.youpeng_base.network.TicketInterceptor;
import top.selnerio.youpeng_base.network.TicketInterceptor_Factory;

/**
 * Builds the application's object graph and the injectors of its activities and fragments.
 */
public final class TaoApplicationComponent implements AppComponent {
  /**
   * These thirteen fields, down to projectItemRelationDaoProvider, are all wrapped in DoubleCheck
   * in initialize. Each DAO, API or recorder is therefore created on its first get() and then
   * shared by every factory and fragment that draws from it.
   */
  private Provider<StatisticDao> statisticDaoProvider;
  private Provider<CountEventDao> countEventDaoProvider;
  private Provider<ValueEventDao> valueEventDaoProvider;
  private Provider<RecordTemplateApi> recordTemplateApiProvider;
  /**
   * One StatisticRecorder serves the share activities, MainActivity, many fragments and several
   * ViewModel factories, so any state it holds is seen by all of them.
   */
  private Provider<StatisticRecorder> statisticRecorderProvider;
  private Provider<DraftDao> draftDaoProvider;
  private Provider<TemplateDao> templateDaoProvider;
  private Provider<TemplateItemDao> templateItemDaoProvider;
  private Provider<TemplateItemRelationDao> templateItemRelationDaoProvider;
  private Provider<TemplateCommentUserDao> templateCommentUserDaoProvider;
  private Provider<TemplateCommentDao> templateCommentDaoProvider;
  private Provider<TemplateProjectDao> templateProjectDaoProvider;
  private Provider<ProjectItemRelationDao> projectItemRelationDaoProvider;
  /**
   * Fields typed with a concrete factory class are not wrapped in DoubleCheck, so nothing in this
   * component caches what their get() returns. The ViewModel factories capture these providers and
   * call them whenever they build.
   */
  private TemplateRepository_Factory templateRepositoryProvider;
  private DraftViewModel_Factory draftViewModelProvider;
  private ShareViewModel_Factory shareViewModelProvider;
  private ImageSizer_Factory imageSizerProvider;
  private TemplateDownloader_Factory templateDownloaderProvider;
  /**
   * Cached, unlike its uncached neighbours. TemplateRenderer, TemplateMaker,
   * TemplatePreviewViewModel, CoversViewModel and DownloadTemplateViewModel all capture this one
   * provider and so share a single TemplatePlayer.
   */
  private Provider<TemplatePlayer> templatePlayerProvider;
  private TemplateRenderer_Factory templateRendererProvider;
  private TemplateEditor_Factory templateEditorProvider;
  private EditTemplateViewModel_Factory editTemplateViewModelProvider;
  private NetworkModule_ProvideProjectApiFactory projectApiProvider;
  private NewTemplateProjectViewModel_Factory newTemplateProjectViewModelProvider;
  private UserRepository_Factory userRepositoryProvider;
  private ProfileImageLoader_Factory profileImageLoaderProvider;
  /**
   * The seed application as a plain reference, used by the helper methods that construct objects
   * with new, such as StorageDirs, ImageSizer and ScreenMetrics. It is set in initialize from the
   * same builder value that applicationProvider wraps.
   */
  private TaoApplication application;
  private LikeMessageViewModel_Factory likeMessageViewModelProvider;
  private CommentMessageViewModel_Factory commentMessageViewModelProvider;
  private MainViewModel_Factory mainViewModelProvider;
  private SystemMessageViewModel_Factory systemMessageViewModelProvider;
  private UserListViewModel_Factory userListViewModelProvider;
  private MakeIntroTemplateViewModel_Factory makeIntroTemplateViewModelProvider;
  /**
   * Maps a ViewModel class to its provider. The values are providers, not instances, so no
   * ViewModel is built until a lookup asks its entry for one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfViewModelProvider;
  /**
   * Cached, so each fragment that takes a ViewModelFactory receives the same factory and, through
   * it, the same map of 24 providers.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  /**
   * Shared by MainFragment, MessageFragment and the system, comment and like message fragments.
   */
  private Provider<MessageTabState> messageTabStateProvider;
  /**
   * One DraftNotifier, built from the application and the cached DraftDao, shared by MainFragment,
   * ProfileDetailFragment and NewDraftDialogFragment.
   */
  private Provider<DraftNotifier> draftNotifierProvider;
  /**
   * Holds the cached ProfileViewModelStack. ProfileFragment and ProfileTemplateListFragment both
   * receive this same instance as their profile refresh notifier.
   */
  private Provider<ProfileViewModelStack> profileRefreshNotifierProvider;
  /**
   * One TemplateUpdateHolder shared by ShareFragment, SubmitFragment and ProfileFragment.
   */
  private Provider<TemplateUpdateHolder> templateUpdateHolderProvider;
  /**
   * One MainTabStore shared by the ProfileViewModel and MainViewModel factories.
   */
  private Provider<MainTabStore> mainTabStoreProvider;
  private ProfileViewModel_Factory profileViewModelProvider;
  private LoginViewModel_Factory loginViewModelProvider;
  private IndexViewModel_Factory indexViewModelProvider;
  private Provider<TemplateMaker> templateMakerProvider;
  private TemplateInteractor_Factory templateInteractorProvider;
  private TemplateViewModel_Factory templateViewModelProvider;
  private CommentListViewModel_Factory commentListViewModelProvider;
  private SubCommentListViewModel_Factory subCommentListViewModelProvider;
  private PreviewRenderer_Factory previewRendererProvider;
  private TemplatePreviewViewModel_Factory templatePreviewViewModelProvider;
  private CoversViewModel_Factory coversViewModelProvider;
  private MediaScanner_Factory mediaScannerProvider;
  private DownloadTemplateViewModel_Factory downloadTemplateViewModelProvider;
  private NetworkModule_ProvideMusicApiFactory musicApiProvider;
  /**
   * Cached AudioDao from the database. musicStoreProvider's MusicDao is created from both the
   * database and this provider, so the two are tied to the same AudioDao instance.
   */
  private Provider<AudioDao> musicDaoProvider;
  private Provider<MusicDao> musicStoreProvider;
  private MusicViewModel_Factory musicViewModelProvider;
  private BgiViewModel_Factory bgiViewModelProvider;
  private NetworkModule_ProvideCategoryApiFactory categoryApiProvider;
  private SubmitViewModel_Factory submitViewModelProvider;
  private ClassifyViewModel_Factory classifyViewModelProvider;
  private NetworkModule_ProvideSearchApiFactory searchApiProvider;
  private Provider<SearchHistoryDao> searchHistoryDaoProvider;
  private SearchViewModel_Factory searchViewModelProvider;
  private NetworkModule_ProvideMessageServiceFactory messageServiceProvider;
  /**
   * Each of the three activity builder providers returns a new builder on every get(), so each
   * activity instance that is injected gets its own fresh subcomponent.
   */
  private Provider<MainActivityModule.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;
  private Provider<ShareImageActivityModule.ShareImageActivitySubcomponent.Builder>
      shareImageActivitySubcomponentBuilderProvider;
  private Provider<ShareTextActivityModule.ShareTextActivitySubcomponent.Builder>
      shareTextActivitySubcomponentBuilderProvider;
  /**
   * An InstanceFactory around the seed application, so factories can take the application as a
   * Provider. Some call sites add a raw (Provider) cast so that this provider can be passed where
   * a factory declares a different Provider type.
   */
  private Provider<TaoApplication> applicationProvider;
  /**
   * Cached AppDatabase, built on its first get() and not when the component is constructed. Every
   * DAO provider below is created from it.
   */
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<LoginInfoDao> loginInfoDaoProvider;
  /**
   * One TicketInterceptor goes into the OkHttp client and is also injected into TaoApplication, so
   * both hold the same instance.
   */
  private Provider<TicketInterceptor> ticketInterceptorProvider;
  private Provider<HttpLoggingInterceptor> networkInterceptorProvider;
  /**
   * The cached OkHttp client, shared by retrofitProvider and recordTemplateApiProvider.
   */
  private Provider<OkHttpClient> httpClientProvider;
  private Provider<GsonConverterFactory> converterFactoryProvider;
  /**
   * The cached Retrofit. Every API provider and every get*Api helper creates its service object
   * from this one instance.
   */
  private Provider<Retrofit> retrofitProvider;
  private NetworkModule_ProvideLoginApiFactory loginApiProvider;
  private Provider<UserDao> userDaoProvider;
  private NetworkModule_ProvideUserApiFactory userApiProvider;
  private NetworkModule_ProvideUploadApiFactory uploadApiProvider;
  private ImageUploader_Factory imageUploaderProvider;
  private NetworkModule_ProvideDownloadApiFactory downloadApiProvider;
  private StorageDirs_Factory storageDirsProvider;
  /**
   * Cached FileCache built from the download API and StorageDirs. It is shared by LoginRepository,
   * TemplateDownloader, TemplateMaker, ProfileViewModel, ProfileImageLoader and several screens.
   */
  private Provider<FileCache> fileDownloaderProvider;
  private NetworkModule_ProvideTemplateApiFactory templateApiProvider;
  /**
   * The single LoginRepository. It is injected into TaoApplication and many fragments, and many
   * ViewModel factories capture it.
   */
  private Provider<LoginRepository> loginRepositoryProvider;
  /**
   * One UnreadMessageTracker shared by PushMessageRepository, the three message ViewModel
   * factories and MessageFragment.
   */
  private Provider<UnreadMessageTracker> unreadMessageTrackerProvider;
  private Provider<PushMessageRepository> pushMessageRepositoryProvider;
  /**
   * One MainStateHolder shared by TaoApplication, MainFragment, the message fragments,
   * SubmitFragment and ProfileFragment.
   */
  private Provider<MainStateHolder> mainStateHolderProvider;
  /**
   * One ActivitySize shared by TemplateEditor's factory, MainActivity and the fragments that take
   * it.
   */
  private Provider<ActivitySize> activitySizeProvider;

  /**
   * Private, so instances come only from Builder.build. That method has already rejected a missing
   * seed, so initialize can read builder.seedInstance without checking it.
   */
  private TaoApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The caller seeds the application on the returned builder and then calls build. If
   * seedInstance was never called, build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call. The capacity of 3 matches the three activities put into it. The
   * raw casts let each typed builder provider stand in for a Provider of AndroidInjector.Factory.
   * An activity class that is not listed has no entry here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfActivityInjectorFactories() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ShareImageActivity.class, (Provider) shareImageActivitySubcomponentBuilderProvider)
        .put(ShareTextActivity.class, (Provider) shareTextActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher over a new map each time. Only injectTaoApplication calls this, so the
   * application receives one dispatcher when it is injected.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfActivityInjectorFactories());
  }

  /**
   * A new AppInitializer bound to the seed application on each call. Only injectTaoApplication
   * uses it.
   */
  private AppInitializer getAppInitializer() {
    return new AppInitializer(application);
  }

  /**
   * Creates the MessageService directly from the cached Retrofit instead of through
   * messageServiceProvider. TaoApplication gets this instance, while the message ViewModel
   * factories use the provider.
   */
  private MessageService getMessageService() {
    return NetworkModule_ProvideMessageServiceFactory.proxyProvideMessageService(retrofitProvider.get());
  }

  /**
   * A new AppConfig from the app module's provide method on each call. MainActivity receives one
   * each time it is injected.
   */
  private AppConfig getAppConfig() {
    return AppModule_ProvideAppConfigFactory.proxyProvideAppConfig(application);
  }

  /**
   * A new ProjectApi per call from the shared retrofitProvider value. Each GuideManager gets its
   * own.
   */
  private AppConfigService getProjectApi() {
    // The three getGuideManager helpers are the callers. The module method runs directly on the
    // cached Retrofit instead of going through projectApiProvider.
    return NetworkModule_ProvideProjectApiFactory.proxyProvideProjectApi(retrofitProvider.get());
  }

  /**
   * A new StorageDirs per call, used by ShareImageActivity, DownloadTemplateFragment and
   * TianGouFragment. This is separate from storageDirsProvider, which feeds the factories.
   */
  private StorageDirs getStorageDirs() {
    return new StorageDirs(application);
  }

  /**
   * A new MediaScanner bound to the application per call, used by DownloadTemplateFragment and
   * TianGouFragment.
   */
  private MediaScanner getMediaScanner() {
    return new MediaScanner(application);
  }

  /**
   * A new UserApi per call from the cached Retrofit. A BindPhoneFragment injection reaches this
   * three times (verifier, direct field and repository), so it ends up holding three separate
   * UserApi objects.
   */
  private UserApi getUserApi() {
    return NetworkModule_ProvideUserApiFactory.proxyProvideUserApi(retrofitProvider.get());
  }

  private ImageUploadApi getUploadApi() {
    return NetworkModule_ProvideUploadApiFactory.proxyProvideUploadApi(retrofitProvider.get());
  }

  /**
   * Each ImageUploader built here gets its own upload API object from getUploadApi, all created
   * from the same Retrofit.
   */
  private ImageUploader getImageUploader() {
    return new ImageUploader(getUploadApi());
  }

  /**
   * Constructs a UserRepository with the same inputs, in the same order, as
   * userRepositoryProvider. The UserDao, LoginRepository and PushMessageRepository are the cached
   * singletons, while the UserApi and ImageUploader are new. BindPhoneFragment and
   * ProfileDetailFragment each receive their own repository.
   */
  private UserRepository getUserRepository() {
    return new UserRepository(userDaoProvider.get(), getUserApi(), getImageUploader(),
        loginRepositoryProvider.get(), pushMessageRepositoryProvider.get());
  }

  /**
   * A new ImageSizer bound to the application per call, for IndexFragment and
   * ProfileTemplateListFragment.
   */
  private ImageSizer getImageSizer() {
    return new ImageSizer(application);
  }

  /**
   * A new TemplateDownloader per call, but each wraps the cached FileCache, so all of them share
   * one download cache.
   */
  private TemplateDownloader getTemplateDownloader() {
    return new TemplateDownloader(fileDownloaderProvider.get());
  }

  /**
   * A new TemplateApi from the cached Retrofit per call. The comment and sub-comment fragment
   * injections call this twice each, once for the sender and once for the field.
   */
  private TemplateApi getTemplateApi() {
    return NetworkModule_ProvideTemplateApiFactory.proxyProvideTemplateApi(retrofitProvider.get());
  }

  /**
   * Runs once, from the constructor. Order matters because each factory stores the provider
   * references it is given at create time: a provider must be assigned before any factory that
   * names it, or that factory would keep a null field. Nothing here calls get(), so no database,
   * client or repository exists until something first asks for it.
   */
  private void initialize(final Builder builder) {
    // The activity builder providers read no other field and take no arguments, so their position
    // among the assignments carries no ordering constraint.
    mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule.MainActivitySubcomponent.Builder get() {
            return new MainSubcomponentBuilder();
          }
        };
    shareImageActivitySubcomponentBuilderProvider =
        new Provider<ShareImageActivityModule.ShareImageActivitySubcomponent.Builder>() {
          @Override
          public ShareImageActivityModule.ShareImageActivitySubcomponent.Builder get() {
            return new ShareImageSubcomponentBuilder();
          }
        };
    shareTextActivitySubcomponentBuilderProvider =
        new Provider<ShareTextActivityModule.ShareTextActivitySubcomponent.Builder>() {
          @Override
          public ShareTextActivityModule.ShareTextActivitySubcomponent.Builder get() {
            return new ShareTextSubcomponentBuilder();
          }
        };
    // Wrapping the seed here lets the factories below take the application as a Provider.
    // Builder.build has already ensured the seed is non-null.
    applicationProvider = InstanceFactory.create(builder.seedInstance);
    // Everything that touches storage depends on this cached database, so it is assigned before
    // any DAO provider. loginInfoDaoProvider, next, is the first of many DAO providers built from
    // it.
    appDatabaseProvider = DoubleCheck.provider(DbModule_ProvideAppDatabaseFactory.create(applicationProvider));
    loginInfoDaoProvider = DoubleCheck.provider(DbModule_ProvideLoginInfoDaoFactory.create(appDatabaseProvider));
    // The network stack is assembled bottom-up: the two interceptors, then the client that
    // captures them, then the converter, then Retrofit, which captures the client and the
    // converter. Each step needs the providers assigned before it.
    ticketInterceptorProvider = DoubleCheck.provider(TicketInterceptor_Factory.create());
    networkInterceptorProvider = DoubleCheck.provider(AppModule_ProvideNetworkInterceptorFactory.create());
    httpClientProvider = DoubleCheck.provider(
        AppModule_ProvideHttpClientFactory.create(ticketInterceptorProvider, networkInterceptorProvider));
    converterFactoryProvider = DoubleCheck.provider(AppModule_ProvideConverterFactoryFactory.create());
    retrofitProvider = DoubleCheck.provider(
        AppModule_ProvideRetrofitFactory.create(httpClientProvider, converterFactoryProvider));
    // API providers like this one are not wrapped in DoubleCheck, so no caching is added around
    // the service each get() returns. The Retrofit behind them stays shared.
    loginApiProvider = NetworkModule_ProvideLoginApiFactory.create(retrofitProvider);
    userDaoProvider = DoubleCheck.provider(DbModule_ProvideUserDaoFactory.create(appDatabaseProvider));
    userApiProvider = NetworkModule_ProvideUserApiFactory.create(retrofitProvider);
    uploadApiProvider = NetworkModule_ProvideUploadApiFactory.create(retrofitProvider);
    imageUploaderProvider = ImageUploader_Factory.create(uploadApiProvider);
    downloadApiProvider = NetworkModule_ProvideDownloadApiFactory.create(retrofitProvider);
    storageDirsProvider = StorageDirs_Factory.create(applicationProvider);
    // Needs downloadApiProvider and storageDirsProvider, both assigned just above. The result is
    // cached as the app-wide FileCache.
    fileDownloaderProvider = DoubleCheck.provider(
        FileDownloader_Factory.create(downloadApiProvider, storageDirsProvider));
    templateApiProvider = NetworkModule_ProvideTemplateApiFactory.create(retrofitProvider);
    // Draws on nine providers, all assigned above, and must itself precede
    // statisticRecorderProvider, userRepositoryProvider and the many ViewModel factories that
    // capture it. The raw cast adapts applicationProvider to the factory's parameter.
    loginRepositoryProvider = DoubleCheck.provider(LoginRepository_Factory.create(loginInfoDaoProvider,
        loginApiProvider, userDaoProvider, userApiProvider, imageUploaderProvider, fileDownloaderProvider,
        storageDirsProvider, templateApiProvider, (Provider) applicationProvider));
    // A plain copy of the seed for the helper methods. Those methods run only after construction,
    // so assigning it midway through initialize does not affect them.
    application = builder.seedInstance;
    // UnreadMessageTracker must be assigned before PushMessageRepository, which captures it. Both
    // are cached, so the application, MessageFragment and the message ViewModels share one
    // tracker.
    unreadMessageTrackerProvider = DoubleCheck.provider(UnreadMessageTracker_Factory.create());
    pushMessageRepositoryProvider = DoubleCheck.provider(
        PushMessageRepository_Factory.create((Provider) applicationProvider, unreadMessageTrackerProvider));
    // MainStateHolder and ActivitySize have no dependencies. They are created early because later
    // factories, such as TemplateEditor's, capture activitySizeProvider.
    mainStateHolderProvider = DoubleCheck.provider(MainStateHolder_Factory.create());
    activitySizeProvider = DoubleCheck.provider(ActivitySize_Factory.create());
    // The three analytics DAOs must exist before StatisticRecorder, which captures all three.
    statisticDaoProvider = DoubleCheck.provider(DbModule_ProvideStatisticDaoFactory.create(appDatabaseProvider));
    countEventDaoProvider = DoubleCheck.provider(DbModule_ProvideCountEventDaoFactory.create(appDatabaseProvider));
    valueEventDaoProvider = DoubleCheck.provider(DbModule_ProvideValueEventDaoFactory.create(appDatabaseProvider));
    // Created from the shared client and converter rather than from retrofitProvider, and cached.
    // Within this component only statisticRecorderProvider uses it.
    recordTemplateApiProvider = DoubleCheck.provider(
        NetworkModule_ProvideRecordTemplateApiFactory.create(httpClientProvider, converterFactoryProvider));
    // Comes after loginRepositoryProvider, which it captures. Later, ClassifyViewModel,
    // SearchViewModel, the three message ViewModels, TemplateInteractor, TemplateViewModel and
    // ProfileViewModel capture it too.
    statisticRecorderProvider = DoubleCheck.provider(StatisticRecorder_Factory.create(statisticDaoProvider,
        countEventDaoProvider, valueEventDaoProvider, loginRepositoryProvider, recordTemplateApiProvider,
        (Provider) applicationProvider));
    // Cached DraftDao, captured by TemplateRepository, several studio ViewModels and
    // DraftNotifier.
    draftDaoProvider = DoubleCheck.provider(DbModule_ProvideDraftDaoFactory.create(appDatabaseProvider));
    templateDaoProvider = DoubleCheck.provider(DbModule_ProvideTemplateDaoFactory.create(appDatabaseProvider));
    templateItemDaoProvider = DoubleCheck.provider(
        DbModule_ProvideTemplateItemDaoFactory.create(appDatabaseProvider));
    templateItemRelationDaoProvider = DoubleCheck.provider(
        DbModule_ProvideTemplateItemRelationDaoFactory.create(appDatabaseProvider));
    templateCommentUserDaoProvider = DoubleCheck.provider(
        DbModule_ProvideTemplateCommentUserDaoFactory.create(appDatabaseProvider));
    // Unlike the other DAO providers, this one also takes the UserDao and TemplateCommentUserDao
    // providers, so both are assigned before it.
    templateCommentDaoProvider = DoubleCheck.provider(DbModule_ProvideTemplateCommentDaoFactory.create(
        appDatabaseProvider, userDaoProvider, templateCommentUserDaoProvider));
    templateProjectDaoProvider = DoubleCheck.provider(
        DbModule_ProvideTemplateProjectDaoFactory.create(appDatabaseProvider));
    projectItemRelationDaoProvider = DoubleCheck.provider(
        DbModule_ProvideProjectItemRelationDaoFactory.create(appDatabaseProvider));
    // Uncached. It gathers nine providers plus a new PageCursor factory, and most ViewModel
    // factories below capture it, so it must precede them.
    templateRepositoryProvider = TemplateRepository_Factory.create(templateDaoProvider, templateItemDaoProvider,
        templateItemRelationDaoProvider, userDaoProvider, templateApiProvider, templateCommentDaoProvider,
        templateProjectDaoProvider, projectItemRelationDaoProvider, draftDaoProvider,
        PageCursor_Factory.create());
    // The first ViewModel factories. They need only providers already assigned and become entries
    // in the ViewModel map.
    draftViewModelProvider = DraftViewModel_Factory.create(draftDaoProvider, templateRepositoryProvider);
    shareViewModelProvider = ShareViewModel_Factory.create(templateApiProvider);
    // ImageSizer and TemplateDownloader are uncached, while TemplatePlayer just after is cached;
    // TemplateRenderer captures all three.
    imageSizerProvider = ImageSizer_Factory.create((Provider) applicationProvider);
    templateDownloaderProvider = TemplateDownloader_Factory.create(fileDownloaderProvider);
    templatePlayerProvider = DoubleCheck.provider(TemplatePlayer_Factory.create((Provider) applicationProvider));
    // TemplateRenderer feeds TemplateEditor, which feeds EditTemplateViewModel, so these three
    // must be assigned in this order.
    templateRendererProvider = TemplateRenderer_Factory.create(imageSizerProvider, templateItemDaoProvider,
        (Provider) applicationProvider, templateDownloaderProvider, templatePlayerProvider);
    templateEditorProvider = TemplateEditor_Factory.create(templateRendererProvider, applicationProvider,
        activitySizeProvider);
    editTemplateViewModelProvider = EditTemplateViewModel_Factory.create(templateProjectDaoProvider,
        templateEditorProvider, templateRepositoryProvider, draftDaoProvider);
    // Uncached provider for the NewTemplateProjectViewModel, ProfileViewModel and
    // MakeIntroTemplateViewModel factories.
    projectApiProvider = NetworkModule_ProvideProjectApiFactory.create(retrofitProvider);
    newTemplateProjectViewModelProvider = NewTemplateProjectViewModel_Factory.create(templateProjectDaoProvider,
        draftDaoProvider, storageDirsProvider, projectApiProvider);
    // Uncached. ProfileViewModel and ClassifyViewModel capture this provider, while the
    // getUserRepository helper constructs the same type directly for fragments.
    userRepositoryProvider = UserRepository_Factory.create(userDaoProvider, userApiProvider,
        imageUploaderProvider, loginRepositoryProvider, pushMessageRepositoryProvider);
    // ProfileImageLoader needs the application, the cached FileCache and PushMessageRepository. It
    // is captured only by ProfileViewModel's factory.
    profileImageLoaderProvider = ProfileImageLoader_Factory.create((Provider) applicationProvider,
        fileDownloaderProvider, pushMessageRepositoryProvider);
    // Cached, and must precede ProfileViewModel and MainViewModel, which share it.
    mainTabStoreProvider = DoubleCheck.provider(MainTabStore_Factory.create());
    // Takes twelve providers, including a new ProfileSections factory created inline; every other
    // one is assigned above.
    profileViewModelProvider = ProfileViewModel_Factory.create(loginRepositoryProvider, userRepositoryProvider,
        profileImageLoaderProvider, ProfileSections_Factory.create(), templateRepositoryProvider,
        mainTabStoreProvider, draftDaoProvider,
        fileDownloaderProvider, statisticRecorderProvider, projectApiProvider, userDaoProvider, userApiProvider);
    // Captures the shared LoginRepository; IndexViewModel, next, combines TemplateRepository with
    // the uncached TemplateDownloader provider.
    loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
    indexViewModelProvider = IndexViewModel_Factory.create(templateRepositoryProvider, templateDownloaderProvider);
    // Cached. It must precede TemplateInteractor, TemplateViewModel and TemplatePreviewViewModel,
    // which all capture it, and it shares the cached TemplatePlayer and FileCache.
    templateMakerProvider = DoubleCheck.provider(TemplateMaker_Factory.create((Provider) applicationProvider,
        fileDownloaderProvider, imageSizerProvider, templateDownloaderProvider, templatePlayerProvider));
    // Uncached. TemplateViewModel's factory captures this provider, so it must be assigned first.
    templateInteractorProvider = TemplateInteractor_Factory.create(templateApiProvider, templateMakerProvider,
        loginRepositoryProvider, statisticRecorderProvider);
    templateViewModelProvider = TemplateViewModel_Factory.create((Provider) applicationProvider,
        templateRepositoryProvider, templateMakerProvider, statisticRecorderProvider, userDaoProvider,
        userApiProvider, templateInteractorProvider);
    // The comment and sub-comment list ViewModels share TemplateRepository and the template API
    // provider; only the top-level list also takes the ImageUploader.
    commentListViewModelProvider = CommentListViewModel_Factory.create(templateRepositoryProvider,
        templateApiProvider, imageUploaderProvider);
    subCommentListViewModelProvider = SubCommentListViewModel_Factory.create(templateRepositoryProvider,
        templateApiProvider);
    // PreviewRenderer is captured only by TemplatePreviewViewModel's factory, assigned just below
    // with nine providers.
    previewRendererProvider = PreviewRenderer_Factory.create((Provider) applicationProvider);
    templatePreviewViewModelProvider = TemplatePreviewViewModel_Factory.create(templateRepositoryProvider,
        (Provider) applicationProvider, imageSizerProvider, templateMakerProvider, templateDownloaderProvider,
        templateProjectDaoProvider, previewRendererProvider, templatePlayerProvider, draftDaoProvider);
    // CoversViewModel takes applicationProvider without the raw cast used elsewhere.
    coversViewModelProvider = CoversViewModel_Factory.create(templateRepositoryProvider, imageSizerProvider,
        templatePlayerProvider, applicationProvider);
    // MediaScanner's factory is needed by DownloadTemplateViewModel just below; the
    // getMediaScanner helper constructs scanners separately for fragments.
    mediaScannerProvider = MediaScanner_Factory.create((Provider) applicationProvider);
    // Combines the cached FileCache and TemplatePlayer with a new DownloadFormat factory and the
    // MediaScanner provider assigned just above.
    downloadTemplateViewModelProvider = DownloadTemplateViewModel_Factory.create(fileDownloaderProvider,
        storageDirsProvider, templateRepositoryProvider, DownloadFormat_Factory.create(), mediaScannerProvider,
        imageSizerProvider,
        templateDownloaderProvider, templatePlayerProvider);
    // Music data comes from a network API and two cached DAOs. musicStoreProvider is created from
    // musicDaoProvider, so the order between these two matters.
    musicApiProvider = NetworkModule_ProvideMusicApiFactory.create(retrofitProvider);
    musicDaoProvider = DoubleCheck.provider(DbModule_ProvideMusicDaoFactory.create(appDatabaseProvider));
    musicStoreProvider = DoubleCheck.provider(
        DbModule_ProvideMusicStoreFactory.create(appDatabaseProvider, musicDaoProvider));
    musicViewModelProvider = MusicViewModel_Factory.create(musicApiProvider, templateProjectDaoProvider,
        musicStoreProvider);
    bgiViewModelProvider = BgiViewModel_Factory.create(templateApiProvider, templateProjectDaoProvider);
    // Shared by the SubmitViewModel and ClassifyViewModel factories, so it is assigned before
    // both.
    categoryApiProvider = NetworkModule_ProvideCategoryApiFactory.create(retrofitProvider);
    submitViewModelProvider = SubmitViewModel_Factory.create(templateRepositoryProvider, imageUploaderProvider,
        templateApiProvider, applicationProvider, categoryApiProvider, draftDaoProvider, templateProjectDaoProvider);
    classifyViewModelProvider = ClassifyViewModel_Factory.create(categoryApiProvider, statisticRecorderProvider,
        loginRepositoryProvider, userRepositoryProvider, templateApiProvider);
    searchApiProvider = NetworkModule_ProvideSearchApiFactory.create(retrofitProvider);
    // Cached, so SearchViewModel's factory and the search fragment's history object read the same
    // SearchHistoryDao.
    searchHistoryDaoProvider = DoubleCheck.provider(
        DbModule_ProvideSearchHistoryDaoFactory.create(appDatabaseProvider));
    searchViewModelProvider = SearchViewModel_Factory.create(searchApiProvider, templateRepositoryProvider,
        SearchSuggestion_Factory.create(), searchHistoryDaoProvider, statisticRecorderProvider);
    // The three message ViewModel factories each get their own new PageCursor factory but share
    // this provider, the StatisticRecorder and the cached tracker.
    messageServiceProvider = NetworkModule_ProvideMessageServiceFactory.create(retrofitProvider);
    likeMessageViewModelProvider = LikeMessageViewModel_Factory.create(PageCursor_Factory.create(),
        messageServiceProvider, statisticRecorderProvider, unreadMessageTrackerProvider);
    commentMessageViewModelProvider = CommentMessageViewModel_Factory.create(PageCursor_Factory.create(),
        messageServiceProvider, statisticRecorderProvider, unreadMessageTrackerProvider);
    mainViewModelProvider = MainViewModel_Factory.create(loginRepositoryProvider, mainTabStoreProvider);
    systemMessageViewModelProvider = SystemMessageViewModel_Factory.create(PageCursor_Factory.create(),
        messageServiceProvider, statisticRecorderProvider, unreadMessageTrackerProvider);
    // UserListViewModel also gets its own PageCursor factory, together with the shared
    // LoginRepository and PushMessageRepository.
    userListViewModelProvider = UserListViewModel_Factory.create(loginRepositoryProvider, userApiProvider,
        PageCursor_Factory.create(), pushMessageRepositoryProvider);
    // A new IntroTemplateBuilder factory is created inline; the other three inputs are shared
    // providers assigned above.
    makeIntroTemplateViewModelProvider = MakeIntroTemplateViewModel_Factory.create(
        IntroTemplateBuilder_Factory.create(), projectApiProvider, loginRepositoryProvider, storageDirsProvider);
    // Capacity 24 matches the 24 entries put below. Adding a ViewModel means assigning its factory
    // above and putting an entry here; otherwise the map has no provider for that class.
    mapOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24)
        .put(DraftViewModel.class, (Provider) draftViewModelProvider)
        .put(ShareViewModel.class, (Provider) shareViewModelProvider)
        .put(EditTemplateViewModel.class, (Provider) editTemplateViewModelProvider)
        .put(NewTemplateProjectViewModel.class, (Provider) newTemplateProjectViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(IndexViewModel.class, (Provider) indexViewModelProvider)
        .put(TemplateViewModel.class, (Provider) templateViewModelProvider)
        .put(CommentListViewModel.class, (Provider) commentListViewModelProvider)
        .put(SubCommentListViewModel.class, (Provider) subCommentListViewModelProvider)
        .put(TemplatePreviewViewModel.class, (Provider) templatePreviewViewModelProvider)
        .put(CoversViewModel.class, (Provider) coversViewModelProvider)
        .put(DownloadTemplateViewModel.class, (Provider) downloadTemplateViewModelProvider)
        .put(MusicViewModel.class, (Provider) musicViewModelProvider)
        .put(BgiViewModel.class, (Provider) bgiViewModelProvider)
        .put(SubmitViewModel.class, (Provider) submitViewModelProvider)
        .put(ClassifyViewModel.class, (Provider) classifyViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(LikeMessageViewModel.class, (Provider) likeMessageViewModelProvider)
        .put(CommentMessageViewModel.class, (Provider) commentMessageViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(SystemMessageViewModel.class, (Provider) systemMessageViewModelProvider)
        .put(UserListViewModel.class, (Provider) userListViewModelProvider)
        .put(MakeIntroTemplateViewModel.class, (Provider) makeIntroTemplateViewModelProvider)
        .build();
    // Created once the map is complete, and cached, so the shared ViewModelFactory sees all 24
    // entries.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfViewModelProvider));
    // Nothing else in initialize captures these last four cached providers; only fragment
    // injection reads them, so placing them last has no effect on the others.
    messageTabStateProvider = DoubleCheck.provider(MessageTabState_Factory.create());
    draftNotifierProvider = DoubleCheck.provider(
        DraftNotifier_Factory.create((Provider) applicationProvider, draftDaoProvider));
    profileRefreshNotifierProvider = DoubleCheck.provider(ProfileRefreshNotifier_Factory.create());
    templateUpdateHolderProvider = DoubleCheck.provider(TemplateUpdateHolder_Factory.create());
  }

  /**
   * Implements the root interface's injection method; the work happens in injectTaoApplication.
   */
  @Override
  public void inject(TaoApplication application) {
    injectTaoApplication(application);
  }

  /**
   * Fills the application's fields: a new activity dispatcher, this component itself, a new
   * AppInitializer and MessageService, and four cached singletons. The LoginRepository,
   * TicketInterceptor, PushMessageRepository and MainStateHolder given here are the same instances
   * that activities and fragments later receive.
   */
  private TaoApplication injectTaoApplication(TaoApplication instance) {
    TaoApplication_MembersInjector.injectDispatchingActivityInjector(instance,
        getDispatchingAndroidInjectorOfActivity());
    // Hands out the root component itself, so the application can hold a reference to the graph
    // after injection.
    TaoApplication_MembersInjector.injectAppComponent(instance, this);
    TaoApplication_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
    TaoApplication_MembersInjector.injectTicketInterceptor(instance, ticketInterceptorProvider.get());
    TaoApplication_MembersInjector.injectAppInitializer(instance, getAppInitializer());
    TaoApplication_MembersInjector.injectMessageService(instance, getMessageService());
    TaoApplication_MembersInjector.injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
    TaoApplication_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
    return instance;
  }

  /**
   * Subcomponent for ShareTextActivity. The builder's seeded activity is not read here, and
   * injection sets only the shared StatisticRecorder.
   */
  private final class ShareTextSubcomponentImpl
      implements ShareTextActivityModule.ShareTextActivitySubcomponent {
    private ShareTextSubcomponentImpl(ShareTextSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShareTextActivity activity) {
      injectShareTextActivity(activity);
    }

    private ShareTextActivity injectShareTextActivity(ShareTextActivity instance) {
      ShareTextActivity_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
      return instance;
    }
  }

  /**
   * A new builder per injection request. seedInstance must be called with a non-null activity
   * before build.
   */
  private final class ShareTextSubcomponentBuilder
      extends ShareTextActivityModule.ShareTextActivitySubcomponent.Builder {
    private ShareTextActivity activity;

    @Override
    public ShareTextActivityModule.ShareTextActivitySubcomponent build() {
      // Reached only if seedInstance was never called, because a null argument already fails in
      // seedInstance.
      if (activity == null) {
        throw new IllegalStateException(
            ShareTextActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareTextSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareTextActivity arg0) {
      // checkNotNull throws NullPointerException at once on null, so a bad argument is reported
      // here rather than at build.
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for ShareImageActivity. It ignores its builder and holds no state of its own.
   */
  private final class ShareImageSubcomponentImpl
      implements ShareImageActivityModule.ShareImageActivitySubcomponent {
    private ShareImageSubcomponentImpl(ShareImageSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ShareImageActivity activity) {
      injectShareImageActivity(activity);
    }

    /**
     * The FileCache and StatisticRecorder are the shared singletons; StorageDirs is a new instance
     * from getStorageDirs.
     */
    private ShareImageActivity injectShareImageActivity(ShareImageActivity instance) {
      ShareImageActivity_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
      ShareImageActivity_MembersInjector.injectStorageDirs(instance, getStorageDirs());
      ShareImageActivity_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seed with a non-null activity, then build; otherwise
   * build throws IllegalStateException naming the class.
   */
  private final class ShareImageSubcomponentBuilder
      extends ShareImageActivityModule.ShareImageActivitySubcomponent.Builder {
    private ShareImageActivity activity;

    @Override
    public ShareImageActivityModule.ShareImageActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            ShareImageActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareImageSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareImageActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Subcomponent for MainActivity. The constructor registers one builder provider per fragment
   * class, 31 in all. This level declares no cached objects of its own, so the fragments share the
   * root's singletons.
   */
  private final class MainSubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    /**
     * Each of these 31 fields is filled in initialize with an anonymous provider that returns a
     * new builder per get(), so each fragment instance gets its own subcomponent.
     */
    private Provider<SearchFragmentSubcomponentModule.SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder>
        searchFragmentSubcomponentBuilderProvider;
    private Provider<LikeMessageFragmentModule.LikeMessageFragmentSubcomponent.Builder>
        likeMessageFragmentSubcomponentBuilderProvider;
    private Provider<CommentMessageFragmentModule.CommentMessageFragmentSubcomponent.Builder>
        commentMessageFragmentSubcomponentBuilderProvider;
    private Provider<SystemMessageFragmentModule.SystemMessageFragmentSubcomponent.Builder>
        systemMessageFragmentSubcomponentBuilderProvider;
    private Provider<MessageFragmentModule.MessageFragmentSubcomponent.Builder>
        messageFragmentSubcomponentBuilderProvider;
    private Provider<ShareFragmentSubcomponentModule.ShareFragmentSubcomponent.ShareFragmentSubcomponentBuilder>
        shareFragmentSubcomponentBuilderProvider;
    private Provider<MainFragmentSubcomponentModule.MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;
    private Provider<ClassifyFragmentModule.ClassifyFragmentSubcomponent.Builder>
        classifyFragmentSubcomponentBuilderProvider;
    private Provider<TianGouFragmentModule.TianGouFragmentSubcomponent.Builder>
        tianGouFragmentSubcomponentBuilderProvider;
    private Provider<NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent.Builder>
        newDraftDialogFragmentSubcomponentBuilderProvider;
    private Provider<MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent.Builder>
        makeIntroTemplateFragmentSubcomponentBuilderProvider;
    private Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;
    private Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>
        profileDetailFragmentSubcomponentBuilderProvider;
    private Provider<SSOLoginFragmentModule.SSOLoginFragmentSubcomponent.Builder>
        ssoLoginFragmentSubcomponentBuilderProvider;
    private Provider<BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder>
        bindPhoneFragmentSubcomponentBuilderProvider;
    private Provider<DraftListFragmentModule.DraftListFragmentSubcomponent.Builder>
        draftListFragmentSubcomponentBuilderProvider;
    private Provider<UserListFragmentModule.UserListFragmentSubcomponent.Builder>
        userListFragmentSubcomponentBuilderProvider;
    private Provider<ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent.Builder>
        profileTemplateListFragmentSubcomponentBuilderProvider;
    private Provider<IndexFragmentModule.IndexFragmentSubcomponent.Builder>
        indexFragmentSubcomponentBuilderProvider;
    private Provider<TemplateFragmentModule.TemplateFragmentSubcomponent.Builder>
        templateFragmentSubcomponentBuilderProvider;
    private Provider<SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent.Builder>
        singleTemplateFragmentSubcomponentBuilderProvider;
    private Provider<CommentListFragmentModule.CommentListFragmentSubcomponent.Builder>
        commentListFragmentSubcomponentBuilderProvider;
    private Provider<SubCommentListFragmentModule.SubCommentListFragmentSubcomponent.Builder>
        subCommentListFragmentSubcomponentBuilderProvider;
    private Provider<DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent.Builder>
        downloadTemplateFragmentSubcomponentBuilderProvider;
    private Provider<CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent.Builder>
        createTemplateUserInfoFragmentSubcomponentBuilderProvider;
    private Provider<EditTemplateFragmentModule.EditTemplateFragmentSubcomponent.Builder>
        editTemplateFragmentSubcomponentBuilderProvider;
    private Provider<TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent.Builder>
        templatePreviewFragmentSubcomponentBuilderProvider;
    private Provider<CoversFragmentModule.CoversFragmentSubcomponent.Builder>
        coversFragmentSubcomponentBuilderProvider;
    private Provider<MusicFragmentModule.MusicFragmentSubcomponent.Builder>
        musicFragmentSubcomponentBuilderProvider;
    private Provider<BgiFragmentModule.BgiFragmentSubcomponent.Builder>
        bgiFragmentSubcomponentBuilderProvider;
    private Provider<SubmitFragmentModule.SubmitFragmentSubcomponent.Builder>
        submitFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize once, so the fragment map can reference filled providers when MainActivity
     * is injected.
     */
    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Rebuilt on each call. Capacity 31 equals the entries below, and the keys are exact fragment
     * classes, so a fragment class must appear here to have a factory in MainActivity's
     * dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfFragmentInjectorFactories() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(31)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
          .put(ClassifyFragment.class, (Provider) classifyFragmentSubcomponentBuilderProvider)
          .put(TianGouFragment.class, (Provider) tianGouFragmentSubcomponentBuilderProvider)
          .put(NewDraftDialogFragment.class, (Provider) newDraftDialogFragmentSubcomponentBuilderProvider)
          .put(MakeIntroTemplateFragment.class, (Provider) makeIntroTemplateFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(ProfileDetailFragment.class, (Provider) profileDetailFragmentSubcomponentBuilderProvider)
          .put(SSOLoginFragment.class, (Provider) ssoLoginFragmentSubcomponentBuilderProvider)
          .put(BindPhoneFragment.class, (Provider) bindPhoneFragmentSubcomponentBuilderProvider)
          .put(DraftListFragment.class, (Provider) draftListFragmentSubcomponentBuilderProvider)
          .put(UserListFragment.class, (Provider) userListFragmentSubcomponentBuilderProvider)
          .put(ProfileTemplateListFragment.class, (Provider) profileTemplateListFragmentSubcomponentBuilderProvider)
          .put(IndexFragment.class, (Provider) indexFragmentSubcomponentBuilderProvider)
          .put(TemplateFragment.class, (Provider) templateFragmentSubcomponentBuilderProvider)
          .put(SingleTemplateFragment.class, (Provider) singleTemplateFragmentSubcomponentBuilderProvider)
          .put(CommentListFragment.class, (Provider) commentListFragmentSubcomponentBuilderProvider)
          .put(SubCommentListFragment.class, (Provider) subCommentListFragmentSubcomponentBuilderProvider)
          .put(DownloadTemplateFragment.class, (Provider) downloadTemplateFragmentSubcomponentBuilderProvider)
          .put(CreateTemplateUserInfoFragment.class,
              (Provider) createTemplateUserInfoFragmentSubcomponentBuilderProvider)
          .put(EditTemplateFragment.class, (Provider) editTemplateFragmentSubcomponentBuilderProvider)
          .put(TemplatePreviewFragment.class, (Provider) templatePreviewFragmentSubcomponentBuilderProvider)
          .put(CoversFragment.class, (Provider) coversFragmentSubcomponentBuilderProvider)
          .put(MusicFragment.class, (Provider) musicFragmentSubcomponentBuilderProvider)
          .put(BgiFragment.class, (Provider) bgiFragmentSubcomponentBuilderProvider)
          .put(SubmitFragment.class, (Provider) submitFragmentSubcomponentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
          .put(LikeMessageFragment.class, (Provider) likeMessageFragmentSubcomponentBuilderProvider)
          .put(CommentMessageFragment.class, (Provider) commentMessageFragmentSubcomponentBuilderProvider)
          .put(SystemMessageFragment.class, (Provider) systemMessageFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(ShareFragment.class, (Provider) shareFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * MainActivity receives a new dispatcher over a new map each time it is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfFragmentInjectorFactories());
    }

    /**
     * Only assigns the 31 providers. No builder exists until a fragment asks for one, so the order
     * of these assignments does not matter.
     */
    private void initialize(final MainSubcomponentBuilder builder) {
      mainFragmentSubcomponentBuilderProvider =
          new Provider<MainFragmentSubcomponentModule.MainFragmentSubcomponent.Builder>() {
            @Override
            public MainFragmentSubcomponentModule.MainFragmentSubcomponent.Builder get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };
      classifyFragmentSubcomponentBuilderProvider =
          new Provider<ClassifyFragmentModule.ClassifyFragmentSubcomponent.Builder>() {
            @Override
            public ClassifyFragmentModule.ClassifyFragmentSubcomponent.Builder get() {
              return new ClassifyFragmentSubcomponentBuilder();
            }
          };
      tianGouFragmentSubcomponentBuilderProvider =
          new Provider<TianGouFragmentModule.TianGouFragmentSubcomponent.Builder>() {
            @Override
            public TianGouFragmentModule.TianGouFragmentSubcomponent.Builder get() {
              return new TianGouFragmentSubcomponentBuilder();
            }
          };
      newDraftDialogFragmentSubcomponentBuilderProvider =
          new Provider<NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent.Builder>() {
            @Override
            public NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent.Builder get() {
              return new NewDraftDialogFragmentSubcomponentBuilder();
            }
          };
      makeIntroTemplateFragmentSubcomponentBuilderProvider =
          new Provider<MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent.Builder>() {
            @Override
            public MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent.Builder get() {
              return new MakeIntroTemplateFragmentSubcomponentBuilder();
            }
          };
      profileFragmentSubcomponentBuilderProvider =
          new Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileFragmentModule.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      profileDetailFragmentSubcomponentBuilderProvider =
          new Provider<ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder>() {
            @Override
            public ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder get() {
              return new ProfileDetailFragmentSubcomponentBuilder();
            }
          };
      ssoLoginFragmentSubcomponentBuilderProvider =
          new Provider<SSOLoginFragmentModule.SSOLoginFragmentSubcomponent.Builder>() {
            @Override
            public SSOLoginFragmentModule.SSOLoginFragmentSubcomponent.Builder get() {
              return new SSOLoginFragmentSubcomponentBuilder();
            }
          };
      bindPhoneFragmentSubcomponentBuilderProvider =
          new Provider<BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder>() {
            @Override
            public BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder get() {
              return new BindPhoneFragmentSubcomponentBuilder();
            }
          };
      draftListFragmentSubcomponentBuilderProvider =
          new Provider<DraftListFragmentModule.DraftListFragmentSubcomponent.Builder>() {
            @Override
            public DraftListFragmentModule.DraftListFragmentSubcomponent.Builder get() {
              return new DraftListFragmentSubcomponentBuilder();
            }
          };
      userListFragmentSubcomponentBuilderProvider =
          new Provider<UserListFragmentModule.UserListFragmentSubcomponent.Builder>() {
            @Override
            public UserListFragmentModule.UserListFragmentSubcomponent.Builder get() {
              return new UserListFragmentSubcomponentBuilder();
            }
          };
      profileTemplateListFragmentSubcomponentBuilderProvider =
          new Provider<ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent.Builder>() {
            @Override
            public ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent.Builder get() {
              return new ProfileTemplateListFragmentSubcomponentBuilder();
            }
          };
      indexFragmentSubcomponentBuilderProvider =
          new Provider<IndexFragmentModule.IndexFragmentSubcomponent.Builder>() {
            @Override
            public IndexFragmentModule.IndexFragmentSubcomponent.Builder get() {
              return new IndexFragmentSubcomponentBuilder();
            }
          };
      templateFragmentSubcomponentBuilderProvider =
          new Provider<TemplateFragmentModule.TemplateFragmentSubcomponent.Builder>() {
            @Override
            public TemplateFragmentModule.TemplateFragmentSubcomponent.Builder get() {
              return new TemplateFragmentSubcomponentBuilder();
            }
          };
      singleTemplateFragmentSubcomponentBuilderProvider =
          new Provider<SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent.Builder>() {
            @Override
            public SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent.Builder get() {
              return new SingleTemplateFragmentSubcomponentBuilder();
            }
          };
      commentListFragmentSubcomponentBuilderProvider =
          new Provider<CommentListFragmentModule.CommentListFragmentSubcomponent.Builder>() {
            @Override
            public CommentListFragmentModule.CommentListFragmentSubcomponent.Builder get() {
              return new CommentListFragmentSubcomponentBuilder();
            }
          };
      subCommentListFragmentSubcomponentBuilderProvider =
          new Provider<SubCommentListFragmentModule.SubCommentListFragmentSubcomponent.Builder>() {
            @Override
            public SubCommentListFragmentModule.SubCommentListFragmentSubcomponent.Builder get() {
              return new SubCommentListFragmentSubcomponentBuilder();
            }
          };
      downloadTemplateFragmentSubcomponentBuilderProvider =
          new Provider<DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent.Builder>() {
            @Override
            public DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent.Builder get() {
              return new DownloadTemplateFragmentSubcomponentBuilder();
            }
          };
      createTemplateUserInfoFragmentSubcomponentBuilderProvider =
          new Provider<CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent.Builder>() {
            @Override
            public CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent.Builder get() {
              return new CreateTemplateUserInfoFragmentSubcomponentBuilder();
            }
          };
      editTemplateFragmentSubcomponentBuilderProvider =
          new Provider<EditTemplateFragmentModule.EditTemplateFragmentSubcomponent.Builder>() {
            @Override
            public EditTemplateFragmentModule.EditTemplateFragmentSubcomponent.Builder get() {
              return new EditTemplateFragmentSubcomponentBuilder();
            }
          };
      templatePreviewFragmentSubcomponentBuilderProvider =
          new Provider<TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent.Builder>() {
            @Override
            public TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent.Builder get() {
              return new TemplatePreviewFragmentSubcomponentBuilder();
            }
          };
      coversFragmentSubcomponentBuilderProvider =
          new Provider<CoversFragmentModule.CoversFragmentSubcomponent.Builder>() {
            @Override
            public CoversFragmentModule.CoversFragmentSubcomponent.Builder get() {
              return new CoversFragmentSubcomponentBuilder();
            }
          };
      musicFragmentSubcomponentBuilderProvider =
          new Provider<MusicFragmentModule.MusicFragmentSubcomponent.Builder>() {
            @Override
            public MusicFragmentModule.MusicFragmentSubcomponent.Builder get() {
              return new MusicFragmentSubcomponentBuilder();
            }
          };
      bgiFragmentSubcomponentBuilderProvider =
          new Provider<BgiFragmentModule.BgiFragmentSubcomponent.Builder>() {
            @Override
            public BgiFragmentModule.BgiFragmentSubcomponent.Builder get() {
              return new BgiFragmentSubcomponentBuilder();
            }
          };
      submitFragmentSubcomponentBuilderProvider =
          new Provider<SubmitFragmentModule.SubmitFragmentSubcomponent.Builder>() {
            @Override
            public SubmitFragmentModule.SubmitFragmentSubcomponent.Builder get() {
              return new SubmitFragmentSubcomponentBuilder();
            }
          };
      // The search and share entries use builder types with their own names, but they follow the
      // same pattern: a new builder per get().
      searchFragmentSubcomponentBuilderProvider =
          new Provider<SearchFragmentSubcomponentModule.SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder>() {
            @Override
            public SearchFragmentSubcomponentModule.SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder get() {
              return new SearchFragmentSubcomponentBuilder();
            }
          };
      likeMessageFragmentSubcomponentBuilderProvider =
          new Provider<LikeMessageFragmentModule.LikeMessageFragmentSubcomponent.Builder>() {
            @Override
            public LikeMessageFragmentModule.LikeMessageFragmentSubcomponent.Builder get() {
              return new LikeMessageFragmentSubcomponentBuilder();
            }
          };
      commentMessageFragmentSubcomponentBuilderProvider =
          new Provider<CommentMessageFragmentModule.CommentMessageFragmentSubcomponent.Builder>() {
            @Override
            public CommentMessageFragmentModule.CommentMessageFragmentSubcomponent.Builder get() {
              return new CommentMessageFragmentSubcomponentBuilder();
            }
          };
      systemMessageFragmentSubcomponentBuilderProvider =
          new Provider<SystemMessageFragmentModule.SystemMessageFragmentSubcomponent.Builder>() {
            @Override
            public SystemMessageFragmentModule.SystemMessageFragmentSubcomponent.Builder get() {
              return new SystemMessageFragmentSubcomponentBuilder();
            }
          };
      messageFragmentSubcomponentBuilderProvider =
          new Provider<MessageFragmentModule.MessageFragmentSubcomponent.Builder>() {
            @Override
            public MessageFragmentModule.MessageFragmentSubcomponent.Builder get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      shareFragmentSubcomponentBuilderProvider =
          new Provider<ShareFragmentSubcomponentModule.ShareFragmentSubcomponent.ShareFragmentSubcomponentBuilder>() {
            @Override
            public ShareFragmentSubcomponentModule.ShareFragmentSubcomponent.ShareFragmentSubcomponentBuilder get() {
              return new ShareFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Each call builds a new fragment dispatcher and a new AppConfig, while ActivitySize and
     * StatisticRecorder are the cached shared instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectAppConfig(instance, getAppConfig());
      MainActivity_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
      MainActivity_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
      return instance;
    }

    /**
     * ShareFragment's subcomponent. It ignores its builder, and injection sets three shared
     * singletons and nothing built per call.
     */
    private final class ShareFragmentSubcomponentImpl
        implements ShareFragmentSubcomponentModule.ShareFragmentSubcomponent {
      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ShareFragment fragment) {
        injectShareFragment(fragment);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        ShareFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ShareFragment_MembersInjector.injectTemplateUpdateHolder(instance, templateUpdateHolderProvider.get());
        ShareFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        return instance;
      }
    }

    /**
     * Stores the seeded fragment only so that build can reject a missing seed with
     * IllegalStateException.
     */
    private final class ShareFragmentSubcomponentBuilder
        extends ShareFragmentSubcomponentModule.ShareFragmentSubcomponent.ShareFragmentSubcomponentBuilder {
      private ShareFragment seedInstance;

      @Override
      public ShareFragmentSubcomponentModule.ShareFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * MessageFragment receives no ViewModelFactory, only four shared singletons. Its
     * MessageTabState and MainStateHolder are the same instances the message-list fragments hold.
     */
    private final class MessageFragmentSubcomponentImpl
        implements MessageFragmentModule.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
        MessageFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        MessageFragment_MembersInjector.injectMessageTabState(instance, messageTabStateProvider.get());
        MessageFragment_MembersInjector.injectUnreadMessageTracker(instance, unreadMessageTrackerProvider.get());
        return instance;
      }
    }

    /**
     * Seed with a non-null MessageFragment, then build; the implementation never reads the seed.
     */
    private final class MessageFragmentSubcomponentBuilder
        extends MessageFragmentModule.MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public MessageFragmentModule.MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The system, comment and like message fragments are injected the same way: the shared
     * ViewModelFactory plus the push repository, main state holder and message tab state
     * singletons.
     */
    private final class SystemMessageFragmentSubcomponentImpl
        implements SystemMessageFragmentModule.SystemMessageFragmentSubcomponent {
      private SystemMessageFragmentSubcomponentImpl(SystemMessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SystemMessageFragment fragment) {
        injectSystemMessageFragment(fragment);
      }

      private SystemMessageFragment injectSystemMessageFragment(SystemMessageFragment instance) {
        SystemMessageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SystemMessageFragment_MembersInjector.injectPushMessageRepository(instance,
            pushMessageRepositoryProvider.get());
        SystemMessageFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        SystemMessageFragment_MembersInjector.injectMessageTabState(instance, messageTabStateProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the system message subcomponent; build fails with IllegalStateException if it
     * was never seeded.
     */
    private final class SystemMessageFragmentSubcomponentBuilder
        extends SystemMessageFragmentModule.SystemMessageFragmentSubcomponent.Builder {
      private SystemMessageFragment seedInstance;

      @Override
      public SystemMessageFragmentModule.SystemMessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SystemMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new SystemMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SystemMessageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Comment message subcomponent, injected identically to the system message one.
     */
    private final class CommentMessageFragmentSubcomponentImpl
        implements CommentMessageFragmentModule.CommentMessageFragmentSubcomponent {
      private CommentMessageFragmentSubcomponentImpl(CommentMessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CommentMessageFragment fragment) {
        injectCommentMessageFragment(fragment);
      }

      private CommentMessageFragment injectCommentMessageFragment(CommentMessageFragment instance) {
        CommentMessageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CommentMessageFragment_MembersInjector.injectPushMessageRepository(instance,
            pushMessageRepositoryProvider.get());
        CommentMessageFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        CommentMessageFragment_MembersInjector.injectMessageTabState(instance, messageTabStateProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class CommentMessageFragmentSubcomponentBuilder
        extends CommentMessageFragmentModule.CommentMessageFragmentSubcomponent.Builder {
      private CommentMessageFragment seedInstance;

      @Override
      public CommentMessageFragmentModule.CommentMessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CommentMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentMessageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Like message subcomponent, again the same four members as the other message lists.
     */
    private final class LikeMessageFragmentSubcomponentImpl
        implements LikeMessageFragmentModule.LikeMessageFragmentSubcomponent {
      private LikeMessageFragmentSubcomponentImpl(LikeMessageFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LikeMessageFragment fragment) {
        injectLikeMessageFragment(fragment);
      }

      private LikeMessageFragment injectLikeMessageFragment(LikeMessageFragment instance) {
        LikeMessageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LikeMessageFragment_MembersInjector.injectPushMessageRepository(instance,
            pushMessageRepositoryProvider.get());
        LikeMessageFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        LikeMessageFragment_MembersInjector.injectMessageTabState(instance, messageTabStateProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class LikeMessageFragmentSubcomponentBuilder
        extends LikeMessageFragmentModule.LikeMessageFragmentSubcomponent.Builder {
      private LikeMessageFragment seedInstance;

      @Override
      public LikeMessageFragmentModule.LikeMessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LikeMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new LikeMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LikeMessageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * SearchFragment's subcomponent. Injection combines the shared factory and recorder with a
     * history object built per call.
     */
    private final class SearchFragmentSubcomponentImpl
        implements SearchFragmentSubcomponentModule.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a new SearchHistoryTitleItem per injection over the cached SearchHistoryDao, the
       * same DAO that SearchViewModel's factory captures.
       */
      private SearchHistoryTitleItem getSearchHistoryRepository() {
        return new SearchHistoryTitleItem(searchHistoryDaoProvider.get());
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SearchFragment_MembersInjector.injectSearchHistoryRepository(instance, getSearchHistoryRepository());
        SearchFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        return instance;
      }
    }

    /**
     * The search builder's type name differs from the others, but it behaves the same: seed, then
     * build.
     */
    private final class SearchFragmentSubcomponentBuilder
        extends SearchFragmentSubcomponentModule.SearchFragmentSubcomponent.SearchFragmentSubcomponentBuilder {
      private SearchFragment seedInstance;

      @Override
      public SearchFragmentSubcomponentModule.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * SubmitFragment gets the shared factory, MainStateHolder and TemplateUpdateHolder, the same
     * holder ShareFragment and ProfileFragment receive.
     */
    private final class SubmitFragmentSubcomponentImpl
        implements SubmitFragmentModule.SubmitFragmentSubcomponent {
      private SubmitFragmentSubcomponentImpl(SubmitFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SubmitFragment fragment) {
        injectSubmitFragment(fragment);
      }

      private SubmitFragment injectSubmitFragment(SubmitFragment instance) {
        SubmitFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SubmitFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        SubmitFragment_MembersInjector.injectTemplateUpdateHolder(instance, templateUpdateHolderProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class SubmitFragmentSubcomponentBuilder
        extends SubmitFragmentModule.SubmitFragmentSubcomponent.Builder {
      private SubmitFragment seedInstance;

      @Override
      public SubmitFragmentModule.SubmitFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new SubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubmitFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * BgiFragment gets only the shared factory and ActivitySize.
     */
    private final class BgiFragmentSubcomponentImpl
        implements BgiFragmentModule.BgiFragmentSubcomponent {
      private BgiFragmentSubcomponentImpl(BgiFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BgiFragment fragment) {
        injectBgiFragment(fragment);
      }

      private BgiFragment injectBgiFragment(BgiFragment instance) {
        BgiFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BgiFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class BgiFragmentSubcomponentBuilder
        extends BgiFragmentModule.BgiFragmentSubcomponent.Builder {
      private BgiFragment seedInstance;

      @Override
      public BgiFragmentModule.BgiFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BgiFragment.class.getCanonicalName() + " must be set");
        }
        return new BgiFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BgiFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * MusicFragment takes only the shared ViewModelFactory; its data arrives through
     * MusicViewModel.
     */
    private final class MusicFragmentSubcomponentImpl
        implements MusicFragmentModule.MusicFragmentSubcomponent {
      private MusicFragmentSubcomponentImpl(MusicFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MusicFragment fragment) {
        injectMusicFragment(fragment);
      }

      private MusicFragment injectMusicFragment(MusicFragment instance) {
        MusicFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class MusicFragmentSubcomponentBuilder
        extends MusicFragmentModule.MusicFragmentSubcomponent.Builder {
      private MusicFragment seedInstance;

      @Override
      public MusicFragmentModule.MusicFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MusicFragment.class.getCanonicalName() + " must be set");
        }
        return new MusicFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MusicFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * CoversFragment gets the shared factory and a ScreenMetrics constructed with new on each
     * injection.
     */
    private final class CoversFragmentSubcomponentImpl
        implements CoversFragmentModule.CoversFragmentSubcomponent {
      private CoversFragmentSubcomponentImpl(CoversFragmentSubcomponentBuilder builder) {
      }

      /**
       * ScreenMetrics is never cached: each fragment subcomponent that needs one has its own
       * helper that constructs it from the application.
       */
      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      @Override
      public void inject(CoversFragment fragment) {
        injectCoversFragment(fragment);
      }

      private CoversFragment injectCoversFragment(CoversFragment instance) {
        CoversFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CoversFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class CoversFragmentSubcomponentBuilder
        extends CoversFragmentModule.CoversFragmentSubcomponent.Builder {
      private CoversFragment seedInstance;

      @Override
      public CoversFragmentModule.CoversFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CoversFragment.class.getCanonicalName() + " must be set");
        }
        return new CoversFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoversFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * TemplatePreviewFragment takes two ScreenMetrics members besides the factory.
     */
    private final class TemplatePreviewFragmentSubcomponentImpl
        implements TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent {
      private TemplatePreviewFragmentSubcomponentImpl(TemplatePreviewFragmentSubcomponentBuilder builder) {
      }

      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      @Override
      public void inject(TemplatePreviewFragment fragment) {
        injectTemplatePreviewFragment(fragment);
      }

      private TemplatePreviewFragment injectTemplatePreviewFragment(TemplatePreviewFragment instance) {
        TemplatePreviewFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        TemplatePreviewFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        // getScreenMetrics is called again, so this field gets a second, separate ScreenMetrics
        // instead of the one injected just above.
        TemplatePreviewFragment_MembersInjector.injectPreviewScreenMetrics(instance, getScreenMetrics());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class TemplatePreviewFragmentSubcomponentBuilder
        extends TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent.Builder {
      private TemplatePreviewFragment seedInstance;

      @Override
      public TemplatePreviewFragmentModule.TemplatePreviewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TemplatePreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new TemplatePreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TemplatePreviewFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * EditTemplateFragment gets the shared factory and one new ScreenMetrics per injection.
     */
    private final class EditTemplateFragmentSubcomponentImpl
        implements EditTemplateFragmentModule.EditTemplateFragmentSubcomponent {
      private EditTemplateFragmentSubcomponentImpl(EditTemplateFragmentSubcomponentBuilder builder) {
      }

      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      @Override
      public void inject(EditTemplateFragment fragment) {
        injectEditTemplateFragment(fragment);
      }

      private EditTemplateFragment injectEditTemplateFragment(EditTemplateFragment instance) {
        EditTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        EditTemplateFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class EditTemplateFragmentSubcomponentBuilder
        extends EditTemplateFragmentModule.EditTemplateFragmentSubcomponent.Builder {
      private EditTemplateFragment seedInstance;

      @Override
      public EditTemplateFragmentModule.EditTemplateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditTemplateFragment.class.getCanonicalName() + " must be set");
        }
        return new EditTemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditTemplateFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * CreateTemplateUserInfoFragment's subcomponent. One member comes from the map-backed factory
     * and the other is constructed directly.
     */
    private final class CreateTemplateUserInfoFragmentSubcomponentImpl
        implements CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent {
      private CreateTemplateUserInfoFragmentSubcomponentImpl(
          CreateTemplateUserInfoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CreateTemplateUserInfoFragment fragment) {
        injectCreateTemplateUserInfoFragment(fragment);
      }

      private CreateTemplateUserInfoFragment injectCreateTemplateUserInfoFragment(
          CreateTemplateUserInfoFragment instance) {
        CreateTemplateUserInfoFragment_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider.get());
        // The validator is a TemplateShareViewModel created with new and no arguments, outside the
        // ViewModel map and factory.
        CreateTemplateUserInfoFragment_MembersInjector.injectUserInfoValidator(instance, new TemplateShareViewModel());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class CreateTemplateUserInfoFragmentSubcomponentBuilder
        extends CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent.Builder {
      private CreateTemplateUserInfoFragment seedInstance;

      @Override
      public CreateTemplateUserInfoFragmentModule.CreateTemplateUserInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CreateTemplateUserInfoFragment.class.getCanonicalName()
              + " must be set");
        }
        return new CreateTemplateUserInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreateTemplateUserInfoFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The largest fragment injection. FileCache, StatisticRecorder, ActivitySize and the factory
     * are shared, while ScreenMetrics, StorageDirs and MediaScanner are new each time.
     */
    private final class DownloadTemplateFragmentSubcomponentImpl
        implements DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent {
      private DownloadTemplateFragmentSubcomponentImpl(DownloadTemplateFragmentSubcomponentBuilder builder) {
      }

      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      @Override
      public void inject(DownloadTemplateFragment fragment) {
        injectDownloadTemplateFragment(fragment);
      }

      private DownloadTemplateFragment injectDownloadTemplateFragment(DownloadTemplateFragment instance) {
        DownloadTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        DownloadTemplateFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        DownloadTemplateFragment_MembersInjector.injectFileDownloader(instance, fileDownloaderProvider.get());
        DownloadTemplateFragment_MembersInjector.injectStorageDirs(instance, getStorageDirs());
        DownloadTemplateFragment_MembersInjector.injectMediaScanner(instance, getMediaScanner());
        DownloadTemplateFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        DownloadTemplateFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class DownloadTemplateFragmentSubcomponentBuilder
        extends DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent.Builder {
      private DownloadTemplateFragment seedInstance;

      @Override
      public DownloadTemplateFragmentModule.DownloadTemplateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DownloadTemplateFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadTemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadTemplateFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * SubCommentListFragment's subcomponent. It builds its sender from a fresh TemplateApi and
     * also injects the API directly.
     */
    private final class SubCommentListFragmentSubcomponentImpl
        implements SubCommentListFragmentModule.SubCommentListFragmentSubcomponent {
      private SubCommentListFragmentSubcomponentImpl(SubCommentListFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new SubCommentSender per call, holding its own TemplateApi. The templateApi field
       * injected afterwards is a different instance, since each getTemplateApi call creates one.
       */
      private SubCommentSender getSubCommentSender() {
        return new SubCommentSender(application, getTemplateApi());
      }

      @Override
      public void inject(SubCommentListFragment fragment) {
        injectSubCommentListFragment(fragment);
      }

      private SubCommentListFragment injectSubCommentListFragment(SubCommentListFragment instance) {
        SubCommentListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SubCommentListFragment_MembersInjector.injectSubCommentSender(instance, getSubCommentSender());
        SubCommentListFragment_MembersInjector.injectTemplateApi(instance, getTemplateApi());
        SubCommentListFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        SubCommentListFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class SubCommentListFragmentSubcomponentBuilder
        extends SubCommentListFragmentModule.SubCommentListFragmentSubcomponent.Builder {
      private SubCommentListFragment seedInstance;

      @Override
      public SubCommentListFragmentModule.SubCommentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SubCommentListFragment.class.getCanonicalName() + " must be set");
        }
        return new SubCommentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SubCommentListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Mirrors the sub-comment subcomponent, but with a CommentSender.
     */
    private final class CommentListFragmentSubcomponentImpl
        implements CommentListFragmentModule.CommentListFragmentSubcomponent {
      private CommentListFragmentSubcomponentImpl(CommentListFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new CommentSender with its own TemplateApi, separate from the TemplateApi the fragment's
       * field receives.
       */
      private CommentSender getCommentSender() {
        return new CommentSender(application, getTemplateApi());
      }

      @Override
      public void inject(CommentListFragment fragment) {
        injectCommentListFragment(fragment);
      }

      private CommentListFragment injectCommentListFragment(CommentListFragment instance) {
        CommentListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        CommentListFragment_MembersInjector.injectCommentSender(instance, getCommentSender());
        CommentListFragment_MembersInjector.injectTemplateApi(instance, getTemplateApi());
        CommentListFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        CommentListFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class CommentListFragmentSubcomponentBuilder
        extends CommentListFragmentModule.CommentListFragmentSubcomponent.Builder {
      private CommentListFragment seedInstance;

      @Override
      public CommentListFragmentModule.CommentListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CommentListFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Single template subcomponent. ScreenMetrics and GuideManager are built per injection.
     */
    private final class SingleTemplateFragmentSubcomponentImpl
        implements SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent {
      private SingleTemplateFragmentSubcomponentImpl(SingleTemplateFragmentSubcomponentBuilder builder) {
      }

      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      /**
       * A new GuideManager per call, with its own ProjectApi.
       */
      private GuideManager getGuideManager() {
        return new GuideManager(application, getProjectApi());
      }

      @Override
      public void inject(SingleTemplateFragment fragment) {
        injectSingleTemplateFragment(fragment);
      }

      /**
       * The new GuideManager goes into the member set by injectProjectLoader. The factory,
       * LoginRepository and StatisticRecorder are the shared instances.
       */
      private SingleTemplateFragment injectSingleTemplateFragment(SingleTemplateFragment instance) {
        SingleTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SingleTemplateFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        SingleTemplateFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        SingleTemplateFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        SingleTemplateFragment_MembersInjector.injectProjectLoader(instance, getGuideManager());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class SingleTemplateFragmentSubcomponentBuilder
        extends SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent.Builder {
      private SingleTemplateFragment seedInstance;

      @Override
      public SingleTemplateFragmentModule.SingleTemplateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SingleTemplateFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleTemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SingleTemplateFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Built like the single-template subcomponent, with per-injection ScreenMetrics and
     * GuideManager helpers.
     */
    private final class TemplateFragmentSubcomponentImpl
        implements TemplateFragmentModule.TemplateFragmentSubcomponent {
      private TemplateFragmentSubcomponentImpl(TemplateFragmentSubcomponentBuilder builder) {
      }

      private ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(application);
      }

      private GuideManager getGuideManager() {
        return new GuideManager(application, getProjectApi());
      }

      @Override
      public void inject(TemplateFragment fragment) {
        injectTemplateFragment(fragment);
      }

      /**
       * Uses SingleTemplateFragment's members injector, so a TemplateFragment receives the same
       * five members, from the same sources, as a SingleTemplateFragment.
       */
      private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
        SingleTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        SingleTemplateFragment_MembersInjector.injectScreenMetrics(instance, getScreenMetrics());
        SingleTemplateFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        SingleTemplateFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        SingleTemplateFragment_MembersInjector.injectProjectLoader(instance, getGuideManager());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class TemplateFragmentSubcomponentBuilder
        extends TemplateFragmentModule.TemplateFragmentSubcomponent.Builder {
      private TemplateFragment seedInstance;

      @Override
      public TemplateFragmentModule.TemplateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TemplateFragment.class.getCanonicalName() + " must be set");
        }
        return new TemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TemplateFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * IndexFragment's subcomponent. It holds no state, and each injection builds its helpers anew.
     */
    private final class IndexFragmentSubcomponentImpl
        implements IndexFragmentModule.IndexFragmentSubcomponent {
      private IndexFragmentSubcomponentImpl(IndexFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IndexFragment fragment) {
        injectIndexFragment(fragment);
      }

      /**
       * ImageSizer and TemplateDownloader are new from their helpers, but the downloader wraps the
       * cached FileCache, so downloads from here share one cache with the rest of the app.
       */
      private IndexFragment injectIndexFragment(IndexFragment instance) {
        IndexFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        IndexFragment_MembersInjector.injectImageSizer(instance, getImageSizer());
        IndexFragment_MembersInjector.injectTemplateDownloader(instance, getTemplateDownloader());
        IndexFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        IndexFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class IndexFragmentSubcomponentBuilder
        extends IndexFragmentModule.IndexFragmentSubcomponent.Builder {
      private IndexFragment seedInstance;

      @Override
      public IndexFragmentModule.IndexFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(IndexFragment.class.getCanonicalName() + " must be set");
        }
        return new IndexFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(IndexFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileTemplateListFragmentSubcomponentImpl
        implements ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent {
      private ProfileTemplateListFragmentSubcomponentImpl(ProfileTemplateListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileTemplateListFragment fragment) {
        injectProfileTemplateListFragment(fragment);
      }

      /**
       * Like IndexFragment's injection, plus the shared profile refresh notifier, the same
       * ProfileViewModelStack that ProfileFragment receives.
       */
      private ProfileTemplateListFragment injectProfileTemplateListFragment(ProfileTemplateListFragment instance) {
        ProfileTemplateListFragment_MembersInjector.injectViewModelFactory(instance,
            viewModelFactoryProvider.get());
        ProfileTemplateListFragment_MembersInjector.injectImageSizer(instance, getImageSizer());
        ProfileTemplateListFragment_MembersInjector.injectTemplateDownloader(instance, getTemplateDownloader());
        ProfileTemplateListFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        ProfileTemplateListFragment_MembersInjector.injectStatisticRecorder(instance,
            statisticRecorderProvider.get());
        ProfileTemplateListFragment_MembersInjector.injectProfileRefreshNotifier(instance,
            profileRefreshNotifierProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class ProfileTemplateListFragmentSubcomponentBuilder
        extends ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent.Builder {
      private ProfileTemplateListFragment seedInstance;

      @Override
      public ProfileTemplateListFragmentModule.ProfileTemplateListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileTemplateListFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ProfileTemplateListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileTemplateListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class UserListFragmentSubcomponentImpl
        implements UserListFragmentModule.UserListFragmentSubcomponent {
      private UserListFragmentSubcomponentImpl(UserListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UserListFragment fragment) {
        injectUserListFragment(fragment);
      }

      /**
       * UserListFragment gets the shared factory and PushMessageRepository; its list comes from
       * UserListViewModel.
       */
      private UserListFragment injectUserListFragment(UserListFragment instance) {
        UserListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        UserListFragment_MembersInjector.injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class UserListFragmentSubcomponentBuilder
        extends UserListFragmentModule.UserListFragmentSubcomponent.Builder {
      private UserListFragment seedInstance;

      @Override
      public UserListFragmentModule.UserListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserListFragment.class.getCanonicalName() + " must be set");
        }
        return new UserListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class DraftListFragmentSubcomponentImpl
        implements DraftListFragmentModule.DraftListFragmentSubcomponent {
      private DraftListFragmentSubcomponentImpl(DraftListFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DraftListFragment fragment) {
        injectDraftListFragment(fragment);
      }

      /**
       * DraftListFragment takes only the shared factory, which supplies DraftViewModel among
       * others.
       */
      private DraftListFragment injectDraftListFragment(DraftListFragment instance) {
        DraftListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class DraftListFragmentSubcomponentBuilder
        extends DraftListFragmentModule.DraftListFragmentSubcomponent.Builder {
      private DraftListFragment seedInstance;

      @Override
      public DraftListFragmentModule.DraftListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DraftListFragment.class.getCanonicalName() + " must be set");
        }
        return new DraftListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DraftListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class BindPhoneFragmentSubcomponentImpl
        implements BindPhoneFragmentModule.BindPhoneFragmentSubcomponent {
      private BindPhoneFragmentSubcomponentImpl(BindPhoneFragmentSubcomponentBuilder builder) {
      }

      /**
       * Builds a LoginViewModel2 with new, outside the ViewModel map, holding its own UserApi.
       */
      private LoginViewModel2 getPhoneVerifier() {
        return new LoginViewModel2(application, getUserApi());
      }

      @Override
      public void inject(BindPhoneFragment fragment) {
        injectBindPhoneFragment(fragment);
      }

      /**
       * No ViewModelFactory here. The verifier, the userApi field and the repository each hold a
       * separately created UserApi from the one Retrofit, while the LoginRepository is the shared
       * one, also inside the new UserRepository.
       */
      private BindPhoneFragment injectBindPhoneFragment(BindPhoneFragment instance) {
        BindPhoneFragment_MembersInjector.injectPhoneVerifier(instance, getPhoneVerifier());
        BindPhoneFragment_MembersInjector.injectUserApi(instance, getUserApi());
        BindPhoneFragment_MembersInjector.injectUserRepository(instance, getUserRepository());
        BindPhoneFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class BindPhoneFragmentSubcomponentBuilder
        extends BindPhoneFragmentModule.BindPhoneFragmentSubcomponent.Builder {
      private BindPhoneFragment seedInstance;

      @Override
      public BindPhoneFragmentModule.BindPhoneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BindPhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new BindPhoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindPhoneFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class SSOLoginFragmentSubcomponentImpl
        implements SSOLoginFragmentModule.SSOLoginFragmentSubcomponent {
      private SSOLoginFragmentSubcomponentImpl(SSOLoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SSOLoginFragment fragment) {
        injectSSOLoginFragment(fragment);
      }

      /**
       * SSOLoginFragment takes only the shared factory, which can supply LoginViewModel from the
       * map.
       */
      private SSOLoginFragment injectSSOLoginFragment(SSOLoginFragment instance) {
        SSOLoginFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class SSOLoginFragmentSubcomponentBuilder
        extends SSOLoginFragmentModule.SSOLoginFragmentSubcomponent.Builder {
      private SSOLoginFragment seedInstance;

      @Override
      public SSOLoginFragmentModule.SSOLoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SSOLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new SSOLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SSOLoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileDetailFragmentSubcomponentImpl
        implements ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent {
      private ProfileDetailFragmentSubcomponentImpl(ProfileDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileDetailFragment fragment) {
        injectProfileDetailFragment(fragment);
      }

      /**
       * Mixes sources: the shared factory and DraftNotifier, a new UserRepository from the helper,
       * and a presenter constructed directly.
       */
      private ProfileDetailFragment injectProfileDetailFragment(ProfileDetailFragment instance) {
        ProfileDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // ProfileEditViewModel is created with new and no arguments, not through the ViewModel
        // map.
        ProfileDetailFragment_MembersInjector.injectProfileDetailPresenter(instance, new ProfileEditViewModel());
        ProfileDetailFragment_MembersInjector.injectDraftNotifier(instance, draftNotifierProvider.get());
        ProfileDetailFragment_MembersInjector.injectUserRepository(instance, getUserRepository());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class ProfileDetailFragmentSubcomponentBuilder
        extends ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent.Builder {
      private ProfileDetailFragment seedInstance;

      @Override
      public ProfileDetailFragmentModule.ProfileDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileDetailFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements ProfileFragmentModule.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Eight members, all cached singletons or the shared factory; nothing is built per
       * injection. ProfileFragment and ProfileTemplateListFragment hold the same refresh notifier
       * instance.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        ProfileFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        ProfileFragment_MembersInjector.injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
        ProfileFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        ProfileFragment_MembersInjector.injectStatisticRecorder(instance, statisticRecorderProvider.get());
        ProfileFragment_MembersInjector.injectProfileRefreshNotifier(instance, profileRefreshNotifierProvider.get());
        ProfileFragment_MembersInjector.injectTemplateUpdateHolder(instance, templateUpdateHolderProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class ProfileFragmentSubcomponentBuilder
        extends ProfileFragmentModule.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileFragmentModule.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MakeIntroTemplateFragmentSubcomponentImpl
        implements MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent {
      private MakeIntroTemplateFragmentSubcomponentImpl(MakeIntroTemplateFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MakeIntroTemplateFragment fragment) {
        injectMakeIntroTemplateFragment(fragment);
      }

      /**
       * MakeIntroTemplateFragment takes only the shared factory; its ViewModel entry pairs
       * IntroTemplateBuilder with the project API.
       */
      private MakeIntroTemplateFragment injectMakeIntroTemplateFragment(MakeIntroTemplateFragment instance) {
        MakeIntroTemplateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class MakeIntroTemplateFragmentSubcomponentBuilder
        extends MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent.Builder {
      private MakeIntroTemplateFragment seedInstance;

      @Override
      public MakeIntroTemplateFragmentModule.MakeIntroTemplateFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MakeIntroTemplateFragment.class.getCanonicalName() + " must be set");
        }
        return new MakeIntroTemplateFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MakeIntroTemplateFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewDraftDialogFragmentSubcomponentImpl
        implements NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent {
      private NewDraftDialogFragmentSubcomponentImpl(NewDraftDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewDraftDialogFragment fragment) {
        injectNewDraftDialogFragment(fragment);
      }

      /**
       * Only the cached DraftNotifier, the same one MainFragment and ProfileDetailFragment
       * receive.
       */
      private NewDraftDialogFragment injectNewDraftDialogFragment(NewDraftDialogFragment instance) {
        NewDraftDialogFragment_MembersInjector.injectDraftNotifier(instance, draftNotifierProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class NewDraftDialogFragmentSubcomponentBuilder
        extends NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent.Builder {
      private NewDraftDialogFragment seedInstance;

      @Override
      public NewDraftDialogFragmentModule.NewDraftDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewDraftDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new NewDraftDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewDraftDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class TianGouFragmentSubcomponentImpl
        implements TianGouFragmentModule.TianGouFragmentSubcomponent {
      private TianGouFragmentSubcomponentImpl(TianGouFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TianGouFragment fragment) {
        injectTianGouFragment(fragment);
      }

      /**
       * No ViewModelFactory; only a new StorageDirs and MediaScanner per injection.
       */
      private TianGouFragment injectTianGouFragment(TianGouFragment instance) {
        TianGouFragment_MembersInjector.injectStorageDirs(instance, getStorageDirs());
        TianGouFragment_MembersInjector.injectMediaScanner(instance, getMediaScanner());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class TianGouFragmentSubcomponentBuilder
        extends TianGouFragmentModule.TianGouFragmentSubcomponent.Builder {
      private TianGouFragment seedInstance;

      @Override
      public TianGouFragmentModule.TianGouFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TianGouFragment.class.getCanonicalName() + " must be set");
        }
        return new TianGouFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TianGouFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ClassifyFragmentSubcomponentImpl
        implements ClassifyFragmentModule.ClassifyFragmentSubcomponent {
      private ClassifyFragmentSubcomponentImpl(ClassifyFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ClassifyFragment fragment) {
        injectClassifyFragment(fragment);
      }

      /**
       * ClassifyFragment gets the shared factory, ActivitySize and LoginRepository.
       */
      private ClassifyFragment injectClassifyFragment(ClassifyFragment instance) {
        ClassifyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ClassifyFragment_MembersInjector.injectActivitySize(instance, activitySizeProvider.get());
        ClassifyFragment_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The seed is stored only for build's null check.
     */
    private final class ClassifyFragmentSubcomponentBuilder
        extends ClassifyFragmentModule.ClassifyFragmentSubcomponent.Builder {
      private ClassifyFragment seedInstance;

      @Override
      public ClassifyFragmentModule.ClassifyFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ClassifyFragment.class.getCanonicalName() + " must be set");
        }
        return new ClassifyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClassifyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The only fragment subcomponent that keeps its seed, because MainPagerAdapter is constructed
     * around the MainFragment.
     */
    private final class MainFragmentSubcomponentImpl
        implements MainFragmentSubcomponentModule.MainFragmentSubcomponent {
      /**
       * Copied from the builder in initialize; non-null because build rejects an unseeded builder.
       */
      private MainFragment seedInstance;

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new adapter per call, bound to the fragment given to seedInstance rather than to the
       * argument of inject.
       */
      private MainPagerAdapter getMainPagerAdapter() {
        return new MainPagerAdapter(seedInstance);
      }

      /**
       * A new GuideManager per call with its own project API, as in the template subcomponents.
       */
      private GuideManager getGuideManager() {
        return new GuideManager(application, getProjectApi());
      }

      /**
       * A new MakeIntroGuide bound to the application per call.
       */
      private MakeIntroGuide getMakeIntroGuide() {
        return new MakeIntroGuide(application);
      }

      /**
       * Must run in the constructor, before any injection, so that getMainPagerAdapter sees the
       * seed.
       */
      private void initialize(final MainFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * MainFragment's members. The adapter, GuideManager and MakeIntroGuide are built per
       * injection; the rest are singletons shared with the message and profile fragments.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMainPagerAdapter(instance, getMainPagerAdapter());
        MainFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        MainFragment_MembersInjector.injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
        MainFragment_MembersInjector.injectMainStateHolder(instance, mainStateHolderProvider.get());
        MainFragment_MembersInjector.injectMessageTabState(instance, messageTabStateProvider.get());
        MainFragment_MembersInjector.injectProjectLoader(instance, getGuideManager());
        MainFragment_MembersInjector.injectMakeIntroGuide(instance, getMakeIntroGuide());
        MainFragment_MembersInjector.injectDraftNotifier(instance, draftNotifierProvider.get());
        return instance;
      }
    }

    /**
     * The seed stored here is read by MainFragmentSubcomponentImpl's initialize, unlike the other
     * fragment builders.
     */
    private final class MainFragmentSubcomponentBuilder
        extends MainFragmentSubcomponentModule.MainFragmentSubcomponent.Builder {
      private MainFragment seedInstance;

      @Override
      public MainFragmentSubcomponentModule.MainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Stores the activity only to satisfy build's null check; MainSubcomponentImpl's constructor
   * never reads it.
   */
  private final class MainSubcomponentBuilder
      extends MainActivityModule.MainActivitySubcomponent.Builder {
    private MainActivity activity;

    @Override
    public MainActivityModule.MainActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Static because it exists before any component instance. build checks the seed and passes this
   * builder to the private constructor, which reads seedInstance in initialize.
   */
  private static final class Builder extends AppComponent.Builder {
    private TaoApplication seedInstance;

    @Override
    public AppComponent build() {
      // Fails fast with IllegalStateException when the application was never seeded, before any
      // provider is created.
      if (seedInstance == null) {
        throw new IllegalStateException(TaoApplication.class.getCanonicalName() + " must be set");
      }
      return new TaoApplicationComponent(this);
    }

    @Override
    public void seedInstance(TaoApplication arg0) {
      // checkNotNull rejects a null application immediately, so the seed read in initialize is
      // non-null.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
