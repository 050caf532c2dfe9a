package top.selnerio.taolu;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.w;

import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.youpeng_base.permission.PermissionHelper;

/**
 * Sets MainActivity's four injected fields from their providers. The assignments are direct, so
 * those fields must stay non-private.
 */
public final class MainActivityMembersInjector
        implements MembersInjector<MainActivity> {
  private final Provider<w<Fragment>> androidInjector;

  private final Provider<PermissionHelper> userSession;

  private final Provider<ActivitySize> taoluRepository;

  private final Provider<StatisticRecorder> tracker;

  public MainActivityMembersInjector(
          Provider<w<Fragment>> androidInjector,
          Provider<PermissionHelper> userSession,
          Provider<ActivitySize> taoluRepository,
          Provider<StatisticRecorder> tracker) {
    this.androidInjector = androidInjector;
    this.userSession = userSession;
    this.taoluRepository = taoluRepository;
    this.tracker = tracker;
  }

  /**
   * Static factory; same as calling the constructor.
   */
  public static MembersInjector<MainActivity> create(
          Provider<w<Fragment>> androidInjector,
          Provider<PermissionHelper> userSession,
          Provider<ActivitySize> taoluRepository,
          Provider<StatisticRecorder> tracker) {
    return new MainActivityMembersInjector(
            androidInjector, userSession, taoluRepository, tracker);
  }

  /**
   * Calls each provider's get() once per injection, in the order listed, and assigns the result.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAndroidInjector(instance, androidInjector.get());
    injectUserSession(instance, userSession.get());
    injectTaoluRepository(instance, taoluRepository.get());
    injectTracker(instance, tracker.get());
  }

  /**
   * Each static inject method sets one field, so a single dependency can be assigned without the
   * others.
   */
  public static void injectAndroidInjector(
          MainActivity instance, w<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectUserSession(
          MainActivity instance, PermissionHelper userSession) {
    instance.userSession = userSession;
  }

  public static void injectTaoluRepository(
          MainActivity instance, ActivitySize taoluRepository) {
    instance.taoluRepository = taoluRepository;
  }

  public static void injectTracker(MainActivity instance, StatisticRecorder tracker) {
    instance.tracker = tracker;
  }
}
