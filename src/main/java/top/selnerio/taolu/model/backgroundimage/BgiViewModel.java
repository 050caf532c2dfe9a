/*
 * Drives the background picker. loadTemplateValue remembers the project and reads its current
 * background id, and loadTags fetches the tags. selectTag marks one tag and loads its images into
 * bgiResult, and saveBackground writes the chosen id and url into the project and reports through
 * saveResult. All work runs on the io scheduler, and every subscription goes through register from
 * BaseViewModel. loadTemplateValue must run before saveBackground, which reads the projectId it
 * stores. loadTags must succeed before selectTag, which marks only the tags in the list that
 * loadTags built.
 */
package top.selnerio.taolu.model.backgroundimage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.network.BackgroundImageItem;
import top.selnerio.taolu.network.BackgroundImageList;
import top.selnerio.taolu.network.MusicBgItem;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.TemplateList;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 背景图选择页面的视图模型：背景标签、所选标签的背景图，以及把选中的背景保存到项目。
 * The project keeps the chosen background as backgroundId (sortOrder, -1 for a picked local file)
 * and backgroundUri (description).
 */
public class BgiViewModel extends BaseViewModel {

    private final TemplateApi templateApi;
    private final TemplateProjectDao projectDao;

    /**
     * One LiveData shared by all tag selections, so an observer of getBgiResult sees each new
     * tag's loading, success or error state in turn.
     */
    private MutableLiveData<Resource<List<BgiItemViewModel>>> bgiResult = new MutableLiveData<>();
    private SingleLiveEvent<Resource<String>> saveResult = new SingleLiveEvent<>();

    /**
     * A successful loadTags replaces this list whole, and it is empty until then. If selectTag
     * runs before that, no tag gets marked, isSelected stays false, and every answer is dropped.
     */
    private List<BgiTagViewModel> tags = new ArrayList<>();

    /**
     * Set by loadTemplateValue; saveBackground writes into this project.
     */
    private long projectId;

    @Inject
    public BgiViewModel(TemplateApi templateApi, TemplateProjectDao projectDao) {
        this.templateApi = templateApi;
        this.projectDao = projectDao;
    }

    /**
     * 读取项目当前的背景id。
     */
    public LiveData<Long> loadTemplateValue(long projectId) {
        // Stored before the query, so a later saveBackground targets this project even if this
        // read fails.
        this.projectId = projectId;
        final MutableLiveData<Long> result = new MutableLiveData<>();
        register(projectDao.findByIdSingle(projectId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        // The background id is kept in sortOrder, so an int such as -1 for a local
                        // file arrives here as -1L.
                        result.postValue((long) project.getSortOrder());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed read is only logged, and the returned LiveData then never
                        // receives a value.
                        Logger.e(throwable, throwable.getMessage());
                    }
                }));
        return result;
    }

    /**
     * 获取背景图的标签列表。
     */
    public LiveData<Resource<List<BgiTagViewModel>>> loadTags() {
        final MutableLiveData<Resource<List<BgiTagViewModel>>> result = new MutableLiveData<>();
        // LiveData.setValue requires the main thread, so loadTags must be called from it. The
        // results below use postValue because, with no observeOn, they may arrive on another
        // thread.
        result.setValue(Resource.loading(null));
        register(templateApi.getTagList()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateList>() {
                    @Override
                    public void accept(TemplateList response) throws Exception {
                        if (response.isSuccess()) {
                            List<BgiTagViewModel> list = new ArrayList<>();
                            for (MusicBgItem item : response.getItems()) {
                                list.add(new BgiTagViewModel(item.toBackground(), BgiViewModel.this));
                            }
                            // Only a successful answer replaces tags. After an error, selectTag
                            // keeps working with the previous list.
                            tags = list;
                            result.postValue(Resource.success(list));
                        } else {
                            result.postValue(Resource.error(response.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.postValue(Resource.error(throwable, null));
                    }
                }));
        return result;
    }

    /**
     * 选中一个标签并加载它的背景图，结果通过getBgiResult通知。
     */
    public void selectTag(final BgiTagViewModel tag) {
        // The flag is set before the request so the handlers below can tell whether this tag is
        // still the chosen one. For example, if tag A is selected and then tag B, A.isSelected()
        // is false when A's images arrive, so A's images are dropped.
        for (BgiTagViewModel item : tags) {
            item.setSelected(item == tag);
        }
        // This runs synchronously through setValue, so selectTag must be called on the main
        // thread, as a click handler is.
        bgiResult.setValue(Resource.loading(null));
        // The long tag id is narrowed to int for the API call.
        register(templateApi.getTagImages((int) tag.getTag().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BackgroundImageList>() {
                    @Override
                    public void accept(BackgroundImageList response) throws Exception {
                        // Only the chosen tag's answer fills the list; an earlier tag's is dropped.
                        if (!tag.isSelected()) {
                            return;
                        }
                        if (response.isSuccess()) {
                            List<BgiItemViewModel> list = new ArrayList<>();
                            for (BackgroundImageItem item : response.getItems()) {
                                list.add(new BgiItemViewModel(item.toBackgroundImage(), BgiViewModel.this));
                            }
                            bgiResult.postValue(Resource.success(list));
                        } else {
                            bgiResult.postValue(Resource.error(response.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error for a tag that is no longer selected is ignored, just like a
                        // late success for such a tag.
                        if (tag.isSelected()) {
                            bgiResult.postValue(Resource.error(throwable, null));
                        }
                    }
                }));
    }

    public LiveData<Resource<List<BgiItemViewModel>>> getBgiResult() {
        return bgiResult;
    }

    public LiveData<Resource<String>> getSaveResult() {
        return saveResult;
    }

    /**
     * 把背景保存到项目中。
     * @param backgroundId 服务器背景图的id，本地图片为-1。
     * @param uri 背景图的地址。
     */
    public void saveBackground(final long backgroundId, final String uri) {
        // The loading state is set at once, before the project is read.
        saveResult.setValue(Resource.loading(null));
        register(projectDao.findByIdSingle(projectId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        // The long id is narrowed to int to fit sortOrder, which is where
                        // loadTemplateValue reads it back from.
                        project.setSortOrder((int) backgroundId);
                        project.setDescription(uri);
                        // The update runs on the io thread because the subscriber receives the
                        // project there. Success is posted only after the update returns.
                        projectDao.update(project);
                        saveResult.postValue(Resource.success(uri));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // When the project read fails, the screen gets an error here instead of
                        // staying in the loading state.
                        saveResult.postValue(Resource.error(throwable, null));
                    }
                }));
    }
}
