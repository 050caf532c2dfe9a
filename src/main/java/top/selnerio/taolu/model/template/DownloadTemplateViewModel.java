package top.selnerio.taolu.model.template;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.q;

import b.a.f.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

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
     * Assigned only when loadTemplate's fetch succeeds. downloadTemplate and checkDownloaded read
     * it with no null check, so they must follow a successful load.
     */
    @androidx.annotation.ag
    private Template template;

    /**
     * 广播模板组件事件
     */
    private final q<top.selnerio.youpeng_base.network.Resource<TemplateItemViewEvent>> componentResult = new q<>();
    private final top.selnerio.taolu.network.FileCache templateApi;
    private final top.selnerio.taolu.model.file.StorageDirs downloadRepository;
    private final TemplateRepository2 templateRepository;
    private final DownloadTemplateViewModel2 resultHolder;
    private final MediaScanner filePathStore;
    private final ImageSizer componentApi;
    private final TemplateRepository componentRepository;
    private final EmojiSpanHelper materialRepository;

    @Inject
    public DownloadTemplateViewModel(top.selnerio.taolu.network.FileCache templateApi, top.selnerio.taolu.model.file.StorageDirs downloadRepository, TemplateRepository2 templateRepository, DownloadTemplateViewModel2 resultHolder, MediaScanner filePathStore, ImageSizer componentApi, TemplateRepository componentRepository, EmojiSpanHelper materialRepository) {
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
        // A new holder per call. Observers see loading first, then a single success or error.
        final SingleLiveEvent<top.selnerio.youpeng_base.network.Resource<File>> result = new SingleLiveEvent<>();

        //这里默认情况下，template应该已经加载完毕了
        register(l_2.b(top.selnerio.youpeng_base.network.Resource.<File>loading(null)).l(templateApi.downloadToDir(template.getBackground(), downloadRepository.getExternalDir())
                .u(new h<File, top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<File> a(File file) throws Exception {
                        // Every downloaded file is passed to scanFile before success is reported.
                        filePathStore.scanFile(file.getAbsolutePath());
                        return top.selnerio.youpeng_base.network.Resource.success(file);
                    }
                })
                .w(new h<Throwable, top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<File> a(Throwable throwable) throws Exception {
                        // Download failures become an error Resource inside the chain, so the
                        // outer error handler only sees failures from elsewhere.
                        return top.selnerio.youpeng_base.network.Resource.error(throwable, null);
                    }
                }))
                .c(b_2.b())
                .b(new g<top.selnerio.youpeng_base.network.Resource<File>>() {
                    @Override
                    public void a(top.selnerio.youpeng_base.network.Resource<File> file) throws Exception {
                        result.a(file);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        result.a(top.selnerio.youpeng_base.network.Resource.error(throwable, null));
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
        // Same shape as downloadTemplate: loading first, then one combined result for both
        // template files.
        final SingleLiveEvent<top.selnerio.youpeng_base.network.Resource<Boolean>> result = new SingleLiveEvent<>();

        register(l_2.b(top.selnerio.youpeng_base.network.Resource.<Boolean>loading(null))
                .l(buildCheckFlow())
                .c(b_2.b())
                .b(new g<top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public void a(top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource) throws Exception {
                        result.a(booleanResource);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        result.a(top.selnerio.youpeng_base.network.Resource.error(throwable, null));

                    }
                }));

        return result;
    }

    /**
     * Downloads the self and others template files and merges the two results into one. Only when
     * both succeed is the result success(true).
     */
    private l_2<top.selnerio.youpeng_base.network.Resource<Boolean>> buildCheckFlow() {
        return l_2.b(
                downloadFile(template.getSelf().template),
                downloadFile(template.getOthers().template),
                new c_2<top.selnerio.youpeng_base.network.Resource<Boolean>, top.selnerio.youpeng_base.network.Resource<Boolean>, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> a(top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource, top.selnerio.youpeng_base.network.Resource<Boolean> booleanResource2) throws Exception {
                        // The self file is checked first, so when both fail only its message is
                        // kept. An error carries false as data, e.g. self fine and others failing
                        // gives error(others' message, false).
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
     * Success and failure both come out as a Resource, so one failed file reaches the combiner
     * instead of ending the flow. A failure carries null data here.
     */
    private l_2<top.selnerio.youpeng_base.network.Resource<Boolean>> downloadFile(String url) {
        return templateApi.downloadToDir(url, downloadRepository.getExternalDir())
                .u(new h<File, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> a(File file) throws Exception {
                        filePathStore.scanFile(file.getAbsolutePath());
                        return top.selnerio.youpeng_base.network.Resource.success(true);
                    }
                })
                .w(new h<Throwable, top.selnerio.youpeng_base.network.Resource<Boolean>>() {
                    @Override
                    public top.selnerio.youpeng_base.network.Resource<Boolean> a(Throwable throwable) throws Exception {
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

        // The favorite report goes out on every call, before the fetch and whatever its result.
        // Its outcome is only logged.
        register(templateRepository.favoriteTemplate(templateId).c(b_2.b())
                    .b(new g<Boolean>() {
                        @Override
                        public void a(Boolean aBoolean) throws Exception {
                            com.d.a.j.a((Object) "上报下载事件成功");
                        }
                    }, new g<Throwable>() {
                        @Override
                        public void a(Throwable throwable) throws Exception {
                            com.d.a.j.a((Object) "上报下载事件失败");
                        }
                    }));

        return android.arch.lifecycle.n.a(
                templateRepository.fetchTemplateRemote(templateId).c(b_2.b())
                        .u(new h<Template, top.selnerio.youpeng_base.network.Resource<Template>>() {
                            @Override
                            public top.selnerio.youpeng_base.network.Resource<Template> a(Template template) throws Exception {
                                // Stored before success is returned, so a later downloadTemplate
                                // or checkDownloaded sees this template. Component loading also
                                // starts here, once per successful fetch.
                                DownloadTemplateViewModel.this.template = template;
                                downloadComponents(template);
                                return top.selnerio.youpeng_base.network.Resource.success(template);
                            }
                        }).w(new h<Throwable, top.selnerio.youpeng_base.network.Resource<Template>>() {
                            @Override
                            public top.selnerio.youpeng_base.network.Resource<Template> a(Throwable throwable) throws Exception {
                                return top.selnerio.youpeng_base.network.Resource.error(throwable, null);
                            }
                        }));
    }

    /**
     * Turns the template's items into view events on componentResult: loading first, then one
     * success per event.
     */
    private void downloadComponents(Template template) {
        com.d.a.j.a((Object) ("加工模版组件：" + template));
        TemplateEventLoader eventLoader = new TemplateEventLoader(template.getItems(),
                template.getSelf(), template.getOthers(), template.isShowUserName(),
                null, componentApi, componentRepository, materialRepository);
        componentResult.a(top.selnerio.youpeng_base.network.Resource.loading(null));
        eventLoader.loadEvents(template.getItems())
                .c(b_2.b())
                .b(new g<TemplateItemViewEvent>() {
                    @Override
                    public void a(TemplateItemViewEvent event) throws Exception {
                        com.d.a.j.a((Object) "广播模版组件事件");
                        componentResult.a(top.selnerio.youpeng_base.network.Resource.success(event));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        // Failures are only logged. componentResult keeps its last value, which
                        // stays loading if no event arrived.
                        com.d.a.j.a(throwable, throwable.getMessage());
                    }
                });
    }
}
