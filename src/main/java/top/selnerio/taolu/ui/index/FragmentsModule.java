/*
 * Lists the fragments that Dagger Android can inject. For each method marked
 * @ContributesAndroidInjector, Dagger creates a subcomponent and a map entry keyed by the fragment
 * type the method returns.
 */
package top.selnerio.taolu.ui.index;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentsModule {
  /**
   * The method is never called, because Dagger reads only its return type.
   */
  @ContributesAndroidInjector
  abstract IndexFragment contributeIndexFragment();

  @ContributesAndroidInjector
  abstract TemplateFragment contributeTemplateFragment();

  @ContributesAndroidInjector
  abstract SingleTemplateFragment contributeSingleTemplateFragment();

  @ContributesAndroidInjector
  abstract CommentListFragment contributeCommentListFragment();

  @ContributesAndroidInjector
  abstract SubCommentListFragment contributeSubCommentListFragment();

  @ContributesAndroidInjector
  abstract DownloadTemplateFragment contributeDownloadTemplateFragment();
}
