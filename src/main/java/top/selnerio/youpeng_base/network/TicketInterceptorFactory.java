package top.selnerio.youpeng_base.network;

public final class TicketInterceptorFactory implements dagger.a.e_2 {
  private static final TicketInterceptorFactory INSTANCE = new TicketInterceptorFactory();

  @Override
  public Object a() {
    return get();
  }

  public TicketInterceptor get() {
    return create();
  }

  /**
   * Returns a new TicketInterceptor on every call, so instances from here do not share a ticket.
   */
  public static TicketInterceptor create() {
    return new TicketInterceptor();
  }

  public static TicketInterceptorFactory getInstance() {
    return INSTANCE;
  }

  public static TicketInterceptor createInstance() {
    return new TicketInterceptor();
  }
}
