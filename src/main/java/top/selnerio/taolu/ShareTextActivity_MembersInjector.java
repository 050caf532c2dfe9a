/*
 * Holds one provider and, on each injection, copies its value into ShareTextActivity's tracker
 * field through the static setter, which other code can also call on its own.
 */
package top.selnerio.taolu;

import javax.inject.Provider;

import dagger.MembersInjector;
import top.selnerio.taolu.model.analytics.StatisticRecorder;

/**
 * Fills ShareTextActivity.tracker, the activity's only injected field, from its provider.
 */
public final class ShareTextActivity_MembersInjector implements MembersInjector<ShareTextActivity> {
  private final Provider<StatisticRecorder> tracker;

  public ShareTextActivity_MembersInjector(Provider<StatisticRecorder> tracker) {
    this.tracker = tracker;
  }

  public static MembersInjector<ShareTextActivity> create(Provider<StatisticRecorder> tracker) {
    return new ShareTextActivity_MembersInjector(tracker);
  }

  /**
   * Calls get() once per injection.
   */
  @Override
  public void injectMembers(ShareTextActivity instance) {
    injectStatisticRecorder(instance, tracker.get());
  }

  /**
   * Assigns directly, so tracker must stay non-private in ShareTextActivity.
   */
  public static void injectStatisticRecorder(ShareTextActivity instance, StatisticRecorder tracker) {
    instance.tracker = tracker;
  }
}
