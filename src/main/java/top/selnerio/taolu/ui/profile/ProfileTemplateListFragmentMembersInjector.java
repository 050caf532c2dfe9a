package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateRepository;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Assigns six ProfileTemplateListFragment fields directly, so they must stay non-private and
 * visible from this package. Every injectMembers call requests one value from each provider.
 */
public final class ProfileTemplateListFragmentMembersInjector implements MembersInjector<ProfileTemplateListFragment> {
  private final Provider<ViewModelFactory> youpengBaseProvider;

  private final Provider<ImageSizer> templateProvider;

  private final Provider<TemplateRepository> templateListProvider;

  private final Provider<ActivitySize> taoluProvider;

  private final Provider<StatisticRecorder> modelCProvider;

  private final Provider<ProfileViewModelStack> profileModelProvider;

  /**
   * The six provider types are distinct, so a reordered argument list fails to compile rather than
   * filling the wrong field.
   */
  public ProfileTemplateListFragmentMembersInjector(
      Provider<ViewModelFactory> youpengBaseProvider,
      Provider<ImageSizer> templateProvider,
      Provider<TemplateRepository> templateListProvider,
      Provider<ActivitySize> taoluProvider,
      Provider<StatisticRecorder> modelCProvider,
      Provider<ProfileViewModelStack> profileModelProvider) {
    this.youpengBaseProvider = youpengBaseProvider;
    this.templateProvider = templateProvider;
    this.templateListProvider = templateListProvider;
    this.taoluProvider = taoluProvider;
    this.modelCProvider = modelCProvider;
    this.profileModelProvider = profileModelProvider;
  }

  public static MembersInjector<ProfileTemplateListFragment> create(
      Provider<ViewModelFactory> youpengBaseProvider,
      Provider<ImageSizer> templateProvider,
      Provider<TemplateRepository> templateListProvider,
      Provider<ActivitySize> taoluProvider,
      Provider<StatisticRecorder> modelCProvider,
      Provider<ProfileViewModelStack> profileModelProvider) {
    return new ProfileTemplateListFragmentMembersInjector(youpengBaseProvider, templateProvider, templateListProvider, taoluProvider, modelCProvider, profileModelProvider);
  }

  @Override
  public void injectMembers(ProfileTemplateListFragment instance) {
    // Mapping as written: ImageSizer goes to templateRepository, TemplateRepository to
    // musicRepository, ActivitySize to statsTracker, StatisticRecorder to analytics, and
    // ProfileViewModelStack to profileViewModelProvider.
    injectYoupengBase(instance, youpengBaseProvider.get());
    injectTemplateModel(instance, templateProvider.get());
    injectTemplateListModel(instance, templateListProvider.get());
    injectTaoluService(instance, taoluProvider.get());
    injectModelC(instance, modelCProvider.get());
    injectProfileModel(instance, profileModelProvider.get());
  }

  /**
   * The public static setters let one field be set without building the injector. No null check is
   * made.
   */
  public static void injectYoupengBase(ProfileTemplateListFragment instance,
      ViewModelFactory youpengBase) {
    instance.viewModelFactory = youpengBase;
  }

  public static void injectTemplateModel(ProfileTemplateListFragment instance,
      ImageSizer templateModel) {
    instance.templateRepository = templateModel;
  }

  public static void injectTemplateListModel(ProfileTemplateListFragment instance,
      TemplateRepository templateListModel) {
    instance.musicRepository = templateListModel;
  }

  public static void injectTaoluService(ProfileTemplateListFragment instance,
      ActivitySize taoluService) {
    instance.statsTracker = taoluService;
  }

  public static void injectModelC(ProfileTemplateListFragment instance, StatisticRecorder modelC) {
    instance.analytics = modelC;
  }

  public static void injectProfileModel(ProfileTemplateListFragment instance,
      ProfileViewModelStack profileModel) {
    instance.profileViewModelProvider = profileModel;
  }
}
