/*
 * Fills the eight injectable fields of a MainFragment. The constructor and create store one
 * Provider per dependency. On each call, injectMembers calls get on every provider once and passes
 * the value to a static inject method, which writes the matching package-visible field. The static
 * methods can also be called alone to set a single field. Each of the eight providers has a
 * distinct type, so passing arguments in the wrong order fails to compile instead of sending a
 * value to the wrong field.
 */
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

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Providers are paired with fields by injectMembers, not by name. This one feeds
   * mainPagerAdapter. unreadCountProvider feeds badgeStore, messageNotifierProvider feeds
   * navigationViewModel, messageStateProvider feeds messageTabTracker, tabsProvider feeds
   * startState, templateRepositoryProvider feeds guideStore and studioRepositoryProvider feeds
   * studioState.
   */
  private final Provider<MainPagerAdapter> mainTabsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PushMessageRepository> unreadCountProvider;

  private final Provider<MainStateHolder> messageNotifierProvider;

  private final Provider<MessageTabState> messageStateProvider;

  private final Provider<GuideManager> tabsProvider;

  private final Provider<MakeIntroGuide> templateRepositoryProvider;

  private final Provider<DraftNotifier> studioRepositoryProvider;

  public MainFragment_MembersInjector(
      Provider<MainPagerAdapter> mainTabsProvider,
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
   * Static entry point that does the same as the constructor and returns a new injector on every
   * call.
   */
  public static MembersInjector<MainFragment> create(
      Provider<MainPagerAdapter> mainTabsProvider,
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
    // get runs again on every injection, so an unscoped provider may hand each fragment its own
    // new object. The fields are set in this fixed order, and no setter reads another field.
    injectMainPagerAdapter(instance, mainTabsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushMessageRepository(instance, unreadCountProvider.get());
    injectMainStateHolder(instance, messageNotifierProvider.get());
    injectMessageTabState(instance, messageStateProvider.get());
    // The GuideManager from tabsProvider is routed through injectProjectLoader.
    injectProjectLoader(instance, tabsProvider.get());
    injectMakeIntroGuide(instance, templateRepositoryProvider.get());
    injectDraftNotifier(instance, studioRepositoryProvider.get());
  }

  public static void injectMainPagerAdapter(MainFragment instance, MainPagerAdapter tabsState) {
    instance.mainPagerAdapter = tabsState;
  }

  public static void injectViewModelFactory(MainFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPushMessageRepository(MainFragment instance, PushMessageRepository badgeStore) {
    instance.badgeStore = badgeStore;
  }

  public static void injectMainStateHolder(MainFragment instance,
      MainStateHolder navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectMessageTabState(MainFragment instance, MessageTabState messageTabTracker) {
    instance.messageTabTracker = messageTabTracker;
  }

  /**
   * Writes the GuideManager into the startState field.
   */
  public static void injectProjectLoader(MainFragment instance, GuideManager startState) {
    instance.startState = startState;
  }

  public static void injectMakeIntroGuide(MainFragment instance, MakeIntroGuide guideStore) {
    instance.guideStore = guideStore;
  }

  /**
   * Writes the DraftNotifier from studioRepositoryProvider into studioState.
   */
  public static void injectDraftNotifier(MainFragment instance, DraftNotifier studioState) {
    instance.studioState = studioState;
  }
}
