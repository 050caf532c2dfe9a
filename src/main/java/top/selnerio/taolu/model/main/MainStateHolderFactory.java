package top.selnerio.taolu.model.main;

import dagger.internal.Factory;

public final class MainStateHolderFactory implements Factory<MainStateHolder> {
  /**
   * The factory has no state, so create() returns one shared factory. provideInstance and
   * createInstance each still build a new holder on every call.
   */
  private static final MainStateHolderFactory INSTANCE = new MainStateHolderFactory();

  @Override
  public MainStateHolder get() {
    return provideInstance();
  }

  public static MainStateHolder provideInstance() {
    return new MainStateHolder();
  }

  public static MainStateHolderFactory create() {
    return INSTANCE;
  }

  public static MainStateHolder createInstance() {
    return new MainStateHolder();
  }
}
