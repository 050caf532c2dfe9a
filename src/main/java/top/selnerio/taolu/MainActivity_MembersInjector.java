/*
 * Injects MainActivity's fields. The component builds this object with one provider per
 * dependency, and injectMembers takes a value from each provider and hands it to the static setter
 * for that field. Providers are held rather than values, so each injection asks them again and
 * gets whatever scope they define.
 */
package top.selnerio.taolu;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.application.AppConfig;

/**
 * Sets MainActivity's four injected fields from their providers. The assignments are direct, so
 * those fields must stay non-private.
 */
public final class MainActivity_MembersInjector
        implements MembersInjector<MainActivity> {
  /**
   * Provider fields are final and set only in the constructor, so one injector can inject many
   * activities.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjector;

  private final Provider<AppConfig> userSession;

  private final Provider<ActivitySize> taoluRepository;

  private final Provider<StatisticRecorder> tracker;

  public MainActivity_MembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
          Provider<AppConfig> userSession,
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
          Provider<DispatchingAndroidInjector<Fragment>> androidInjector,
          Provider<AppConfig> userSession,
          Provider<ActivitySize> taoluRepository,
          Provider<StatisticRecorder> tracker) {
    return new MainActivity_MembersInjector(
            androidInjector, userSession, taoluRepository, tracker);
  }

  /**
   * Calls each provider's get() once per injection, in the order listed, and assigns the result.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The order matches MainActivity's field order; a provider that throws stops the sequence and
    // leaves the later fields unset.
    injectDispatchingFragmentInjector(instance, androidInjector.get());
    injectAppConfig(instance, userSession.get());
    injectActivitySize(instance, taoluRepository.get());
    injectStatisticRecorder(instance, tracker.get());
  }

  /**
   * Each static inject method sets one field, so a single dependency can be assigned without the
   * others.
   */
  public static void injectDispatchingFragmentInjector(
          MainActivity instance, DispatchingAndroidInjector<Fragment> androidInjector) {
    // Assigns the field directly on the instance, which only works because this class shares the
    // activity's package.
    instance.androidInjector = androidInjector;
  }

  public static void injectAppConfig(
          MainActivity instance, AppConfig userSession) {
    instance.userSession = userSession;
  }

  public static void injectActivitySize(
          MainActivity instance, ActivitySize taoluRepository) {
    instance.taoluRepository = taoluRepository;
  }

  /**
   * Setting a field again replaces the earlier value, and nothing here checks for null.
   */
  public static void injectStatisticRecorder(MainActivity instance, StatisticRecorder tracker) {
    instance.tracker = tracker;
  }
}
