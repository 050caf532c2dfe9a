/*
 * Supplies new MainTabStore objects through a factory with no state. The store's constructor takes
 * no arguments, so no provider is needed.
 */
package top.selnerio.taolu.model.main;

import dagger.internal.Factory;

public final class MainTabStore_Factory implements Factory<MainTabStore> {
  /**
   * The factory has no state, so create() hands out one shared factory. provideInstance still
   * builds a new store on every call.
   */
  private static final MainTabStore_Factory INSTANCE = new MainTabStore_Factory();

  @Override
  public MainTabStore get() {
    return provideInstance();
  }

  public static MainTabStore provideInstance() {
    return new MainTabStore();
  }

  public static MainTabStore_Factory create() {
    return INSTANCE;
  }

  /**
   * Same construction as provideInstance, for direct callers; each call returns a distinct store.
   */
  public static MainTabStore createInstance() {
    return new MainTabStore();
  }
}
