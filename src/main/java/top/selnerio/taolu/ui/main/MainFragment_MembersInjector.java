package top.selnerio.taolu.ui.main;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.main.GuideManager;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.template.MakeIntroGuide;
import top.selnerio.taolu.model.template.studio.DraftNotifier;
import top.selnerio.taolu.ui.message.MessageTabState;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Sets each injected field of MainFragment from its own Provider. The fields are written directly
 * from this class, so they must stay non-private and keep the names used in the setters below.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainTabsState> mainTabsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PushMessageRepository> unreadCountProvider;

  private final Provider<MainStateHolder> messageNotifierProvider;

  private final Provider<MessageTabState> messageStateProvider;

  private final Provider<GuideManager> tabsProvider;

  private final Provider<MakeIntroGuide> templateRepositoryProvider;

  private final Provider<DraftNotifier> studioRepositoryProvider;

  /**
   * Providers are matched to fields only by the calls in injectMembers. For example,
   * unreadCountProvider fills badgeStore, messageNotifierProvider fills navigationViewModel and
   * tabsProvider fills startState.
   */
  public MainFragment_MembersInjector(
      Provider<MainTabsState> mainTabsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PushMessageRepository> unreadCountProvider,
      Provider<MainStateHolder> messageNotifierProvider,
      Provider<MessageTabState> messageStateProvider,
      Provider<GuideManager> tabsProvider,
      Provider<MakeIntroGuide> templateRepositoryProvider,
      Provider<DraftNotifier> studioRepositoryProvider) {
    this.mainTabsProvider = mainTabsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.unreadCountProvider = unreadCountProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.messageStateProvider = messageStateProvider;
    this.tabsProvider = tabsProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<MainFragment> create(
      Provider<MainTabsState> mainTabsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PushMessageRepository> unreadCountProvider,
      Provider<MainStateHolder> messageNotifierProvider,
      Provider<MessageTabState> messageStateProvider,
      Provider<GuideManager> tabsProvider,
      Provider<MakeIntroGuide> templateRepositoryProvider,
      Provider<DraftNotifier> studioRepositoryProvider) {
    return new MainFragment_MembersInjector(
        mainTabsProvider,
        viewModelFactoryProvider,
        unreadCountProvider,
        messageNotifierProvider,
        messageStateProvider,
        tabsProvider,
        templateRepositoryProvider,
        studioRepositoryProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each provider's get() is called once per injection, in this order. No setter reads another
    // field, so reordering these calls changes nothing. Bindings without a scope give a new
    // instance on every injection.
    injectTabsState(instance, mainTabsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBadgeStore(instance, unreadCountProvider.get());
    injectNavigationViewModel(instance, messageNotifierProvider.get());
    injectMessageTabTracker(instance, messageStateProvider.get());
    injectStartState(instance, tabsProvider.get());
    injectGuideStore(instance, templateRepositoryProvider.get());
    injectStudioState(instance, studioRepositoryProvider.get());
  }

  /**
   * These setters are static so one field can be set without building the whole injector.
   */
  public static void injectTabsState(MainFragment instance, MainTabsState tabsState) {
    instance.tabsState = tabsState;
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBadgeStore(MainFragment instance, PushMessageRepository badgeStore) {
    instance.badgeStore = badgeStore;
  }

  public static void injectNavigationViewModel(MainFragment instance,
      MainStateHolder navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectMessageTabTracker(MainFragment instance, MessageTabState messageTabTracker) {
    instance.messageTabTracker = messageTabTracker;
  }

  public static void injectStartState(MainFragment instance, GuideManager startState) {
    instance.startState = startState;
  }

  public static void injectGuideStore(MainFragment instance, MakeIntroGuide guideStore) {
    instance.guideStore = guideStore;
  }

  public static void injectStudioState(MainFragment instance, DraftNotifier studioState) {
    instance.studioState = studioState;
  }
}
