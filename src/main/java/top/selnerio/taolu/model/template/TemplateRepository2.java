/*
 * Wraps TemplateApi calls and several DAOs behind Flowable, Single and Resource results for
 * templates, comments, answers and studio projects. Each paged loader owns one LastIdTracker: it
 * takes a cursor with consumeLastId before building the request and advances it with updateLastId
 * only after a successful response, so the seven trackers keep independent positions. Network
 * responses become model objects through toTemplateModel, toTemplate or the static toTemplate and
 * toElement converters here. Studio projects keep their items as link rows (ElementRef) in
 * elementDao pointing into elementStore; saveElements writes those links and getElementsOfTemplate
 * reads them, both on Schedulers.single(). cacheTemplate and saveStudioTemplate write
 * synchronously on the caller's thread.
 */
package top.selnerio.taolu.model.template;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.ListPair;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.network.ContentList;
import top.selnerio.taolu.network.CommentListResponse;
import top.selnerio.taolu.network.ItemWrapper;
import top.selnerio.taolu.network.PostDetail;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.ScheduledTask;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.TemplateDetailResponse;
import top.selnerio.taolu.network.TemplateItemNetModel;
import top.selnerio.taolu.network.TemplateItemResponse;
import top.selnerio.taolu.network.TemplateListResponse2;
import top.selnerio.taolu.network.TemplateNetModel;
import top.selnerio.taolu.network.UserLikedTemplatesResponse;
import top.selnerio.taolu.network.UserTemplatesResponse;
import top.selnerio.youpeng_base.data.ResultList;
import top.selnerio.youpeng_base.network.LastIdTracker;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Template、TemplateComment、SubComment、TemplateItem 及工作室项目的数据仓库
 */
public class TemplateRepository2 {

  public static final int FILTER_ALL = 1;
  public static final int FILTER_ONLINE = 2;

  /**
   * Every DAO below is used directly by these methods with no extra locking; where a method does
   * not set a scheduler, writes run on whatever thread calls it or emits into it.
   */
  private final TemplateDao templateStore;
  private final TemplateItemDao elementStore;
  private final TemplateItemRelationDao linkStore;
  private final UserDao userStore;
  private final TemplateApi api;
  /**
   * Despite its name this DAO stores TemplateComment rows: loadElementPage and getCachedProject
   * insert into it, and getCachedProject reads from it first.
   */
  private final TemplateCommentDao projectCache;
  /**
   * Stores TemplateProject rows: saveStudioTemplate inserts them, while loadStudioTemplateData and
   * loadStudioTemplate read them back by id.
   */
  private final TemplateProjectDao studioRepository;
  /**
   * Holds the ElementRef link rows that tie a studio project id to item ids in elementStore;
   * saveElements rewrites them and getElementsOfTemplate reads them.
   */
  private final ProjectItemRelationDao elementDao;
  /**
   * findDraft on this DAO provides the edit session attached to a project by both studio load
   * methods.
   */
  private final DraftDao studioConfig;

  /**
   * One cursor tracker per paged endpoint (liked, user, classify, featured, comments, answers), so
   * paging one list never moves another list's cursor.
   */
  private final LastIdTracker pageCachePolicy;
  private final LastIdTracker collectionCachePolicy;
  private final LastIdTracker listCachePolicy;
  private final LastIdTracker featuredCachePolicy;
  private final LastIdTracker elementPageCachePolicy;
  private final LastIdTracker assetPageCachePolicy;
  /**
   * Built here rather than injected, so the recommended feed's cursor belongs to this repository
   * instance alone.
   */
  private final LastIdTracker recommendedCachePolicy = new LastIdTracker();

  @Inject
  public TemplateRepository2(TemplateDao templateStore, TemplateItemDao elementStore,
                             TemplateItemRelationDao linkStore, UserDao userStore, TemplateApi api,
                             TemplateCommentDao projectCache,
                             TemplateProjectDao studioRepository,
                             ProjectItemRelationDao elementDao,
                             DraftDao studioConfig,
                             LastIdTracker pageCachePolicy,
                             LastIdTracker collectionCachePolicy,
                             LastIdTracker listCachePolicy,
                             LastIdTracker featuredCachePolicy,
                             LastIdTracker elementPageCachePolicy,
                             LastIdTracker assetPageCachePolicy) {
    this.templateStore = templateStore;
    this.elementStore = elementStore;
    this.linkStore = linkStore;
    this.userStore = userStore;
    this.api = api;
    this.projectCache = projectCache;
    this.studioRepository = studioRepository;
    this.elementDao = elementDao;
    this.studioConfig = studioConfig;
    this.pageCachePolicy = pageCachePolicy;
    this.collectionCachePolicy = collectionCachePolicy;
    this.listCachePolicy = listCachePolicy;
    this.featuredCachePolicy = featuredCachePolicy;
    this.elementPageCachePolicy = elementPageCachePolicy;
    this.assetPageCachePolicy = assetPageCachePolicy;
  }

  /**
   * refresh goes to consumeLastId to pick the cursor. updateLastId is called only on the isSuccess()
   * branch, so a false response leaves the next call on the same cursor.
   */
  public Flowable<Resource<ResultList<Template>>> loadTemplatePage(long userId, boolean refresh) {
    // The cursor is read once, when this method is called, not per subscription; resubscribing to
    // the returned Flowable repeats the request with this same cursor.
    Long cursor = pageCachePolicy.consumeLastId(refresh);
    return api.getUserLikedTemplates(userId, cursor)
        .flatMap(new Function<UserLikedTemplatesResponse, org.reactivestreams.Publisher<Resource<ResultList<Template>>>>() {
          @Override
          public org.reactivestreams.Publisher<Resource<ResultList<Template>>> apply(UserLikedTemplatesResponse response) throws Exception {
            // When isSuccess() is false, the list is dropped and the response's error message is
            // wrapped in a NetworkException inside an error Resource. getCount() is read only on
            // the other branch.
            if (response.isSuccess()) {
              pageCachePolicy.updateLastId(response);
              ResultList<Template> result = new ResultList<>();
              for (TemplateItemNetModel item : response.getTemplates()) {
                result.add(item.toTemplateModel());
              }
              // The total comes from the response's count, not from the size of this page, so
              // callers can tell whether more pages remain.
              result.setTotal(response.getCount());
              return Flowable.just(Resource.success(result));
            } else {
              return Flowable.just(Resource.error(new NetworkException(response.getErrorMessage()), null));
            }
          }
        })
        .onErrorReturn(new Function<Throwable, Resource<ResultList<Template>>>() {
          @Override
          public Resource<ResultList<Template>> apply(Throwable throwable) throws Exception {
            // Thrown errors become an error Resource holding only the message; the +"" turns a
            // null message into the text "null" instead of passing null.
            return Resource.error(throwable.getMessage()+"", null);
          }
        });
  }

  /**
   * Same pipeline as loadTemplatePage, but it calls getUserTemplates and advances
   * collectionCachePolicy, so its cursor is independent of the liked list.
   */
  public Flowable<Resource<ResultList<Template>>> loadCollectedTemplatePage(long userId, boolean refresh) {
    Long cursor = collectionCachePolicy.consumeLastId(refresh);
    return api.getUserTemplates(userId, cursor)
        .flatMap(new Function<UserTemplatesResponse, org.reactivestreams.Publisher<Resource<ResultList<Template>>>>() {
          @Override
          public org.reactivestreams.Publisher<Resource<ResultList<Template>>> apply(UserTemplatesResponse response) throws Exception {
            if (response.isSuccess()) {
              collectionCachePolicy.updateLastId(response);
              ResultList<Template> result = new ResultList<>();
              for (TemplateItemNetModel item : response.getTemplates()) {
                result.add(item.toTemplateModel());
              }
              result.setTotal(response.getCount());
              return Flowable.just(Resource.success(result));
            } else {
              return Flowable.just(Resource.error(new NetworkException(response.getErrorMessage()), null));
            }
          }
        })
        .onErrorReturn(new Function<Throwable, Resource<ResultList<Template>>>() {
          @Override
          public Resource<ResultList<Template>> apply(Throwable throwable) throws Exception {
            // Unlike the other list loaders, the Throwable itself is kept in the Resource rather
            // than being reduced to its message string.
            return Resource.error(throwable, null);
          }
        });
  }

  /**
   * Converts getTemplate() from the response without checking isSuccess().
   */
  public Flowable<Template> getTemplate(long id) {
    // No onErrorReturn is attached, so a failed request reaches the subscriber as onError, not as
    // an error Resource.
    return api.getUserIntroduce(id).map(new Function<TemplateItemResponse, Template>() {
      @Override
      public Template apply(TemplateItemResponse response) throws Exception {
        return response.getTemplate().toTemplateModel();
      }
    });
  }

  /**
   * Items arrive as PostDetail and go through the static toTemplate; the result is a plain List
   * with no total, and the cursor advances only on success.
   */
  public Flowable<Resource<List<Template>>> getTemplateList(int classifyId, boolean refresh) {
    Long cursor = listCachePolicy.consumeLastId(refresh);
    return api.getClassifyTemplates(classifyId, cursor)
        .flatMap(new Function<ContentList, org.reactivestreams.Publisher<Resource<List<Template>>>>() {
          @Override
          public org.reactivestreams.Publisher<Resource<List<Template>>> apply(ContentList response) throws Exception {
            if (response.isSuccess()) {
              listCachePolicy.updateLastId(response);
              List<Template> templates = new ArrayList<>();
              for (PostDetail post : response.getItems()) {
                templates.add(toTemplate(post));
              }
              return Flowable.just(Resource.success(templates));

            } else {
              // A failed response carries just the message string, not a NetworkException as in
              // the liked-template loaders.
              return Flowable.just(Resource.error(response.getErrorMessage(), null));
            }
          }
        })
        .onErrorReturn(new Function<Throwable, Resource<List<Template>>>() {
          @Override
          public Resource<List<Template>> apply(Throwable throwable) throws Exception {
            // The throwable is logged before being turned into an error Resource, so the stack
            // trace is kept in the log even though the caller sees only the message.
            Logger.e(throwable, throwable.getMessage());
            return Resource.error(throwable.getMessage()+"", null);
          }
        });
  }

  /**
   * Same pipeline as getTemplateList, fed by api.getTemplates and paged with featuredCachePolicy.
   */
  public Flowable<Resource<List<Template>>> getFeaturedTemplates(boolean refresh) {
    Long cursor = featuredCachePolicy.consumeLastId(refresh);
    return api.getTemplates(cursor)
        .flatMap(new Function<ContentList, org.reactivestreams.Publisher<Resource<List<Template>>>>() {
          @Override
          public org.reactivestreams.Publisher<Resource<List<Template>>> apply(ContentList response) throws Exception {
            if (response.isSuccess()) {
              featuredCachePolicy.updateLastId(response);
              List<Template> templates = new ArrayList<>();
              for (PostDetail post : response.getItems()) {
                templates.add(toTemplate(post));
              }
              return Flowable.just(Resource.success(templates));

            } else {
              return Flowable.just(Resource.error(response.getErrorMessage(), null));
            }
          }
        })
        .onErrorReturn(new Function<Throwable, Resource<List<Template>>>() {
          @Override
          public Resource<List<Template>> apply(Throwable throwable) throws Exception {
            Logger.e(throwable, throwable.getMessage());
            return Resource.error(throwable.getMessage()+"", null);
          }
        });
  }

  /**
   * Same pipeline again, fed by api.getFavoriteTemplates and paged with the locally built
   * recommendedCachePolicy.
   */
  public Flowable<Resource<List<Template>>> getRecommendedTemplates(boolean refresh) {
    Long cursor = recommendedCachePolicy.consumeLastId(refresh);
    return api.getFavoriteTemplates(cursor)
        .flatMap(new Function<ContentList, org.reactivestreams.Publisher<Resource<List<Template>>>>() {
          @Override
          public org.reactivestreams.Publisher<Resource<List<Template>>> apply(ContentList response) throws Exception {
            if (response.isSuccess()) {
              recommendedCachePolicy.updateLastId(response);
              List<Template> templates = new ArrayList<>();
              for (PostDetail post : response.getItems()) {
                templates.add(toTemplate(post));
              }
              return Flowable.just(Resource.success(templates));

            } else {
              return Flowable.just(Resource.error(response.getErrorMessage(), null));
            }
          }
        })
        .onErrorReturn(new Function<Throwable, Resource<List<Template>>>() {
          @Override
          public Resource<List<Template>> apply(Throwable throwable) throws Exception {
            Logger.e(throwable, throwable.getMessage());
            return Resource.error(throwable.getMessage()+"", null);
          }
        });
  }

  /**
   * Only the isSuccess() branch converts the template. Otherwise Flowable.error receives a NetworkException
   * built from the response's message.
   */
  public Flowable<TemplateComment> getProject(long id) {
    // No onErrorReturn here, so both transport failures and unsuccessful responses end the stream
    // with onError.
    return api.getComment(id).flatMap(new Function<TemplateDetailResponse, org.reactivestreams.Publisher<TemplateComment>>() {
      @Override
      public org.reactivestreams.Publisher<TemplateComment> apply(TemplateDetailResponse response) throws Exception {
        if (response.isSuccess()) {
          return Flowable.just(response.getTemplate().toTemplateModel());
        } else {
          return Flowable.error(new NetworkException(response.getErrorMessage()));
        }
      }
    });
  }

  /**
   * Loads one SubComment through api.getAnswer, converting getItem() with toTemplate; an
   * unsuccessful response ends the stream with a NetworkException.
   */
  public Flowable<SubComment> getAsset(long id) {
    return api.getAnswer(id).flatMap(new Function<ItemWrapper, org.reactivestreams.Publisher<SubComment>>() {
      @Override
      public org.reactivestreams.Publisher<SubComment> apply(ItemWrapper response) throws Exception {
        if (response.isSuccess()) {
          return Flowable.just(response.getItem().toTemplate());
        } else {
          return Flowable.error(new NetworkException(response.getErrorMessage()));
        }
      }
    });
  }

  /**
   * The request is built only when call() runs. The mapping also stores the author through
   * cacheUser. If isSuccess() is false, it throws a NetworkException with the response's message.
   */
  public Flowable<Template> fetchTemplateRemote(final long templateId) {
    // Flowable.defer runs call() for each subscriber, so every subscription issues its own request
    // and may cache the author again.
    return Flowable.defer(new Callable() {
      @Override
      public Object call() throws Exception {
        return fetch();
      }

      // Helper reachable only through call() above; it returns the mapped request without
      // subscribing to it.
      public org.reactivestreams.Publisher<? extends Template> fetch() throws Exception {
        return api.getTemplate(templateId)
            .map(new Function<TemplateItemResponse, Template>() {
              @Override
              public Template apply(TemplateItemResponse response) throws Exception {
                if (response.isSuccess()) {
                  Template template = response.getTemplate().toTemplateModel();
                  // cacheUser starts its own background subscription, so the template is emitted
                  // without waiting for the user insert to finish.
                  cacheUser(template.getAuthor());
                  return template;
                } else {
                  // Throwing inside map turns the unsuccessful response into onError for the
                  // subscriber.
                  throw new NetworkException(response.getErrorMessage());
                }
              }
            });
      }
    });
  }

  /**
   * This chain is not returned, so the insert's outcome cannot reach the caller. A failure goes to
   * the second callback, which passes it to Logger.e.
   */
  private void cacheUser(UserEntity user) {
    // The user must be non-null: RxJava 2's Flowable.just throws NullPointerException on null, and
    // that happens here, before any scheduler is involved.
    Flowable.just(user)
        .subscribeOn(Schedulers.io())
        .subscribe(new Consumer<UserEntity>() {
              @Override
              public void accept(UserEntity entity) throws Exception {
                userStore.insertUser(entity);
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable, throwable.getMessage()+"");
              }
            });
  }

  /**
   * Both branches go to the network. With refresh set, api.getTemplate is converted directly, with
   * no isSuccess() check and no user caching. Without it, fetchTemplateRemote does both.
   */
  public Flowable<Template> getTemplateWithRefresh(long id, boolean refresh) {
    // The refresh branch builds the request immediately, while fetchTemplateRemote defers it until
    // subscription.
    if (refresh) {
      return api.getTemplate(id).map(new Function<TemplateItemResponse, Template>() {
        @Override
        public Template apply(TemplateItemResponse response) throws Exception {
          return response.getTemplate().toTemplateModel();
        }
      });
    } else {
      return fetchTemplateRemote(id);
    }
  }

  /**
   * 分页获取评论，结果包含热门评论与普通评论
   */
  public Flowable<ListPair<TemplateComment>> loadElementPage(long id, long cursorId, boolean refresh) {
    // Two cursors go to the API: the tracker's cursor, which this repository maintains, and the
    // caller's cursorId, which is passed through unchanged.
    Long cursor = elementPageCachePolicy.consumeLastId(refresh);
    return api.getTemplateComments(id, cursor, cursorId)
        .flatMap(new Function<CommentListResponse, org.reactivestreams.Publisher<ListPair<TemplateComment>>>() {
          @Override
          public org.reactivestreams.Publisher<ListPair<TemplateComment>> apply(CommentListResponse response) throws Exception {
            if (response.isSuccess()) {
              elementPageCachePolicy.updateLastId(response);
              List<TemplateComment> hotComments = new ArrayList<>();
              List<TemplateComment> comments = new ArrayList<>();
              // Hot comments may be absent and are guarded; the regular comment list has no null
              // check, so the response must always supply it.
              if (response.getHotComments() != null) {
                for (TemplateNetModel netModel : response.getHotComments()) {
                  TemplateComment comment = netModel.toTemplateModel();
                  // Each comment is inserted before the pair is emitted, so a later
                  // getCachedProject for its id can be answered from projectCache.
                  projectCache.insert(comment);
                  hotComments.add(comment);
                }
              }
              for (TemplateNetModel netModel : response.getComments()) {
                TemplateComment comment = netModel.toTemplateModel();
                projectCache.insert(comment);
                comments.add(comment);
              }
              // The first list of the pair holds hot comments and the second the regular ones;
              // either may be empty.
              return Flowable.just(new ListPair<TemplateComment>(hotComments, comments));
            } else {
              return Flowable.error(new NetworkException(response.getErrorMessage()));
            }
          }
        });
  }

  /**
   * Pages answers to one comment, with the same two-cursor scheme as loadElementPage, advancing
   * assetPageCachePolicy only on success; nothing is cached.
   */
  public Flowable<List<SubComment>> loadAssetPage(long id, long cursorId, boolean refresh) {
    Long cursor = assetPageCachePolicy.consumeLastId(refresh);
    return api.getCommentAnswers(id, cursor, cursorId)
        .flatMap(new Function<TemplateListResponse2, org.reactivestreams.Publisher<List<SubComment>>>() {
          @Override
          public org.reactivestreams.Publisher<List<SubComment>> apply(TemplateListResponse2 response) throws Exception {
            if (response.isSuccess()) {
              assetPageCachePolicy.updateLastId(response);
              List<SubComment> subComments = new ArrayList<>();
              // Fully qualified because this package has its own TemplateItem; the network type
              // converts to SubComment through toTemplate.
              for (top.selnerio.taolu.network.TemplateItem networkItem : response.getItems()) {
                subComments.add(networkItem.toTemplate());
              }
              return Flowable.just(subComments);
            } else {
              return Flowable.error(new NetworkException(response.getErrorMessage()));
            }
          }
        });
  }

  /**
   * Runs the insert synchronously on the caller's thread and returns whatever id the DAO insert
   * reports.
   */
  public long saveStudioTemplate(TemplateProject template) {
    return studioRepository.insert(template);
  }

  /**
   * The projectCache lookup comes first, and the api request is made only in the Throwable
   * handler. A fetched comment is inserted into projectCache. If isSuccess() is false, the handler
   * returns Flowable.empty() rather than an error.
   */
  public Flowable<TemplateComment> getCachedProject(long projectId) {
    // The network fallback is reached only when this lookup signals an error; whatever it emits is
    // passed straight through.
    return projectCache.getCommentById(projectId)
        .toFlowable()
        .onErrorResumeNext(new Function<Throwable, org.reactivestreams.Publisher<? extends TemplateComment>>() {
          @Override
          public org.reactivestreams.Publisher<? extends TemplateComment> apply(Throwable throwable) throws Exception {
            return api.getComment(projectId)
                .flatMap(new Function<TemplateDetailResponse, org.reactivestreams.Publisher<TemplateComment>>() {
                  @Override
                  public org.reactivestreams.Publisher<TemplateComment> apply(TemplateDetailResponse response) throws Exception {
                    if (response.isSuccess()) {
                      TemplateComment comment = response.getTemplate().toTemplateModel();
                      projectCache.insert(comment);
                      return Flowable.just(comment);
                    } else {
                      // Completing without an item means a subscriber gets neither a value nor an
                      // error when the server rejects the request.
                      return Flowable.empty();
                    }
                  }
                });
          }
        });
  }

  /**
   * All DAO writes happen inside call(), not when saveElements returns. The project's item links
   * are replaced, not merged, on the one thread that also reads them (getElementsOfTemplate), so a
   * read never sees them half replaced. The success Resource carries null.
   */
  public Flowable<Resource<Object>> saveElements(final long projectId, final List<TemplateItem> elementList) {
    return Flowable.defer(new Callable() {
      @Override
      public Object call() throws Exception {
        return save();
      }

      public org.reactivestreams.Publisher<? extends Resource<Object>> save() throws Exception {
        // Only the project's link rows are removed; item rows inserted by earlier saves stay in
        // elementStore.
        elementDao.deleteByProjectId(projectId);
        // Working on a copy keeps the caller's list unchanged while SHOW_IMAGE entries are
        // inserted.
        List<TemplateItem> editElements = new ArrayList<>(elementList);
        // 在每个选中的图片元素后插入一个展示该图片的 SHOW_IMAGE 元素
        for (int i = editElements.size() - 1; i >= 0; i--) {
          TemplateItem element = editElements.get(i);
          if (element.getType() == TemplateItem.ItemType.IMAGE && element.isSelected()) {
            // The URI's path is rebuilt as a File and turned back into a file URI for the
            // SHOW_IMAGE element.
            File file = new File(Uri.parse(element.getUri()).getPath());
            TemplateItem showElement = new TemplateItem();
            // Every SHOW_IMAGE element gets the same fixed size, 3*1000 = 3000, regardless of the
            // image.
            showElement.setSize(3*1000);
            showElement.setType(TemplateItem.ItemType.SHOW_IMAGE);
            showElement.setUri(Uri.fromFile(file).toString());
            editElements.add(i + 1, showElement);
          }
        }
        for (TemplateItem item : editElements) {
          // findFirstId is queried again after each insert, so each id is derived from the table
          // as left by the previous item; any id the item already had is overwritten.
          long min = elementStore.findFirstId() - 1;
          item.setId(min);
          elementStore.insert(item);

          // The link pairs the project with the id just assigned, which is why setId must come
          // before both inserts.
          ElementRef elementRef = new ElementRef(projectId, min);
          elementDao.insert(elementRef);
        }
        // Success carries no data; a failure in any DAO call above ends the stream with onError
        // partway through the writes.
        return Flowable.just(Resource.success(null));
      }
    }).subscribeOn(Schedulers.single());
  }

  /**
   * Single.zip waits for both the project's items and the project row; if either Single fails, the
   * whole result fails.
   */
  public Single<TemplateProject> loadStudioTemplateData(final long id) {
    return Single.zip(getElementsOfTemplate(id), studioRepository.findByIdSingle(id),
        new BiFunction<List<TemplateItem>, TemplateProject, TemplateProject>() {
          @Override
          public TemplateProject apply(List<TemplateItem> elements, TemplateProject template) throws Exception {
            // The project object from the DAO is changed in place and returned, not copied.
            template.setLayers(elements);
            return template;
          }
        })
        .map(new Function<TemplateProject, TemplateProject>() {
          @Override
          public TemplateProject apply(TemplateProject template) throws Exception {
            // findDraft runs synchronously inside map, on the thread that emitted the zipped
            // project.
            template.setEditSession(studioConfig.findDraft(template.getId()));
            return template;
          }
        });
  }

  /**
   * Unlike loadStudioTemplateData this keeps following observeById, reloading the items for every
   * emission of the project row.
   */
  public Flowable<TemplateProject> loadStudioTemplate(final long id) {
    return studioRepository.observeById(id)
        .flatMap(new Function<TemplateProject, org.reactivestreams.Publisher<TemplateProject>>() {
          @Override
          public org.reactivestreams.Publisher<TemplateProject> apply(final TemplateProject template) throws Exception {
            // The items are reloaded for each emission, and the captured template is filled in
            // before the draft is attached below.
            return getElementsOfTemplate(id)
                .toFlowable()
                .map(new Function<List<TemplateItem>, TemplateProject>() {
                  @Override
                  public TemplateProject apply(List<TemplateItem> elements) throws Exception {
                    template.setLayers(elements);
                    return template;
                  }
                });
          }
        })
        .map(new Function<TemplateProject, TemplateProject>() {
          @Override
          public TemplateProject apply(TemplateProject template) throws Exception {
            template.setEditSession(studioConfig.findDraft(template.getId()));
            return template;
          }
        });
  }

  /**
   * Any response, whatever its success flag, maps to true; only a failed request reaches the
   * subscriber, as onError.
   */
  public Flowable<Boolean> favoriteTemplate(long id) {
    return api.downloadTemplate(id)
        .map(new Function<RecordTemplateResponse, Boolean>() {
          @Override
          public Boolean apply(RecordTemplateResponse response) throws Exception {
            return true;
          }
        });
  }

  /**
   * Same as favoriteTemplate but through api.shareTemplate; the result is true for any response
   * received.
   */
  public Flowable<Boolean> unfavoriteTemplate(long id) {
    return api.shareTemplate(id)
        .map(new Function<RecordTemplateResponse, Boolean>() {
          @Override
          public Boolean apply(RecordTemplateResponse response) throws Exception {
            return true;
          }
        });
  }

  /**
   * Two queries in sequence: first the item ids linked to the project, then the items with those
   * ids, all subscribed on the single thread that saveElements also uses.
   */
  private Single<List<TemplateItem>> getElementsOfTemplate(long templateId) {
    return elementDao.getItemIdsByProjectId(templateId)
        .flatMap(new Function<Long[], SingleSource<List<TemplateItem>>>() {
          @Override
          public SingleSource<List<TemplateItem>> apply(Long[] longs) throws Exception {
            // The id array from the link table is passed straight through; the order of the
            // returned items is whatever observeByIds yields.
            return elementStore.observeByIds(longs);
          }
        }).subscribeOn(Schedulers.single());
  }

  /**
   * All writes run synchronously on the caller's thread in this order: the template, then the
   * links are cleared, then each item with its link, then the users.
   */
  public void cacheTemplate(Template template) {
    templateStore.insert(template);
    // Clearing the links first means items dropped from the template lose their link, while their
    // item rows remain.
    linkStore.deleteByTemplateId(template.getId());
    for (TemplateItem element : template.getItems()) {
      elementStore.insert(element);
      TemplateItemRelation link = new TemplateItemRelation();
      link.setItemId(element.getId());
      link.setTemplateId(template.getId());
      // Each item gets its own insert call carrying a one-element array.
      linkStore.insert(new TemplateItemRelation[]{link});
    }
    // The three users come from the template's author, self and others fields, which toTemplate
    // fills from author, protagonist and costar.
    userStore.insertUser(template.getAuthor());
    userStore.insertUser(template.getSelf());
    userStore.insertUser(template.getOthers());
  }

  /**
   * 将网络返回的素材数据转换为 TemplateItem
   */
  public static TemplateItem toElement(ScheduledTask scheduledTask) {
    // Fields map across: delayTime becomes size, title becomes name, templateUserId becomes
    // duration and status becomes uri; the type is resolved with ItemType.fromValue.
    return new TemplateItemBuilder()
        .withId(scheduledTask.getId())
        .withType(TemplateItem.ItemType.fromValue(scheduledTask.getType()))
        .withSize(scheduledTask.getDelayTime())
        .withName(scheduledTask.getTitle())
        .withDuration(scheduledTask.getTemplateUserId())
        .withUri(scheduledTask.getStatus())
        .build();
  }

  /**
   * The author, protagonist and costar must be non-null, since getId() is called on each. Level,
   * sort and showNickname are optional; when null, the matching Template field is left unset.
   * isLiked() sets liked, getSummary() sets music and getAvatar() sets the cover.
   */
  public static Template toTemplate(PostDetail postDetail) {
    // Contents are converted first with toElement, so the template's items keep the order of
    // postDetail.getContents().
    List<TemplateItem> items = new ArrayList<>();
    for (ScheduledTask scheduledTask : postDetail.getContents()) {
      items.add(toElement(scheduledTask));
    }
    Template template = new Template();
    template.setId(postDetail.getId());
    template.setTitle(postDetail.getTitle());
    template.setDesc(postDetail.getDescription());
    // Each user is converted with UserRepository.toDetail and its id is also stored in a separate
    // field.
    template.setAuthor(UserRepository.toDetail(postDetail.getAuthor()));
    template.setAuthorId(postDetail.getAuthor().getId());
    template.setCreateTime(postDetail.getCreateTime());
    template.setSelf(UserRepository.toDetail(postDetail.getProtagonist()));
    template.setSelfId(postDetail.getProtagonist().getId());
    template.setOthers(UserRepository.toDetail(postDetail.getCostar()));
    template.setOthersId(postDetail.getCostar().getId());
    // coverUrl becomes the background, while the cover is taken from the avatar further down.
    template.setBackground(postDetail.getCoverUrl());
    template.setMusic(postDetail.getSummary());
    template.setLikeCount(postDetail.getLikeCount());
    template.setShareCount(postDetail.getShareCount());
    template.setCommentCount(postDetail.getCommentCount());
    template.setLoadCount(postDetail.getLoadCount());
    template.setLiked(postDetail.isLiked());
    template.setItems(items);
    template.setCover(postDetail.getAvatar());
    // The class name is stored as the template's classify value.
    template.setClassify(postDetail.getClassName());
    // Level fills status, sort fills permission and showNickname fills showUserName, each unboxed
    // only after its null check.
    if (postDetail.getLevel() != null) {
      template.setStatus(postDetail.getLevel().intValue());
    }
    if (postDetail.getSort() != null) {
      template.setPermission(postDetail.getSort().intValue());
    }
    if (postDetail.getShowNickname() != null) {
      template.setShowUserName(postDetail.getShowNickname().booleanValue());
    }
    return template;
  }
}
