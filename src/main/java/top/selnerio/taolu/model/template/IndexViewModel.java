package top.selnerio.taolu.model.template;

import android.arch.lifecycle.q;

import b.a.c.c_2;
import b.a.f.g;
import b.a.l_2;
import b.a.m.b_2;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页展示界面模型
 *
 * <p>使用{@link IndexViewModel#setType(int)}和{@link IndexViewModel#setCategoryId(int)}配置类别，然后使用{@link IndexViewModel#load()}或
 * {@link IndexViewModel#refresh()}加载数据</p>
 */
public class IndexViewModel extends android.arch.lifecycle.y {

    /**
     * Selects the request in load and refresh. TYPE_ALL, and any value not listed here, uses
     * featured templates; TYPE_CATEGORY uses the list for categoryId; TYPE_HOT uses the
     * recommended list.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_CATEGORY = 2;
    public static final int TYPE_HOT = 3;

    private final q<top.selnerio.youpeng_base.network.Resource<List<Template>>> listData = new q<>();
    private final q<top.selnerio.youpeng_base.network.Resource<List<Template>>> refreshData = new q<>();
    private c_2 loadDisposable;
    private c_2 refreshDisposable;

    private int type = TYPE_ALL;

    /**
     * Stays -1 until set, and is read only when type is TYPE_CATEGORY.
     */
    private int categoryId = -1;

    private final TemplateRepository2 repository;

    private final TemplateRepository templateRepository;

    @Inject
    public IndexViewModel(TemplateRepository2 repository, TemplateRepository templateRepository) {
        this.repository = repository;
        this.templateRepository = templateRepository;
    }

    public q<top.selnerio.youpeng_base.network.Resource<List<Template>>> getListData() {
        return listData;
    }

    public q<top.selnerio.youpeng_base.network.Resource<List<Template>>> getRefreshData() {
        return refreshData;
    }


    /**
     * Returns early while loadDisposable is still held, without checking refreshDisposable.
     * Otherwise loading is posted to listData before the request starts.
     */
    public void load() {
        if (loadDisposable != null && !loadDisposable.b()) {
            //正在加载中...
            return;
        }

        listData.a(top.selnerio.youpeng_base.network.Resource.loading(null));

        l_2<top.selnerio.youpeng_base.network.Resource<List<Template>>> request = repository.getFeaturedTemplates(true);

        if (type == TYPE_CATEGORY) {
            request = repository.getTemplateList(categoryId, true);
        } else if (type == TYPE_HOT) {
            request = repository.getRecommendedTemplates(true);
        }

        loadDisposable = request.c(b_2.b()).a(b_2.b())
                .b(new g<top.selnerio.youpeng_base.network.Resource<List<Template>>>() {
                    @Override
                    public void a(top.selnerio.youpeng_base.network.Resource<List<Template>> data) throws Exception {
                        listData.a(data);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        // Only the message is passed on here, whereas refresh passes the throwable
                        // itself.
                        listData.a(top.selnerio.youpeng_base.network.Resource.error(throwable.getMessage(), null));
                    }
                });
    }

    /**
     * Refused while either a load or an earlier refresh is held. Results go to refreshData, not
     * listData, and no loading state is posted first.
     */
    public void refresh() {
        if (loadDisposable != null && !loadDisposable.b()) {
            return;
        }
        if (refreshDisposable != null && !refreshDisposable.b()) {
            return;
        }

        l_2<top.selnerio.youpeng_base.network.Resource<List<Template>>> request = repository.getFeaturedTemplates(true);

        if (type == TYPE_CATEGORY) {
            request = repository.getTemplateList(categoryId, true);
        } else if (type == TYPE_HOT) {
            request = repository.getRecommendedTemplates(true);
        }

        refreshDisposable = request.c(b_2.b()).a(b_2.b())
                .b(new g<top.selnerio.youpeng_base.network.Resource<List<Template>>>() {
                    @Override
                    public void a(top.selnerio.youpeng_base.network.Resource<List<Template>> data) throws Exception {
                        refreshData.a(data);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        refreshData.a(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                    }
                });

    }

    /**
     * Takes effect on the next load or refresh only; a request already running keeps the type it
     * started with.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
