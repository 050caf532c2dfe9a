package top.selnerio.taolu.ui.message;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;

/**
 * Sets the four injected fields of MessageFragment. They are assigned directly from this class, so
 * they must stay non-private with these names.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<PushMessageRepository> pushMessageRepositoryProvider;

  private final Provider<MainStateHolder> mainStateHolderProvider;

  private final Provider<MessageTabState> messageTabStateProvider;

  private final Provider<UnreadMessageTracker> unreadMessageTrackerProvider;

  public MessageFragment_MembersInjector(
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<MainStateHolder> mainStateHolderProvider,
      Provider<MessageTabState> messageTabStateProvider,
      Provider<UnreadMessageTracker> unreadMessageTrackerProvider) {
    this.pushMessageRepositoryProvider = pushMessageRepositoryProvider;
    this.mainStateHolderProvider = mainStateHolderProvider;
    this.messageTabStateProvider = messageTabStateProvider;
    this.unreadMessageTrackerProvider = unreadMessageTrackerProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<PushMessageRepository> pushMessageRepositoryProvider,
      Provider<MainStateHolder> mainStateHolderProvider,
      Provider<MessageTabState> messageTabStateProvider,
      Provider<UnreadMessageTracker> unreadMessageTrackerProvider) {
    return new MessageFragment_MembersInjector(
        pushMessageRepositoryProvider,
        mainStateHolderProvider,
        messageTabStateProvider,
        unreadMessageTrackerProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectPushMessageRepository(instance, pushMessageRepositoryProvider.get());
    injectMainStateHolder(instance, mainStateHolderProvider.get());
    injectMessageTabState(instance, messageTabStateProvider.get());
    injectUnreadMessageTracker(instance, unreadMessageTrackerProvider.get());
  }

  public static void injectPushMessageRepository(MessageFragment instance,
      PushMessageRepository pushMessageRepository) {
    instance.pushMessageRepository = pushMessageRepository;
  }

  public static void injectMainStateHolder(MessageFragment instance, MainStateHolder mainStateHolder) {
    instance.mainStateHolder = mainStateHolder;
  }

  public static void injectMessageTabState(MessageFragment instance, MessageTabState messageTabState) {
    instance.messageTabState = messageTabState;
  }

  public static void injectUnreadMessageTracker(MessageFragment instance,
      UnreadMessageTracker unreadMessageTracker) {
    instance.unreadMessageTracker = unreadMessageTracker;
  }
}
