/*
 * Dagger factory for CommentMessageViewModel. It keeps one provider per constructor argument, and
 * on each get() it pulls a value from every provider and builds a new view model. create wraps the
 * providers in a factory, provideInstance performs the pull-and-build step, and newInstance calls
 * the constructor with values the caller already holds.
 */
package top.selnerio.taolu.model.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;
import top.selnerio.youpeng_base.network.LastIdTracker;

public final class CommentMessageViewModel_Factory implements Factory<CommentMessageViewModel> {
  private final Provider<LastIdTracker> apiClientProvider;

  private final Provider<MessageService> messageApiProvider;

  private final Provider<StatisticRecorder> userRepositoryProvider;

  private final Provider<UnreadMessageTracker> navigatorProvider;

  public CommentMessageViewModel_Factory(
      Provider<LastIdTracker> apiClientProvider,
      Provider<MessageService> messageApiProvider,
      Provider<StatisticRecorder> userRepositoryProvider,
      Provider<UnreadMessageTracker> navigatorProvider) {
    this.apiClientProvider = apiClientProvider;
    this.messageApiProvider = messageApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CommentMessageViewModel get() {
    // Nothing is cached: every call yields a separate instance, and each provider's get() runs in
    // argument order.
    return provideInstance(
        apiClientProvider, messageApiProvider, userRepositoryProvider, navigatorProvider);
  }

  public static CommentMessageViewModel provideInstance(
      Provider<LastIdTracker> apiClientProvider,
      Provider<MessageService> messageApiProvider,
      Provider<StatisticRecorder> userRepositoryProvider,
      Provider<UnreadMessageTracker> navigatorProvider) {
    return new CommentMessageViewModel(
        apiClientProvider.get(),
        messageApiProvider.get(),
        userRepositoryProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CommentMessageViewModel_Factory create(
      Provider<LastIdTracker> apiClientProvider,
      Provider<MessageService> messageApiProvider,
      Provider<StatisticRecorder> userRepositoryProvider,
      Provider<UnreadMessageTracker> navigatorProvider) {
    return new CommentMessageViewModel_Factory(
        apiClientProvider, messageApiProvider, userRepositoryProvider, navigatorProvider);
  }

  /** Proxies {@link CommentMessageViewModel#CommentMessageViewModel(LastIdTracker, MessageService, StatisticRecorder, UnreadMessageTracker)}. */
  public static CommentMessageViewModel newInstance(
      LastIdTracker apiClient,
      MessageService messageApi,
      StatisticRecorder userRepository,
      UnreadMessageTracker navigator) {
    // Bypasses the providers entirely.
    return new CommentMessageViewModel(apiClient, messageApi, userRepository, navigator);
  }
}
