/*
 * Runs at process start: it injects itself through TaoApplicationComponent, starts the logger and
 * Fresco, and tracks the resumed activity. Two independent streams meet in bindPushToken: login
 * info sets the ticket and signedIn, push registration sets pushToken, and whichever arrives
 * second sends the token to the server. Push messages become unread state in PushMessageRepository
 * and badges in MainStateHolder. The @Inject fields are package-private so
 * TaoApplication_MembersInjector can fill them; none may be read before inject returns.
 */
package top.selnerio.taolu.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.orhanobut.logger.Logger;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.youpeng_base.network.TicketInterceptor;

/**
 * The application: builds the injector, starts the libraries, keeps the server ticket of the
 * signed-in user on every request and knows the activity in front.
 */
public class TaoApplication extends Application implements HasActivityInjector {

    /**
     * Handed out by activityInjector() so activities can be injected through HasActivityInjector.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingActivityInjector;

    @Inject
    AppComponent appComponent;

    @Inject
    LoginRepository loginRepository;

    @Inject
    TicketInterceptor ticketInterceptor;

    @Inject
    AppInitializer appInitializer;

    @Inject
    MessageService messageService;

    @Inject
    PushMessageRepository pushMessageRepository;

    @Inject
    MainStateHolder mainStateHolder;

    /**
     * The resumed activity, null while none is; shares are started from it.
     */
    public Activity currentActivity;

    /**
     * This device's push token, once the push service has given it; bound to each signed-in user.
     */
    private volatile String pushToken;

    /**
     * Set true by the first login info and never reset here; volatile, like pushToken, because the
     * login and push callbacks need not run on the main thread.
     */
    private volatile boolean signedIn;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: every later step reads injected fields, which are null until inject
        // returns.
        TaoApplicationComponent.builder().create(this).inject(this);
        appInitializer.initialize();
        // Registered during onCreate so it sees the first activity's resume.
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());

        // Every request carries the ticket of the current login; without one a login is made.
        loginRepository.observeLoginInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        // The ticket is set before bindPushToken runs, so the bind request already
                        // goes out with this user's ticket.
                        ticketInterceptor.setTicket(loginInfo.ticket);
                        signedIn = true;
                        bindPushToken();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the stream, so later login infos no longer reach the
                        // interceptor.
                        Logger.e(throwable, "observeLoginInfo");
                    }
                });
        // Called after the subscription is in place, so login info that the sync produces finds a
        // listener.
        loginRepository.syncLoginState();

        // New likes, comments, system messages and fans arrive as pushes.
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage message) {
                // Only custom messages come through here; all their handling is in onPushMessage.
                onPushMessage(message);
            }
        });
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Stored before calling bindPushToken so the check there sees it; if login info
                // arrived first, this call sends the bind.
                pushToken = deviceToken;
                bindPushToken();
            }

            @Override
            public void onFailure(String code, String message) {
                // pushToken then stays null, so bindPushToken returns early on every login.
                Logger.e("push register failed: " + code + " " + message);
            }
        });
    }

    /**
     * Tells the server which device gets the pushes of the signed-in user.
     */
    private void bindPushToken() {
        // Needs both a token and a login. Example: the token arrives while signedIn is false and
        // this returns; the next login info calls again and the bind is sent. Each later login
        // info rebinds the same token.
        if (pushToken == null || !signedIn) {
            return;
        }
        // Retrofit's RxJava2 adapter runs the call on the subscribing thread, so subscribeOn moves
        // it off the caller's thread.
        messageService.bindUmeng(pushToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        // A response that arrived but reports failure is only logged; nothing
                        // retries it.
                        if (!response.isSuccess()) {
                            Logger.e("bind push token: " + response.getErrorMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "bind push token");
                    }
                });
    }

    /**
     * A push: extra "type" (like, comment, system or fans) and "time" (the message's time). A new
     * message counts as unread and reloads its list; a new fan marks the fans as unread.
     */
    private void onPushMessage(UMessage message) {
        // A missing or unknown type falls through every branch below and the message is ignored.
        String type = message.extra.get("type");
        if ("fans".equals(type)) {
            pushMessageRepository.setFansUnread(true);
            return;
        }
        MainStateHolder.BadgeType badge;
        if ("like".equals(type)) {
            badge = MainStateHolder.BadgeType.LIKE;
        } else if ("comment".equals(type)) {
            badge = MainStateHolder.BadgeType.COMMENT;
        } else if ("system".equals(type)) {
            badge = MainStateHolder.BadgeType.SYSTEM;
        } else {
            return;
        }
        String time = message.extra.get("time");
        // A missing time counts as 0; otherwise it must be a decimal long, as "42" giving 42L, or
        // parseLong throws NumberFormatException.
        pushMessageRepository.onMessageReceived(badge, time != null ? Long.parseLong(time) : 0L);
        // The badge chosen above, for example LIKE for type "like", is posted after the repository
        // has been told.
        mainStateHolder.postBadge(badge);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingActivityInjector;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    private class CurrentActivityTracker implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Identity check: if another activity resumed before this pause arrives,
            // currentActivity already names it and must stay.
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
