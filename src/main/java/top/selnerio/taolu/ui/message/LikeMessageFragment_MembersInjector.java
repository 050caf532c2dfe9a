/*
 * Sets the four injectable fields of a LikeMessageFragment. The constructor keeps one Provider for
 * each. On each call, injectMembers pulls one value from every provider and writes it through a
 * static inject method. Each static method can also be used by itself to set one field. The
 * providers all have different types, so misordered arguments fail to compile.
 */
package top.selnerio.taolu.ui.message;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class LikeMessageFragment_MembersInjector implements MembersInjector<LikeMessageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PushMessageRepository> unreadCountSourceProvider;

  private final Provider<MainStateHolder> messageNotifierProvider;

  private final Provider<MessageTabState> messageTabStateProvider;

  public LikeMessageFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PushMessageRepository> unreadCountSourceProvider,
      Provider<MainStateHolder> messageNotifierProvider,
      Provider<MessageTabState> messageTabStateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.unreadCountSourceProvider = unreadCountSourceProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.messageTabStateProvider = messageTabStateProvider;
  }

  /**
   * Static entry point equal to the constructor. It takes the providers in the same order.
   */
  public static MembersInjector<LikeMessageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PushMessageRepository> unreadCountSourceProvider,
      Provider<MainStateHolder> messageNotifierProvider,
      Provider<MessageTabState> messageTabStateProvider) {
    return new LikeMessageFragment_MembersInjector(
        viewModelFactoryProvider,
        unreadCountSourceProvider,
        messageNotifierProvider,
        messageTabStateProvider);
  }

  @Override
  public void injectMembers(LikeMessageFragment instance) {
    // Fields are written in this fixed order. get runs on every call, so the state objects that
    // several fragments share must come from providers that keep returning the same instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushMessageRepository(instance, unreadCountSourceProvider.get());
    injectMainStateHolder(instance, messageNotifierProvider.get());
    injectMessageTabState(instance, messageTabStateProvider.get());
  }

  public static void injectViewModelFactory(LikeMessageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPushMessageRepository(LikeMessageFragment instance,
      PushMessageRepository unreadCountSource) {
    // Stored as unreadCountSource, whose like count drives setVisiblePosition.
    instance.unreadCountSource = unreadCountSource;
  }

  public static void injectMainStateHolder(LikeMessageFragment instance,
      MainStateHolder messageNotifier) {
    // Stored as messageNotifier, whose like badge may trigger a refresh.
    instance.messageNotifier = messageNotifier;
  }

  public static void injectMessageTabState(LikeMessageFragment instance,
      MessageTabState messageTabState) {
    // This must be the same MessageTabState object that other screens update; otherwise
    // isSelectedFor sees only its initial null state.
    instance.messageTabState = messageTabState;
  }
}
