/*
 * Creates LikeMessageViewModel objects for injection from four collaborators: a LastIdTracker, a
 * MessageService, a StatisticRecorder and an UnreadMessageTracker. The factory keeps one provider
 * per collaborator. get() passes them to provideInstance, which resolves them and constructs the
 * view model. newInstance serves callers that already hold the four values, and create() is the
 * plain construction path for the factory.
 */
package top.selnerio.taolu.model.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;

/**
 * Each get() builds a new LikeMessageViewModel and resolves all four providers at that moment, so
 * no instance is cached here.
 */
public final class LikeMessageViewModel_Factory implements Factory<LikeMessageViewModel> {
  /**
   * The provider fields are final and set only in the constructor, so a factory always draws from
   * the same four providers.
   */
  private final Provider<LastIdTracker> lastIdTracker;

  private final Provider<MessageService> messageService;

  private final Provider<StatisticRecorder> statisticRecorder;

  private final Provider<UnreadMessageTracker> unreadMessageTracker;

  /**
   * Keeps the arguments in the order the view model's constructor expects; provideInstance and
   * newInstance follow the same order.
   */
  public LikeMessageViewModel_Factory(
      Provider<LastIdTracker> lastIdTracker,
      Provider<MessageService> messageService,
      Provider<StatisticRecorder> statisticRecorder,
      Provider<UnreadMessageTracker> unreadMessageTracker) {
    this.lastIdTracker = lastIdTracker;
    this.messageService = messageService;
    this.statisticRecorder = statisticRecorder;
    this.unreadMessageTracker = unreadMessageTracker;
  }

  @Override
  public LikeMessageViewModel get() {
    return provideInstance(lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }

  /**
   * Calls get() on every provider once per view model, in argument order.
   */
  public static LikeMessageViewModel provideInstance(
      Provider<LastIdTracker> lastIdTracker,
      Provider<MessageService> messageService,
      Provider<StatisticRecorder> statisticRecorder,
      Provider<UnreadMessageTracker> unreadMessageTracker) {
    // If any provider throws, the providers after it in the argument list are not called and no
    // view model is built.
    return new LikeMessageViewModel(
        lastIdTracker.get(), messageService.get(), statisticRecorder.get(), unreadMessageTracker.get());
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static LikeMessageViewModel_Factory create(
      Provider<LastIdTracker> lastIdTracker,
      Provider<MessageService> messageService,
      Provider<StatisticRecorder> statisticRecorder,
      Provider<UnreadMessageTracker> unreadMessageTracker) {
    return new LikeMessageViewModel_Factory(
        lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }

  /**
   * For callers that already hold the dependencies; bypasses the providers.
   */
  public static LikeMessageViewModel newInstance(
      LastIdTracker lastIdTracker,
      MessageService messageService,
      StatisticRecorder statisticRecorder,
      UnreadMessageTracker unreadMessageTracker) {
    return new LikeMessageViewModel(
        lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }
}
