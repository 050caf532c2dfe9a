/*
 * Drives the search screen: it keeps stored search words, search results and hot words in LiveData
 * fields that the view observes, each filled from RxJava work on io threads. search first queues
 * the word for storage, then shows a loading state and asks the hot word service for matching
 * templates. An empty match falls back to featured templates shown under an empty-result marker.
 * The history list refreshes on its own because the constructor's subscription to the DAO emits
 * again after each insert or delete. Every subscription is handed to register from the base class.
 */
package top.selnerio.taolu.model.search;

import android.arch.lifecycle.MutableLiveData;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.analytics.StatisticRecorder;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.network.TemplateItemNetModel;
import top.selnerio.taolu.network.TemplateListNetModel;
import top.selnerio.taolu.network.hotword.HotWordResponse;
import top.selnerio.taolu.network.hotword.HotWordService;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 搜索页面的逻辑、状态、数据等。
 *
 */
public class SearchViewModel extends BaseViewModel {

    /**
     * The service used for both template search and hot words.
     */
    private final HotWordService navigationViewModel;
    private final TemplateRepository2 templateRepository;
    /**
     * Returned by getNavigationViewModel; this class never changes its visibility.
     */
    private final SearchNavigationViewModel navigationState;
    private final SearchHistoryDao historyDao;
    private final StatisticRecorder eventTracker;

    /**
     * 历史搜索词列表，每个String代表一个词
     */
    private MutableLiveData<List<String>> histories = new MutableLiveData<>();

    /**
     * 搜索结果列表。使用ViewTypeItem来支持项目列表中包含多种类型项目的需求
     */
    private MutableLiveData<Resource<List<ViewTypeItem>>> results = new MutableLiveData<>();

    /**
     * 热门搜索词，每个String代表一个词
     */
    private MutableLiveData<Resource<List<String>>> hotSearches = new MutableLiveData<>();

    @Inject
    public SearchViewModel(HotWordService navigationViewModel,
                           TemplateRepository2 templateRepository,
                           SearchNavigationViewModel navigationState,
                           SearchHistoryDao historyDao,
                           StatisticRecorder eventTracker) {
        super();
        this.navigationViewModel = navigationViewModel;
        this.templateRepository = templateRepository;
        this.navigationState = navigationState;
        this.historyDao = historyDao;
        this.eventTracker = eventTracker;

        // Subscribes to the stored histories once, at construction, and hands each list that
        // loadHistories emits to histories. Errors go only to Logger.e and leave histories
        // untouched.
        register(historyDao.loadHistories()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strs) throws Exception {
                        // postValue is used because this runs on an io thread; each database
                        // change delivers a fresh full list, not a diff.
                        histories.postValue(strs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                    }
                })
        );
    }

    public SearchNavigationViewModel getNavigationViewModel() {
        return navigationState;
    }

    public MutableLiveData<Resource<List<String>>> getHotSearches() {
        return hotSearches;
    }

    public MutableLiveData<List<String>> getHistories() {
        return histories;
    }

    public SearchHistoryDao getHistoryDao() {
        return historyDao;
    }

    public MutableLiveData<Resource<List<ViewTypeItem>>> getResults() {
        return results;
    }

    /**
     * Each call adds a new history row even for a word already stored, and the DISTINCT query
     * shows it once. The insert is not waited for, so it may land before or after the search
     * response.
     */
    public void search(String name) {
        // 插入搜索历史记录
        register(
                Flowable.just(name)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // The new entity's id is 0, so the insert gets a fresh auto id and
                                // never collides with earlier rows.
                                historyDao.insertHistory(new SearchHistoryEntity(s));
                            }
                        })
        );

        // 发起搜索请求
        results.setValue(Resource.loading(null));
        // The setValue just above runs synchronously, so it must be called on the main thread, and
        // the loading state is visible before any response is posted. Later updates use postValue
        // because they arrive on an io thread.
        register(navigationViewModel.searchTemplates(name)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateListNetModel>() {
                    @Override
                    public void accept(TemplateListNetModel response) throws Exception {
                        // isSuccess() is what separates a usable response from a failed one here.
                        // Appending "" turns a null message into the text "null" rather than
                        // passing null.
                        if (response.isSuccess()) {
                            // A successful response with zero templates counts as no match, not as
                            // an error: 0 templates leads to recommendations, while 3 templates
                            // become 3 SearchResultItems in server order.
                            List<TemplateItemNetModel> items = response.getTemplates();
                            if (items.size() == 0) {
                                // 搜索结果为空，显示推荐和热门内容
                                eventTracker.setPageInfo("热门内容", "");
                                loadRecommendations();
                            } else {
                                List<ViewTypeItem> wrappedItems = new ArrayList<>();
                                for (TemplateItemNetModel item : items) {
                                    // Each network item is converted to a Template first, since
                                    // SearchResultItem reads only Template.
                                    Template template = item.toTemplateModel();
                                    wrappedItems.add(new SearchResultItem(template));
                                }

                                // The list replaces results whole, so the previous search's items
                                // disappear at once.
                                results.postValue(Resource.success(wrappedItems));
                            }
                        } else {
                            // Example: isSuccess false with message "timeout" posts an error
                            // resource carrying "timeout" and no data, replacing the loading
                            // state.
                            results.postValue(Resource.error(response.getErrorMessage() + "", null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Covers failures of the request itself; the result list gets an error
                        // state with no data.
                        results.postValue(Resource.error(throwable.getMessage() + "", null));
                    }
                })
        );
    }

    // 搜索结果为空，获得推荐内容并显示
    private void loadRecommendations() {
        // Called only after an empty match, while results already hold loading; the
        // featured-template Flowable may emit several states, and each one replaces results in
        // turn.
        register(
                templateRepository.getFeaturedTemplates(true)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Resource<List<Template>>>() {
                            @Override
                            public void accept(Resource<List<Template>> listResource) throws Exception {
                                switch (listResource.status) {
                                    case SUCCESS: {
                                        List<ViewTypeItem> wrappedItems = new ArrayList<>();
                                        // The empty-result marker goes first, so the view shows it
                                        // above the recommendations; with 5 featured templates the
                                        // list holds 6 items.
                                        wrappedItems.add(new SearchEmptyItem());
                                        for (Template template : listResource.data) {
                                            wrappedItems.add(new SearchResultItem(template));
                                        }
                                        results.postValue(Resource.success(wrappedItems));
                                        break;
                                    }
                                    case LOADING:
                                        // A loading emission posts loading again, which keeps the
                                        // screen in its loading state until SUCCESS or ERROR
                                        // arrives.
                                        results.postValue(Resource.loading(null));
                                        break;
                                    case ERROR:
                                        // The repository's message becomes the error text, and any
                                        // data the resource carried is dropped.
                                        results.postValue(Resource.error(listResource.message + "", null));
                                        break;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                results.postValue(Resource.error(throwable.getMessage() + "", null));
                            }
                        })
        );
    }

    /**
     * Failures are only logged, whether isSuccess() is false or the call throws. hotSearches is set
     * only on success, so it keeps its previous value, and a view observing it never sees an error
     * state.
     */
    public void loadHotSearches() {
        // Each call starts a new request and registers its own subscription, so calling twice
        // posts twice if both succeed.
        register(
                navigationViewModel.fetchHotWords()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<HotWordResponse>() {
                            @Override
                            public void accept(HotWordResponse response) throws Exception {
                                if (response.isSuccess()) {
                                    // Only a success reaches hotSearches, wrapped as
                                    // Resource.success; no loading state is posted first.
                                    hotSearches.postValue(Resource.success(response.getHotWords()));
                                } else {
                                    com.orhanobut.logger.Logger.d("热门搜索词请求失败：" + response.getErrorMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                com.orhanobut.logger.Logger.e(throwable, "热门搜索词请求失败");
                            }
                        })
        );
    }
}
