/*
 * Fills the eight dependency fields of ProfileFragment: a view-model factory, activity size, login
 * and push repositories, main-state holder, statistic recorder, profile view-model stack and
 * template update holder. The constructor and create store one provider per field. injectMembers
 * resolves each provider once and hands the value to a matching static setter. Provider names
 * describe neither the field nor the type, so the real mapping has to be read from injectMembers
 * and the setters.
 */
package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.main.MainStateHolder;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.push.PushMessageRepository;
import top.selnerio.taolu.model.template.TemplateUpdateHolder;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Assigns eight ProfileFragment fields directly, so those fields must stay non-private and visible
 * from this package. Each injectMembers call asks every provider for a value.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Feeds viewModelFactory.
   */
  private final Provider<ViewModelFactory> youpengBaseProvider;

  /**
   * Supplies the ActivitySize that is written to activitySize.
   */
  private final Provider<ActivitySize> taoluProvider;

  /**
   * Supplies the LoginRepository for loginRepository.
   */
  private final Provider<LoginRepository> modelAProvider;

  /**
   * Supplies the PushMessageRepository for pushMessageRepository.
   */
  private final Provider<PushMessageRepository> modelBProvider;

  private final Provider<MainStateHolder> mainModelProvider;

  /**
   * Supplies the StatisticRecorder for statisticRecorder.
   */
  private final Provider<StatisticRecorder> modelCProvider;

  /**
   * Supplies the ProfileViewModelStack, stored through injectProfileRefreshNotifier.
   */
  private final Provider<ProfileViewModelStack> profileModelProvider;

  /**
   * Supplies the TemplateUpdateHolder for templateUpdateHolder.
   */
  private final Provider<TemplateUpdateHolder> templateModelProvider;

  /**
   * All eight parameter types differ, so a reordered argument list fails to compile instead of
   * wiring a provider to the wrong field.
   */
  public ProfileFragment_MembersInjector(
      Provider<ViewModelFactory> youpengBaseProvider,
      Provider<ActivitySize> taoluProvider,
      Provider<LoginRepository> modelAProvider,
      Provider<PushMessageRepository> modelBProvider,
      Provider<MainStateHolder> mainModelProvider,
      Provider<StatisticRecorder> modelCProvider,
      Provider<ProfileViewModelStack> profileModelProvider,
      Provider<TemplateUpdateHolder> templateModelProvider) {
    this.youpengBaseProvider = youpengBaseProvider;
    this.taoluProvider = taoluProvider;
    this.modelAProvider = modelAProvider;
    this.modelBProvider = modelBProvider;
    this.mainModelProvider = mainModelProvider;
    this.modelCProvider = modelCProvider;
    this.profileModelProvider = profileModelProvider;
    this.templateModelProvider = templateModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory> youpengBaseProvider,
      Provider<ActivitySize> taoluProvider,
      Provider<LoginRepository> modelAProvider,
      Provider<PushMessageRepository> modelBProvider,
      Provider<MainStateHolder> mainModelProvider,
      Provider<StatisticRecorder> modelCProvider,
      Provider<ProfileViewModelStack> profileModelProvider,
      Provider<TemplateUpdateHolder> templateModelProvider) {
    // Returns a new injector on every call. Its arguments follow the constructor's order exactly.
    return new ProfileFragment_MembersInjector(youpengBaseProvider, taoluProvider, modelAProvider, modelBProvider, mainModelProvider, modelCProvider, profileModelProvider, templateModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Provider and field names do not line up. taoluProvider fills activitySize through
    // injectModelB, modelBProvider fills pushMessageRepository, and modelAProvider fills
    // loginRepository. The assignments are independent of each other, so their order carries no
    // meaning.
    injectViewModelFactory(instance, youpengBaseProvider.get());
    // Nothing catches exceptions here, so if a provider throws, this field and every one after it
    // stay unset.
    injectActivitySize(instance, taoluProvider.get());
    injectLoginRepository(instance, modelAProvider.get());
    injectPushMessageRepository(instance, modelBProvider.get());
    injectMainStateHolder(instance, mainModelProvider.get());
    injectStatisticRecorder(instance, modelCProvider.get());
    // The setter is named for a refresh notifier, but it receives a ProfileViewModelStack and
    // stores it in profileViewModelStack.
    injectProfileRefreshNotifier(instance, profileModelProvider.get());
    injectTemplateUpdateHolder(instance, templateModelProvider.get());
  }

  /**
   * The public static inject methods let a caller set one field without building the whole
   * injector. They accept any value, null included, and make no check.
   */
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory youpengBase) {
    instance.viewModelFactory = youpengBase;
  }

  public static void injectActivitySize(ProfileFragment instance, ActivitySize modelB) {
    // The parameter is called modelB, yet it carries the ActivitySize. Only the field on the left
    // decides what is set.
    instance.activitySize = modelB;
  }

  public static void injectLoginRepository(ProfileFragment instance, LoginRepository modelA) {
    instance.loginRepository = modelA;
  }

  public static void injectPushMessageRepository(ProfileFragment instance,
      PushMessageRepository modelB) {
    // Here modelB is the PushMessageRepository, matching modelBProvider.
    instance.pushMessageRepository = modelB;
  }

  public static void injectMainStateHolder(ProfileFragment instance, MainStateHolder mainModel) {
    instance.mainStateHolder = mainModel;
  }

  public static void injectStatisticRecorder(ProfileFragment instance, StatisticRecorder modelC) {
    instance.statisticRecorder = modelC;
  }

  public static void injectProfileRefreshNotifier(ProfileFragment instance,
      ProfileViewModelStack profileModel) {
    // A later call replaces the stack reference. The previous one is simply dropped.
    instance.profileViewModelStack = profileModel;
  }

  public static void injectTemplateUpdateHolder(ProfileFragment instance,
      TemplateUpdateHolder templateModel) {
    // Last field filled. It is set only if all seven earlier provider calls returned without
    // throwing.
    instance.templateUpdateHolder = templateModel;
  }
}
