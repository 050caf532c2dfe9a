/*
 * Dagger factory that builds UnreadMessageTracker through its no-argument constructor.
 */
package top.selnerio.taolu.ui.message;

import dagger.internal.Factory;

/**
 * The factory has no state, so create() always returns the same INSTANCE. Each get() builds a new
 * UnreadMessageTracker; the component wraps it to keep one.
 */
public final class UnreadMessageTracker_Factory implements Factory<UnreadMessageTracker> {
  private static final UnreadMessageTracker_Factory INSTANCE = new UnreadMessageTracker_Factory();

  @Override
  public UnreadMessageTracker get() {
    return provideInstance();
  }

  public static UnreadMessageTracker provideInstance() {
    return new UnreadMessageTracker();
  }

  public static UnreadMessageTracker_Factory create() {
    return INSTANCE;
  }

  /**
   * Gives the same result as provideInstance, since both call the constructor directly and skip
   * any scoping wrapper.
   */
  public static UnreadMessageTracker newUnreadMessageTracker() {
    return new UnreadMessageTracker();
  }
}
