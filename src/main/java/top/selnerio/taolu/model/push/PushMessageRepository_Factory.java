package top.selnerio.taolu.model.push;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import top.selnerio.taolu.ui.message.UnreadMessageTracker;

/**
 * Builds a new PushMessageRepository from the two providers on every get(); the component wraps
 * it to keep one.
 */
public final class PushMessageRepository_Factory implements Factory<PushMessageRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnreadMessageTracker> unreadMessageTrackerProvider;

  public PushMessageRepository_Factory(Provider<Application> applicationProvider,
      Provider<UnreadMessageTracker> unreadMessageTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.unreadMessageTrackerProvider = unreadMessageTrackerProvider;
  }

  @Override
  public PushMessageRepository get() {
    return provideInstance(applicationProvider, unreadMessageTrackerProvider);
  }

  public static PushMessageRepository provideInstance(Provider<Application> applicationProvider,
      Provider<UnreadMessageTracker> unreadMessageTrackerProvider) {
    return new PushMessageRepository(applicationProvider.get(), unreadMessageTrackerProvider.get());
  }

  public static PushMessageRepository_Factory create(Provider<Application> applicationProvider,
      Provider<UnreadMessageTracker> unreadMessageTrackerProvider) {
    return new PushMessageRepository_Factory(applicationProvider, unreadMessageTrackerProvider);
  }

  public static PushMessageRepository newPushMessageRepository(Application application,
      UnreadMessageTracker unreadMessageTracker) {
    return new PushMessageRepository(application, unreadMessageTracker);
  }
}
