package top.selnerio.taolu.model.template.studio;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.q;
import android.net.Uri;
import android.text.TextUtils;

import b.a.f.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.m.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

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
    /**
     * Created in the constructor with this view model as its close listener, so onClose is how the
     * editor starts the submit.
     */
    private final PublishShareViewModel editor;
    private final ClassifyService projectFetcher;
    private final DraftDao studioRepository;
    private final TemplateProjectDao projectRepository;

    /**
     * Set only by loadDraft. saveDraftDetails and onClose both read it, so a draft must be loaded
     * before either runs.
     */
    private TemplateProject draft;
    /**
     * The draft's edit session, which may be null. When it is null, no draft row is retyped or
     * deleted.
     */
    private DraftEntity projectStatus;
    private q<Resource<TemplateProject>> draftResult = new q<>();
    private q<Resource<Long>> submitResult = new q<>();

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
        this.editor = new PublishShareViewModel(this, application.getResources(), application.getTheme(), application);
        this.projectFetcher = projectFetcher;
        this.studioRepository = studioRepository;
        this.projectRepository = projectRepository;
    }

    /**
     * 当已成功取得已保存的草稿信息，通过此对象通知UI更新
     */
    public q<Resource<TemplateProject>> getDraftResult() {
        return draftResult;
    }

    public LiveData<Resource<List<String>>> getTemplateInfoResult() {
        SingleLiveEvent<Resource<List<String>>> result = new SingleLiveEvent<>();
        result.a(Resource.loading(null));

        register(projectFetcher.fetchClassifications()
                .c(b_2.b())
                .b(new g<ClassifyResponse>() {
                    @Override
                    public void a(ClassifyResponse response) throws Exception {
                        if (response.isSuccess()) {
                            List<String> names = new ArrayList<>();
                            List<ClassifyNetModel> classifyList = response.getClassifications();

                            // 跳过前两个分类
                            if (classifyList.size() > 2) {
                                // Starts at index 2. With five classifications only the names at
                                // 2, 3 and 4 are kept. With two or fewer, an empty list is still
                                // posted as success.
                                for (int i = 2; i < classifyList.size(); i++) {
                                    names.add(classifyList.get(i).getName());
                                }
                            }
                            result.a(Resource.success(names));

                        } else {
                            result.a(Resource.error(response.getMessage(), null));
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable error) throws Exception {
                        result.a(Resource.error(error, null));
                    }
                }));

        return result;
    }

    public void loadDraft(long id) {
        draftResult.a(Resource.loading(null));

        register(templateSource.loadStudioTemplateData(id)
                .b(b_2.b())
                .a(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject project) throws Exception {
                        draft = project;
                        projectStatus = project.getEditSession();

                        // The session is rewritten only when it exists and is not already SUBMIT,
                        // so reopening a submitted draft stores nothing again.
                        if (projectStatus != null && projectStatus.getType() != StudioMode.SUBMIT) {
                            projectStatus.setType(StudioMode.SUBMIT);
                            register(l_2.b(projectStatus)
                                    .c(b_2.b())
                                    .k(new g<DraftEntity>() {
                                        @Override
                                        public void a(DraftEntity draftEntity) throws Exception {
                                            studioRepository.updateDraft(draftEntity);
                                        }
                                    }));
                        }

                        // The editor gets the project before success is posted, because every
                        // submit source reads from editor.getProduct().
                        editor.setProduct(project);

                        draftResult.a(Resource.success(project));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable error) throws Exception {
                        draftResult.a(Resource.error(error, null));
                    }
                })
        );
    }

    /**
     * Each argument goes to the setter on the matching line below, whatever the parameter names
     * suggest. The draft must already be loaded, or the first setter throws NullPointerException.
     */
    public void saveDraftDetails(String coverPath, String titlePagePath, String bgmPath, int permissionIndex) {
        draft.setBgm(coverPath);
        draft.setWatermark(titlePagePath);
        draft.setShareLink(bgmPath);
        draft.setVersion(permissionIndex);

        l_2.b(draft)
                .c(b_2.b())
                .k(new g<TemplateProject>() {
                    @Override
                    public void a(TemplateProject templateProject) throws Exception {
                        // Persists the outer draft, which is the same object changed by the
                        // setters above.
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
    public q<Resource<Long>> getSubmitResult() {
        return submitResult;
    }

    @Override
    public void onClose() {
        // Loading is posted first. Every later outcome ends as either success or error on
        // submitResult.
        submitResult.a(Resource.loading(null));

        // Fields are added to the request in this fixed order. The title and class-name sources
        // carry an exception when empty, and the error handler below turns any such failure into
        // an error result.
        register(l_2.b(new JSONObject())
                .u(new h<JSONObject, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject) throws Exception {
                        jsonObject.put("show_nickname", draft.isSubmitted());         // 是否署名
                        return jsonObject;
                    }
                })
                .b(titleOrError(), new c_2<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, String title) throws Exception {
                        jsonObject.put("title", title);
                        return jsonObject;
                    }
                })
                .b(getClassNameSingle(), new c_2<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, String className) throws Exception {
                        jsonObject.put("class_name", className);
                        return jsonObject;
                    }
                })
                .b(getDescriptionSingle(), new c_2<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, String description) throws Exception {
                        jsonObject.put("description", description);
                        return jsonObject;
                    }
                })
                .b(getPermissionSingle(), new c_2<JSONObject, Integer, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, Integer permissionType) throws Exception {
                        jsonObject.put("permission", permissionType);
                        return jsonObject;
                    }
                })
                .b(getProtagonistSingle(), new c_2<JSONObject, JSONObject, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, JSONObject protagonist) throws Exception {
                        jsonObject.put("protagonist", protagonist);
                        return jsonObject;
                    }
                })
                .b(getCostarSingle(), new c_2<JSONObject, JSONObject, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, JSONObject costar) throws Exception {
                        jsonObject.put("costar", costar);
                        return jsonObject;
                    }
                })
                .b(getBgiSingle(), new c_2<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, Long bgi) throws Exception {
                        jsonObject.put("bgi", bgi);
                        return jsonObject;
                    }
                })
                .b(getCoverSingle(), new c_2<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, Long cover) throws Exception {
                        jsonObject.put("cover", cover);
                        return jsonObject;
                    }
                })
                .b(getBgmSingle(), new c_2<JSONObject, Long, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, Long bgm) throws Exception {
                        jsonObject.put("bgm", bgm);
                        return jsonObject;
                    }
                })
                .b(getContentsSingle(), new c_2<JSONObject, JSONArray, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, JSONArray contents) throws Exception {
                        jsonObject.put("contents", contents);
                        return jsonObject;
                    }
                })
                .o(new h<JSONObject, l_2<IdResponse>>() {
                    @Override
                    public l_2<IdResponse> a(JSONObject jsonObject) throws Exception {
                        String jsonString = jsonObject.toString();
                        // The request body is the JSON text sent with media type text/plain, and
                        // it is logged before sending.
                        c.ad requestBody = c.ad.a(c.x.a("text/plain"), jsonString);
                        com.d.a.j.a((Object) ("提交模板：" + jsonString));
                        return apiService.createTemplate(requestBody);
                    }
                })
                .c(b_2.b())
                .b(new g<IdResponse>() {
                    @Override
                    public void a(IdResponse response) throws Exception {
                        if (response.isSuccess()) {
                            submitResult.a(Resource.success(response.getId()));

                            // The local draft row is removed only after a successful response, and
                            // only when an edit session existed.
                            if (projectStatus != null) {
                                studioRepository.deleteDraft(projectStatus);
                            }

                        } else {
                            // A non-success response is reported with its server message wrapped
                            // in a NetworkException.
                            submitResult.a(Resource.error(new NetworkException(response.getMessage()), null));
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable error) throws Exception {
                        submitResult.a(Resource.error(error, null));
                    }
                }));
    }

    private void validateTitle() {
        if (TextUtils.isEmpty(editor.getTitle())) {
            throw new IllegalArgumentException("必须填写标题");
        }
    }

    private l_2<String> titleOrError() {
        // A null or empty title gives an IllegalArgumentException instead of a value.
        if (TextUtils.isEmpty(editor.getTitle())) {
            return l_2.b(new IllegalArgumentException("必须填写标题"));
        } else {
            return l_2.b(editor.getTitle());
        }
    }

    private l_2<String> getDescriptionSingle() {
        return l_2.b(editor.getDescription());
    }

    private l_2<Integer> getPermissionSingle() {
        return l_2.b(editor.getPermissionType());
    }

    private l_2<JSONObject> getProtagonistSingle() {
        final TemplateProject project = editor.getProduct();

        // The protagonist name comes from the first video path and the avatar file from the first
        // image path. The avatar field holds the uploaded image id.
        final String name = project.getFirstVideoPath();
        String path = project.getFirstImagePath();

        return fileUploader.uploadImage(new File(path))
                .h(new h<ImageInfoNetModel, JSONObject>() {
                    @Override
                    public JSONObject a(ImageInfoNetModel netModel) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", name);
                        jsonObject.put("avatar", netModel.getId());
                        return jsonObject;
                    }
                })
                .k();
    }

    private l_2<JSONObject> getCostarSingle() {
        final TemplateProject project = editor.getProduct();

        // Mirrors the protagonist, using the second path fields for the costar.
        final String name = project.getSecondVideoPath();
        String path = project.getSecondImagePath();

        return fileUploader.uploadImage(new File(path))
                .h(new h<ImageInfoNetModel, JSONObject>() {
                    @Override
                    public JSONObject a(ImageInfoNetModel netModel) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", name);
                        jsonObject.put("avatar", netModel.getId());
                        return jsonObject;
                    }
                })
                .k();
    }

    private l_2<Long> getBgiSingle() {
        final TemplateProject project = editor.getProduct();

        // A positive sort order is used directly as the bgi id, with no upload. Zero or below
        // means the image named by the description URI is uploaded instead.
        if (project.getSortOrder() > 0) {
            return l_2.b((long) project.getSortOrder());
        } else {
            return l_2.a(new Callable<org.a.b_2<File>>() {
                @Override
                public org.a.b_2<File> call() throws Exception {
                    // The description is parsed only when call() runs, not when this method is
                    // called.
                    Uri uri = Uri.parse(project.getDescription());
                    return l_2.b(new File(uri.getPath()));
                }
            }).o(new h<File, org.a.b_2<ImageInfoNetModel>>() {
                @Override
                public org.a.b_2<ImageInfoNetModel> a(File file) throws Exception {
                    return fileUploader.uploadImage(file).k();
                }
            }).u(new h<ImageInfoNetModel, Long>() {
                @Override
                public Long a(ImageInfoNetModel netModel) throws Exception {
                    // An unsuccessful upload becomes a NetworkException carrying the server
                    // message.
                    if (netModel.isSuccess()) {
                        return netModel.getId();
                    } else {
                        throw new NetworkException(netModel.getMessage());
                    }
                }
            });
        }
    }

    private l_2<Long> getCoverSingle() {
        Uri uri = Uri.parse(editor.getProduct().getTag());
        File file = new File(uri.getPath());
        return fileUploader.uploadImage(file)
                .h(new h<ImageInfoNetModel, Long>() {
                    @Override
                    public Long a(ImageInfoNetModel netModel) throws Exception {
                        return netModel.getId();
                    }
                })
                .k();
    }

    private l_2<Long> getBgmSingle() {
        // The upload status value is sent as bgm as is, with no upload.
        return l_2.b(editor.getProduct().getUploadStatus());
    }

    private l_2<String> getClassNameSingle() {
        String className = editor.getCategory();
        // A null or empty category gives an IllegalStateException instead of a value.
        if (TextUtils.isEmpty(className)) {
            return l_2.b(new IllegalStateException("请添加分类"));
        } else {
            return l_2.b(className);
        }
    }

    private l_2<JSONArray> getContentsSingle() {
        return l_2.a(new Callable<org.a.b_2<? extends JSONArray>>() {
            @Override
            public org.a.b_2<? extends JSONArray> call() throws Exception {
                // Layers are read when call() runs, so changes made to the editor's product before
                // submitting are included.
                List<TemplateItem> layers = editor.getProduct().getLayers();
                List<l_2<JSONObject>> lines = new ArrayList<>();

                for (TemplateItem item : layers) {
                    lines.add(getLineJson(item));
                }

                return l_2.c(lines, new h<Object[], JSONArray>() {
                    @Override
                    public JSONArray a(Object[] objects) throws Exception {
                        // One entry per layer, kept in the order the combiner receives the
                        // objects.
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

    private l_2<JSONObject> getLineJson(final TemplateItem item) {
        return getLineValue(item)
                .u(new h<String, JSONObject>() {
                    @Override
                    public JSONObject a(String value) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("type", item.getContentType().code);
                        // A null or empty name is sent as "".
                        jsonObject.put("text", TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                        jsonObject.put("value", value);
                        // A duration equal to LEFT's value marks a costar line. Every other value
                        // marks a protagonist line.
                        jsonObject.put("template_user", item.getDuration() == TemplateItem.Side.LEFT.value ? "costar" : "protagonist");
                        // Every line gets the same fixed delay of 1000.
                        jsonObject.put("delay_time", 1000);
                        return jsonObject;
                    }
                });
    }

    private l_2<String> getLineValue(TemplateItem item) {
        // There are three cases. No URI gives an empty value. A local file is uploaded and its
        // image id is sent as text. Any other URI is sent unchanged.
        if (TextUtils.isEmpty(item.getUri())) {
            return l_2.b("");
        } else if (item.isLocalFile()) {
            return uploadImage(new File(Uri.parse(item.getUri()).getPath()));
        } else {
            return l_2.b("" + item.getUri());
        }
    }

    private l_2<String> uploadImage(File file) {
        return fileUploader.uploadImage(file)
                .h(new h<ImageInfoNetModel, String>() {
                    @Override
                    public String a(ImageInfoNetModel netModel) throws Exception {
                        // A failed upload throws with the server message, which fails the whole
                        // submit.
                        if (netModel.isSuccess()) {
                            return netModel.getId().toString();
                        } else {
                            throw new Exception("上传图片失败：" + netModel.getMessage());
                        }
                    }
                })
                .k();
    }
}
