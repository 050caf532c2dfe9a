/*
 * Dagger factory that builds TemplateRepository2 from ten providers. get hands the stored
 * providers to newInstance, which takes one value from each provider and six from
 * cachePolicyProvider, then passes them on in the constructor's positional order. create is the
 * static way to make the factory, and newTemplateRepository2 builds a repository from values that
 * are already resolved.
 */
package top.selnerio.taolu.model.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.youpeng_base.network.LastIdTracker;

public final class TemplateRepository_Factory implements Factory<TemplateRepository2> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<TemplateDao> storeProvider;

  private final Provider<TemplateItemDao> elementStoreProvider;

  private final Provider<TemplateItemRelationDao> linkStoreProvider;

  private final Provider<UserDao> userStoreProvider;

  private final Provider<TemplateApi> apiProvider;

  private final Provider<TemplateCommentDao> projectCacheProvider;

  private final Provider<TemplateProjectDao> studioRepositoryProvider;

  private final Provider<ProjectItemRelationDao> elementDaoProvider;

  private final Provider<DraftDao> studioConfigProvider;

  private final Provider<LastIdTracker> cachePolicyProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public TemplateRepository_Factory(
      Provider<TemplateDao> storeProvider,
      Provider<TemplateItemDao> elementStoreProvider,
      Provider<TemplateItemRelationDao> linkStoreProvider,
      Provider<UserDao> userStoreProvider,
      Provider<TemplateApi> apiProvider,
      Provider<TemplateCommentDao> projectCacheProvider,
      Provider<TemplateProjectDao> studioRepositoryProvider,
      Provider<ProjectItemRelationDao> elementDaoProvider,
      Provider<DraftDao> studioConfigProvider,
      Provider<LastIdTracker> cachePolicyProvider) {
    this.storeProvider = storeProvider;
    this.elementStoreProvider = elementStoreProvider;
    this.linkStoreProvider = linkStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.apiProvider = apiProvider;
    this.projectCacheProvider = projectCacheProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.elementDaoProvider = elementDaoProvider;
    this.studioConfigProvider = studioConfigProvider;
    this.cachePolicyProvider = cachePolicyProvider;
  }

  /**
   * Builds a new repository each time.
   */
  @Override
  public TemplateRepository2 get() {
    // Each call builds a new repository and calls get on every provider again, so providers that
    // return new objects give each repository its own.
    return newInstance(storeProvider, elementStoreProvider, linkStoreProvider, userStoreProvider, apiProvider, projectCacheProvider, studioRepositoryProvider, elementDaoProvider, studioConfigProvider, cachePolicyProvider);
  }

  public static TemplateRepository_Factory create(
      Provider<TemplateDao> storeProvider,
      Provider<TemplateItemDao> elementStoreProvider,
      Provider<TemplateItemRelationDao> linkStoreProvider,
      Provider<UserDao> userStoreProvider,
      Provider<TemplateApi> apiProvider,
      Provider<TemplateCommentDao> projectCacheProvider,
      Provider<TemplateProjectDao> studioRepositoryProvider,
      Provider<ProjectItemRelationDao> elementDaoProvider,
      Provider<DraftDao> studioConfigProvider,
      Provider<LastIdTracker> cachePolicyProvider) {
    // Equivalent to calling the constructor; the argument order must match its parameter order.
    return new TemplateRepository_Factory(storeProvider, elementStoreProvider, linkStoreProvider, userStoreProvider, apiProvider, projectCacheProvider, studioRepositoryProvider, elementDaoProvider, studioConfigProvider, cachePolicyProvider);
  }

  /**
   * Arguments are positional, so the order of the get calls decides which constructor slot
   * receives which value; moving one call shifts every dependency after it.
   */
  public static TemplateRepository2 newInstance(Provider<TemplateDao> storeProvider,
      Provider<TemplateItemDao> elementStoreProvider,
      Provider<TemplateItemRelationDao> linkStoreProvider, Provider<UserDao> userStoreProvider,
      Provider<TemplateApi> apiProvider, Provider<TemplateCommentDao> projectCacheProvider,
      Provider<TemplateProjectDao> studioRepositoryProvider,
      Provider<ProjectItemRelationDao> elementDaoProvider,
      Provider<DraftDao> studioConfigProvider, Provider<LastIdTracker> cachePolicyProvider) {
    // cachePolicyProvider.get() is called six times, in the constructor's order from pageCachePolicy
    // to assetPageCachePolicy. Each paging method keeps its own cursor, so if the provider
    // returned one shared instance, paging any list would move all the others.
    return new TemplateRepository2(storeProvider.get(), elementStoreProvider.get(), linkStoreProvider.get(), userStoreProvider.get(), apiProvider.get(), projectCacheProvider.get(), studioRepositoryProvider.get(), elementDaoProvider.get(), studioConfigProvider.get(), cachePolicyProvider.get(), cachePolicyProvider.get(), cachePolicyProvider.get(), cachePolicyProvider.get(), cachePolicyProvider.get(), cachePolicyProvider.get());
  }

  /**
   * Takes resolved values instead of providers, so the caller passes each LastIdTracker explicitly
   * and decides whether they are separate objects.
   */
  public static TemplateRepository2 newTemplateRepository2(TemplateDao store,
      TemplateItemDao elementStore, TemplateItemRelationDao linkStore, UserDao userStore,
      TemplateApi api, TemplateCommentDao projectCache, TemplateProjectDao studioRepository,
      ProjectItemRelationDao elementDao, DraftDao studioConfig,
      LastIdTracker pageCachePolicy, LastIdTracker collectionCachePolicy,
      LastIdTracker listCachePolicy, LastIdTracker featuredCachePolicy,
      LastIdTracker elementPageCachePolicy, LastIdTracker assetPageCachePolicy) {
    // Passes all fifteen arguments straight through in parameter order.
    return new TemplateRepository2(store, elementStore, linkStore, userStore, api, projectCache, studioRepository, elementDao, studioConfig, pageCachePolicy, collectionCachePolicy, listCachePolicy, featuredCachePolicy, elementPageCachePolicy, assetPageCachePolicy);
  }
}
