/*
 * Creates SystemMessageViewModel objects for injection from a LastIdTracker, a MessageService, a
 * StatisticRecorder and an UnreadMessageTracker. Each collaborator has its own stored provider.
 * get() hands them to provideInstance, which resolves them and calls the constructor. newInstance
 * takes resolved values for callers outside the provider chain, and create() builds the factory
 * itself.
 */
package top.selnerio.taolu.model.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;

/**
 * Each get() builds a new SystemMessageViewModel, resolving all four providers at that moment;
 * nothing is cached here.
 */
public final class SystemMessageViewModel_Factory implements Factory<SystemMessageViewModel> {
  /**
   * The four provider fields are final and assigned only in the constructor, so their sources
   * never change for a given factory.
   */
  private final Provider<LastIdTracker> lastIdTracker;

  private final Provider<MessageService> messageService;

  private final Provider<StatisticRecorder> statisticRecorder;

  private final Provider<UnreadMessageTracker> unreadMessageTracker;

  /**
   * Parameter order matches the view model's constructor and is kept by provideInstance, create()
   * and newInstance alike.
   */
  public SystemMessageViewModel_Factory(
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
  public SystemMessageViewModel get() {
    return provideInstance(lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }

  /**
   * Calls get() on every provider once per view model, in argument order.
   */
  public static SystemMessageViewModel provideInstance(
      Provider<LastIdTracker> lastIdTracker,
      Provider<MessageService> messageService,
      Provider<StatisticRecorder> statisticRecorder,
      Provider<UnreadMessageTracker> unreadMessageTracker) {
    // Arguments are evaluated left to right, so an exception from one provider leaves the later
    // providers uncalled and no view model is created.
    return new SystemMessageViewModel(
        lastIdTracker.get(), messageService.get(), statisticRecorder.get(), unreadMessageTracker.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static SystemMessageViewModel_Factory create(
      Provider<LastIdTracker> lastIdTracker,
      Provider<MessageService> messageService,
      Provider<StatisticRecorder> statisticRecorder,
      Provider<UnreadMessageTracker> unreadMessageTracker) {
    return new SystemMessageViewModel_Factory(
        lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }

  /**
   * For callers that already hold the dependencies, skipping the providers.
   */
  public static SystemMessageViewModel newInstance(
      LastIdTracker lastIdTracker,
      MessageService messageService,
      StatisticRecorder statisticRecorder,
      UnreadMessageTracker unreadMessageTracker) {
    return new SystemMessageViewModel(
        lastIdTracker, messageService, statisticRecorder, unreadMessageTracker);
  }
}
