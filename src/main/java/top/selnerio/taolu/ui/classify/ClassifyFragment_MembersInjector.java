/*
 * Dagger MembersInjector for ClassifyFragment. The constructor and create only store three
 * providers. Each injectMembers call reads every provider and passes the value to a public static
 * setter, which assigns one fragment field directly.
 */
package top.selnerio.taolu.ui.classify;

import dagger.MembersInjector;

import javax.inject.Provider;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.youpeng_base.ViewModelFactory;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider names differ from the fields: appConfigProvider fills activitySize and
   * classifyRepositoryProvider fills loginRepository.
   */
  private final Provider<ActivitySize> appConfigProvider;

  private final Provider<LoginRepository> classifyRepositoryProvider;

  public ClassifyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> appConfigProvider,
      Provider<LoginRepository> classifyRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.classifyRepositoryProvider = classifyRepositoryProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ActivitySize> appConfigProvider,
      Provider<LoginRepository> classifyRepositoryProvider) {
    return new ClassifyFragment_MembersInjector(
        viewModelFactoryProvider, appConfigProvider, classifyRepositoryProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    // Each injection calls get() afresh. Whether the instance is shared depends on the binding's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // None of the setters reads another field, so changing the order of these calls would not
    // change the result.
    injectActivitySize(instance, appConfigProvider.get());
    injectLoginRepository(instance, classifyRepositoryProvider.get());
  }

  public static void injectViewModelFactory(
      ClassifyFragment instance, ViewModelFactory viewModelFactory) {
    // Direct field write: renaming viewModelFactory in ClassifyFragment, or hiding it from this
    // package, breaks this class.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivitySize(ClassifyFragment instance, ActivitySize appConfig) {
    instance.activitySize = appConfig;
  }

  public static void injectLoginRepository(
      ClassifyFragment instance, LoginRepository classifyRepository) {
    instance.loginRepository = classifyRepository;
  }
}
