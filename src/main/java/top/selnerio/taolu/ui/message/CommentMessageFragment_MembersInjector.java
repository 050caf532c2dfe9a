/*
 * Sets the four injectable fields of a CommentMessageFragment. One Provider per dependency is
 * stored at construction. injectMembers calls each provider's get once per call and writes the
 * result through a static inject method. Those static methods can also set a single field on their
 * own. Every provider has a distinct type, so arguments passed in the wrong order fail to compile.
 */
package top.selnerio.taolu.ui.message;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class CommentMessageFragment_MembersInjector implements MembersInjector<CommentMessageFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PushMessageRepository> unreadCountSourceProvider;

  private final Provider<MainStateHolder> messageNotifierProvider;

  private final Provider<MessageTabState> messageTabStateProvider;

  public CommentMessageFragment_MembersInjector(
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
   * Static entry point that does the same as the constructor. The providers must be passed in the
   * order the constructor declares.
   */
  public static MembersInjector<CommentMessageFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PushMessageRepository> unreadCountSourceProvider,
      Provider<MainStateHolder> messageNotifierProvider,
      Provider<MessageTabState> messageTabStateProvider) {
    return new CommentMessageFragment_MembersInjector(
        viewModelFactoryProvider,
        unreadCountSourceProvider,
        messageNotifierProvider,
        messageTabStateProvider);
  }

  @Override
  public void injectMembers(CommentMessageFragment instance) {
    // Values are fetched and written in this fixed order. An unscoped provider may return a new
    // object on each injection, while the shared state objects the fragment relies on must come
    // from providers that return the same instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushMessageRepository(instance, unreadCountSourceProvider.get());
    injectMainStateHolder(instance, messageNotifierProvider.get());
    injectMessageTabState(instance, messageTabStateProvider.get());
  }

  public static void injectViewModelFactory(CommentMessageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The PushMessageRepository is stored as unreadCountSource, whose comment count drives
   * setVisiblePosition.
   */
  public static void injectPushMessageRepository(CommentMessageFragment instance,
      PushMessageRepository unreadCountSource) {
    instance.unreadCountSource = unreadCountSource;
  }

  /**
   * The MainStateHolder is stored as messageNotifier, whose comment badge can trigger a refresh.
   */
  public static void injectMainStateHolder(CommentMessageFragment instance,
      MainStateHolder messageNotifier) {
    instance.messageNotifier = messageNotifier;
  }

  public static void injectMessageTabState(CommentMessageFragment instance,
      MessageTabState messageTabState) {
    // The fragment needs the same MessageTabState object that records tab and filter selection
    // elsewhere, or isSelectedFor never sees those selections.
    instance.messageTabState = messageTabState;
  }
}
