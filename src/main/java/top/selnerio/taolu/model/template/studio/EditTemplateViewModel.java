package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import b.a.c.c_2;
import b.a.f.g;
import b.a.l_2;
import b.a.m.b_2;

import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.template.TemplateClickListener;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemViewEvent;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Loads a project and its draft into templateHolder, relays editing steps, and forwards clicked
 * chat items through messageLiveData.
 */
public class EditTemplateViewModel extends ViewModel implements TemplateClickListener {
    private final TemplateProjectDao draftRepository;
    private final TemplateEditViewModel templateHolder;
    private android.arch.lifecycle.q<TemplateItemViewEvent> stepLiveData = new android.arch.lifecycle.q<>();
    // 用户点击的聊天元素
    private android.arch.lifecycle.q<TemplateItem> messageLiveData = new android.arch.lifecycle.q<>();
    // 标记是否处于正式编辑状态。
    private boolean editing;
    private c_2 initSubscription;
    private c_2 loadSubscription;
    private c_2 saveSubscription;
    /**
     * Ensures the draft is offered through draftLiveData at most once for the life of this model.
     */
    private boolean firstLoad = true;
    private android.arch.lifecycle.q<TemplateProject> draftLiveData = new SingleLiveEvent<>();
    private final TemplateRepository2 projectRepository;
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

    public android.arch.lifecycle.q<TemplateProject> getDraftLiveData() {
        return draftLiveData;
    }

    public android.arch.lifecycle.q<TemplateItemViewEvent> getStepLiveData(){ return stepLiveData;}

    public android.arch.lifecycle.q<TemplateItem> getMessageLiveData() {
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
        // Does nothing until loadProject has found a draft.
        if(draft != null){
            l_2.b(draft).c(b_2.b())
                    .k(new g<DraftEntity>() {
                        @Override
                        public void a(DraftEntity draftEntity) throws Exception {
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
        initSubscription = projectRepository.loadStudioTemplate(id)
                .c(b_2.b())
                .b(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        com.d.a.j.a((Object) ("projectDraft step:"
                                + (project.getEditSession() != null ? project.getEditSession().getType() : null)));
                        // Null when the project has no edit session, and then no draft is offered.
                        draft=project.getEditSession();
                        if(draft != null){
                            StudioMode step = draft.getType();
                            // The draft is offered only while editing, only when its stage comes
                            // after EDIT, and only on the first such load. Later reloads never
                            // offer it again.
                            if(editing && step.code > StudioMode.EDIT.code && firstLoad){
                                firstLoad = false;
                                draftLiveData.a(project);
                            }
                        }
                        // The holder is loaded whether or not a draft exists, with this model as
                        // the click listener.
                        templateHolder.loadTemplate(project, EditTemplateViewModel.this);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, throwable.getMessage() + "");
                    }
                });
        // Each call subscribes again and keeps only the newest handle for onCleared.
        loadSubscription = templateHolder.getState().getSteps().c(b_2.a())
                .b(new g<TemplateItemViewEvent>() {
                    @Override
                    public void a(TemplateItemViewEvent bean) throws Exception {
                        stepLiveData.a(bean);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        com.d.a.j.a(throwable, throwable.getMessage());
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
        // An earlier submit still in flight is disposed, so only the latest save reports.
        if(saveSubscription != null && saveSubscription.b() == false){
            saveSubscription.m_();
        }
        final SingleLiveEvent<Resource<Object>> result = new SingleLiveEvent<>();
        List<TemplateItem> items = templateHolder.getState().getItems();
        // An empty list is rejected only when check is true. With check false, an empty list is
        // still saved.
        if(check == true && items.size() == 0){
            result.a(Resource.error("请先添加聊天内容",null));
        }else{
            final TemplateProject project = templateHolder.getState().getProject();
            // Without a project nothing is saved, and the returned LiveData never receives a
            // value.
            if(project != null){
                result.a(Resource.loading(null));
                saveSubscription = projectRepository.saveElements(project.getId(), templateHolder.getState().getItems())
                        .c((b_2.b()))
                        .b(new g<Resource<Object>>() {
                            @Override
                            public void a(Resource<Object> objectResource) throws Exception {
                                // With check false, no result is posted either way, and the save
                                // runs without feedback.
                                if(check) {
                                    result.a(objectResource);
                                }
                            }
                        }, new g<Throwable>() {
                            @Override
                            public void a(Throwable throwable) throws Exception {
                                if(check) {
                                    result.a(Resource.error(throwable, null));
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
        // Disposes the project load and step chains if they are still active.
        if(initSubscription != null && initSubscription.b() == false){
            initSubscription.m_();
        }
        if(loadSubscription != null && loadSubscription.b() == false){
            loadSubscription.m_();
        }
    }

    @Override
    public void onTemplateClick(TemplateItem item) {
        // Publishes the clicked item so the view can open it for editing.
        messageLiveData.a(item);
    }
}
