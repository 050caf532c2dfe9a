package top.selnerio.taolu.model.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import b.a.ak;
import b.a.aq;
import b.a.f.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.l_2;

import c.ad;
import c.x;

import com.d.a.j;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.selnerio.taolu.model.file.ImageUploader;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserEntity;
import top.selnerio.taolu.network.FileCache;
import top.selnerio.taolu.network.ImageInfoNetModel;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.SignInApi;
import top.selnerio.taolu.network.SignInResponse;
import top.selnerio.taolu.network.TemplateApi;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.network.UserInfo2;
import top.selnerio.taolu.network.UserInfoResponse;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Holds the login state in memory and in the login store, runs anonymous and third-party sign-in,
 * and keeps a self-introduction template pending in preferences until the server accepts it.
 */
@Singleton
public class LoginRepository {

    /**
     * Null until the first login emission arrives; isAnonymous and isPhoneEmpty treat null as
     * anonymous and as no phone.
     */
    private LoginInfo loginInfo;

    private final LoginInfoDao loginStore;

    private final SignInApi authApi;

    private final UserDao userRepository;

    @Nullable
    private UserEntity currentUser;

    private final UserApi reportApi;

    private final ImageUploader imageUploader;

    private final FileCache fileStore;

    private final StorageDirs fileDirs;

    private final TemplateApi submitApi;

    private final Application application;

    @Inject
    public LoginRepository(LoginInfoDao loginStore, SignInApi authApi, UserDao userRepository, UserApi reportApi, ImageUploader imageUploader, FileCache fileStore, StorageDirs fileDirs, TemplateApi submitApi, Application application) {
        this.loginStore = loginStore;
        this.authApi = authApi;
        this.userRepository = userRepository;
        this.reportApi = reportApi;
        this.imageUploader = imageUploader;
        this.fileStore = fileStore;
        this.fileDirs = fileDirs;
        this.submitApi = submitApi;
        this.application = application;
        // Each emission from the login store replaces the cached loginInfo and reloads the
        // matching local user, so a later insert or update of the login record updates this
        // instance too.
        this.loginStore.observeLogin().c(b.a.m.b_2.b()).b(new g<LoginInfo>() {
            @Override
            public void a(LoginInfo loginInfo) throws Exception {
                LoginRepository.this.loginInfo = loginInfo;
                loadUserFromLocal(loginInfo.userId);
            }
        }, new g<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                j.a(e,e.getMessage());
            }
        });
        // A submission saved during an earlier run that the server never accepted is retried here,
        // once per construction.
        if(application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PENDING_SUBMIT, false)){
            submitPendingIntro();
        }
    }

    /**
     * Every pending-introduction key lives in this one preferences file; savePendingIntro writes
     * them and submitPendingIntro reads them, so their names must stay in step.
     */
    private final static String PREFS_NAME = "loginRepository";

    private final static String KEY_PENDING_SUBMIT = "intro_pending_submit";

    private final static String KEY_USER_NAME = "intro_userName";

    private final static String KEY_INTRO_A1 = "intro_a1";

    private final static String KEY_INTRO_A2 = "intro_a2";

    private final static String KEY_INTRO_A3 = "intro_a3";

    private final static String KEY_EMOTION_ID = "intro_emotion_id";

    private final static String KEY_MUSIC_ID = "intro_music_id";

    private final static String KEY_MUSIC_RES = "intro_music_res";

    private final static String KEY_BG_ID = "intro_bg_id";

    private final static String KEY_COVER_PATH = "intro_cover_path";

    /**
     * 检查是否有等待提交的个人介绍信息，如果有，尝试提交，如果失败，保留
     */
    private void submitPendingIntro() {
        // This subscribes to the login stream, not a single read, so every login emission while
        // the pending flag is still true starts another submission attempt.
        loginStore.observeLogin().c(b.a.m.b_2.b()).b(new g<LoginInfo>() {
            @Override
            public void a(LoginInfo loginInfo) throws Exception {
                // Only WECHAT and QQ logins submit; an anonymous login leaves the flag set so the
                // template waits until a third-party login arrives.
                if (loginInfo.loginType == LoginType.QQ || loginInfo.loginType == LoginType.WECHAT) {
                    final SharedPreferences sp = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    if (sp.getBoolean(KEY_PENDING_SUBMIT, false)) {
                        String userName = sp.getString(KEY_USER_NAME, "");
                        String a1 = sp.getString(KEY_INTRO_A1, "");
                        String a2 = sp.getString(KEY_INTRO_A2, "");
                        String a3 = sp.getString(KEY_INTRO_A3, "");
                        // Keys missing from preferences read back as empty strings and id 1.
                        long emotionId = sp.getLong(KEY_EMOTION_ID, 1L);
                        long musicId = sp.getLong(KEY_MUSIC_ID, 1L);
                        int musicRes = sp.getInt(KEY_MUSIC_RES, 1);
                        long bgId = sp.getLong(KEY_BG_ID, 1L);
                        String path = sp.getString(KEY_COVER_PATH, "");
                        File cover = new File(path);
                        createIntroSubmission(userName, a1, a2, a3, emotionId, musicId, musicRes, bgId, cover).c(b.a.m.b_2.b()).b(new g<RecordTemplateResponse>() {
                            @Override
                            public void a(RecordTemplateResponse response) throws Exception {
                                // The flag is cleared only when hasMore() is true; a rejected
                                // response or an error leaves all saved fields in place for the
                                // next attempt.
                                if (response.hasMore()) {
                                    // 更新偏好保存，不再重复上传
                                    sp.edit().putBoolean(KEY_PENDING_SUBMIT, false).apply();
                                } else {
                                    j.b("提交个人介绍错误：" + response.getErrorMessage());
                                }
                            }
                        }, new g<Throwable>() {
                            @Override
                            public void a(Throwable e) throws Exception {
                                j.b("提交个人介绍错误：" + e.getMessage());
                            }
                        });
                    }
                }
            }
        }, new g<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                j.a(e,"" + e);
            }
        });
    }

    /**
     * 判断用户是否为匿名登陆
     */
    public boolean isAnonymous() {
        // True before the first login emission too, because loginInfo is still null then.
        return loginInfo == null || loginInfo.loginType == LoginType.ANONYMOUS;
    }

    public boolean isPhoneEmpty(){
        return loginInfo == null || TextUtils.isEmpty(loginInfo.phone);
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public l_2<LoginInfo> observeLoginInfo() {
        return loginStore.observeLogin();
    }

    /**
     * Every plain text line has type 0 and a 1000 delay; isCostar picks the speaker, true for the
     * asking side and false for the user's answers.
     */
    private JSONObject buildMessage(String message, boolean isCostar) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("type", 0);
        object.put("text", message);
        object.put("value", "");
        object.put("template_user", isCostar ? "costar" : "protagonist");
        object.put("delay_time", 1000);
        return object;
    }

    private l_2<File> saveBitmapAsJpeg(Bitmap bitmap) {
        return l_2.b(bitmap).u(new h<Bitmap, File>() {
            @Override
            public File a(Bitmap bitmap) throws Exception {
                // The file is named after the current time in milliseconds, with no extension.
                File destFile = new File(fileDirs.getFilesDir(), System.currentTimeMillis() + "");
                FileOutputStream out = null;
                try {
                    // The stream is closed in finally, so a failing compress does not leave the
                    // file open; the exception still propagates.
                    out = new FileOutputStream(destFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
                return destFile;
            }
        });
    }

    /**
     * 保存用户提交的个人介绍模板
     */
    public void savePendingIntro(String userName, String a1, String a2, String a3, long emotionId, long musicId, int musicResId, long backgroundId, Bitmap coverBitmap) {
        // 先保存文件，如果保存成功，再保存模板到偏好里，最后重新尝试提交模板
        saveBitmapAsJpeg(coverBitmap).c(b.a.m.b_2.b()).b(new g<File>() {
            @Override
            public void a(File file) throws Exception {
                // 保存模板数据
                application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                        .putBoolean(KEY_PENDING_SUBMIT, true)
                        .putString(KEY_USER_NAME, userName)
                        .putString(KEY_INTRO_A1, a1)
                        .putString(KEY_INTRO_A2, a2)
                        .putString(KEY_INTRO_A3, a3)
                        .putLong(KEY_EMOTION_ID, emotionId)
                        .putLong(KEY_MUSIC_ID, musicId)
                        .putInt(KEY_MUSIC_RES, musicResId)
                        .putLong(KEY_BG_ID, backgroundId)
                        .putString(KEY_COVER_PATH, file.getAbsolutePath())
                        .apply();
                // 尝试提交
                submitPendingIntro();
            }
        }, new g<Throwable>() {
            @Override
            public void a(Throwable e) throws Exception {
                j.a(e,"" + e);
            }
        });
    }

    /**
     * 保存封面，然后提交个人介绍模板
     */
    public l_2<RecordTemplateResponse> submitIntro(String userName,
                                                    String a1,
                                                    String a2,
                                                    String a3,
                                                    long emotionId,
                                                    long musicId,
                                                    int musicResId,
                                                    long backgroundId,
                                                    Bitmap coverBitmap) {
        return saveBitmapAsJpeg(coverBitmap).o(new h<File, org.a.b_2<RecordTemplateResponse>>() {
            @Override
            public org.a.b_2<RecordTemplateResponse> a(File file) throws Exception {
                return createIntroSubmission(userName, a1, a2, a3, emotionId, musicId, musicResId, backgroundId, file);
            }
        });
    }

    /**
     * Builds and posts the template body. The cover upload and the music chain must both succeed,
     * and a failure in either ends the whole submission with that error.
     */
    private l_2<RecordTemplateResponse> createIntroSubmission(String userName,
                                                               String a1,
                                                               String a2,
                                                               String a3,
                                                               long emotionId,
                                                               long musicId,
                                                               int musicResId,
                                                               long backgroundId,
                                                               File coverFile) {
        // 构建音乐资源的消息项
        l_2<JSONArray> musicAndContents = l_2.b(musicResId).u(new h<Integer, Bitmap>() {
            // 根据资源ID加载图片
            @Override
            public Bitmap a(Integer integer) throws Exception {
                // Decodes musicResId from the enclosing parameters; the integer passed in carries
                // the same value.
                return BitmapFactory.decodeResource(application.getResources(), musicResId);
            }
        }).u(new h<Bitmap, File>() {
            // 转存为缓存文件
            @Override
            public File a(Bitmap bitmap) throws Exception {
                File destFile = new File(fileDirs.getCacheDir(), System.currentTimeMillis() + "");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(destFile);
                    // PNG at quality 100 is lossless, unlike the quality-50 JPEG used for the
                    // cover.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
                return destFile;
            }
        }).o(new h<File, org.a.b_2<String>>() {
            // 上传图片文件
            @Override
            public org.a.b_2<String> a(File file) throws Exception {
                return uploadImage(file);
            }
        }).u(new h<String, JSONArray>() {
            // 组装个人介绍的对话内容
            @Override
            public JSONArray a(String musicImageId) throws Exception {
                // The order of these items is the order of the dialogue: the costar asks each
                // question and the protagonist answers in the next item.
                JSONArray contents = new JSONArray();
                // ====================构建个人介绍的对话项====================
                // “你的名字是？”
                contents.put(buildMessage("你的名字是？", true));
                contents.put(buildMessage("我是" + userName, false));
                contents.put(buildMessage("你好，" + userName, true));
                // “评价一下你对套路的理解？”
                contents.put(buildMessage("评价一下你对套路的理解？", true));
                contents.put(buildMessage(a1, false));
                // “你会经常套路身边的好友吗？”
                contents.put(buildMessage("你会经常套路身边的好友吗？", true));
                contents.put(buildMessage(a2, false));
                // “哪种套路是你的拿手好戏？”
                contents.put(buildMessage("哪种套路是你的拿手好戏？", true));
                contents.put(buildMessage(a3, false));
                // “平时喜欢用什么风格的表情包？ ”
                contents.put(buildMessage("平时喜欢用什么风格的表情包？", true));
                // —————————表情包————————————
                JSONObject emotionObject = new JSONObject();
                emotionObject.put("type", TemplateItem.ItemType.EMOTION.value);
                emotionObject.put("text", "");
                // The emotion id goes out as a string, for example 12 becomes "12".
                emotionObject.put("value", emotionId + "");
                emotionObject.put("template_user", "protagonist");
                emotionObject.put("delay_time", 1000);
                contents.put(emotionObject);
                // “我喜欢用这种多一点”
                contents.put(buildMessage("我喜欢用这种多一点", false));
                // “你喜欢的音乐是？”
                contents.put(buildMessage("你喜欢的音乐是？", true));
                // ————————音乐——————————
                // type - 图片消息类型
                // text - 空
                // value - 图片ID
                // template_user - 消息发送者
                // delay_time - 1000
                JSONObject musicObject = new JSONObject();
                musicObject.put("type", TemplateItem.ItemType.IMAGE.value);
                musicObject.put("text", "");
                // musicImageId is the id returned by uploadImage for the image decoded from
                // musicResId.
                musicObject.put("value", musicImageId);
                musicObject.put("template_user", "protagonist");
                musicObject.put("delay_time", 1000);
                contents.put(musicObject);
                // “好巧，现在播放的BGM就是这首歌”
                contents.put(buildMessage("好巧，现在播放的BGM就是这首歌", false));
                // “OK，采访结束”
                contents.put(buildMessage("OK，采访结束", true));
                return contents;
            }
        });

        // 各部分合并到一个JSON对象，然后提交
        return l_2.b(new JSONObject()).b(
                // 上传封面文件
                uploadImage(coverFile),
                new c_2<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject a(JSONObject jsonObject, String coverFileId) throws Exception {
                        // The uploaded id comes back as a string; Long.parseLong throws on
                        // anything non-numeric, which fails the submission.
                        jsonObject.put("cover", Long.parseLong(coverFileId));
                        return jsonObject;
                    }
                }).u(new h<JSONObject, JSONObject>() {
            // 封面文件后继续添加背景、音乐ID信息
            @Override
            public JSONObject a(JSONObject jsonObject) throws Exception {
                jsonObject.put("bgi", backgroundId);
                jsonObject.put("bgm", musicId);
                return jsonObject;
            }
        }).b(musicAndContents, new c_2<JSONObject, JSONArray, JSONObject>() {
            // 合并需要提交模板内容
            @Override
            public JSONObject a(JSONObject jsonObject, JSONArray array) throws Exception {
                jsonObject.put("contents", array);
                return jsonObject;
            }
            // 提交个人介绍模板
        }).o(new h<JSONObject, l_2<RecordTemplateResponse>>() {
            @Override
            public l_2<RecordTemplateResponse> a(JSONObject jsonObject) throws Exception {
                String jsonString = jsonObject.toString();
                // The JSON text is posted with a text/plain media type.
                ad requestBody = ad.a(x.a("text/plain"), jsonString);
                j.a((Object) ("提交模板：" + jsonString));
                return submitApi.introduceTemplate(requestBody);
            }
        });
    }

    /**
     * Turns an upload response into its id string; a response whose hasMore() is false becomes an
     * exception, so chains that depend on the id fail with the server's error message.
     */
    private l_2<String> uploadImage(File file){
        return imageUploader.uploadImage(file).h(new h<ImageInfoNetModel, String>() {
            @Override
            public String a(ImageInfoNetModel resp) throws Exception {
                if (resp.hasMore()) {
                    return resp.getId().toString();
                } else {
                    throw new Exception("上传图片失败：" + resp.getErrorMessage());
                }
            }
        }).k();
    }

    /**
     * 检查目前在本地保存的登陆状态，加载当前用户信息，如果没有登陆信息则使用匿名登陆
     */
    @SuppressLint("CheckResult")
    public void syncLoginState() {
        loginStore.getLogin()
                .b(b.a.m.b_2.b())
                .a(b.a.m.b_2.b())
                .a(new g<LoginInfo>() {
                    @Override
                    public void a(LoginInfo loginInfo) throws Exception {
                        j.a((Object) ("当前登陆信息：" + loginInfo));
                        loadUserFromLocal(loginInfo.userId);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        j.a((Object) "没有登陆用户");
                        loginAnonymously();
                    }
                });
    }

    //保存用户手机号
    public void saveUserPhone(final String mobile){
        // Updates the stored record and the in-memory copy with the same object, so isPhoneEmpty
        // reflects the new number at once.
        loginStore.getLogin().a(new h<LoginInfo, aq<Object>>() {
                            @Override
                            public aq<Object> a(LoginInfo loginInfo) throws Exception {
                                loginInfo.phone = mobile;
                                loginStore.update(loginInfo);
                                LoginRepository.this.loginInfo = loginInfo;
                                // The empty string only lets the chain continue; its value is
                                // never used.
                                return ak.a("");
                            }
                        }).b(b.a.m.b_2.b())
                .a(new g<Object>() {
                    @Override
                    public void a(Object o) throws Exception {
                        j.a((Object) ("存储当前用户手机号码：" + mobile));
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        j.a(throwable,throwable.getMessage());
                    }
                });

    }


    /**
     * 第三方登陆，新用户会上报昵称和头像
     */
    public l_2<Resource<Object>> login(final LoginType loginType, String loginCode, final String userName, final String userPic) {
        return authApi.signInSso(loginType.code, loginCode).o(new h<UserInfo2, org.a.b_2<Resource<Object>>>() {
            @Override
            public org.a.b_2<Resource<Object>> a(UserInfo2 userInfo) throws Exception {
                if (userInfo.hasMore()) {
                    // The login is stored before the user row, so the constructor's login
                    // subscription may start loading the user before insertUser runs.
                    loginStore.insert(new LoginInfo(
                            userInfo.getUserId(),
                            new Date(),
                            userInfo.getToken(),
                            true,
                            loginType,
                            userInfo.getAvatarUrl()
                    ));
                    UserEntity user = new UserEntity();
                    user.id = userInfo.getUserId();
                    user.avatar = userInfo.getAccount();
                    user.nickName = userInfo.getNickName();
                    // For a new account the caller's nickname and picture replace the server's
                    // values locally and are reported to the server.
                    if(userInfo.isNewUser()){
                        user.nickName = userName;
                        user.avatar = userPic;
                        //上报用户信息
                        reportUserInfo(userName,userPic);
                    }
                    userRepository.insertUser(user);
                    return l_2.b(Resource.success(""));
                } else {
                    return l_2.b(Resource.error(userInfo.getErrorMessage(), ""));
                }
            }
        });
    }

    // 上报用户信息，上报之前，需要先上传图片得到图片ID
    private void reportUserInfo(final String userName, String picUrl) {
        fileStore.downloadToDir(picUrl, fileDirs.getCacheDir())
                .o(new h<File, org.a.b_2<ImageInfoNetModel>>() {
                    @Override
                    public org.a.b_2<ImageInfoNetModel> a(File file) throws Exception {
                        return imageUploader.uploadImage(file).k();
                    }
                }).o(new h<ImageInfoNetModel, org.a.b_2<Long>>() {
            @Override
            public org.a.b_2<Long> a(ImageInfoNetModel model) throws Exception {
                if (model.hasMore()) {
                    return l_2.b(model.getId());
                } else {
                    throw new IllegalStateException(model.getErrorMessage());
                }
            }
        }).c(b.a.m.b_2.b()).b(new g<Long>() {
            @Override
            public void a(Long avatarId) throws Exception {
                reportApi.updateUserInfo(userName, avatarId,null,null).b(b.a.m.b_2.b()).a(new g<RecordTemplateResponse>() {
                    @Override
                    public void a(RecordTemplateResponse response) throws Exception {
                        if(response.hasMore()){
                            j.a((Object) "上报用户信息成功");
                        }else {
                            j.b("上报用户信息失败：" + response.getErrorMessage());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        j.a(throwable,throwable.getMessage());
                    }
                });

            }
        }, new g<Throwable>() {
            @Override
            public void a(Throwable throwable) throws Exception {
                j.a(throwable,throwable.getMessage());
            }
        });
    }

    /**
     * 清除登陆标记后重新同步登陆状态
     */
    public void resetLoginFlag() {
        loginStore.getLogin().b(b.a.m.b_2.b())
                .a(new g<LoginInfo>() {
                    @Override
                    public void a(LoginInfo loginInfo) throws Exception {
                        loginInfo.loginFlag = false;
                        loginStore.update(loginInfo);
                        syncLoginState();
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        j.b(throwable.getMessage(), throwable);
                    }
                });
    }

    /**
     * If no local user row can be loaded for userId, the user is fetched from the server instead.
     */
    @SuppressLint("CheckResult")
    private void loadUserFromLocal(long userId) {
        userRepository.observeUserRx(userId).b(b.a.m.b_2.b()).a(b.a.m.b_2.b()).a(new g<UserEntity>() {
            @Override
            public void a(UserEntity user) throws Exception {
                currentUser = user;
                j.a((Object) ("当前登陆用户信息：" + user));
            }
        }, new g<Throwable>() {
            // 加载本地用户信息失败时，从远程加载用户信息
            @Override
            public void a(Throwable throwable) throws Exception {
                fetchRemoteUserInfo();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void fetchRemoteUserInfo() {
        reportApi.getCurrentUser().c(b.a.m.b_2.b()).a(b.a.m.b_2.b()).b(new g<UserInfoResponse>() {
            @Override
            public void a(UserInfoResponse user) throws Exception {
                if (user.hasMore()) {
                    // The fetched user becomes current and is also stored locally, so the next
                    // local load succeeds.
                    currentUser = user.toUserInfo();
                    userRepository.insertUser(currentUser);
                } else {
                    retryFetchUserInfo();
                }
            }
        }, new g<Throwable>() {
            @Override
            public void a(Throwable throwable) throws Exception {
                retryFetchUserInfo();
            }
        });
    }

    /**
     * Retries with no limit, one second apart, until the server returns a user. The sleep blocks
     * whichever thread runs the callback; an interrupt is printed and the retry goes ahead at
     * once.
     */
    private void retryFetchUserInfo() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        fetchRemoteUserInfo();
    }

    @SuppressLint("CheckResult")
    private void loginAnonymously() {
        authApi.signIn()
                .c(b.a.m.b_2.b())
                .a(b.a.m.b_2.b())
                .b(new g<SignInResponse>() {
                    @Override
                    public void a(SignInResponse response) throws Exception {
                        if (response.hasMore()) {
                            j.a("LoginRepository").a((Object) ("登陆成功：" + response));
                            // The anonymous login is stored with an empty avatar and loginFlag
                            // true, then the user for the new id is loaded.
                            loginStore.insert(new LoginInfo(response.getUserId(), new Date(), response.getToken(), true, LoginType.ANONYMOUS, ""));
                            loadUserFromLocal(response.getUserId());
                        } else {
                            j.a("LoginRepository").a((Object) ("登陆失败：" + response.getErrorMessage()));
                            retryLoginAnonymously();
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        j.a("LoginRepository").b(throwable.getMessage(), throwable);
                        retryLoginAnonymously();
                    }
                });

    }

    /**
     * Same unbounded one-second retry as retryFetchUserInfo, here for anonymous sign-in.
     */
    private void retryLoginAnonymously() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        loginAnonymously();
    }
}
