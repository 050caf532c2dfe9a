package top.selnerio.taolu;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Fills ShareTextActivity.tracker, the activity's only injected field, from its provider.
 */
public final class ShareTextActivityMembersInjector implements MembersInjector<ShareTextActivity> {
  private final Provider<StatisticRecorder> tracker;

  public ShareTextActivityMembersInjector(Provider<StatisticRecorder> tracker) {
    this.tracker = tracker;
  }

  public static MembersInjector<ShareTextActivity> create(Provider<StatisticRecorder> tracker) {
    return new ShareTextActivityMembersInjector(tracker);
  }

  /**
   * Calls get() once per injection.
   */
  @Override
  public void injectMembers(ShareTextActivity instance) {
    injectTracker(instance, tracker.get());
  }

  public static void injectTracker(ShareTextActivity instance, StatisticRecorder tracker) {
    instance.tracker = tracker;
  }
}
