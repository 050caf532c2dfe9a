/*
 * Keeps one TemplateProject in memory for an editing screen and writes each change back through
 * the project DAO on the io scheduler. openProject decides how the project is obtained: a negative
 * id inserts a new empty project, and any other id loads one. openProject must run first, because
 * the role setters, setPublic and saveProject all start from the project field. That field is null
 * until createProject assigns it or the fetch delivers. Role edits are re-published through
 * projectResult, saveProject also stores a draft built from the project, and getTitle is a
 * separate read from the app config service.
 */
package top.selnerio.taolu.model.template.studio;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.template.AuthorType;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.GroupInfo;
import top.selnerio.youpeng_base.network.Resource;

public class NewTemplateProjectViewModel extends ViewModel {

    private final TemplateProjectDao projectRepository;
    private final DraftDao studioRepository;
    private final StorageDirs projectUploader;
    private final AppConfigService projectApi;

    /**
     * Carries Resource.success with the loaded or edited project; values arrive by postValue from
     * io threads, so observers get them later on the main thread.
     */
    public MutableLiveData<Resource<TemplateProject>> projectResult = new MutableLiveData<>();

    /**
     * Volatile because it is written inside io-thread callbacks and read by the caller's thread
     * when the next edit starts.
     */
    private volatile TemplateProject project;

    @Inject
    public NewTemplateProjectViewModel(TemplateProjectDao projectRepository
            , DraftDao studioRepository
            , StorageDirs uploader
            , AppConfigService projectApi) {
        this.projectRepository = projectRepository;
        this.studioRepository = studioRepository;
        this.projectUploader = uploader;
        this.projectApi = projectApi;
    }

    public MutableLiveData<Resource<TemplateProject>> getProjectResult() {
        return projectResult;
    }

    /**
     * Only negative ids create a project: -1 inserts a new empty one, while 0 or any positive id
     * is looked up in the DAO.
     */
    public void openProject(long projectId) {
        if (projectId < 0) {
            createProject();
        } else {
            fetchProject(projectId);
        }
    }

    /**
     * Each call returns a new LiveData, and LiveDataReactiveStreams subscribes to the request only
     * while it has an active observer. Both an unsuccessful response and a stream error become an
     * empty string, so observers never see an error.
     */
    public LiveData<String> getTitle() {
        return LiveDataReactiveStreams.fromPublisher(projectApi.getQqGroup()
                .subscribeOn(Schedulers.io())
                .map(new Function<GroupInfo, String>() {
                    @Override
                    public String apply(GroupInfo info) throws Exception {
                        if (info.isSuccess()) {
                            return info.getRedBagGroup();
                        } else {
                            return "";
                        }
                    }
                }).onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) throws Exception {
                        return "";
                    }
                }));
    }

    /**
     * Only a found project is posted; the error consumer does nothing, so projectResult keeps
     * whatever value it had.
     */
    private void fetchProject(long projectId) {
        projectRepository.findByIdSingle(projectId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject templateProject) throws Exception {
                        // Assigned before posting, so setters called once an observer sees the
                        // result act on the loaded project.
                        project = templateProject;
                        projectResult.postValue(Resource.success(templateProject));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Stores the project's draft; the returned LiveData gets true once it is stored.
     */
    public LiveData<Boolean> saveProject() {
        // Returned before the insert runs on io; the LiveData stays unset if building or inserting
        // the draft throws.
        final MutableLiveData<Boolean> saved = new MutableLiveData<>();
        Flowable.just(project)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        // The draft comes from DraftEntity.fromProduct on the current project, and
                        // true is posted only after insertDraft returns.
                        studioRepository.insertDraft(DraftEntity.fromProduct(NewTemplateProjectViewModel.this.project));
                        saved.postValue(true);
                    }
                });
        return saved;
    }

    @SuppressLint("CheckResult")
    private void createProject() {
        // Assigned on the caller's thread so the field is non-null as soon as openProject returns;
        // only the row id arrives later.
        project = new TemplateProject();
        Flowable.just(project)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject templateProject) throws Exception {
                        project = templateProject;
                        // The DAO returns the generated row id, which is copied onto the in-memory
                        // project so it carries that id afterwards.
                        long id = projectRepository.insert(templateProject);
                        project.setId(id);
                    }
                });
    }

    /**
     * SELF stores the value as the first image path and OTHERS as the first video path.
     * SubmitViewModel later uploads these paths as the protagonist and costar avatar files. A role
     * matching neither case changes nothing but is still re-inserted and posted.
     */
    @SuppressLint("CheckResult")
    public void setRoleName(AuthorType role, String roleName) {
        Flowable.just(project)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        switch (role) {
                            case SELF:
                                project.setFirstImagePath(roleName);
                                break;

                            case OTHERS:
                                project.setFirstVideoPath(roleName);
                                break;
                        }
                        // The whole project is re-inserted after each single-field change, and
                        // then posted so observers of projectResult refresh.
                        projectRepository.insert(project);
                        projectResult.postValue(Resource.success(project));
                    }
                });
    }

    /**
     * Same flow as setRoleName but into the second paths: SELF to second image path, OTHERS to
     * second video path, which SubmitViewModel sends as the role names.
     */
    @SuppressLint("CheckResult")
    public void setRoleTitle(AuthorType role, String roleTitle) {
        Flowable.just(project)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        switch (role) {
                            case SELF:
                                project.setSecondImagePath(roleTitle);
                                break;

                            case OTHERS:
                                project.setSecondVideoPath(roleTitle);
                                break;
                        }
                        projectRepository.insert(project);
                        projectResult.postValue(Resource.success(project));
                    }
                });
    }


    /**
     * Stores the flag through setSubmitted and, unlike the role setters, posts nothing;
     * SubmitViewModel sends isSubmitted as show_nickname.
     */
    public void setPublic(final boolean isPublicProject) {
        Flowable.just(project)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        project.setSubmitted(isPublicProject);
                        projectRepository.insert(project);
                    }
                });
    }

}
