/*
 * Loads a studio project by id and turns it into a temporary Template for preview. The first
 * repository stream stores the project in currentProject and posts it to projectData. It then
 * builds submitRequest with a fresh negative id and hands it to TemplateMaker, whose successful
 * states are forwarded to itemListData. A second stream on the same id reads the project's edit
 * session: it moves an EDIT draft to PREVIEW and saves it, or posts one submit event. It also sets
 * cover and description readiness on the shared PublishActionViewModel. saveCover and loadItemList
 * read currentProject and submitRequest, so a project must have been loaded before either is
 * called.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.TemplatePlayer;
import top.selnerio.taolu.model.template.ImageSizer;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateEventLoader;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateMaker;
import top.selnerio.taolu.model.template.TemplateDownloader;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.network.ResourceStatus;

/**
 * "发布前预览" 页面的 ViewModel。
 */
public class TemplatePreviewViewModel extends BaseViewModel {

    private final TemplateRepository2 repository;
    private final Application application;
    private final ImageSizer service;
    private final TemplateMaker templateManager;
    private final TemplateDownloader localStore;
    private final TemplateProjectDao projectDao;
    /**
     * Shared state object whose cover and description flags are set from each project emitted by
     * loadStudioTemplate.
     */
    private final PublishActionViewModel viewState;
    private final TemplatePlayer config;
    private final DraftDao saver;

    /**
     * Only projectSubscription, itemSubscription and uploadSubscription are kept in fields; the
     * streams passed to register are not disposed here.
     */
    private Disposable projectSubscription;
    private Disposable uploadSubscription;
    private Disposable itemSubscription;
    // 临时 Template 使用的负数 ID，每次构造新的临时 Template 时递减
    private long tempId = -1L;
    /**
     * Temporary Template built in uploadProject; it stays null until the first project arrives,
     * and loadItemList reads it directly.
     */
    private Template submitRequest;
    /**
     * Most recent project from loadStudioTemplateData; saveCover writes the cover URI into it and
     * inserts it again.
     */
    private TemplateProject currentProject;
    private MutableLiveData<TemplateItemViewEvent> itemListData = new MutableLiveData<>();
    private MutableLiveData<TemplateProject> projectData = new MutableLiveData<>();
    /**
     * Together with submitAllowed, this limits submitData to at most one post for the life of this
     * instance.
     */
    private boolean firstLoad = true;
    private MutableLiveData<TemplateProject> submitData = new SingleLiveEvent<>();

    /**
     * Starts false, so no submit event is posted until setSubmitAllowed(true) is called.
     */
    private boolean submitAllowed = false;

    /**
     * 是否允许在加载到提交状态的项目时发出提交事件。
     * @param submitAllowed 允许与否。
     */
    public void setSubmitAllowed(boolean submitAllowed) {
        this.submitAllowed = submitAllowed;
    }

    public LiveData<TemplateItemViewEvent> getItemListData() {
        return itemListData;
    }

    public MutableLiveData<TemplateProject> getProjectData() {
        return projectData;
    }

    public MutableLiveData<TemplateProject> getSubmitData() {
        return submitData;
    }

    @Inject
    public TemplatePreviewViewModel(
            TemplateRepository2 repository,
            Application application,
            ImageSizer service,
            TemplateMaker templateManager,
            TemplateDownloader localStore,
            TemplateProjectDao projectDao,
            PublishActionViewModel viewState,
            TemplatePlayer config,
            DraftDao saver
    ) {
        this.repository = repository;
        this.application = application;
        this.service = service;
        this.templateManager = templateManager;
        this.localStore = localStore;
        this.projectDao = projectDao;
        this.viewState = viewState;
        this.config = config;
        this.saver = saver;
    }

    /**
     * 把封面图片保存到本地，并记录到当前项目中。
     * @param bitmap 图片内容。
     */
    public LiveData<Resource<File>> saveCover(Bitmap bitmap) {
        // setValue only runs on the main thread for LiveData, so the loading state is delivered at
        // once. The later results come from the io thread and therefore use postValue.
        SingleLiveEvent<Resource<File>> result = new SingleLiveEvent<>();
        result.setValue(Resource.loading(null));
        Flowable.just(bitmap)
                .map(b -> {
                    // Uses the app-private "covers" directory; getDir already creates it, so the
                    // exists check only guards the case where it is missing.
                    File dir = application.getDir("covers", Context.MODE_PRIVATE);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // A timestamp prefix gives each save its own file, for example 12345_default,
                    // so an earlier cover is not overwritten.
                    File file = new File(dir, System.currentTimeMillis() + "_" + "default");
                    file.createNewFile();

                    FileOutputStream stream = null;
                    try {
                        stream = new FileOutputStream(file);
                        // JPEG at quality 100; the tag is set only after compress returns, so it
                        // names a file that has already been written.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        currentProject.setTag(Uri.fromFile(file).toString());
                        // Uses the DAO's REPLACE strategy, so the row with the same id is
                        // overwritten with the new tag.
                        projectDao.insert(currentProject);
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }

                    return file;
                })
                .subscribeOn(Schedulers.io())
                .subscribe(file -> result.postValue(Resource.success(file)), e -> result.postValue(Resource.error(e, null)));
        return result;
    }

    public LiveData<TemplateItemViewEvent> loadItemList() {
        SingleLiveEvent<TemplateItemViewEvent> result = new SingleLiveEvent<>();
        // All event inputs come from submitRequest, so the items, the two users and the name flag
        // match the template last set on TemplateMaker.
        TemplateEventLoader loader = new TemplateEventLoader(
                submitRequest.getItems(),
                submitRequest.getSelf(),
                submitRequest.getOthers(),
                submitRequest.isShowUserName(),
                null,
                service,
                localStore,
                config
        );
        itemSubscription = loader.loadEvents(submitRequest.getItems())
                .subscribeOn(Schedulers.io())
                .subscribe(result::postValue, e -> {
                    Logger.e(e, e.getMessage());
                    result.postValue(null);
                });
        return result;
    }

    public PublishActionViewModel getViewState() {
        return viewState;
    }

    public void loadProject(long projectId) {
        // Clears the previous project and item streams and stops the old template, so an earlier
        // id cannot post stale data after the switch.
        cancelRequests();


        // Each emission posts the project and rebuilds the template, so a new temporary id is used
        // every time the project changes.
        projectSubscription = repository.loadStudioTemplateData(projectId)
                .subscribeOn(Schedulers.io())
                .subscribe(project -> {
                    projectData.postValue(project);
                    uploadProject(project);
                }, e -> Logger.e(e, e.getMessage()));

        // This second stream on the same id is handed to register and is not stored in a field, so
        // cancelRequests does not dispose it.
        register(repository.loadStudioTemplate(projectId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        project -> {
                            DraftEntity draft = project.getEditSession();
                            if (draft != null) {
                                StudioMode modeNow = draft.getType();
                                if (modeNow == StudioMode.EDIT) {
                                    // 编辑模式切换为预览模式并保存草稿
                                    draft.setType(StudioMode.PREVIEW);
                                    register(
                                            Flowable.just(draft)
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(
                                                            savedDraft -> saver.updateDraft(savedDraft)
                                                    )
                                    );
                                } else if (submitAllowed && firstLoad && modeNow == StudioMode.SUBMIT) {
                                    // 提交事件只发出一次
                                    firstLoad = false;
                                    submitData.postValue(project);
                                }
                            }

                            // The cover counts as ready when uploadStatus > 0. The description
                            // counts as ready when sortOrder > 0 or the text is non-empty, so
                            // sortOrder 0 with an empty description gives false.
                            viewState.setCoverReady(project.getUploadStatus() > 0);
                            viewState.setDescriptionReady(
                                    project.getSortOrder() > 0 || !TextUtils.isEmpty(project.getDescription())
                            );
                        }
                )
        );
    }

    public void cancelRequests() {
        // Only the project and item subscriptions and the player are stopped here.
        // uploadSubscription is disposed in uploadProject and onCleared.
        if (projectSubscription != null && !projectSubscription.isDisposed()) {
            projectSubscription.dispose();
        }
        if (itemSubscription != null && !itemSubscription.isDisposed()) {
            itemSubscription.dispose();
        }
        // Stops the template under the current tempId, which is the id last passed to setTemplate
        // by uploadProject.
        templateManager.stop(tempId, this);
    }

    private void uploadProject(TemplateProject project) {
        currentProject = project;

        // Decremented before use, so the first project gets -2, the next -3, and so on.
        tempId = tempId - 1;

        // The local user is put on the RIGHT side and the other party on the LEFT. Their avatars
        // come from getFirstImageUri and getFirstVideoUri, which need firstImagePath and
        // firstVideoPath to be non-null.
        UserEntity self = new UserEntity();
        self.id = TemplateItem.Side.RIGHT.value;
        self.name = project.getSecondImagePath();
        self.avatar = project.getFirstImageUri();

        UserEntity others = new UserEntity();
        others.id = TemplateItem.Side.LEFT.value;
        others.name = project.getSecondVideoPath();
        others.avatar = project.getFirstVideoUri();


        submitRequest = new Template();
        submitRequest.setId(tempId);
        submitRequest.setSelf(self);
        submitRequest.setOthers(others);
        submitRequest.setItems(project.getLayers());
        submitRequest.setMusic(project.getTitle());
        submitRequest.setShowUserName(project.isSubmitted());

        // The template is set before subscribing to getState, so the state stream reflects this
        // template.
        templateManager.setTemplate(submitRequest, this);

        // Any earlier state subscription is disposed, so only one stream at a time feeds
        // itemListData.
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            uploadSubscription.dispose();
        }

        uploadSubscription =
                templateManager.getState()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                resource -> {
                                    // Statuses other than SUCCESS are ignored, so itemListData
                                    // only ever receives data from a success.
                                    if (resource.status == ResourceStatus.SUCCESS) {
                                        itemListData.postValue(resource.data);
                                    }
                                },
                                e -> Logger.e(e.getMessage(), e)
                        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Logger.d(("onCleared, itemListData=" + itemListData));
        if (projectSubscription != null && !projectSubscription.isDisposed()) {
            projectSubscription.dispose();
        }
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            uploadSubscription.dispose();
        }
        if (itemSubscription != null && !itemSubscription.isDisposed()) {
            itemSubscription.dispose();
        }
        templateManager.stop(tempId, this);
    }

    public TemplateMaker getTemplateManager() {
        return templateManager;

    }
}
