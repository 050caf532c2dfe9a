/*
 * Keeps the current login and user in memory and runs sign-in, user loading and submission of a
 * self-introduction template. The constructor subscribes to the stored login stream: each emitted
 * LoginInfo is copied into loginInfo, and its user is loaded into currentUser from the local user
 * store, with a fallback to the server that retries. syncLoginState loads a stored login or signs
 * in anonymously, and login signs in through a third party; both write a LoginInfo into
 * loginStore. Intro submission saves the cover bitmap, uploads it and a music image, builds a JSON
 * conversation and posts it. savePendingIntro stores the intro fields in shared preferences so
 * that submitPendingIntro can retry them on a later start. loginInfo and currentUser are written
 * from io-scheduler threads.
 */
package top.selnerio.taolu.model.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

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

@Singleton
public class LoginRepository {

    /**
     * Last LoginInfo seen from the login stream or from saveUserPhone. It is null until one of
     * them runs, and isAnonymous and isPhoneEmpty treat null as anonymous with no phone.
     */
    private LoginInfo loginInfo;

    private final LoginInfoDao loginStore;

    private final SignInApi authApi;

    private final UserDao userRepository;

    /**
     * Set by loadUserFromLocal on each local emission, or by fetchRemoteUserInfo after a
     * successful server response; null until one of them succeeds.
     */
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
        // Each login the stream emits replaces loginInfo and starts loading the user with that
        // userId. An error is only logged, and under RxJava rules it ends this subscription, so
        // later login changes are no longer tracked here.
        this.loginStore.observeLogin().subscribeOn(Schedulers.io()).subscribe(new Consumer<LoginInfo>() {
            @Override
            public void accept(LoginInfo loginInfo) throws Exception {
                LoginRepository.this.loginInfo = loginInfo;
                loadUserFromLocal(loginInfo.userId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e(e,e.getMessage());
            }
        });
        // Only a quick check at construction; submitPendingIntro checks the flag again, together
        // with the login type, before it sends anything.
        if(application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_PENDING_SUBMIT, false)){
            submitPendingIntro();
        }
    }

    /**
     * Preference file that holds the pending intro; every key below is written in a single edit by
     * savePendingIntro.
     */
    private final static String PREFS_NAME = "loginRepository";

    /**
     * Set to true when savePendingIntro stores the fields, and cleared only after the server
     * accepts a submission.
     */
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
        // Opens its own subscription to the login stream and reacts to every emission. Anonymous
        // logins are skipped and the saved intro stays pending; for a QQ or WECHAT login, a set
        // flag triggers a rebuild and submission from the stored fields.
        loginStore.observeLogin().subscribeOn(Schedulers.io()).subscribe(new Consumer<LoginInfo>() {
            @Override
            public void accept(LoginInfo loginInfo) throws Exception {
                if (loginInfo.loginType == LoginType.QQ || loginInfo.loginType == LoginType.WECHAT) {
                    final SharedPreferences sp = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                    if (sp.getBoolean(KEY_PENDING_SUBMIT, false)) {
                        String userName = sp.getString(KEY_USER_NAME, "");
                        String a1 = sp.getString(KEY_INTRO_A1, "");
                        String a2 = sp.getString(KEY_INTRO_A2, "");
                        String a3 = sp.getString(KEY_INTRO_A3, "");
                        // The defaults of 1 apply only when a key is missing, because
                        // savePendingIntro writes all keys together with the flag.
                        long emotionId = sp.getLong(KEY_EMOTION_ID, 1L);
                        long musicId = sp.getLong(KEY_MUSIC_ID, 1L);
                        int musicRes = sp.getInt(KEY_MUSIC_RES, 1);
                        long bgId = sp.getLong(KEY_BG_ID, 1L);
                        String path = sp.getString(KEY_COVER_PATH, "");
                        // The cover is the JPEG that saveBitmapAsJpeg wrote earlier, read back
                        // from its stored absolute path.
                        File cover = new File(path);
                        createIntroSubmission(userName, a1, a2, a3, emotionId, musicId, musicRes, bgId, cover).subscribeOn(Schedulers.io()).subscribe(new Consumer<RecordTemplateResponse>() {
                            @Override
                            public void accept(RecordTemplateResponse response) throws Exception {
                                // The flag is cleared only when isSuccess() is true; a rejected
                                // response or an error leaves all saved fields in place for the
                                // next attempt.
                                if (response.isSuccess()) {
                                    // 更新偏好保存，不再重复上传
                                    sp.edit().putBoolean(KEY_PENDING_SUBMIT, false).apply();
                                } else {
                                    Logger.e("提交个人介绍错误：" + response.getErrorMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                Logger.e("提交个人介绍错误：" + e.getMessage());
                            }
                        });
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e(e,"" + e);
            }
        });
    }

    /**
     * 判断用户是否为匿名登陆
     */
    public boolean isAnonymous() {
        // Also true before any login has been observed, because loginInfo is still null then.
        return loginInfo == null || loginInfo.loginType == LoginType.ANONYMOUS;
    }

    public boolean isPhoneEmpty(){
        // Anonymous logins are stored with an empty mobile, so this is true for them until
        // saveUserPhone stores a number.
        return loginInfo == null || TextUtils.isEmpty(loginInfo.mobile);
    }

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public Flowable<LoginInfo> observeLoginInfo() {
        // Unlike getLoginInfo, this gives the store's stream directly, not the cached field.
        return loginStore.observeLogin();
    }

    /**
     * Builds one plain-text conversation item of type 0 with an empty value and a fixed 1000
     * delay. For example, buildMessage("OK", true) gives
     * {"type":0,"text":"OK","value":"","template_user":"costar","delay_time":1000}; with false the
     * sender is "protagonist".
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

    private Flowable<File> saveBitmapAsJpeg(Bitmap bitmap) {
        // The write happens inside map, so it runs on whichever scheduler the subscriber chooses,
        // and only when the stream is subscribed.
        return Flowable.just(bitmap).map(new Function<Bitmap, File>() {
            @Override
            public File apply(Bitmap bitmap) throws Exception {
                // The file name is the current time in milliseconds written in decimal, with no
                // extension, placed in the app's files directory.
                File destFile = new File(fileDirs.getFilesDir(), System.currentTimeMillis() + "");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(destFile);
                    // JPEG quality 50. The finally block closes the stream even if compress
                    // throws, and the exception then fails the stream.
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
        saveBitmapAsJpeg(coverBitmap).subscribeOn(Schedulers.io()).subscribe(new Consumer<File>() {
            // Runs only after the cover file is written. SharedPreferences.apply updates the
            // in-memory values at once, so the submitPendingIntro call below already reads the new
            // fields and the set flag.
            @Override
            public void accept(File file) throws Exception {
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
        }, new Consumer<Throwable>() {
            // If the cover cannot be saved, nothing is stored and no submission is attempted.
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e(e,"" + e);
            }
        });
    }

    /**
     * 保存封面，然后提交个人介绍模板
     */
    public Flowable<RecordTemplateResponse> submitIntro(String userName,
                                                    String a1,
                                                    String a2,
                                                    String a3,
                                                    long emotionId,
                                                    long musicId,
                                                    int musicResId,
                                                    long backgroundId,
                                                    Bitmap coverBitmap) {
        // Nothing is persisted here: the caller subscribes and picks the scheduler, and a failure
        // is passed on to the caller, not kept for a later retry.
        return saveBitmapAsJpeg(coverBitmap).flatMap(new Function<File, Publisher<RecordTemplateResponse>>() {
            @Override
            public Publisher<RecordTemplateResponse> apply(File file) throws Exception {
                return createIntroSubmission(userName, a1, a2, a3, emotionId, musicId, musicResId, backgroundId, file);
            }
        });
    }

    /**
     * Builds two branches and zips them. The first decodes the music drawable, saves it as a PNG
     * in the cache, uploads it and assembles the conversation array. The second uploads the cover
     * and adds bgi and bgm. Each branch emits one item, so zip pairs them once; any upload or
     * parse failure fails the whole chain before the post.
     */
    private Flowable<RecordTemplateResponse> createIntroSubmission(String userName,
                                                               String a1,
                                                               String a2,
                                                               String a3,
                                                               long emotionId,
                                                               long musicId,
                                                               int musicResId,
                                                               long backgroundId,
                                                               File coverFile) {
        // 构建音乐资源的消息项
        Flowable<JSONArray> musicAndContents = Flowable.just(musicResId).map(new Function<Integer, Bitmap>() {
            // 根据资源ID加载图片
            @Override
            public Bitmap apply(Integer integer) throws Exception {
                // Uses the captured musicResId and not the mapped argument, which holds the same
                // value. If decoding yields null, RxJava's map fails the chain with a
                // NullPointerException.
                return BitmapFactory.decodeResource(application.getResources(), musicResId);
            }
        }).map(new Function<Bitmap, File>() {
            // 转存为缓存文件
            @Override
            public File apply(Bitmap bitmap) throws Exception {
                // Same timestamp naming as saveBitmapAsJpeg, but in the cache directory and as
                // PNG, where the quality argument of 100 has no effect on a lossless format.
                File destFile = new File(fileDirs.getCacheDir(), System.currentTimeMillis() + "");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(destFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
                return destFile;
            }
        }).flatMap(new Function<File, Publisher<String>>() {
            // 上传图片文件
            @Override
            public Publisher<String> apply(File file) throws Exception {
                // Goes through uploadImage, so a rejected upload becomes an error and the
                // conversation is never built.
                return uploadImage(file);
            }
        }).map(new Function<String, JSONArray>() {
            // 组装个人介绍的对话内容
            @Override
            public JSONArray apply(String musicImageId) throws Exception {
                // Sixteen items in playback order: the questions come from the costar and the
                // answers from the protagonist, including the emotion and music items. Reordering
                // the calls changes the played conversation.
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
                // The emotion id is sent as a string, for example 7 becomes "7".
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
                // The id returned by uploading the music image, so this item shows the uploaded
                // PNG.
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
        return Flowable.just(new JSONObject()).zipWith(
                // 上传封面文件
                uploadImage(coverFile),
                new BiFunction<JSONObject, String, JSONObject>() {
                    @Override
                    public JSONObject apply(JSONObject jsonObject, String coverFileId) throws Exception {
                        // The upload id string is parsed back to a number, for example "123"
                        // becomes 123; a non-numeric id throws NumberFormatException and fails the
                        // chain.
                        jsonObject.put("cover", Long.parseLong(coverFileId));
                        return jsonObject;
                    }
                }).map(new Function<JSONObject, JSONObject>() {
            // 封面文件后继续添加背景、音乐ID信息
            @Override
            public JSONObject apply(JSONObject jsonObject) throws Exception {
                jsonObject.put("bgi", backgroundId);
                jsonObject.put("bgm", musicId);
                return jsonObject;
            }
        }).zipWith(musicAndContents, new BiFunction<JSONObject, JSONArray, JSONObject>() {
            // 合并需要提交模板内容
            @Override
            public JSONObject apply(JSONObject jsonObject, JSONArray array) throws Exception {
                jsonObject.put("contents", array);
                return jsonObject;
            }
            // 提交个人介绍模板
        }).flatMap(new Function<JSONObject, Flowable<RecordTemplateResponse>>() {
            @Override
            public Flowable<RecordTemplateResponse> apply(JSONObject jsonObject) throws Exception {
                String jsonString = jsonObject.toString();
                // The JSON is sent as a text/plain body, not as application/json.
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), jsonString);
                Logger.d("提交模板：" + jsonString);
                return submitApi.introduceTemplate(requestBody);
            }
        });
    }

    /**
     * Turns an upload response into its id string; a response whose isSuccess() is false becomes an
     * exception, so chains that depend on the id fail with the server's error message.
     */
    private Flowable<String> uploadImage(File file){
        return imageUploader.uploadImage(file).map(new Function<ImageInfoNetModel, String>() {
            @Override
            public String apply(ImageInfoNetModel resp) throws Exception {
                if (resp.isSuccess()) {
                    // For example, an id of 42 becomes "42", which createIntroSubmission parses
                    // back to a long for the cover.
                    return resp.getId().toString();
                } else {
                    throw new Exception("上传图片失败：" + resp.getErrorMessage());
                }
            }
        }).toFlowable();
    }

    /**
     * 检查目前在本地保存的登陆状态，加载当前用户信息，如果没有登陆信息则使用匿名登陆
     */
    @SuppressLint("CheckResult")
    public void syncLoginState() {
        // This path does not set loginInfo itself; the field is filled through the constructor's
        // login stream. Here only the user is loaded.
        loginStore.getLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        Logger.d("当前登陆信息：" + loginInfo);
                        loadUserFromLocal(loginInfo.userId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the lookup is treated as having no stored login, and an
                        // anonymous sign-in starts.
                        Logger.d("没有登陆用户");
                        loginAnonymously();
                    }
                });
    }

    //保存用户手机号
    public Single<Object> saveUserPhone(final String mobile){
        // Updates the stored record and the in-memory copy with the same object, so isPhoneEmpty
        // reflects the new number at once. The returned Single ends once the number is stored.
        return loginStore.getLogin().flatMap(new Function<LoginInfo, SingleSource<Object>>() {
                            @Override
                            public SingleSource<Object> apply(LoginInfo loginInfo) throws Exception {
                                // Changes the fetched record in place, persists it, and then
                                // publishes the same object as the cached login.
                                loginInfo.mobile = mobile;
                                loginStore.update(loginInfo);
                                LoginRepository.this.loginInfo = loginInfo;
                                return Single.just("");
                            }
                        }).subscribeOn(Schedulers.io())
                .doOnSuccess(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Logger.d("存储当前用户手机号码：" + mobile);
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable,throwable.getMessage());
                    }
                });

    }


    /**
     * 第三方登陆，新用户会上报昵称和头像
     */
    public Flowable<Resource<Object>> login(final LoginType loginType, String loginCode, final String userName, final String userPic) {
        // A rejected sign-in becomes a Resource.error holding the server message, not a stream
        // error. Network errors still reach the subscriber as errors. Both inserts run on whatever
        // thread the caller subscribes on.
        return authApi.signInSso(loginType.code, loginCode).flatMap(new Function<UserInfo2, Publisher<Resource<Object>>>() {
            @Override
            public Publisher<Resource<Object>> apply(UserInfo2 userInfo) throws Exception {
                if (userInfo.isSuccess()) {
                    // The new login is marked as logged in and keeps the third-party type, which
                    // submitPendingIntro requires before it submits.
                    loginStore.insert(new LoginInfo(
                            userInfo.getUserId(),
                            new Date(),
                            userInfo.getToken(),
                            true,
                            loginType,
                            userInfo.getMobile()
                    ));
                    UserEntity user = new UserEntity();
                    user.id = userInfo.getUserId();
                    user.avatar = userInfo.getAvatar();
                    user.name = userInfo.getNickName();
                    // For a new user, the name and picture passed in replace the server's values.
                    // The report starts in the background and does not change the returned result;
                    // its failures are only logged.
                    if(userInfo.isNewUser()){
                        user.name = userName;
                        user.avatar = userPic;
                        //上报用户信息
                        reportUserInfo(userName,userPic);
                    }
                    userRepository.insertUser(user);
                    return Flowable.just(Resource.success(""));
                } else {
                    return Flowable.just(Resource.error(userInfo.getErrorMessage(), ""));
                }
            }
        });
    }

    // 上报用户信息，上报之前，需要先上传图片得到图片ID
    private void reportUserInfo(final String userName, String picUrl) {
        // Runs in order: download the picture URL into the cache, upload the file, take the id,
        // then send it to updateUserInfo with the last two arguments null.
        fileStore.downloadToDir(picUrl, fileDirs.getCacheDir())
                .flatMap(new Function<File, Publisher<ImageInfoNetModel>>() {
                    @Override
                    public Publisher<ImageInfoNetModel> apply(File file) throws Exception {
                        return imageUploader.uploadImage(file).toFlowable();
                    }
                }).flatMap(new Function<ImageInfoNetModel, Publisher<Long>>() {
            @Override
            public Publisher<Long> apply(ImageInfoNetModel model) throws Exception {
                if (model.isSuccess()) {
                    return Flowable.just(model.getId());
                } else {
                    // Throwing here ends the chain, and the handler below logs the server message;
                    // the user info is not reported.
                    throw new IllegalStateException(model.getErrorMessage());
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long avatarId) throws Exception {
                reportApi.updateUserInfo(userName, avatarId,null,null).subscribeOn(Schedulers.io()).subscribe(new Consumer<RecordTemplateResponse>() {
                    @Override
                    public void accept(RecordTemplateResponse response) throws Exception {
                        if(response.isSuccess()){
                            Logger.d("上报用户信息成功");
                        }else {
                            Logger.e("上报用户信息失败：" + response.getErrorMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable,throwable.getMessage());
                    }
                });

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(throwable,throwable.getMessage());
            }
        });
    }

    /**
     * 清除登陆标记后重新同步登陆状态
     */
    public void resetLoginFlag() {
        // The cleared flag is persisted before syncLoginState runs, so the lookup that follows
        // reads the updated record.
        loginStore.getLogin().subscribeOn(Schedulers.io())
                .subscribe(new Consumer<LoginInfo>() {
                    @Override
                    public void accept(LoginInfo loginInfo) throws Exception {
                        loginInfo.login = false;
                        loginStore.update(loginInfo);
                        syncLoginState();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage(), throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadUserFromLocal(long userId) {
        // Every emission replaces currentUser. Only an error from the local stream triggers the
        // remote fetch.
        userRepository.observeUserRx(userId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<UserEntity>() {
            @Override
            public void accept(UserEntity user) throws Exception {
                currentUser = user;
                Logger.d("当前登陆用户信息：" + user);
            }
        }, new Consumer<Throwable>() {
            // 加载本地用户信息失败时，从远程加载用户信息
            @Override
            public void accept(Throwable throwable) throws Exception {
                fetchRemoteUserInfo();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void fetchRemoteUserInfo() {
        reportApi.getCurrentUser().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<UserInfoResponse>() {
            @Override
            public void accept(UserInfoResponse user) throws Exception {
                if (user.isSuccess()) {
                    // The server's user becomes the current user and is also saved locally, so a
                    // later loadUserFromLocal can find it.
                    currentUser = user.toUserInfo();
                    userRepository.insertUser(currentUser);
                } else {
                    retryFetchUserInfo();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                retryFetchUserInfo();
            }
        });
    }

    /**
     * Blocks the current io thread for one second, then calls fetchRemoteUserInfo again. There is
     * no attempt limit, so retries continue one second apart until a response succeeds. If the
     * sleep is interrupted, the retry happens at once.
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
        // A successful response stores an ANONYMOUS login and loads its user; a rejected response
        // or an error retries through retryLoginAnonymously.
        authApi.signIn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<SignInResponse>() {
                    @Override
                    public void accept(SignInResponse response) throws Exception {
                        if (response.isSuccess()) {
                            Logger.t("LoginRepository").d("登陆成功：" + response);
                            // The mobile is stored empty, so isPhoneEmpty stays true until
                            // saveUserPhone stores a number.
                            loginStore.insert(new LoginInfo(response.getUserId(), new Date(), response.getToken(), true, LoginType.ANONYMOUS, ""));
                            loadUserFromLocal(response.getUserId());
                        } else {
                            Logger.t("LoginRepository").d("登陆失败：" + response.getErrorMessage());
                            retryLoginAnonymously();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.t("LoginRepository").e(throwable.getMessage(), throwable);
                        retryLoginAnonymously();
                    }
                });

    }

    /**
     * Same pattern as retryFetchUserInfo: block for one second, then try again, with no limit on
     * attempts.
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
