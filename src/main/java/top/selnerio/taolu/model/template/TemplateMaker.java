/*
 * Plays one template at a time as a timed sequence of item events, with optional looping music.
 * setTemplate stops the previous run, publishes loading, prepares music on the shared MediaPlayer,
 * loads item images, and then subscribes to a new TemplateRunner's events. Each event is published
 * as a success and, while playing, schedules the runner's next buildNext after that event's
 * remaining time, so the runner and this class drive each other in a loop. pause and resume toggle
 * the playing flag and the player. stop ends playback only for the matching template id and args.
 */
package top.selnerio.taolu.model.template;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.network.FileCache;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 负责管理和播放模板的类，单例
 */
@Singleton
public class TemplateMaker {
    /**
     * Used only as the Context for MediaPlayer.setDataSource when music is prepared.
     */
    private final Application context;
    /**
     * Resolves the template's music to a cached Uri in prepareMusic.
     */
    private final FileCache repository;
    /**
     * Passed through to each new TemplateRunner, and this class does not call it.
     */
    private final ImageSizer config;

    /**
     * Loads item images for the template once music preparation has emitted.
     */
    private final TemplateDownloader musicLoader ;

    /**
     * Passed through to each new TemplateRunner as its last argument.
     */
    private final TemplatePlayer settings;

    /**
     * One player is reused for every template; prepareMusic resets it before setting a new source.
     */
    private final MediaPlayer mediaPlayer;

    /**
     * A BehaviorProcessor replays its latest value to new subscribers, so a screen that subscribes
     * late still sees the current loading, success or error state.
     */
    private final io.reactivex.processors.BehaviorProcessor<Resource<TemplateItemViewEvent>> stateSubject = io.reactivex.processors.BehaviorProcessor.create();

    /**
     * 当前的模板
     */
    private top.selnerio.taolu.model.template.Template template;

    /**
     * 设置模板时的参数
     */
    private Object templateArgs;

    /**
     * Covers the whole prepare-then-load chain, so disposing it drops a load that is still in
     * flight.
     */
    private io.reactivex.disposables.Disposable templateSubscription;

    /**
     * The single pending timer for the next step, replaced each time a step is scheduled.
     */
    private io.reactivex.disposables.Disposable scheduleSubscription;

    /**
     * Subscription to the current runner's event stream. Disposing it stops events from reaching
     * stateSubject.
     */
    private io.reactivex.disposables.Disposable playbackSubscription;


    /**
     * 播放迭代器
     */
    private TemplateRunner keeper;

    /**
     * 当前播放的条目
     */
    private TemplateItemViewEvent currentItem;

    /**
     * 播放的起点
     */
    private int startPosition;

    /**
     * Read by the event callback, the timer callback and resume. It becomes false on pause and
     * true again on resume or setTemplate.
     */
    private boolean playing = true;

    @Inject
    public TemplateMaker(
            Application context,
            FileCache repository,
            ImageSizer config,
            TemplateDownloader musicLoader,
            TemplatePlayer settings
    ) {
        this.context = context;
        this.repository = repository;
        this.config = config;
        this.musicLoader = musicLoader;
        this.settings = settings;
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * @return 获取当前的播放状态
     */
    public io.reactivex.processors.BehaviorProcessor<Resource<TemplateItemViewEvent>> getState() {
        return stateSubject;
    }

    /**
     * 设置模板并播放，如果该模板正在播放，会先停止。
     *
     * @param template 模板
     */
    public void setTemplate(Template template, Object templateArgs) {
        log("setTemplate:" + template);
        // Whatever the previous template was doing is stopped before the new one is set.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        disposeTemplate();
        disposeSchedule();
        disposePlayback();
        // Cleared so that a resume arriving before the new runner exists neither continues the old
        // item nor schedules a step on the old runner.
        currentItem = null;
        keeper = null;
        this.template = template;
        this.templateArgs = templateArgs;
        // Reset to true so that a template set while paused starts playing without needing a
        // resume.
        this.playing = true;
        // Loading is published before music preparation starts; success or error follows later.
        stateSubject.onNext(Resource.loading(null));
        // Order matters: music is prepared first, then items are loaded, then a runner is built
        // and the first step is scheduled.
        templateSubscription =
                prepareMusic(template)
                        .doOnSubscribe( new io.reactivex.functions.Consumer<org.reactivestreams.Subscription>() {
                            @Override
                            public void accept(org.reactivestreams.Subscription s)
                                    throws java.lang.Exception {
                                log("prepareOnSubscribe");
                            }
                        })
                        .flatMap( new io.reactivex.functions.Function<Template, org.reactivestreams.Publisher<Template>>() {
                            @Override
                            public org.reactivestreams.Publisher<Template> apply(Template template)
                                    throws Exception {
                                log("musicPrepared");
                                // Items load only after prepareMusic has emitted, and prepareMusic
                                // emits even when music preparation fails.
                                return musicLoader.loadItems(template);
                            }
                        } )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new io.reactivex.functions.Consumer<Template>() {
                            @Override
                            public void accept(Template template) throws Exception {
                                log("new keeper");
                                keeper = new TemplateRunner(
                                        template.getItems(),
                                        template.getSelf(),
                                        template.getOthers(),
                                        template.isShowUserName(),
                                        config,
                                        settings
                                );
                                // setBackgroundColor must be called before setTemplate for the
                                // position to reach this runner.
                                keeper.updateTextColor(startPosition);
                                playbackSubscription = keeper.collectViews()
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .subscribe(new io.reactivex.functions.Consumer<TemplateItemViewEvent>() {
                                            @Override
                                            public void accept(TemplateItemViewEvent itemViewEvent)
                                                    throws java.lang.Exception {
                                                // Stored before the state is published, so
                                                // continuePlayback and resume read this event's
                                                // remaining time.
                                                currentItem = itemViewEvent;
                                                // Music starts on the first event that arrives while
                                                // playing; it then loops because setLooping(true)
                                                // was used.
                                                if (playing && template.getMusic() != null && !mediaPlayer.isPlaying()){
                                                    mediaPlayer.start();
                                                }
                                                com.orhanobut.logger.Logger.d("status: onNext success");
                                                stateSubject
                                                .onNext(Resource.success(currentItem));
                                                // Each event schedules the next one after its own
                                                // duration, so item durations set the pace. While
                                                // paused, nothing is scheduled until resume.
                                                if (playing) {
                                                    continuePlayback();
                                                }
                                            }
                                        }, new io.reactivex.functions.Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable)
                                                    throws java.lang.Exception {
                                                com.orhanobut.logger.Logger.d("status: onNext error");
                                                stateSubject
                                                        .onNext(Resource.error(throwable, null));
                                            }
                                        });

                                // The first item is built 1000 ms after the runner is created.
                                scheduleNextStep(1000L, keeper);
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // After an error here keeper stays null, so resume schedules
                                // nothing until the next setTemplate.
                                stateSubject.onNext(Resource.error(throwable, null));
                            }
                        });
    }

    /**
     * For example, an event whose getRemainTime() is 3000 schedules buildNext 3000 ms later.
     */
    private void continuePlayback() {
        // Needs at least one event to have arrived, since currentItem is dereferenced here.
        scheduleNextStep(currentItem.getRemainTime(), keeper);
    }

    /**
     * 继续播放
     */
    public void resume() {
        com.orhanobut.logger.Logger.d("resume");
        // Music restarts only when the template has music, the same check used when events first
        // start the player.
        if (template != null && template.getMusic() != null) {
            mediaPlayer.start();
        }
        playing = true;
        if (currentItem != null) {
            continuePlayback();
        } else if (keeper != null) {
            scheduleNextStep(1000L, keeper);
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        com.orhanobut.logger.Logger.d("pause");
        // Only the flag blocks further steps. A timer that is already scheduled still fires, but
        // skips buildNext because playing is false.
        mediaPlayer.pause();
        playing = false;
    }

    /**
     * 停止播放。只有id和参数对应当前模板时才会停止。
     */
    public void stop(long id, Object args) {
        // args are compared by reference, not equals. A null templateArgs never matches, so stop
        // does nothing in that case.
        if (template != null && id == template.getId() && templateArgs != null && templateArgs == args) {
            log("stop");
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // Disposing the subscriptions does not clear template, keeper or currentItem, and no
            // state is published to stateSubject.
            disposeTemplate();
            disposeSchedule();
            disposePlayback();
        } else {
            log("非当前模板，忽略stop");
        }
    }

    private void scheduleNextStep(long delay, TemplateRunner keeper) {
        // Only one step may be pending. The earlier timer is disposed so that resume and event
        // callbacks cannot stack steps.
        disposeSchedule();
        // The timer captures the runner passed in, not the field. disposeSchedule at the start of
        // this method and in setTemplate cancels any earlier timer.
        scheduleSubscription = Flowable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
        .subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long aLong)
                    throws java.lang.Exception {
                // Rechecked when the timer fires, so pausing after scheduling skips the step.
                if (playing){
                    keeper.buildNext();
                }
            }
        });
    }

    private Flowable<Template> prepareMusic(Template template) {
        // Without music the template passes straight through.
        if (template.getMusic() == null) {
            return Flowable.just(template);
        }
        log("prepareMusic:" + template.getTitle());
        // The template is emitted once the Uri arrives, whether or not the music was actually
        // prepared.
        return repository.getCachedUri(template.getMusic())
                .flatMap(new io.reactivex.functions.Function<Uri, org.reactivestreams.Publisher<Template>>() {
                    @Override
                    public org.reactivestreams.Publisher<Template> apply(Uri uri) throws Exception {
                        // The class lock keeps concurrent preparations from interleaving on the
                        // shared player. The id check skips music for a template that has since
                        // been replaced.
                        synchronized (TemplateMaker.class ) {
                            // For example, if template 7 is replaced by template 8 while 7's music
                            // is still resolving, this check fails for 7 and the player keeps 8's
                            // setup.
                            if (template.getId() == TemplateMaker.this.template.getId()) {
                                log("准备当前音乐");
                                // reset returns the player to its idle state, which setDataSource
                                // requires after any earlier use.
                                mediaPlayer.reset();
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setDataSource(context, uri);
                                mediaPlayer.setLooping(true);
                                // prepare() blocks until the source is ready, which is why this
                                // chain runs on the io scheduler.
                                mediaPlayer.prepare();
                                log("当前音乐准备完成");
                            }else {
                                log("忽略准备作废音乐");
                            }
                        }
                        return Flowable.just(template);
                    }
                })
                .onErrorReturn(new io.reactivex.functions.Function<Throwable, Template>() {
                    @Override
                    public Template apply(Throwable throwable) throws Exception {
                        com.orhanobut.logger.Logger.e("准备音乐出错："+throwable);
                        return template;
                    }
                });
    }

    private void disposeTemplate(){
        // Null check, so stop can run before setTemplate has created any subscription.
        if (templateSubscription != null && !templateSubscription.isDisposed()) {
            templateSubscription.dispose();
        }
    }

    private void disposeSchedule(){
        // Same guard as disposeTemplate. scheduleNextStep calls this before creating every new
        // timer.
        if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
            scheduleSubscription.dispose();
        }
    }

    private void disposePlayback(){
        if (playbackSubscription != null && !playbackSubscription.isDisposed()) {
            playbackSubscription.dispose();
        }
    }

    private void log(String s) {
        com.orhanobut.logger.Logger.t("TemplateMaker").d(s);
    }

    public void setBackgroundColor(int position) {
        // Only the field is set, so a runner that is already playing is not affected by this call.
        startPosition = position;
    }
}
