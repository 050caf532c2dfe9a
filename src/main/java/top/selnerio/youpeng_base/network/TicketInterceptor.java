package top.selnerio.youpeng_base.network;

import android.text.TextUtils;

import c.ac;
import c.ae;
import c.w;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TicketInterceptor implements w {

  private String ticket;

  public void setTicket(String ticket) {
    com.d.a.j.a((Object) "设置ticket");
    this.ticket = ticket;
  }

  @Inject
  public TicketInterceptor() {
  }

  @Override
  public ae a(w.a_2 chain) throws IOException {
    ac oldRequest = chain.a();
    ac.a_2 builder = oldRequest.f().a(oldRequest.b(), oldRequest.d());
    // Added only after setTicket has supplied a non-empty value. A null or empty ticket leaves the
    // rebuilt request without it.
    if (!TextUtils.isEmpty(ticket)) builder.a("ticket", ticket);
    return chain.a(builder.d());
  }


}
