/*
 * get, provideInstance and newMessageTabState each construct a new MessageTabState on every call.
 * create always returns the single stateless INSTANCE.
 */
package top.selnerio.taolu.ui.message;

import dagger.internal.Factory;

public final class MessageTabState_Factory implements Factory<MessageTabState> {
  private static final MessageTabState_Factory INSTANCE = new MessageTabState_Factory();

  @Override
  public MessageTabState get() {
    return provideInstance();
  }

  public static MessageTabState provideInstance() {
    return new MessageTabState();
  }

  public static MessageTabState_Factory create() {
    return INSTANCE;
  }

  public static MessageTabState newMessageTabState() {
    return new MessageTabState();
  }
}
