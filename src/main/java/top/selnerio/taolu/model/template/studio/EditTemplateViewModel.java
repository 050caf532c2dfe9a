/*
 * Drives the template editor. loadProject subscribes to the studio model's state stream, reposting
 * each state on stepLiveData. It then loads the project and hands it to the TemplateEditViewModel
 * with this object as the TemplateClickListener, so taps reported through onTemplateClick land on
 * messageLiveData. While editing, a draft past the EDIT step is posted once on draftLiveData.
 * submit saves the studio model's messages for the current project.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.template.TemplateClickListener;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;

import com.orhanobut.logger.Logger;

public class EditTemplateViewModel extends ViewModel implements TemplateClickListener {
    private final TemplateProjectDao draftRepository;
    private final TemplateEditViewModel templateHolder;
    /**
     * Receives every state event from the studio model once loadProject has subscribed.
     */
    private MutableLiveData<TemplateItemViewEvent> stepLiveData = new MutableLiveData<>();
    // 用户点击的聊天元素
    private MutableLiveData<TemplateItem> messageLiveData = new MutableLiveData<>();
    // 标记是否处于正式编辑状态。
    private boolean editing;
    /**
     * Handles for the project load, the states subscription and the latest save; only the first
     * two are disposed in onCleared.
     */
    private Disposable initSubscription;
    private Disposable loadSubscription;
    private Disposable saveSubscription;
    /**
     * Lets draftLiveData fire at most once per ViewModel, even across repeated emissions or calls.
     */
    private boolean firstLoad = true;
    private MutableLiveData<TemplateProject> draftLiveData = new SingleLiveEvent<>();
    private final TemplateRepository2 projectRepository;
    /**
     * Edit session of the last loaded project. It is null until a project arrives, and saveDraft
     * does nothing while it is null.
     */
    private DraftEntity draft;
    private final DraftDao draftStore;
    @Inject
    public EditTemplateViewModel(TemplateProjectDao repo,
                          TemplateEditViewModel templateHolder,
                          TemplateRepository2 projectRepository,
                          DraftDao draftStore){
        this.draftRepository = repo;
        this.templateHolder = templateHolder;
        this.projectRepository = projectRepository;
        this.draftStore = draftStore;
    }

    public MutableLiveData<TemplateProject> getDraftLiveData() {
        return draftLiveData;
    }

    public MutableLiveData<TemplateItemViewEvent> getStepLiveData(){ return stepLiveData;}

    public MutableLiveData<TemplateItem> getMessageLiveData() {
        return messageLiveData;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    /**
     * 将草稿更新到数据库
     */
    public void saveDraft(){
        if(draft != null){
            // Runs on an io thread; the subscription is not stored, so onCleared does not cancel
            // it.
            Flowable.just(draft).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<DraftEntity>() {
                        @Override
                        public void accept(DraftEntity draftEntity) throws Exception {
                            // The deleted flag is cleared on this same draft object before it is
                            // passed to draftStore.deleteDraft.
                            draftEntity.setDeleted(false);
                            draftStore.deleteDraft(draftEntity);
                        }
                    });
        }
    }

    /**
     * 加载聊天模版对应的项目及其草稿。
     * @param id 聊天模版对应的项目id
     */
    public void loadProject(long id){
        // Subscribed before the load starts: the states subject does not replay, and a project
        // already in the cache loads at once. Each call subscribes again and keeps only the newest
        // handle for onCleared.
        loadSubscription = templateHolder.getStudioModel().getStates()
                .subscribe(new Consumer<TemplateItemViewEvent>() {
                    @Override
                    public void accept(TemplateItemViewEvent bean) throws Exception {
                        stepLiveData.postValue(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, throwable.getMessage());
                    }
                });
        initSubscription = projectRepository.loadStudioTemplate(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        Logger.d(("projectDraft step:"
                                + (project.getEditSession() != null ? project.getEditSession().getType() : null)));
                        // Replaced on every emission, and set to null when the project has no edit
                        // session.
                        draft=project.getEditSession();
                        if(draft != null){
                            StudioMode step = draft.getType();
                            // editing is read when the project arrives, so setEditing(true) must
                            // come before loadProject. For example, a draft whose step code is
                            // above EDIT's is posted once, while a draft at EDIT never is.
                            if(editing && step.code > StudioMode.EDIT.code && firstLoad){
                                firstLoad = false;
                                draftLiveData.postValue(project);
                            }
                        }
                        // Runs for every emission, with or without a draft, and passes this as the
                        // TemplateClickListener.
                        templateHolder.loadTemplate(project, EditTemplateViewModel.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable, throwable.getMessage() + "");
                    }
                });
    }

    public TemplateEditViewModel getTemplateHolder() {
        return templateHolder;
    }

    /**
     * 提交聊天编辑结果。
     * @param check 为true时检查聊天内容是否为空，并把提交结果写入返回值。
     * @return 提交情况。
     */
    public LiveData<Resource<Object>> submit(final boolean check){
        // Cancels a save still in flight, so only the newest submit writes; the older call's
        // result gets no further value.
        if(saveSubscription != null && saveSubscription.isDisposed() == false){
            saveSubscription.dispose();
        }
        final SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
        List<TemplateItem> items = templateHolder.getStudioModel().getMessages();
        // With check true and no messages, the error is set at once and nothing is saved. With
        // check false, even an empty list is saved.
        if(check == true && items.size() == 0){
            result.setValue(Resource.error("请先添加聊天内容",null));
        }else{
            final TemplateProject project = templateHolder.getStudioModel().getTemplate();
            // When no template is loaded yet, the returned LiveData never gets a value.
            if(project != null){
                // setValue requires the main thread.
                result.setValue(Resource.loading(null));
                saveSubscription = projectRepository.saveElements(project.getId(), templateHolder.getStudioModel().getMessages())
                        .subscribeOn((Schedulers.io()))
                        .subscribe(new Consumer<Resource<Object>>() {
                            @Override
                            public void accept(Resource<Object> objectResource) throws Exception {
                                // With check false, the result stays at loading: the save runs,
                                // but its outcome is not posted.
                                if(check) {
                                    result.postValue(objectResource);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if(check) {
                                    result.postValue(Resource.error(throwable, null));
                                }
                            }
                        });
            }
        }
        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(initSubscription != null && initSubscription.isDisposed() == false){
            initSubscription.dispose();
        }
        // saveSubscription is not disposed here, so a submit in progress can finish after the
        // ViewModel is cleared.
        if(loadSubscription != null && loadSubscription.isDisposed() == false){
            loadSubscription.dispose();
        }
    }

    @Override
    public void onTemplateClick(TemplateItem item) {
        // setValue, so taps must be reported on the main thread.
        messageLiveData.setValue(item);
    }
}
