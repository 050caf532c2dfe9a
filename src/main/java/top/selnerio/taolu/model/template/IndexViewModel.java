/*
 * Supplies the home template lists for one of three sources chosen by type: featured, a single
 * category, or recommended. load publishes a loading state and then the fetched list to listData,
 * while refresh fetches the same source into refreshData without a loading state. setType and
 * setCategoryId only record the choice, so they must be called before the next load or refresh to
 * take effect.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页展示界面模型
 *
 * <p>使用{@link IndexViewModel#setType(int)}和{@link IndexViewModel#setCategoryId(int)}配置类别，然后使用{@link IndexViewModel#load()}或
 * {@link IndexViewModel#refresh()}加载数据</p>
 */
public class IndexViewModel extends android.arch.lifecycle.ViewModel {

    /**
     * Any type other than TYPE_CATEGORY or TYPE_HOT, including TYPE_ALL, selects the featured
     * list.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_HOT = 3;

    private final MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<Template>>> listData = new MutableLiveData<>();
    private final MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<Template>>> refreshData = new MutableLiveData<>();
    private Disposable loadDisposable;
    private Disposable refreshDisposable;

    private int type = TYPE_ALL;

    /**
     * Read only when type is TYPE_CATEGORY; -1 until setCategoryId is called.
     */
    private int categoryId = -1;

    private final TemplateRepository2 repository;

    private final TemplateDownloader templateRepository;

    @Inject
    public IndexViewModel(TemplateRepository2 repository, TemplateDownloader templateRepository) {
        this.repository = repository;
        this.templateRepository = templateRepository;
    }

    public MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<Template>>> getListData() {
        return listData;
    }

    public MutableLiveData<top.selnerio.youpeng_base.network.Resource<List<Template>>> getRefreshData() {
        return refreshData;
    }


    public void load() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            //正在加载中...
            return;
        }

        // setValue requires the main thread; results come later through postValue from io.
        listData.setValue(top.selnerio.youpeng_base.network.Resource.loading(null));

        // Featured is built first as the default and replaced for category or hot, e.g. type 2
        // with categoryId 5 requests getTemplateList(5, true).
        Flowable<top.selnerio.youpeng_base.network.Resource<List<Template>>> request = repository.getFeaturedTemplates(true);

        if (type == TYPE_CATEGORY) {
            request = repository.getTemplateList(categoryId, true);
        } else if (type == TYPE_HOT) {
            request = repository.getRecommendedTemplates(true);
        }

        // Both subscription and delivery run on io, so results reach listData through postValue.
        loadDisposable = request.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<top.selnerio.youpeng_base.network.Resource<List<Template>>>() {
                    @Override
                    public void accept(top.selnerio.youpeng_base.network.Resource<List<Template>> data) throws Exception {
                        listData.postValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message text is kept here, whereas refresh passes the Throwable
                        // itself.
                        listData.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable.getMessage(), null));
                    }
                });
    }

    public void refresh() {
        // A refresh is dropped while a load or another refresh is still live, so refreshData never
        // runs alongside a request for listData.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            return;
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return;
        }

        // Same source selection as load, but with false where load passes true, and no loading
        // state is set.
        Flowable<top.selnerio.youpeng_base.network.Resource<List<Template>>> request = repository.getFeaturedTemplates(false);

        if (type == TYPE_CATEGORY) {
            request = repository.getTemplateList(categoryId, false);
        } else if (type == TYPE_HOT) {
            request = repository.getRecommendedTemplates(false);
        }

        refreshDisposable = request.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<top.selnerio.youpeng_base.network.Resource<List<Template>>>() {
                    @Override
                    public void accept(top.selnerio.youpeng_base.network.Resource<List<Template>> data) throws Exception {
                        refreshData.postValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshData.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                    }
                });

    }

    /**
     * Does not trigger a reload; the new type is read by the next load or refresh.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
