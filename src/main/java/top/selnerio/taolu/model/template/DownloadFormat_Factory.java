package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

/**
 * Holds no state, so the shared INSTANCE can be reused; every get() builds a new
 * DownloadTemplateViewModel2.
 */
public final class DownloadFormat_Factory implements Factory<DownloadTemplateViewModel2> {
  private static final DownloadFormat_Factory INSTANCE = new DownloadFormat_Factory();

  @Override
  public DownloadTemplateViewModel2 get() {
    return createViewModel();
  }

  public DownloadTemplateViewModel2 createViewModel() {
    return newInstance();
  }

  public static DownloadTemplateViewModel2 newInstance() {
    return new DownloadTemplateViewModel2();
  }

  public static DownloadFormat_Factory create() {
    return INSTANCE;
  }

  /**
   * Same result as newInstance: a new view model on each call.
   */
  public static DownloadTemplateViewModel2 createInstance() {
    return new DownloadTemplateViewModel2();
  }
}
