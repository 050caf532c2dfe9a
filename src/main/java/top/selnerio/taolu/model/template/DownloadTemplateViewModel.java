/*
 * Drives the template download screen: loadTemplate fetches a template remotely, keeps it in the
 * template field and starts turning its items into view events that stream out through
 * componentResult. downloadTemplate and checkDownloaded read that stored template, so they work
 * only after loadTemplate has delivered one. The first saves the background file, the second
 * fetches the avatars of getSelf() and getOthers(), each into the external directory from
 * downloadRepository, and every saved file is handed to the media scanner. Each of these calls
 * returns its own LiveData that starts with a loading Resource, and download failures are turned
 * into error Resources rather than stream errors.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.media.MediaScanner;

/**
 * 模板下载界面的ViewModel
 */
public class DownloadTemplateViewModel extends BaseViewModel {

    /**
     * Set from the io thread inside the map in loadTemplate, and null before that;
     * downloadTemplate and buildCheckFlow dereference it directly.
     */
    @androidx.annotation.Nullable
    private Template template;

    /**
     * 广播模板组件事件
     */
    private final MutableLiveData<top.selnerio.youpeng_base.network.Resource<TemplateItemViewEvent>> componentResult = new MutableLiveData<>();
    /**
     * Performs the downloads through downloadToDir; downloadRepository supplies the external
     * target directory and filePathStore scans each saved file.
     */
    private final top.selnerio.taolu.network.FileCache templateApi;
    private final top.selnerio.taolu.model.file.StorageDirs downloadRepository;
    private final TemplateRepository2 templateRepository;
    private final DownloadTemplateViewModel2 resultHolder;
    private final MediaScanner filePathStore;
    /**
     * componentApi, componentRepository and materialRepository are not used here directly; they
     * are passed on to each TemplateEventLoader built by downloadComponents.
     */
    private final ImageSizer componentApi;
    private final TemplateDownloader componentRepository;
    private final TemplatePlayer materialRepository;

    @Inject
    public DownloadTemplateViewModel(top.selnerio.taolu.network.FileCache templateApi, top.selnerio.taolu.model.file.StorageDirs downloadRepository, TemplateRepository2 templateRepository, DownloadTemplateViewModel2 resultHolder, MediaScanner filePathStore, ImageSizer componentApi, TemplateDownloader componentRepository, TemplatePlayer materialRepository) {
        this.templateApi = templateApi;
        this.downloadRepository = downloadRepository;
        this.templateRepository = templateRepository;
        this.resultHolder = resultHolder;
        this.filePathStore = filePathStore;
        this.componentApi = componentApi;
        this.componentRepository = componentRepository;
        this.materialRepository = materialRepository;
    }

    public DownloadTemplateViewModel2 getResultHolder() {
        return resultHolder;
    }

    public LiveData<top.selnerio.youpeng_base.network.Resource<TemplateItemViewEvent>> getComponentResult() {
        return componentResult;
    }

    /**
     * 下载模板背景文件
     *
     * @return {@link top.selnerio.youpeng_base.network.Resource}
     */
    public LiveData<top.selnerio.youpeng_base.network.Resource<File>> downloadTemplate() {
        // Filled only by posting: first a loading Resource from Flowable.just, then, through
        // concatWith, the download outcome, with onErrorReturn turning a failed download into an
        // error Resource instead of a stream error.
        final SingleLiveEvent<top.selnerio.youpeng_base.network.Resource<File>> result = new SingleLiveEvent<>();

        //这里默认情况下，template应该已经加载完毕了
        register(Flowable.just(top.selnerio.youpeng_base.network.Resource.<File>loading(null)).concatWith(templateApi.downloadToDir(template.getBackground(), downloadRepository.getExternalDir())
                .map(new Function<File, top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<File> apply(File file) throws Exception {
                        // The scan is requested before success is reported, so it has been asked
                        // for by the time observers see the file.
                        filePathStore.scanFile(file.getAbsolutePath());
                        return top.selnerio.youpeng_base.network.Resource.success(file);
                    }
                })
                .onErrorReturn(new Function<Throwable, top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<File> apply(Throwable throwable) throws Exception {
                        return top.selnerio.youpeng_base.network.Resource.error(throwable, null);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public void accept(top.selnerio.youpeng_base.network.Resource<File> file) throws Exception {
                        result.postValue(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
                    }
                }));

        return result;
    }

    /**
     * 检查模板对应的文件是不是都下载好了
     *
     * @return {@link top.selnerio.youpeng_base.network.Resource}
     */
    public LiveData<top.selnerio.youpeng_base.network.Resource<Boolean>> checkDownloaded() {
        final SingleLiveEvent<top.selnerio.youpeng_base.network.Resource<Boolean>> result = new SingleLiveEvent<>();

        // Same loading-then-outcome shape as downloadTemplate, with buildCheckFlow supplying the
        // outcome.
        register(Flowable.just(top.selnerio.youpeng_base.network.Resource.<Boolean>loading(null))
                .concatWith(buildCheckFlow())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public void accept(top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource) throws Exception {
                        result.postValue(booleanResource);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        result.postValue(top.selnerio.youpeng_base.network.Resource.error(throwable, null));

                    }
                }));

        return result;
    }

    private Flowable<top.selnerio.youpeng_base.network.Resource<Boolean>> buildCheckFlow() {
        // Zips the two avatar downloads in pairs, and the self avatar's error is checked first, so
        // when both fail only its message is reported. E.g. self ok and others failing gives
        // error(others message, false); both ok gives success(true).
        return Flowable.zip(
                downloadFile(template.getSelf().avatar),
                downloadFile(template.getOthers().avatar),
                new BiFunction<top.selnerio.youpeng_base.network.Resource<Boolean>, top.selnerio.youpeng_base.network.Resource<Boolean>, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> apply(top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource, top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource2) throws Exception {
                        if (booleanResource.status == top.selnerio.youpeng_base.network.ResourceStatus.ERROR) {
                            return top.selnerio.youpeng_base.network.Resource.error(booleanResource.message, false);
                        } else if (booleanResource2.status == top.selnerio.youpeng_base.network.ResourceStatus.ERROR) {
                            return top.selnerio.youpeng_base.network.Resource.error(booleanResource2.message, false);
                        } else {
                            return top.selnerio.youpeng_base.network.Resource.success(true);
                        }
                    }
                });
    }

    /**
     * Turns one download into a Resource<Boolean>. Errors are mapped to error Resources, so one
     * failed download still yields a value for zip to pair instead of ending the combined stream.
     */
    private Flowable<top.selnerio.youpeng_base.network.Resource<Boolean>> downloadFile(String url) {
        return templateApi.downloadToDir(url, downloadRepository.getExternalDir())
                .map(new Function<File, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> apply(File file) throws Exception {
                        filePathStore.scanFile(file.getAbsolutePath());
                        return top.selnerio.youpeng_base.network.Resource.success(true);
                    }
                })
                .onErrorReturn(new Function<Throwable, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> apply(Throwable throwable) throws Exception {
                        return top.selnerio.youpeng_base.network.Resource.error(throwable, null);
                    }
                });
    }

    /**
     * 返回模板内容
     *
     * @return 一个网络加载的模板
     */
    public LiveData<top.selnerio.youpeng_base.network.Resource<Template>> loadTemplate(long templateId) {

        // Sent as a side effect on each template request, apart from the fetch; its outcome is
        // only logged and never affects the returned LiveData.
        register(templateRepository.favoriteTemplate(templateId).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            com.orhanobut.logger.Logger.d("上报下载事件成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            com.orhanobut.logger.Logger.d("上报下载事件失败");
                        }
                    }));

        // A new LiveData on each call; the fetch runs once it is observed, and onErrorReturn makes
        // a failure arrive as an error Resource instead of an error signal.
        return android.arch.lifecycle.LiveDataReactiveStreams.fromPublisher(
                templateRepository.fetchTemplateRemote(templateId).subscribeOn(Schedulers.io())
                        .map(new Function<Template, top.selnerio.youpeng_base.network.Resource<Template>>() {
                            @Override
                            public top.selnerio.youpeng_base.network.Resource<Template> apply(Template template) throws Exception {
                                // Stored before success is emitted, so by the time an observer
                                // sees success, downloadTemplate and checkDownloaded have a
                                // template to read.
                                DownloadTemplateViewModel.this.template = template;
                                // Component loading starts here for every template the fetch emits
                                // and reports through componentResult, apart from the returned
                                // LiveData.
                                downloadComponents(template);
                                return top.selnerio.youpeng_base.network.Resource.success(template);
                            }
                        }).onErrorReturn(new Function<Throwable, top.selnerio.youpeng_base.network.Resource<Template>>() {
                            @Override
                            public top.selnerio.youpeng_base.network.Resource<Template> apply(Throwable throwable) throws Exception {
                                return top.selnerio.youpeng_base.network.Resource.error(throwable, null);
                            }
                        }));
    }

    private void downloadComponents(Template template) {
        com.orhanobut.logger.Logger.d("加工模版组件：" + template);
        // The loader receives the item list, both sides from getSelf and getOthers, the
        // show-user-name flag, null in the fifth position and the three injected helpers;
        // loadEvents is then called with the same items.
        TemplateEventLoader eventLoader = new TemplateEventLoader(template.getItems(),
                template.getSelf(), template.getOthers(), template.isShowUserName(),
                null, componentApi, componentRepository, materialRepository);
        // Loading is posted before subscribing, so observers are told to reset before the per-item
        // events arrive.
        componentResult.postValue(top.selnerio.youpeng_base.network.Resource.loading(null));
        eventLoader.loadEvents(template.getItems())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateItemViewEvent>() {
                    @Override
                    public void accept(TemplateItemViewEvent event) throws Exception {
                        com.orhanobut.logger.Logger.d("广播模版组件事件");
                        // Each event becomes its own success value, so componentResult carries a
                        // stream of events rather than one final result; since postValue keeps
                        // only the latest pending value, an observer can miss events posted before
                        // the main thread runs.
                        componentResult.postValue(top.selnerio.youpeng_base.network.Resource.success(event));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and posted to componentResult as an error.
                        com.orhanobut.logger.Logger.e(throwable, throwable.getMessage());
                        componentResult.postValue(top.selnerio.youpeng_base.network.Resource.<TemplateItemViewEvent>error(throwable, null));
                    }
                });
    }
}
