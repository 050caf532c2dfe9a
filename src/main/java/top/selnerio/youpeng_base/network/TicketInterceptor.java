/*
 * OkHttp interceptor that copies each outgoing request and adds a "ticket" header holding the most
 * recently set value. As a singleton, that one value applies to every request that passes through
 * it.
 */
package top.selnerio.youpeng_base.network;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TicketInterceptor implements Interceptor {

  private String ticket;

  /**
   * The new value applies to requests intercepted after this call. A null or empty ticket means no
   * header is added.
   */
  public void setTicket(String ticket) {
    com.orhanobut.logger.Logger.d("设置ticket");
    this.ticket = ticket;
  }

  @Inject
  public TicketInterceptor() {
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request oldRequest = chain.request();
    Request.Builder builder = oldRequest.newBuilder().method(oldRequest.method(), oldRequest.body());
    // header() replaces any ticket header the request already had instead of adding a second one.
    if (!TextUtils.isEmpty(ticket)) builder.header("ticket", ticket);
    return chain.proceed(builder.build());
  }


}
