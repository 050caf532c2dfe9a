/*
 * Offers three routes to a LoginRepository. get() passes the nine stored providers to
 * provideInstance, provideInstance can also be called directly with providers, and
 * newLoginRepository takes values that are already built. All three pass the dependencies to the
 * constructor in the same order, and that order must match its parameters.
 */
package top.selnerio.taolu.model.account;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.network.SignInApi;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.UserApi;

/**
 * Builds LoginRepository from providers; the factory itself keeps no instance.
 */
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * Each field is matched to a constructor argument by its position, not by its name.
   */
  private final Provider<LoginInfoDao> loginStoreProvider;

  private final Provider<SignInApi> authApiProvider;

  private final Provider<UserDao> userRepositoryProvider;

  private final Provider<UserApi> reportApiProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<FileCache> fileStoreProvider;

  private final Provider<StorageDirs> fileDirsProvider;

  private final Provider<TemplateApi> submitApiProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; all nine have different types, so passing them in the wrong order
   * fails to compile.
   */
  public LoginRepository_Factory(
      Provider<LoginInfoDao> loginStoreProvider,
      Provider<SignInApi> authApiProvider,
      Provider<UserDao> userRepositoryProvider,
      Provider<UserApi> reportApiProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<FileCache> fileStoreProvider,
      Provider<StorageDirs> fileDirsProvider,
      Provider<TemplateApi> submitApiProvider,
      Provider<Application> applicationProvider) {
    this.loginStoreProvider = loginStoreProvider;
    this.authApiProvider = authApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportApiProvider = reportApiProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.fileDirsProvider = fileDirsProvider;
    this.submitApiProvider = submitApiProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginRepository get() {
    // Each get() reads every provider again and constructs a new repository. Every construction
    // subscribes to the login store and may start a pending introduction submission.
    return provideInstance(
        loginStoreProvider,
        authApiProvider,
        userRepositoryProvider,
        reportApiProvider,
        imageUploaderProvider,
        fileStoreProvider,
        fileDirsProvider,
        submitApiProvider,
        applicationProvider);
  }

  /**
   * Each call reads every provider once and constructs one repository, and the result is not kept.
   */
  public static LoginRepository provideInstance(
      Provider<LoginInfoDao> loginStoreProvider,
      Provider<SignInApi> authApiProvider,
      Provider<UserDao> userRepositoryProvider,
      Provider<UserApi> reportApiProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<FileCache> fileStoreProvider,
      Provider<StorageDirs> fileDirsProvider,
      Provider<TemplateApi> submitApiProvider,
      Provider<Application> applicationProvider) {
    // The providers are read in argument order; if one throws, the ones after it are not read and
    // no repository is made.
    return new LoginRepository(
        loginStoreProvider.get(),
        authApiProvider.get(),
        userRepositoryProvider.get(),
        reportApiProvider.get(),
        imageUploaderProvider.get(),
        fileStoreProvider.get(),
        fileDirsProvider.get(),
        submitApiProvider.get(),
        applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is read from them until get().
   */
  public static LoginRepository_Factory create(
      Provider<LoginInfoDao> loginStoreProvider,
      Provider<SignInApi> authApiProvider,
      Provider<UserDao> userRepositoryProvider,
      Provider<UserApi> reportApiProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<FileCache> fileStoreProvider,
      Provider<StorageDirs> fileDirsProvider,
      Provider<TemplateApi> submitApiProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory on every call, since each one holds the providers passed in.
    return new LoginRepository_Factory(
        loginStoreProvider,
        authApiProvider,
        userRepositoryProvider,
        reportApiProvider,
        imageUploaderProvider,
        fileStoreProvider,
        fileDirsProvider,
        submitApiProvider,
        applicationProvider);
  }

  /**
   * Takes the dependencies directly, skipping the providers; construction has the same side
   * effects as get().
   */
  public static LoginRepository newLoginRepository(
      LoginInfoDao loginStore,
      SignInApi authApi,
      UserDao userRepository,
      UserApi reportApi,
      ImageUploader imageUploader,
      FileCache fileStore,
      StorageDirs fileDirs,
      TemplateApi submitApi,
      Application application) {
    // The arguments go straight to the constructor in the same order as in provideInstance.
    return new LoginRepository(
        loginStore,
        authApi,
        userRepository,
        reportApi,
        imageUploader,
        fileStore,
        fileDirs,
        submitApi,
        application);
  }
}
