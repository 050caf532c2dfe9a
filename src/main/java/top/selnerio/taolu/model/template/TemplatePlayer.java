package top.selnerio.taolu.model.template;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import b.a.l_2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.network.FileCache;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 负责管理和播放模板的类，单例
 */
@Singleton
public class TemplatePlayer {
    private final Application context;
    private final FileCache repository;
    private final ImageSizer config;

    private final TemplateRepository musicLoader ;

    private final EmojiSpanHelper settings;

    /**
     * One player is reused for every template; prepareMusic resets it before setting a new source.
     */
    private final MediaPlayer mediaPlayer;

    private final b.a.l.b_2<Resource<TemplateItemViewEvent>> stateSubject = b.a.l.b_2.b();

    /**
     * 当前的模板
     */
    private top.selnerio.taolu.model.template.Template template;

    /**
     * 设置模板时的参数
     */
    private Object templateArgs;

    private b.a.c.c_2 templateSubscription;

    private b.a.c.c_2 scheduleSubscription;

    private b.a.c.c_2 playbackSubscription;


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

    private boolean playing = true;

    @Inject
    public TemplatePlayer(
            Application context,
            FileCache repository,
            ImageSizer config,
            TemplateRepository musicLoader,
            EmojiSpanHelper settings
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
    public b.a.l.b_2<Resource<TemplateItemViewEvent>> getState() {
        return stateSubject;
    }

    /**
     * 设置模板并播放，如果该模板正在播放，会先停止。
     *
     * @param template 模板
     */
    public void setTemplate(Template template, Object templateArgs) {
        log("setTemplate:" + template);
        // stop acts only if this id and this same args object match the current template.
        this.stop(template.getId(), templateArgs);
        this.template = template;
        this.templateArgs = templateArgs;
        this.playing = true;
        // Loading is published before music preparation starts; success or error follows later.
        stateSubject.a_(Resource.loading(null));
        // Order matters: music is prepared first, then items are loaded, then a runner is built
        // and the first step is scheduled.
        templateSubscription =
                prepareMusic(template)
                        .h( new b.a.f.g<org.a.d_2>() {
                            @Override
                            public void a(org.a.d_2 s)
                                    throws java.lang.Exception {
                                log("prepareOnSubscribe");
                            }
                        })
                        .o( new b.a.f.h<Template, org.a.b_2<Template>>() {
                            @Override
                            public org.a.b_2<Template> a(Template template)
                                    throws Exception {
                                log("musicPrepared");
                                return musicLoader.loadItems(template);
                            }
                        } )
                        .c(b.a.m.b_2.b())
                        .b(new b.a.f.g<Template>() {
                            @Override
                            public void a(Template template) throws Exception {
                                log("new keeper");
                                keeper = new TemplateRunner(
                                        template.getItems(),
                                        template.getSelf(),
                                        template.getOthers(),
                                        template.isShowUserName(),
                                        config,
                                        settings
                                );
                                // setStartPosition must be called before setTemplate for the
                                // position to reach this runner.
                                keeper.updateTextColor(startPosition);
                                playbackSubscription = keeper.collectViews()
                                        .c(b.a.m.b_2.b())
                                        .b(new b.a.f.g<TemplateItemViewEvent>() {
                                            @Override
                                            public void a(TemplateItemViewEvent itemViewEvent)
                                                    throws java.lang.Exception {
                                                currentItem = itemViewEvent;
                                                // Music starts on the first event that arrives while
                                                // playing; it then loops because setLooping(true)
                                                // was used.
                                                if (playing && !mediaPlayer.isPlaying()){
                                                    mediaPlayer.start();
                                                }
                                                com.d.a.j.a((Object) "status: onNext success");
                                                stateSubject
                                                .a_(Resource.success(currentItem));
                                                // Each event schedules the next one after its own
                                                // duration, so item durations set the pace. While
                                                // paused, nothing is scheduled until resume.
                                                if (playing) {
                                                    continuePlayback();
                                                }
                                            }
                                        }, new b.a.f.g<Throwable>() {
                                            @Override
                                            public void a(Throwable throwable)
                                                    throws java.lang.Exception {
                                                com.d.a.j.a((Object) "status: onNext error");
                                                stateSubject
                                                        .a_(Resource.error(throwable, null));
                                            }
                                        });

                                // The first item is built 1000 ms after the runner is created.
                                scheduleNextStep(1000L, keeper);
                            }
                        }, new b.a.f.g<Throwable>() {
                            @Override
                            public void a(Throwable throwable) throws Exception {
                                stateSubject.a_(Resource.error(throwable, null));
                            }
                        });
    }

    private void continuePlayback() {
        // Needs at least one event to have arrived, since currentItem is dereferenced here.
        scheduleNextStep(currentItem.getDuration(), keeper);
    }

    /**
     * 继续播放
     */
    public void resume() {
        com.d.a.j.a((Object) "resume");
        mediaPlayer.start();
        playing = true;
        continuePlayback();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        com.d.a.j.a((Object) "pause");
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
        scheduleSubscription = l_2.b(delay, TimeUnit.MILLISECONDS)
                .c(b.a.m.b_2.a())
        .k(new b.a.f.g<Long>() {
            @Override
            public void a(Long aLong)
                    throws java.lang.Exception {
                // Rechecked when the timer fires, so pausing after scheduling skips the step.
                if (playing){
                    keeper.buildNext();
                }
            }
        });
    }

    private l_2<Template> prepareMusic(Template template) {
        // Without music the template passes straight through.
        if (template.getMusic() == null) {
            return l_2.b(template);
        }
        log("prepareMusic:" + template.getTitle());
        return repository.getCachedUri(template.getMusic())
                .o(new b.a.f.h<Uri, org.a.b_2<Template>>() {
                    @Override
                    public org.a.b_2<Template> a(Uri uri) throws Exception {
                        // The class lock keeps concurrent preparations from interleaving on the
                        // shared player. The id check skips music for a template that has since
                        // been replaced.
                        synchronized (TemplatePlayer.class ) {
                            if (template.getId() == TemplatePlayer.this.template.getId()) {
                                log("准备当前音乐");
                                mediaPlayer.reset();
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                mediaPlayer.setDataSource(context, uri);
                                mediaPlayer.setLooping(true);
                                mediaPlayer.prepare();
                                log("当前音乐准备完成");
                            }else {
                                log("忽略准备作废音乐");
                            }
                        }
                        return l_2.b(template);
                    }
                })
                .w(new b.a.f.h<Throwable, Template>() {
                    @Override
                    public Template a(Throwable throwable) throws Exception {
                        com.d.a.j.b("准备音乐出错："+throwable, new Object[0]);
                        return template;
                    }
                });
    }

    private void disposeTemplate(){
        // Null check, so stop can run before setTemplate has created any subscription.
        if (templateSubscription != null && !templateSubscription.b()) {
            templateSubscription.m_();
        }
    }

    private void disposeSchedule(){
        if (scheduleSubscription != null && !scheduleSubscription.b()) {
            scheduleSubscription.m_();
        }
    }

    private void disposePlayback(){
        if (playbackSubscription != null && !playbackSubscription.b()) {
            playbackSubscription.m_();
        }
    }

    private void log(String s) {
        com.d.a.j.a("TemplatePlayer").a((Object) s);
    }

    public void setStartPosition(int position) {
        startPosition = position;
    }
}
