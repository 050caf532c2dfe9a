/*
 * Builds ActivitySize objects without arguments.
 */
package top.selnerio.taolu.common;

import dagger.internal.Factory;
import top.selnerio.taolu.binding2.ActivitySize;

/**
 * Creates ActivitySize, which has no dependencies; one factory serves everyone.
 */
public final class ActivitySize_Factory implements Factory<ActivitySize> {
  private static final ActivitySize_Factory INSTANCE = new ActivitySize_Factory();

  @Override
  public ActivitySize get() {
    // Each call constructs a new ActivitySize and nothing here caches one, so any sharing has to
    // come from the caller.
    return provideInstance();
  }

  public static ActivitySize provideInstance() {
    return new ActivitySize();
  }

  public static ActivitySize_Factory create() {
    return INSTANCE;
  }

  public static ActivitySize newActivitySize() {
    return new ActivitySize();
  }
}
