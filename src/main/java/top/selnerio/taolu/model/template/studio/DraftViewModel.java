/*
 * Lists drafts together with their projects, and deletes drafts. getDrafts reads the draft rows
 * and loads the project for each draft's project id. It attaches each draft to its project as the
 * edit session, zips the projects into one list, and posts that list as success or posts the
 * error. Each subscription is handed to BaseViewModel's register.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;

public class DraftViewModel extends BaseViewModel {
    /**
     * The draft table access, used both to read the list and to delete a draft.
     */
    private final DraftDao draftRepository;
    private final TemplateRepository2 templateRepository;
    @Inject
    public DraftViewModel(DraftDao repository, TemplateRepository2 templateRepository){
        this.draftRepository = repository;
        this.templateRepository = templateRepository;
    }

    public LiveData<Resource<List<TemplateProject>>> getDrafts(){
        // A new SingleLiveEvent per call, so each caller observes only its own load.
        SingleLiveEvent<Resource<List<TemplateProject>>> result = new SingleLiveEvent<>();
        // setValue requires the main thread; the loading state is visible before the query runs.
        result.setValue(Resource.loading(null));
        register(
                draftRepository.getDrafts()
                        .flatMap(new Function<List<DraftEntity>, Publisher<List<TemplateProject>>>() {
                            @Override
                            public Publisher<List<TemplateProject>> apply(List<DraftEntity> drafts) throws Exception {
                                // Flowable.zip over an empty source list emits no list, so the
                                // empty case returns an empty list directly and success is still
                                // posted.
                                if(drafts.size() == 0){
                                    return Flowable.just(new ArrayList<TemplateProject>());
                                }
                                List<Flowable<TemplateProject>> singleItems = new ArrayList<>();
                                for(final DraftEntity draft : drafts){
                                    // Each draft becomes a one-project Flowable keyed by its
                                    // project id, and the map sets that draft as the project's
                                    // edit session so the list carries both.
                                    singleItems.add(templateRepository.loadStudioTemplateData(draft.getProjectId())
                                            .toFlowable()
                                            .map(new Function<TemplateProject, TemplateProject>() {
                                                @Override
                                                public TemplateProject apply(TemplateProject project) throws Exception {
                                                    project.setEditSession(draft);
                                                    return project;
                                                }
                                            }));
                                }
                                // zip combines the n-th emission of every source in source order,
                                // so with drafts A and B it emits [projectA, projectB]. If any
                                // single project load fails, the whole list fails and the error is
                                // posted. When getDrafts emits again, flatMap rebuilds the list
                                // and posts it again.
                                return Flowable.zip(singleItems, new Function<Object[], List<TemplateProject>>() {
                                    @Override
                                    public List<TemplateProject> apply(Object[] objects) throws Exception {
                                        List<TemplateProject> result = new ArrayList<>();
                                        for (Object object : objects){
                                            // Every source emits TemplateProject, so the casts
                                            // match the zip inputs.
                                            result.add((TemplateProject) object);
                                        }
                                        return result;
                                    }
                                });
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<List<TemplateProject>>() {
                            @Override
                            public void accept(List<TemplateProject> drafts) throws Exception {
                                // postValue, because this runs on the io scheduler.
                                result.postValue(Resource.success(drafts));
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
     * A null entity is ignored. Otherwise the delete runs on an io thread, and neither its
     * completion nor its failure is reported.
     */
    public void deleteDraft(DraftEntity entity){
        if(entity != null){
            register(Flowable.just(entity).subscribeOn(Schedulers.io()).subscribe(new Consumer<DraftEntity>() {
                @Override
                public void accept(DraftEntity draftEntity) throws Exception {
                    draftRepository.deleteDraft(draftEntity);
                }
            }));

        }
    }
}
