/*
 * Builds DraftNotifier objects from an Application provider and a DraftDao provider. get() and
 * provideInstance pull a value from each provider and call the constructor, so every call makes a
 * new DraftNotifier; create() only wraps the providers, and newInstance takes ready values without
 * any provider.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftNotifier_Factory implements Factory<DraftNotifier> {
  private final Provider<Application> applicationProvider;
  private final Provider<DraftDao> draftDaoProvider;

  public DraftNotifier_Factory(Provider<Application> applicationProvider,
      Provider<DraftDao> draftDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.draftDaoProvider = draftDaoProvider;
  }


  public DraftNotifier get() {
    return provideInstance(applicationProvider, draftDaoProvider);
  }

  public static DraftNotifier provideInstance(Provider<Application> applicationProvider,
      Provider<DraftDao> draftDaoProvider) {
    // The Application is fetched before the DraftDao, following the constructor's parameter order.
    return new DraftNotifier(applicationProvider.get(), draftDaoProvider.get());
  }

  public static DraftNotifier_Factory create(Provider<Application> applicationProvider,
      Provider<DraftDao> draftDaoProvider) {
    return new DraftNotifier_Factory(applicationProvider, draftDaoProvider);
  }

  public static DraftNotifier newInstance(Application application, DraftDao draftDao) {
    return new DraftNotifier(application, draftDao);
  }
}
