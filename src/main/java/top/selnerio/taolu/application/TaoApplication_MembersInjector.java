/*
 * Writes each injected dependency straight into TaoApplication's package-private fields, one
 * static method per field, so it must live in the same package. The setters only assign: there are
 * no null checks and no required order among them, and a later call simply replaces the earlier
 * value.
 */
package top.selnerio.taolu.application;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.youpeng_base.network.TicketInterceptor;

/**
 * Sets TaoApplication's injected fields; TaoApplicationComponent calls one setter per field.
 */
public final class TaoApplication_MembersInjector {

  /**
   * Private: the class holds only static setters and is never instantiated.
   */
  private TaoApplication_MembersInjector() {
  }

  public static void injectDispatchingActivityInjector(TaoApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // This is the injector that activityInjector() later returns.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectAppComponent(TaoApplication instance, AppComponent appComponent) {
    instance.appComponent = appComponent;
  }

  public static void injectLoginRepository(TaoApplication instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectTicketInterceptor(TaoApplication instance,
      TicketInterceptor ticketInterceptor) {
    // The instance written here is the one onCreate hands each new ticket to.
    instance.ticketInterceptor = ticketInterceptor;
  }

  public static void injectAppInitializer(TaoApplication instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectMessageService(TaoApplication instance, MessageService messageService) {
    instance.messageService = messageService;
  }

  public static void injectPushMessageRepository(TaoApplication instance,
      PushMessageRepository pushMessageRepository) {
    instance.pushMessageRepository = pushMessageRepository;
  }

  public static void injectMainStateHolder(TaoApplication instance, MainStateHolder mainStateHolder) {
    instance.mainStateHolder = mainStateHolder;
  }
}
