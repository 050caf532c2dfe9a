/*
 * Runs a scripted chat that builds a personal introduction. Question bubbles on the left are added
 * on one-second timers, and answer bubbles on the right echo each value the user gives; after
 * every change the same messages list is republished through messagesData. MakeTemplateViewModel
 * drives the input side. This class sets its step (NAME, then Q1 to Q6, and END for anonymous
 * users) and its footer state, and the presenter calls back into the Listener methods here with
 * each answer. Answers stay in fields until submitIntro uploads them through LoginRepository or
 * saves them for later. After the last answer, a countdown signal and an upload signal are zipped,
 * so submitState reports success only once both have arrived.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.file.StorageDirs;
import top.selnerio.taolu.network.AppConfigService;
import top.selnerio.taolu.network.IntroduceInfo;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.youpeng_base.SingleLiveEvent;
import top.selnerio.youpeng_base.network.Resource;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 个人介绍模板的界面聊天记录构造逻辑。
 */
public class MakeIntroTemplateViewModel extends BaseViewModel implements MakeTemplateViewModel.Listener {

    /**
     * Shared step controller for the input area. This class only registers itself on it and calls
     * setStep, setFooterEnabled, setIntroduceInfo and setBackgroundUrl; the view reaches it
     * through getPresenter.
     */
    private final MakeTemplateViewModel presenter;

    private final AppConfigService api;

    /**
     * Supplies the current LoginInfo, which is read both when the chat ends and at submit time,
     * and receives the answers through submitIntro or savePendingIntro.
     */
    private final LoginRepository publisher;

    private final StorageDirs store;

    // 聊天记录的数据源
    private final android.arch.lifecycle.MutableLiveData<List<ViewTypeItem>> messagesData = new android.arch.lifecycle.MutableLiveData<>();

    /**
     * Values posted here: loading(false) when the last answer arrives, success(true) once both
     * close signals have fired, error with null data when an upload fails, and error with data
     * true for an anonymous user whose answers were saved instead.
     */
    private final android.arch.lifecycle.MutableLiveData<Resource<Boolean>> submitState = new android.arch.lifecycle.MutableLiveData<>();

    // 聊天记录列表，用来累积每次的修改
    private final List<ViewTypeItem> messages = new ArrayList<>();

    // 加载模板内容的状态
    private final SingleLiveEvent<Resource<IntroduceInfo>> resultSubject = new SingleLiveEvent<>();

    // 输入内容的状态变量
    private String name, title, habit, sticker;

    // 各个选项的提交数据
    private long birthday;
    private String city;
    /**
     * photoId and photoType, together with birthday and backgroundId, are passed to
     * LoginRepository in submitIntro.
     */
    private long photoId;
    private String photoUrl;
    private int photoType;
    private long backgroundId;
    private String backgroundUrl;

    /**
     * 倒计时结束后填入{@link #introReady}信号，提交到服务端成功后填入{@link #submitReady}信号。
     * 两个信号都到达后关闭页面。
     */
    private BehaviorProcessor<Boolean> introReady = BehaviorProcessor.create();
    /**
     * Fed only after a successful QQ or WeChat upload. A BehaviorProcessor replays its latest
     * value, so an upload that finishes before onBannerSelected subscribes the zip still counts.
     */
    private BehaviorProcessor<Boolean> submitReady = BehaviorProcessor.create();

    @Inject
    public MakeIntroTemplateViewModel(MakeTemplateViewModel presenter, AppConfigService api,
                                      LoginRepository publisher, StorageDirs store) {
        this.presenter = presenter;
        this.api = api;
        this.publisher = publisher;
        this.store = store;
        // The answer callbacks below (onTextChanged through onBannerSelected) belong to the
        // Listener interface registered here. Each one is what moves the conversation on to its
        // next step.
        this.presenter.setListener(this);
    }

    public MakeTemplateViewModel getPresenter() {
        return presenter;
    }

    /**
     * 聊天记录的数据源
     */
    public LiveData<List<ViewTypeItem>> getMessages() {
        return messagesData;
    }

    public android.arch.lifecycle.MutableLiveData<Resource<Boolean>> getSubmitState() {
        return submitState;
    }

    /**
     * 启动聊天
     */
    public void startConversation() {
        // 初始化聊天记录内容
        messages.clear();
        // The welcome bubble is set with setValue, so startConversation has to be called on the
        // main thread. The name prompt comes from a computation-thread timer and therefore uses
        // postValue.
        messages.add(new IntroLeftTextItem("欢迎来到套路王，先介绍下自己吧"));
        messagesData.setValue(messages);
        // 1秒之后添加新记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The presenter enters the NAME step only now, one second after the
                        // welcome bubble.
                        messages.add(new IntroLeftTextItem("首先请告诉我你的名字"));
                        messagesData.postValue(messages);
                        // 提示输入名字
                        presenter.setStep(MakeTemplateViewModel.Step.NAME);
                    }
                });
    }

    /**
     * 加载模板的配置内容
     */
    public SingleLiveEvent<Resource<IntroduceInfo>> fetchIntro() {
        // Each call starts a new request but returns the same resultSubject, so repeated calls
        // report into one event stream. No loading state is posted, only success or an error with
        // null data, and on success the info is also handed to the presenter.
        api.getIntroduceInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<IntroduceInfo>() {
                    @Override
                    public void accept(IntroduceInfo info) throws Exception {
                        resultSubject.postValue(Resource.success(info));
                        presenter.setIntroduceInfo(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultSubject.postValue(Resource.error(throwable, null));
                    }
                });

        return resultSubject;
    }


    @Override
    public void onTextChanged(String newValue) {
        // Stores the typed text as name. Like every answer callback below, it enables the footer
        // at once, and the ask method it triggers disables it again a second later together with
        // the step change.
        name = newValue;

        messages.add(new IntroRightTextItem(name));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        // The greeting follows after one second and Q1 after two, because greetUser chains into
        // askKnowledge.
        greetUser();
    }

    @Override
    public void onNameSelected(String newValue) {
        // Stores this answer as title. submitIntro later expands the option 套路界的老司机 into a full
        // sentence; askFriendHabit posts Q2.
        title = newValue;

        messages.add(new IntroRightTextItem(title));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        askFriendHabit();
    }

    @Override
    public void onTitleSelected(String newValue) {
        // Stores this answer as habit, which is expanded at submit time when it equals 经常会;
        // askFavoriteStyle posts Q3.
        habit = newValue;

        messages.add(new IntroRightTextItem(habit));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        askFavoriteStyle();
    }

    @Override
    public void onDescriptionSelected(String newValue) {
        // Stores this answer as sticker, which is expanded at submit time when it equals 表情包;
        // askEmojiStyle posts Q4.
        sticker = newValue;

        messages.add(new IntroRightTextItem(sticker));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        askEmojiStyle();
    }

    @Override
    public void onImageSelected(long birth, String cityName) {
        birthday = birth;
        city = cityName;

        // Only the city is shown here. birthday is kept for submitIntro, while city is not among
        // the values passed to LoginRepository.submitIntro or savePendingIntro.
        messages.add(new IntroEmotionItem(city));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        askFavoriteMusic();
    }

    @Override
    public void onMusicSelected(long id, String photo, int type) {
        // The bubble shows only the type. id and type are what the upload uses, and
        // askChatBackground follows with Q6.
        this.photoId = id;
        this.photoUrl = photo;
        this.photoType = type;

        messages.add(new IntroMusicItem(type));
        messagesData.setValue(messages);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        askChatBackground();
    }

    @Override
    public void onBannerSelected(long id, String background) {
        // Last answer. Besides echoing the choice, this passes the background to the presenter,
        // starts waiting for both close signals, locks the page and schedules the closing message.
        this.backgroundId = id;
        this.backgroundUrl = background;

        messages.add(new IntroImageItem(background));
        messagesData.setValue(messages);

        presenter.setBackgroundUrl(background);

        // 启用尾部Fragment
        presenter.setFooterEnabled(true);

        // 等待倒计时和提交两个信号
        com.orhanobut.logger.Logger.t("提交个人介绍").d("监听提交");
        // take(1) on each side makes the zip emit at most once, whichever signal arrives first.
        // The consumer ignores the combined value and always posts success(true). For anonymous
        // users introReady is never fed, so the zip never emits and their flow ends at the login
        // prompt instead.
        Flowable.zip(introReady.take(1L), submitReady.take(1L), new BiFunction<Boolean, Boolean, Object>() {
            @Override
            public Object apply(Boolean aBoolean, Boolean aBoolean2) throws Exception {
                com.orhanobut.logger.Logger.t("提交个人介绍").d("zip完成");
                return aBoolean && aBoolean2;
            }
        })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        com.orhanobut.logger.Logger.t("提交个人介绍").d("关闭页面");
                        // 关闭页面
                        submitState.postValue(Resource.success(true));
                    }
                });

        // 锁住页面
        submitState.setValue(Resource.loading(false));

        // 延迟1.2秒发送第二个消息
        Flowable.timer(1200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Timeline from the last answer: this closing message appears at 1200 ms, and for
                // an anonymous user askLoginToView adds its prompt at 2200 ms.
                messages.add(new IntroLeftTextItem("你已完成了采访的全部内容，谢谢配合"));
                messagesData.postValue(messages);

                // The login type at this point decides the ending. Anonymous users get the login
                // prompt after another delay, and QQ and WeChat users start the 1500 ms countdown.
                // The 1200 ms step plus the 1500 ms step means introReady is fed no sooner than
                // 2700 ms after onBannerSelected. No other login type feeds it.
                LoginInfo loginInfo = publisher.getLoginInfo();
                // With no login info or login type, nothing further happens, so introReady is
                // never fed and the zip never emits.
                if (loginInfo == null || loginInfo.loginType == null) {
                    return;
                }
                switch (loginInfo.loginType) {
                    case ANONYMOUS:
                        // 当期是匿名登录者，则提示是否登陆查看
                        askLoginToView();
                        break;
                    case QQ:
                    case WECHAT:
                        markIntroReady();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 提醒登录来查看作品
     */
    private void askLoginToView() {
        // Ends the chat by switching the presenter to END with the footer disabled; submitIntro
        // uses the same pair when login info is missing.
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        messages.add(new IntroLeftTextItem("是否登录查看"));
                        messagesData.postValue(messages);

                        // 禁用尾部Fragment，显示登陆选择
                        presenter.setFooterEnabled(false);
                        presenter.setStep(MakeTemplateViewModel.Step.END);
                    }
                });
    }

    /**
     * 从添加了背景图片，到关闭对话框，中间有一小段提示信息。
     * 该方法标记为关闭对话框的时间。
     */
    private void markIntroReady() {
        // The timer fires on a computation thread, so introReady is fed off the main thread, and
        // the zip consumer posts its result with postValue.
        Flowable.timer(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long ignored) throws Exception {
                        com.orhanobut.logger.Logger.t("提交个人介绍").d("1.5秒倒计时结束");
                        // This is the only place introReady is fed, and only the QQ and WeChat
                        // branch of onBannerSelected calls markIntroReady.
                        introReady.onNext(Boolean.TRUE);
                    }
                });
    }

    /**
     * 提交个人介绍：匿名用户先保存，登录用户直接上传到服务端。
     */
    public void submitIntro(final Bitmap image1) {
        // Flowable.just moves the whole body onto an io thread together with the Bitmap. An
        // exception thrown inside accept, for example by savePendingIntro, reaches the error
        // consumer at the end and is posted as an error with null data.
        Flowable.just(image1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap image) throws Exception {

                        // Without login info the chat is ended the same way askLoginToView ends
                        // it, and submitState is left unchanged.
                        LoginInfo info = publisher.getLoginInfo();
                        if (info == null || info.loginType == null) {
                            // 没有登录信息时直接结束对话
                            presenter.setFooterEnabled(false);
                            presenter.setStep(MakeTemplateViewModel.Step.END);
                            return;
                        }

                        // Three answers are expanded from their short option text into a longer
                        // sentence before sending. Any other value, null included, passes
                        // unchanged, because equals is called on the literal. Example: habit 经常会
                        // becomes 经常会，他们都被我套路得不要不要的.
                        String ti = title;
                        if ("套路界的老司机".equals(ti)) {
                            ti = "我是套路界的老司机";
                        }

                        String hab = habit;
                        if ("经常会".equals(hab)) {
                            hab = "经常会，他们都被我套路得不要不要的";
                        }

                        String stic = sticker;
                        if ("表情包".equals(stic)) {
                            stic = "表情包，人称斗图大神";
                        }

                        // The login info is read a second time here. QQ and WeChat upload
                        // directly, anonymous users have their data saved, and any other type
                        // matches no case, so nothing is posted.
                        switch (publisher.getLoginInfo().loginType) {
                            case QQ:
                            case WECHAT:
                                publisher.submitIntro(name, ti, hab, stic, birthday, photoId, photoType, backgroundId, image)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<RecordTemplateResponse>() {
                                            @Override
                                            public void accept(RecordTemplateResponse response) throws Exception {
                                                // Only a successful response feeds submitReady. A
                                                // failed one posts its message with null data, so
                                                // the zip does not fire and the page stays open.
                                                if (response.isSuccess()) {
                                                    com.orhanobut.logger.Logger.t("提交个人介绍").d("提交完成");
                                                    // 标记提交完成
                                                    submitReady.onNext(Boolean.TRUE);
                                                } else {
                                                    submitState.postValue(Resource.error(response.getErrorMessage(), null));
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                submitState.postValue(Resource.error(throwable, null));
                                            }
                                        });
                                break;
                            case ANONYMOUS:

                                // The anonymous case is reported as an error carrying true.
                                // Real failures carry null, so observers can tell the two apart.
                                publisher.savePendingIntro(name, ti, hab, stic, birthday, photoId, photoType, backgroundId, image);

                                submitState.postValue(Resource.error("登陆之后提交", true));
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        submitState.postValue(Resource.error(throwable, null));
                    }
                });
    }

    /**
     * Runs one second after onTextChanged; askKnowledge then waits another second before posting
     * the Q1 question.
     */
    private void greetUser() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // name is read when this callback runs, so the greeting uses the value
                        // stored by onTextChanged.
                        messages.add(new IntroLeftTextItem("你好，" + name));
                        messagesData.postValue(messages);

                        // 发送下个环节
                        askKnowledge();
                    }
                });
    }

    /**
     * 询问对于套路的认识深度
     */
    private void askKnowledge() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from greetUser, two seconds after the name was entered.
                        messages.add(new IntroLeftTextItem("你对套路了解多少？"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q1);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * 询问套路的频率
     */
    private void askFriendHabit() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from onNameSelected one second after that answer; the presenter
                        // moves to Q2.
                        messages.add(new IntroLeftTextItem("你会经常套路你身边的朋友吗？"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q2);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * 询问最感兴趣的套路风格
     */
    private void askFavoriteStyle() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from onTitleSelected; the presenter moves to Q3.
                        messages.add(new IntroLeftTextItem("你对以下哪种套路更感兴趣？"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q3);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * 询问喜欢哪个表情
     */
    private void askEmojiStyle() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from onDescriptionSelected; the presenter moves to Q4.
                        messages.add(new IntroLeftTextItem("聊天中喜欢用什么风格的表情包？"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q4);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * 询问最爱的音乐
     */
    private void askFavoriteMusic() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from onImageSelected; the presenter moves to Q5.
                        messages.add(new IntroLeftTextItem("接下来，挑选一首你喜欢的音乐"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q5);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * 询问喜爱的聊天背景图片
     */
    private void askChatBackground() {
        // 等待1秒，然后添加新的聊天记录
        Flowable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Reached from onMusicSelected; the presenter moves to Q6, and
                        // onBannerSelected handles the answer.
                        messages.add(new IntroLeftTextItem("最后选一张图片作为你的聊天背景吧！"));
                        messagesData.postValue(messages);

                        // 切换到问题选择
                        presenter.setStep(MakeTemplateViewModel.Step.Q6);
                        presenter.setFooterEnabled(false);
                    }
                });
    }

    /**
     * The remaining two Listener callbacks are left empty in this class.
     */
    @Override
    public void onStartEdit() {
    }

    @Override
    public void onPreviewRequested() {
    }
}
