package top.selnerio.youpeng_base.network;

public final class PageCursorFactory implements dagger.a.e_2 {
  private static final PageCursorFactory INSTANCE = new PageCursorFactory();

  @Override
  public Object a() {
    return get();
  }

  /**
   * Every call builds a new LastIdTracker. Nothing is cached, so callers never share paging state.
   */
  public LastIdTracker get() {
    return create();
  }

  public static LastIdTracker create() {
    return new LastIdTracker();
  }

  public static PageCursorFactory getInstance() {
    return INSTANCE;
  }

  public static LastIdTracker createInstance() {
    return new LastIdTracker();
  }
}
