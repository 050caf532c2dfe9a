/*
 * Loads data for a music picker and applies a chosen track to a locally stored template.
 * loadMusicTags and loadMusicByTag run network calls on the io scheduler. Each publishes loading
 * at once, then success or error, into its own LiveData, so a repeated call reuses and overwrites
 * that LiveData. loadUploadStatus reads the template and caches it in a field. applyMusic needs
 * that cache, so it writes nothing and just reports success unless the LiveData from
 * loadUploadStatus has been observed and has emitted.
 */
package top.selnerio.taolu.model.music;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.LiveDataReactiveStreams;
import android.arch.lifecycle.MutableLiveData;

import androidx.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.network.MusicBgItem;
import top.selnerio.taolu.network.MusicItem2;
import top.selnerio.taolu.network.MusicListResponse;
import top.selnerio.taolu.network.MusicTagApi;
import top.selnerio.taolu.network.MusicTagListResponse;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 负责获取音乐数据的 ViewModel。
 */
public class MusicViewModel extends BaseViewModel {
    /**
     * Shared across calls, so each load replaces the previous result seen by observers.
     */
    private MutableLiveData<Resource<List<MusicItem>>> musicItemsLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<MusicEntity>>> musicEntitiesLiveData = new MutableLiveData<>();
    private final MusicTagApi musicTagApi;
    private final TemplateProjectDao templateProjectDao;
    private final MusicDao musicDao;

    /**
     * Set as a side effect of loadUploadStatus and changed and saved by applyMusic; stays null
     * until that query has emitted a template.
     */
    @Nullable
    private TemplateProject templateProject;

    @Inject
    public MusicViewModel(MusicTagApi musicTagApi, TemplateProjectDao templateProjectDao, MusicDao musicDao) {
        this.musicTagApi = musicTagApi;
        this.templateProjectDao = templateProjectDao;
        this.musicDao = musicDao;
    }

    /**
     * 获取音乐标签列表
     */
    public LiveData<Resource<List<MusicItem>>> loadMusicTags() {
        // setValue must run on the main thread, so this method must be called there; the consumers
        // below run on an io thread and therefore use postValue.
        musicItemsLiveData.setValue(Resource.loading(null));
        register(musicTagApi.getTags()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MusicTagListResponse>() {
                    @Override
                    public void accept(MusicTagListResponse response) throws Exception {
                        Logger.d("accept");
                        if (response.isSuccess()) {
                            List<MusicItem> items = new ArrayList<>();
                            // Each server tag is converted to a MusicItem, keeping the server
                            // order.
                            for (MusicBgItem bgItem: response.getTags()) {
                                items.add(bgItem.toMusic());
                            }
                            musicItemsLiveData.postValue(Resource.success(items));
                        } else {
                            musicItemsLiveData.postValue(Resource.error(response.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        musicItemsLiveData.postValue(Resource.error(throwable, null));
                    }
                }));

        return musicItemsLiveData;
    }

    /**
     * 获取指定标签项下包含的音乐列表。
     *
     * @param includeCurrent 是否把当前模板已有的音乐包括在列表首位
     */
    public LiveData<Resource<List<MusicEntity>>> loadMusicByTag(long musicItemId, long templateId, boolean includeCurrent) {
        musicEntitiesLiveData.setValue(Resource.loading(null));
        register(musicTagApi.getMusicByTag(musicItemId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MusicListResponse>() {
                    @Override
                    public void accept(MusicListResponse response) throws Exception {
                        // A response that is not successful is reported as an error with the
                        // server message and null data.
                        if (response.isSuccess()) {
                            List<MusicEntity> musicEntities = new ArrayList<>();

                            // Stays -1 unless the template's current track is found locally, and
                            // only then can server items be skipped.
                            long ignoreId = -1L;
                            if (includeCurrent) {
                                // Runs on the io thread where the consumer was scheduled;
                                // uploadStatus holds the audio id of the template's music, and
                                // only a positive value is looked up.
                                TemplateProject templateProject = templateProjectDao.getById(templateId);
                                if (templateProject.getUploadStatus() > 0) {
                                    MusicEntity musicEntity = musicDao.findByAudioIdOrNull(templateProject.getUploadStatus());
                                    if (musicEntity != null) {
                                        // This audio id is then compared with each server item's
                                        // detail id.
                                        ignoreId = musicEntity.audioId;
                                        musicEntities.add(musicEntity);
                                    }
                                }
                            }
                            // For example, current audio 42 found locally with a server list [42,
                            // 7] yields [local 42, 7]; if 42 is not saved locally, the server's 42
                            // is kept in its own place.
                            for (MusicItem2 item: response.getMusicList()) {
                                if (item.getDetail().getId() == ignoreId) { // 如果后台返回的歌曲已存在于音乐列表首位，则过滤，避免重复显示
                                    continue;
                                }
                                musicEntities.add(item.toMusic());
                            }
                            musicEntitiesLiveData.postValue(Resource.success(musicEntities));
                        } else {
                            musicEntitiesLiveData.postValue(Resource.error(response.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        musicEntitiesLiveData.postValue(Resource.error(throwable, null));
                    }
                }));

        return musicEntitiesLiveData;
    }

    /**
     * 返回模板的 uploadStatus 属性，表示当前模板使用的音乐，出错时返回 -1。
     */
    public LiveData<Long> loadUploadStatus(long templateId) {
        // fromPublisher subscribes only while the LiveData has active observers, so the template
        // is read, and cached, only once this result is observed.
        return LiveDataReactiveStreams.fromPublisher(
                templateProjectDao.findByIdSingle(templateId)
                        .toFlowable()
                        .subscribeOn(Schedulers.io())
                        .map(new Function<TemplateProject, Long>() {
                            @Override
                            public Long apply(TemplateProject templateProject) throws Exception {
                                MusicViewModel.this.templateProject = templateProject;
                                // uploadStatus is an int, widened to a Long for the LiveData.
                                return (long) templateProject.getUploadStatus();
                            }
                        })
                        .onErrorReturn(new Function<Throwable, Long>() {
                            @Override
                            public Long apply(Throwable throwable) throws Exception {
                                // Any error from the lookup or the map becomes -1 instead of
                                // ending the stream with an error.
                                return -1L;
                            }
                        }));
    }

    /**
     * 应用某首音乐，并更新本地的 UploadStatus 字段
     */
    public LiveData<Resource<String>> applyMusic(MusicEntity music) {
        // Without a cached template there is nothing to update, so a success with an empty string
        // is returned at once.
        if (templateProject == null) {
            return LiveDataReactiveStreams.fromPublisher(Flowable.just(Resource.success("")));
        }

        // Observers first see loading, then success once the writes finish. defer postpones the
        // writes until subscription, which happens when the LiveData becomes active, and
        // subscribeOn moves them to an io thread.
        return LiveDataReactiveStreams.fromPublisher(Flowable
                .just(Resource.loading(""))
                .concatWith(Flowable.defer(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        return doApplyMusic();
                    }

                    /**
                     *  更新本地数据库 TemplateProject 的 uploadStatus = audioId
                     */
                    public org.reactivestreams.Publisher<? extends Resource<String>> doApplyMusic() throws Exception {
                        // The music is saved before the template, so a later findByAudioIdOrNull
                        // with the new uploadStatus can find it.
                        musicDao.insert(music);
                        long audioId = music.getAudio().getId();
                        String fullUrl = music.getAudio().getFullUrl();
                        // The audio id is cast to int to fit uploadStatus, so it must fit in an
                        // int; the title field receives the audio's full URL before the template
                        // is saved again.
                        templateProject.setUploadStatus((int) audioId);
                        templateProject.setTitle(fullUrl);
                        templateProjectDao.insert(templateProject);
                        return Flowable.just(Resource.success(""));
                    }
                }))
                .subscribeOn(Schedulers.io()));
    }
}
