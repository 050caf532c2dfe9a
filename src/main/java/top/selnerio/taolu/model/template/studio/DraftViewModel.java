package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;

import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;

public class DraftViewModel extends BaseViewModel {
    private final DraftDao draftRepository;
    private final TemplateRepository2 templateRepository;
    @Inject
    public DraftViewModel(DraftDao repository, TemplateRepository2 templateRepository){
        this.draftRepository = repository;
        this.templateRepository = templateRepository;
    }

    /**
     * Each call returns a new single-event LiveData that reports loading, then either every
     * draft's project or an error.
     */
    public LiveData<Resource<List<TemplateProject>>> getDrafts(){
        SingleLiveEvent<Resource<List<TemplateProject>>> result = new SingleLiveEvent<>();
        result.a(Resource.loading(null));
        register(
                draftRepository.getDrafts()
                        .o(new h<List<DraftEntity>, org.a.b_2<List<TemplateProject>>>() {
                            @Override
                            public org.a.b_2<List<TemplateProject>> a(List<DraftEntity> drafts) throws Exception {
                                // With no drafts, an empty list is returned at once instead of
                                // combining zero loads.
                                if(drafts.size() == 0){
                                    return l_2.b(new ArrayList<TemplateProject>());
                                }
                                List<l_2<TemplateProject>> singleItems = new ArrayList<>();
                                for(final DraftEntity draft : drafts){
                                    // Each draft loads its own project by project id and is
                                    // attached to it as the edit session.
                                    singleItems.add(templateRepository.loadStudioTemplateData(draft.getProjectId())
                                            .k()
                                            .u(new h<TemplateProject, TemplateProject>() {
                                                @Override
                                                public TemplateProject a(TemplateProject project) throws Exception {
                                                    project.setEditSession(draft);
                                                    return project;
                                                }
                                            }));
                                }
                                return l_2.c(singleItems, new h<Object[], List<TemplateProject>>() {
                                    @Override
                                    public List<TemplateProject> a(Object[] objects) throws Exception {
                                        // Combined results arrive as Object[] and are cast back to
                                        // TemplateProject one by one.
                                        List<TemplateProject> result = new ArrayList<>();
                                        for (Object object : objects){
                                            result.add((TemplateProject) object);
                                        }
                                        return result;
                                    }
                                });
                            }
                        })
                        .c(b_2.b())
                        .b(new g<List<TemplateProject>>() {
                            @Override
                            public void a(List<TemplateProject> drafts) throws Exception {
                                result.a(Resource.success(drafts));
                            }
                        }, new g<Throwable>() {
                            @Override
                            public void a(Throwable throwable) throws Exception {
                                // Any failure in the chain is reported through the same result
                                // instead of being dropped.
                                result.a(Resource.error(throwable, null));
                            }
                        }));
        return result;
    }
    public void deleteDraft(DraftEntity entity){
        // A null entity is ignored, and nothing is registered for it.
        if(entity != null){
            register(l_2.b(entity).c(b_2.b()).k(new g<DraftEntity>() {
                @Override
                public void a(DraftEntity draftEntity) throws Exception {
                    draftRepository.deleteDraft(draftEntity);
                }
            }));

        }
    }
}
