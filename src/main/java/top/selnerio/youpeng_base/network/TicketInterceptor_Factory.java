/*
 * Dagger factory for TicketInterceptor, which needs no dependencies. create() always returns the
 * single static INSTANCE, while get() builds a fresh interceptor each time.
 */
package top.selnerio.youpeng_base.network;

public final class TicketInterceptor_Factory implements dagger.internal.Factory<TicketInterceptor> {
  private static final TicketInterceptor_Factory INSTANCE = new TicketInterceptor_Factory();

  @Override
  public TicketInterceptor get() {
    return provideInstance();
  }

  /**
   * Returns a new TicketInterceptor on every call, so instances from here do not share a ticket.
   */
  public static TicketInterceptor provideInstance() {
    return new TicketInterceptor();
  }

  public static TicketInterceptor_Factory create() {
    return INSTANCE;
  }

  public static TicketInterceptor createInstance() {
    // Equivalent to provideInstance, for callers that do not go through a provider.
    return new TicketInterceptor();
  }
}
