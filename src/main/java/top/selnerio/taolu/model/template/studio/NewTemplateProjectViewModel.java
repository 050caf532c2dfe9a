package top.selnerio.taolu.model.template.studio;

import android.annotation.SuppressLint;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.ViewModel;

import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

import javax.inject.Inject;

import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.template.AuthorType;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.GroupInfo;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Holds the template project edited on this screen. The setters below all work on the stored
 * project, so openProject must run before any of them.
 */
public class NewTemplateProjectViewModel extends ViewModel {

    private final TemplateProjectDao projectRepository;
    private final DraftDao studioRepository;
    private final StorageDirs projectUploader;
    private final AppConfigService projectApi;

    /**
     * Gets the project after it is fetched and after each role name or title change. createProject
     * and setPublic never post to it.
     */
    public android.arch.lifecycle.q<Resource<TemplateProject>> projectResult = new android.arch.lifecycle.q<>();

    private TemplateProject project;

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

    public android.arch.lifecycle.q<Resource<TemplateProject>> getProjectResult() {
        return projectResult;
    }

    /**
     * A negative id means no saved project exists yet, so a new one is created. Zero and above are
     * looked up by id.
     */
    public void openProject(long projectId) {
        if (projectId < 0) {
            createProject();
        } else {
            fetchProject(projectId);
        }
    }

    public LiveData<String> getTitle() {
        // Both an unsuccessful response and an error yield an empty string instead of an error, so
        // observers always receive text.
        return LiveDataReactiveStreams.fromPublisher(projectApi.getQqGroup()
                .c(b_2.b())
                .u(new h<GroupInfo, String>() {
                    @Override
                    public String a(GroupInfo info) throws Exception {
                        if (info.isSuccess()) {
                            return info.getRedBagGroup();
                        } else {
                            return "";
                        }
                    }
                }).w(new h<Throwable, String>() {
                    @Override
                    public String a(Throwable throwable) throws Exception {
                        return "";
                    }
                }));
    }

    private void fetchProject(long projectId) {
        projectRepository.findByIdSingle(projectId)
                .b(b_2.b())
                .e(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject templateProject) throws Exception {
                        // Stored before posting, so the setters already see the fetched project
                        // when the UI reacts to the result.
                        project = templateProject;
                        projectResult.a(Resource.success(templateProject));
                    }
                });
    }

    public void saveProject() {
        l_2.b(project)
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        studioRepository.insertDraft(DraftEntity.fromProduct(NewTemplateProjectViewModel.this.project));
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void createProject() {
        l_2.b(new TemplateProject())
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject templateProject) throws Exception {
                        // The id returned by insert is written back, so the in-memory project
                        // carries its database id for the later inserts done by the setters.
                        project = templateProject;
                        long id = projectRepository.insert(templateProject);
                        project.setId(id);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void setRoleName(AuthorType role, String roleName) {
        l_2.b(project)
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        // SELF writes the name into the first image path and OTHERS into the first
                        // video path. Any other role changes nothing, but the project is still
                        // inserted and posted.
                        switch (role) {
                            case SELF:
                                project.setFirstImagePath(roleName);
                                break;

                            case OTHERS:
                                project.setFirstVideoPath(roleName);
                                break;
                        }
                        projectRepository.insert(project);
                        projectResult.a(Resource.success(project));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void setRoleTitle(AuthorType role, String roleTitle) {
        l_2.b(project)
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        // SELF writes the title into the second image path and OTHERS into the
                        // second video path. Any other role changes nothing, but the project is
                        // still inserted and posted.
                        switch (role) {
                            case SELF:
                                project.setSecondImagePath(roleTitle);
                                break;

                            case OTHERS:
                                project.setSecondVideoPath(roleTitle);
                                break;
                        }
                        projectRepository.insert(project);
                        projectResult.a(Resource.success(project));
                    }
                });
    }


    public void setPublic(final boolean isPublicProject) {
        l_2.b(project)
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        // Only the submitted flag changes, and nothing is posted to projectResult.
                        project.setSubmitted(isPublicProject);
                        projectRepository.insert(project);
                    }
                });
    }

}
