package top.selnerio.taolu.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.network.message.MessageService;
import top.selnerio.youpeng_base.network.TicketInterceptor;

/**
 * The application: builds the injector, starts the libraries, keeps the server ticket of the
 * signed-in user on every request and knows the activity in front.
 */
public class TaoApplication extends Application implements HasActivityInjector {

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

    @Override
    public void onCreate() {
        super.onCreate();
        TaoApplicationComponent.builder().create(this).inject(this);
        appInitializer.initialize();
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());

        // Every request carries the ticket of the current login; without one a login is made.
        loginRepository.observeLoginInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        ticketInterceptor.setTicket(loginInfo.ticket);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, "observeLoginInfo");
                    }
                });
        loginRepository.syncLoginState();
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
