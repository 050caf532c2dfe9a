/*
 * Drives the template submission screen: it loads a saved project into a PublishShareViewModel
 * editor, lists category names, and on onClose builds one JSON request for the template API.
 * loadDraft has to finish before saveDraftDetails or onClose, since they read the draft and
 * session fields it sets and the editor's product it supplies. The request is assembled by zipping
 * a chain of single-item Flowables, one per field. Some fields are read straight from the editor,
 * while others first upload a local image and use the returned id. Any failing field ends the
 * submission with an error resource, and a successful one deletes the stored edit session.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateRepository2;
import top.selnerio.taolu.network.IdResponse;
import top.selnerio.taolu.network.ImageInfoNetModel;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.classify.ClassifyNetModel;
import top.selnerio.taolu.network.classify.ClassifyResponse;
import top.selnerio.taolu.network.classify.ClassifyService;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.NetworkException;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 模板信息提交页面的视图模型
 */
public class SubmitViewModel extends BaseViewModel implements PublishShareViewModel.CloseListener {
    private final TemplateRepository2 templateSource;
    private final ImageUploader fileUploader;
    private final TemplateApi apiService;
    private final PublishShareViewModel editor;
    private final ClassifyService projectFetcher;
    private final DraftDao studioRepository;
    private final TemplateProjectDao projectRepository;

    /**
     * Set only by loadDraft; saveDraftDetails and onClose dereference it, so both rely on a
     * completed load.
     */
    private TemplateProject draft;
    /**
     * The loaded project's edit session, possibly null; when null, loadDraft skips the mode update
     * and a successful submit deletes nothing.
     */
    private DraftEntity projectStatus;
    private MutableLiveData<Resource<TemplateProject>> draftResult = new MutableLiveData<>();
    private MutableLiveData<Resource<Long>> submitResult = new MutableLiveData<>();

    @Inject
    public SubmitViewModel(TemplateRepository2 templateSource,
                           ImageUploader fileUploader,
                           TemplateApi apiService,
                           TaoApplication application,
                           ClassifyService projectFetcher,
                           DraftDao studioRepository,
                           TemplateProjectDao projectRepository
    ) {
        this.templateSource = templateSource;
        this.fileUploader = fileUploader;
        this.apiService = apiService;
        // The editor is built here rather than injected and receives this view model, which
        // implements its CloseListener callback.
        this.editor = new PublishShareViewModel(this, application.getResources(), application.getTheme(), application);
        this.projectFetcher = projectFetcher;
        this.studioRepository = studioRepository;
        this.projectRepository = projectRepository;
    }

    /**
     * 当已成功取得已保存的草稿信息，通过此对象通知UI更新
     */
    public MutableLiveData<Resource<TemplateProject>> getDraftResult() {
        return draftResult;
    }

    /**
     * Each call starts a new fetch and returns a fresh SingleLiveEvent already holding loading,
     * set synchronously. Later results are posted from the io thread, with a failed response
     * carrying its error message.
     */
    public LiveData<Resource<List<String>>> getTemplateInfoResult() {
        SingleLiveEvent<Resource<List<String>>> result = new SingleLiveEvent<>();
        result.setValue(Resource.loading(null));

        register(projectFetcher.fetchClassifications()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ClassifyResponse>() {
                    @Override
                    public void accept(ClassifyResponse response) throws Exception {
                        if (response.isSuccess()) {
                            List<String> names = new ArrayList<>();
                            List<ClassifyNetModel> classifyList = response.getClassifications();

                            // 跳过前两个分类
                            if (classifyList.size() > 2) {
                                for (int i = 2; i < classifyList.size(); i++) {
                                    names.add(classifyList.get(i).getName());
                                }
                            }
                            result.postValue(Resource.success(names));

                        } else {
                            result.postValue(Resource.error(response.getErrorMessage(), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        result.postValue(Resource.error(error, null));
                    }
                }));

        return result;
    }

    public void loadDraft(long id) {
        // Set synchronously so the UI can show progress before the io work starts; later states
        // are posted.
        draftResult.setValue(Resource.loading(null));

        register(templateSource.loadStudioTemplateData(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject project) throws Exception {
                        draft = project;
                        projectStatus = project.getEditSession();

                        // The session mode is switched to SUBMIT and persisted in a separate io
                        // subscription only when it differs, so reopening a draft already in
                        // submit mode writes nothing.
                        if (projectStatus != null && projectStatus.getType() != StudioMode.SUBMIT) {
                            projectStatus.setType(StudioMode.SUBMIT);
                            register(Flowable.just(projectStatus)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new Consumer<DraftEntity>() {
                                        @Override
                                        public void accept(DraftEntity draftEntity) throws Exception {
                                            studioRepository.updateDraft(draftEntity);
                                        }
                                    }));
                        }

                        // The editor gets the project before success is posted, so observers of
                        // draftResult can read the editor's fields.
                        editor.setProduct(project);

                        draftResult.postValue(Resource.success(project));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        draftResult.postValue(Resource.error(error, null));
                    }
                })
        );
    }

    /**
     * Parameters go into differently named fields as coded: coverPath to bgm, titlePagePath to
     * watermark, bgmPath to shareLink, permissionIndex to version. The fields change at once on
     * the caller's thread, while the database update runs later on io.
     */
    public void saveDraftDetails(String coverPath, String titlePagePath, String bgmPath, int permissionIndex) {
        draft.setBgm(coverPath);
        draft.setWatermark(titlePagePath);
        draft.setShareLink(bgmPath);
        draft.setVersion(permissionIndex);

        Flowable.just(draft)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TemplateProject>() {
                    @Override
                    public void accept(TemplateProject templateProject) throws Exception {
                        projectRepository.update(draft);
                    }
                });
    }

    public PublishShareViewModel getEditor() {
        return editor;
    }

    /**
     * 当提交模板信息工作结束后，无论成功或失败都通过此对象通知UI。
     */
    public MutableLiveData<Resource<Long>> getSubmitResult() {
        return submitResult;
    }

    @Override
    public void onClose() {
        // Loading is set synchronously; success or any error is posted later from the io thread.
        submitResult.setValue(Resource.loading(null));

        // Every source here emits at most one item, so each zipWith adds exactly one key to the
        // same object. If any source errors, such as an empty title, an empty category or a failed
        // upload, the zip fails and the error consumer posts it. The helper methods run while the
        // chain is assembled, so values they read directly are fixed when onClose is called.
        // Helpers wrapped in Flowable.defer read the editor only when subscribed.
        register(Flowable.just(new JSONObject())
                .map(new Function<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject) throws Exception {
                        // The in-memory draft's isSubmitted flag becomes show_nickname.
                        jsonObject.put("show_nickname", draft.isSubmitted());         // 是否署名
                        return jsonObject;
                    }
                })
                .zipWith(titleOrError(), new BiFunction<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, String title) throws Exception {
                        jsonObject.put("title", title);
                        return jsonObject;
                    }
                })
                .zipWith(getClassNameSingle(), new BiFunction<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, String className) throws Exception {
                        jsonObject.put("class_name", className);
                        return jsonObject;
                    }
                })
                .zipWith(getDescriptionSingle(), new BiFunction<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, String description) throws Exception {
                        jsonObject.put("description", description);
                        return jsonObject;
                    }
                })
                .zipWith(getPermissionSingle(), new BiFunction<JSONObject, Integer, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, Integer permissionType) throws Exception {
                        jsonObject.put("permission", permissionType);
                        return jsonObject;
                    }
                })
                .zipWith(getProtagonistSingle(), new BiFunction<JSONObject, JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, JSONObject protagonist) throws Exception {
                        jsonObject.put("protagonist", protagonist);
                        return jsonObject;
                    }
                })
                .zipWith(getCostarSingle(), new BiFunction<JSONObject, JSONObject, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, JSONObject costar) throws Exception {
                        jsonObject.put("costar", costar);
                        return jsonObject;
                    }
                })
                .zipWith(getBgiSingle(), new BiFunction<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, Long bgi) throws Exception {
                        jsonObject.put("bgi", bgi);
                        return jsonObject;
                    }
                })
                .zipWith(getCoverSingle(), new BiFunction<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, Long cover) throws Exception {
                        jsonObject.put("cover", cover);
                        return jsonObject;
                    }
                })
                .zipWith(getBgmSingle(), new BiFunction<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, Long bgm) throws Exception {
                        jsonObject.put("bgm", bgm);
                        return jsonObject;
                    }
                })
                .zipWith(getContentsSingle(), new BiFunction<JSONObject, JSONArray, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, JSONArray contents) throws Exception {
                        jsonObject.put("contents", contents);
                        return jsonObject;
                    }
                })
                .flatMap(new Function<JSONObject, Flowable<IdResponse>>() {
                    @Override
                    public Flowable<IdResponse> apply(JSONObject jsonObject) throws Exception {
                        // The finished object is sent as its JSON string in a text/plain body and
                        // logged before the call.
                        String jsonString = jsonObject.toString();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), jsonString);
                        Logger.d(("提交模板：" + jsonString));
                        return apiService.createTemplate(requestBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<IdResponse>() {
                    @Override
                    public void accept(IdResponse response) throws Exception {
                        // A successful response posts the new template id, and then the session
                        // row is deleted on the same io thread.
                        if (response.isSuccess()) {
                            submitResult.postValue(Resource.success(response.getId()));

                            if (projectStatus != null) {
                                studioRepository.deleteDraft(projectStatus);
                            }

                        } else {
                            // A response that is not successful is turned into a NetworkException
                            // carrying the server's message.
                            submitResult.postValue(Resource.error(new NetworkException(response.getErrorMessage()), null));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        submitResult.postValue(Resource.error(error, null));
                    }
                }));
    }

    private void validateTitle() {
        // Same check as titleOrError, but it throws directly instead of returning an error
        // Flowable.
        if (TextUtils.isEmpty(editor.getTitle())) {
            throw new IllegalArgumentException("必须填写标题");
        }
    }

    private Flowable<String> titleOrError() {
        // TextUtils.isEmpty treats null and "" alike, so either fails the submission with the
        // message asking for a title.
        if (TextUtils.isEmpty(editor.getTitle())) {
            return Flowable.error(new IllegalArgumentException("必须填写标题"));
        } else {
            return Flowable.just(editor.getTitle());
        }
    }

    private Flowable<String> getDescriptionSingle() {
        return Flowable.just(editor.getDescription());
    }

    private Flowable<Integer> getPermissionSingle() {
        return Flowable.just(editor.getPermissionType());
    }

    private Flowable<JSONObject> getProtagonistSingle() {
        final TemplateProject project = editor.getProduct();

        // The protagonist (self) name comes from the second image path and the avatar file from the first
        // image path. The avatar field holds the uploaded image id.
        final String name = project.getSecondImagePath();
        String path = project.getFirstImagePath();

        // The first image path is used directly as a file path, while the cover and background
        // values are parsed as URIs first. The returned image id becomes avatar as it comes back.
        return fileUploader.uploadImage(new File(path))
                .map(new Function<ImageInfoNetModel, JSONObject>() {
                    @Override
                    public JSONObject apply(ImageInfoNetModel netModel) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", name);
                        jsonObject.put("avatar", netModel.getId());
                        return jsonObject;
                    }
                })
                .toFlowable();
    }

    private Flowable<JSONObject> getCostarSingle() {
        final TemplateProject project = editor.getProduct();

        // Mirrors the protagonist for the costar (others): name from the second video path, avatar from the first video path.
        final String name = project.getSecondVideoPath();
        String path = project.getFirstVideoPath();

        // As with the protagonist, the upload's id is used without checking isSuccess.
        return fileUploader.uploadImage(new File(path))
                .map(new Function<ImageInfoNetModel, JSONObject>() {
                    @Override
                    public JSONObject apply(ImageInfoNetModel netModel) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", name);
                        jsonObject.put("avatar", netModel.getId());
                        return jsonObject;
                    }
                })
                .toFlowable();
    }

    private Flowable<Long> getBgiSingle() {
        final TemplateProject project = editor.getProduct();

        // A positive sort order is sent as the bgi id itself, for example 7 becomes 7L with no
        // upload. Zero or negative falls through to uploading the image named by the description
        // URI.
        if (project.getSortOrder() > 0) {
            return Flowable.just((long) project.getSortOrder());
        } else {
            // Deferred so the description is parsed when the zip subscribes; a failed upload
            // result becomes a NetworkException with the server message.
            return Flowable.defer(new Callable<Publisher<File>>() {
                @Override
                public Publisher<File> call() throws Exception {
                    Uri uri = Uri.parse(project.getDescription());
                    return Flowable.just(new File(uri.getPath()));
                }
            }).flatMap(new Function<File, Publisher<ImageInfoNetModel>>() {
                @Override
                public Publisher<ImageInfoNetModel> apply(File file) throws Exception {
                    return fileUploader.uploadImage(file).toFlowable();
                }
            }).map(new Function<ImageInfoNetModel, Long>() {
                @Override
                public Long apply(ImageInfoNetModel netModel) throws Exception {
                    if (netModel.isSuccess()) {
                        return netModel.getId();
                    } else {
                        throw new NetworkException(netModel.getErrorMessage());
                    }
                }
            });
        }
    }

    private Flowable<Long> getCoverSingle() {
        // The tag is parsed as a URI and its path uploaded at subscription time; the uploaded
        // image id becomes cover.
        return Flowable.defer(new Callable<Publisher<Long>>() {
            @Override
            public Publisher<Long> call() throws Exception {
                Uri uri = Uri.parse(editor.getProduct().getTag());
                File file = new File(uri.getPath());
                return fileUploader.uploadImage(file)
                        .map(new Function<ImageInfoNetModel, Long>() {
                            @Override
                            public Long apply(ImageInfoNetModel netModel) throws Exception {
                                return netModel.getId();
                            }
                        })
                        .toFlowable();
            }
        });
    }

    private Flowable<Long> getBgmSingle() {
        // No upload here: the project's upload status is widened to long and sent as bgm.
        return Flowable.just((long) editor.getProduct().getUploadStatus());
    }

    private Flowable<String> getClassNameSingle() {
        String className = editor.getCategory();
        // An empty category fails the submission with the message asking the user to add a
        // category.
        if (TextUtils.isEmpty(className)) {
            return Flowable.error(new IllegalStateException("请添加分类"));
        } else {
            return Flowable.just(className);
        }
    }

    private Flowable<JSONArray> getContentsSingle() {
        return Flowable.defer(new Callable<Publisher<? extends JSONArray>>() {
            @Override
            public Publisher<? extends JSONArray> call() throws Exception {
                List<TemplateItem> layers = editor.getProduct().getLayers();
                // One Flowable per layer, zipped in layer order, so the JSON array keeps the
                // layers' order.
                List<Flowable<JSONObject>> lines = new ArrayList<>();

                for (TemplateItem item : layers) {
                    lines.add(getLineJson(item));
                }

                // Needed because Flowable.zip over no sources completes without emitting, which
                // would leave the outer zip with no item and the submission would never post a
                // result.
                if (lines.isEmpty()) {
                    return Flowable.just(new JSONArray());
                }

                return Flowable.zip(lines, new Function<Object[], JSONArray>() {
                    @Override
                    public JSONArray apply(Object[] objects) throws Exception {
                        JSONArray array = new JSONArray();
                        for (Object object : objects) {
                            array.put(object);
                        }
                        return array;
                    }
                });
            }
        });
    }

    private Flowable<JSONObject> getLineJson(final TemplateItem item) {
        return getLineValue(item)
                .map(new Function<String, JSONObject>() {
                    @Override
                    public JSONObject apply(String value) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        // text falls back to "" for a null or empty name, and template_user is
                        // costar when getDuration equals the LEFT side value, otherwise
                        // protagonist. delay_time is always 1000.
                        jsonObject.put("type", item.getType().value);
                        jsonObject.put("text", TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                        jsonObject.put("value", value);
                        jsonObject.put("template_user", item.getDuration() == TemplateItem.Side.LEFT.value ? "costar" : "protagonist");
                        jsonObject.put("delay_time", 1000);
                        return jsonObject;
                    }
                });
    }

    private Flowable<String> getLineValue(TemplateItem item) {
        // Three cases: an empty uri yields "", a local file is uploaded and its id string used,
        // and any other uri is sent unchanged.
        if (TextUtils.isEmpty(item.getUri())) {
            return Flowable.just("");
        } else if (item.isLocalFile()) {
            return uploadImage(new File(Uri.parse(item.getUri()).getPath()));
        } else {
            return Flowable.just("" + item.getUri());
        }
    }

    private Flowable<String> uploadImage(File file) {
        return fileUploader.uploadImage(file)
                .map(new Function<ImageInfoNetModel, String>() {
                    @Override
                    public String apply(ImageInfoNetModel netModel) throws Exception {
                        // A failed upload throws an Exception with the server message appended,
                        // which fails the contents array and so the whole submission.
                        if (netModel.isSuccess()) {
                            return netModel.getId().toString();
                        } else {
                            throw new Exception("上传图片失败：" + netModel.getErrorMessage());
                        }
                    }
                })
                .toFlowable();
    }
}
