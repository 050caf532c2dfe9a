/*
 * Supplies new MainStateHolder objects. The holder's constructor takes no arguments, so the
 * factory stores no providers.
 */
package top.selnerio.taolu.model.main;

import dagger.internal.Factory;

public final class MainStateHolder_Factory implements Factory<MainStateHolder> {
  /**
   * The factory has no state, so create() returns one shared factory. provideInstance and
   * createInstance each still build a new holder on every call.
   */
  private static final MainStateHolder_Factory INSTANCE = new MainStateHolder_Factory();

  @Override
  public MainStateHolder get() {
    return provideInstance();
  }

  /**
   * Called by get(). createInstance does the same construction, so either method yields a fresh
   * holder.
   */
  public static MainStateHolder provideInstance() {
    return new MainStateHolder();
  }

  public static MainStateHolder_Factory create() {
    return INSTANCE;
  }

  public static MainStateHolder createInstance() {
    return new MainStateHolder();
  }
}
