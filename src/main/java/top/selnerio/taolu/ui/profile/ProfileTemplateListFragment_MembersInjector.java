/*
 * Supplies ProfileTemplateListFragment with a view-model factory, an image sizer, a template
 * downloader, an activity size, a statistic recorder and a profile view-model stack. The providers
 * are stored at construction and resolved one by one in injectMembers. Each value goes to a static
 * setter that writes one field. Field names follow a different scheme from the types they hold, so
 * changes must track the setters rather than the names.
 */
package top.selnerio.taolu.ui.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.profile.ProfileViewModelStack;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.youpeng_base.ViewModelFactory;

/**
 * Assigns six ProfileTemplateListFragment fields directly, so they must stay non-private and
 * visible from this package. Every injectMembers call requests one value from each provider.
 */
public final class ProfileTemplateListFragment_MembersInjector implements MembersInjector<ProfileTemplateListFragment> {
  /**
   * Feeds viewModelFactory.
   */
  private final Provider<ViewModelFactory> youpengBaseProvider;

  /**
   * templateProvider, not templateListProvider, is the source of the ImageSizer.
   */
  private final Provider<ImageSizer> templateProvider;

  /**
   * templateListProvider is the source of the TemplateDownloader.
   */
  private final Provider<TemplateDownloader> templateListProvider;

  /**
   * Supplies the ActivitySize.
   */
  private final Provider<ActivitySize> taoluProvider;

  private final Provider<StatisticRecorder> modelCProvider;

  /**
   * Supplies the ProfileViewModelStack. It is resolved last in injectMembers.
   */
  private final Provider<ProfileViewModelStack> profileModelProvider;

  /**
   * The six provider types are distinct, so a reordered argument list fails to compile rather than
   * filling the wrong field.
   */
  public ProfileTemplateListFragment_MembersInjector(
      Provider<ViewModelFactory> youpengBaseProvider,
      Provider<ImageSizer> templateProvider,
      Provider<TemplateDownloader> templateListProvider,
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
      Provider<TemplateDownloader> templateListProvider,
      Provider<ActivitySize> taoluProvider,
      Provider<StatisticRecorder> modelCProvider,
      Provider<ProfileViewModelStack> profileModelProvider) {
    // Returns a new injector on each call. The arguments must follow the constructor order.
    return new ProfileTemplateListFragment_MembersInjector(youpengBaseProvider, templateProvider, templateListProvider, taoluProvider, modelCProvider, profileModelProvider);
  }

  @Override
  public void injectMembers(ProfileTemplateListFragment instance) {
    // Mapping as written: ImageSizer goes to templateRepository, TemplateDownloader to
    // musicRepository, ActivitySize to statsTracker, StatisticRecorder to analytics, and
    // ProfileViewModelStack to profileViewModelProvider.
    injectViewModelFactory(instance, youpengBaseProvider.get());
    injectImageSizer(instance, templateProvider.get());
    injectTemplateDownloader(instance, templateListProvider.get());
    injectActivitySize(instance, taoluProvider.get());
    injectStatisticRecorder(instance, modelCProvider.get());
    // Nothing here catches exceptions, so if an earlier provider throws, this field stays unset
    // along with any others not yet reached.
    injectProfileRefreshNotifier(instance, profileModelProvider.get());
  }

  /**
   * The public static setters let one field be set without building the injector. No null check is
   * made.
   */
  public static void injectViewModelFactory(ProfileTemplateListFragment instance,
      ViewModelFactory youpengBase) {
    instance.viewModelFactory = youpengBase;
  }

  public static void injectImageSizer(ProfileTemplateListFragment instance,
      ImageSizer templateModel) {
    // Parameter names such as templateModel are kept as they stand. Only the field on the left
    // decides what gets written.
    instance.templateRepository = templateModel;
  }

  public static void injectTemplateDownloader(ProfileTemplateListFragment instance,
      TemplateDownloader templateListModel) {
    instance.musicRepository = templateListModel;
  }

  public static void injectActivitySize(ProfileTemplateListFragment instance,
      ActivitySize taoluService) {
    // The ActivitySize ends up in statsTracker, passed under the parameter name taoluService.
    instance.statsTracker = taoluService;
  }

  public static void injectStatisticRecorder(ProfileTemplateListFragment instance, StatisticRecorder modelC) {
    // The StatisticRecorder is stored in analytics.
    instance.analytics = modelC;
  }

  public static void injectProfileRefreshNotifier(ProfileTemplateListFragment instance,
      ProfileViewModelStack profileModel) {
    // Replaces any earlier value, with no null check.
    instance.profileViewModelProvider = profileModel;
  }
}
