/*
 * Asks Dagger to generate an injector subcomponent for each of seven fragments, one of them
 * DraftListFragment from the studio package. Each abstract method's return type names the
 * fragment, and the methods themselves are never called. A component that includes this module can
 * inject all seven fragments through the generated map bindings.
 */
package top.selnerio.taolu.ui.profile;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import top.selnerio.taolu.ui.studio.DraftListFragment;

@Module
public abstract class ProfileFragmentsModule {

    @ContributesAndroidInjector
    abstract ProfileFragment bindProfileFragment();

    @ContributesAndroidInjector
    abstract ProfileDetailFragment bindProfileDetailFragment();

    @ContributesAndroidInjector
    abstract SSOLoginFragment bindSSOLoginFragment();

    @ContributesAndroidInjector
    abstract BindPhoneFragment bindBindPhoneFragment();

    @ContributesAndroidInjector
    abstract DraftListFragment bindDraftListFragment();

    @ContributesAndroidInjector
    abstract UserListFragment bindUserListFragment();

    @ContributesAndroidInjector
    abstract ProfileTemplateListFragment bindProfileTemplateListFragment();
}
