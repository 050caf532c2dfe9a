/*
 * Dagger factory for LastIdTracker, which takes no dependencies, so every create() call returns
 * the one static INSTANCE.
 */
package top.selnerio.youpeng_base.network;

public final class PageCursor_Factory implements dagger.internal.Factory<LastIdTracker> {
  private static final PageCursor_Factory INSTANCE = new PageCursor_Factory();

  /**
   * Every call builds a new LastIdTracker. Nothing is cached, so callers never share paging state.
   */
  @Override
  public LastIdTracker get() {
    return provideInstance();
  }

  public static LastIdTracker provideInstance() {
    return new LastIdTracker();
  }

  public static PageCursor_Factory create() {
    return INSTANCE;
  }

  public static LastIdTracker createInstance() {
    // Same as provideInstance: both use the no-argument constructor.
    return new LastIdTracker();
  }
}
