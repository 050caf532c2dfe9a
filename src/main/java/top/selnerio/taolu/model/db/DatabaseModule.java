/*
 * Dagger module that builds the single Room database and provides one DAO instance per type from
 * it. Most providers return the database's DAO directly. Drafts get a forwarding wrapper, users
 * get the insert-or-update DAO, music gets a repository that writes its audio through AudioDao and
 * attaches it again on reads, and comments go through TemplateCommentRepository. Providers that
 * take a DAO as a parameter receive the instances bound here, so all of them share the same
 * database.
 */
package top.selnerio.taolu.model.db;

import android.arch.persistence.room.Room;
import android.support.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.model.analytics.CountEventDao;
import top.selnerio.taolu.model.analytics.StatisticDao;
import top.selnerio.taolu.model.analytics.ValueEventDao;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.music.AudioDao;
import top.selnerio.taolu.model.music.AudioEntity;
import top.selnerio.taolu.model.music.MusicDao;
import top.selnerio.taolu.model.music.MusicEntity;
import top.selnerio.taolu.model.search.SearchHistoryDao;
import top.selnerio.taolu.model.template.TemplateCommentUserDao;
import top.selnerio.taolu.model.template.ProjectItemRelationDao;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.template.TemplateCommentRepository;
import top.selnerio.taolu.model.template.TemplateDao;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateItemRelationDao;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.DraftEntity;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.user.UserDao;

@Module
public abstract class DatabaseModule {

    @Provides
    @Singleton
    static AppDatabase provideDatabase(TaoApplication app) {
        // Opens the database file taolu_db; Room runs the needed migrations from ALL_MIGRATIONS
        // when the stored version is older than CURRENT_VERSION.
        return Room.databaseBuilder(app, AppDatabase.class, "taolu_db")
                .addMigrations(AppDatabase.ALL_MIGRATIONS)
                .build();
    }

    @Provides
    @Singleton
    static UserDao provideUserDao(AppDatabase db) { return db.userDaoWithRetry(); }

    @Provides
    @Singleton
    static LoginInfoDao provideLoginDao(AppDatabase db) { return db.loginInfoDao(); }

    /**
     * Dagger binds each provider by its return type, not its method name; this one supplies
     * TemplateDao.
     */
    @Provides
    @Singleton
    static TemplateDao provideStatisticDao(AppDatabase db) { return db.templateDao(); }

    @Provides
    @Singleton
    static TemplateItemDao provideTemplateDao(AppDatabase db) { return db.templateItemDao(); }

    @Provides
    @Singleton
    static TemplateItemRelationDao provideTemplateProjectDao(AppDatabase db) { return db.templateItemRelationDao(); }

    /**
     * The same TemplateCommentUserDao instance is also handed to the comment repository at the end
     * of this module.
     */
    @Provides
    @Singleton
    static TemplateCommentUserDao provideAudioDao(AppDatabase db) { return db.emotionDao(); }

    @Provides
    @Singleton
    static TemplateProjectDao provideStudioDao(AppDatabase db) { return db.templateProjectDao(); }

    @Provides
    @Singleton
    static ProjectItemRelationDao provideUserTemplateDao(AppDatabase db) { return db.projectItemRelationDao(); }

    @Provides
    @Singleton
    static SearchHistoryDao provideSearchDao(AppDatabase db) { return db.searchHistoryDao(); }

    @Provides
    @Singleton
    static DraftDao provideStudioRepository(AppDatabase database) {
        // The wrapper forwards every call unchanged to Room's DraftDao, so consumers see the same
        // behaviour while depending only on the interface.
        DraftDao draftDao = database.draftDao();
        return new DraftDao() {
            @Override
            public void insertDraft(DraftEntity draft) {
                draftDao.insertDraft(draft);
            }

            @Override
            public Flowable<List<DraftEntity>> getDrafts() {
                return draftDao.getDrafts();
            }

            @Override
            public Flowable<DraftEntity> findDraftObservable(long id) {
                return draftDao.findDraftObservable(id);
            }

            @Override
            public DraftEntity findDraft(long id) {
                return draftDao.findDraft(id);
            }

            @Override
            public Flowable<Integer> countDrafts() {
                return draftDao.countDrafts();
            }

            @Override
            public void updateDraft(DraftEntity draft) {
                draftDao.updateDraft(draft);
            }

            @Override
            public void deleteDraft(DraftEntity draft) {
                draftDao.deleteDraft(draft);
            }
        };
    }

    @Provides
    @Singleton
    static StatisticDao provideEventDao(AppDatabase db) { return db.statisticDao(); }

    @Provides
    @Singleton
    static CountEventDao provideCountEventDao(AppDatabase db) { return db.countEventDao(); }

    @Provides
    @Singleton
    static ValueEventDao provideValueEventDao(AppDatabase db) { return db.valueEventDao(); }


    /**
     * This singleton AudioDao is also injected into the music repository below.
     */
    @Provides
    @Singleton
    static AudioDao provideMusicAudioDao(AppDatabase db) { return db.audioDao(); }

    /**
     * Stores the audio together with the music and attaches it again when music is read.
     */
    @Provides
    @Singleton
    static MusicDao provideMusicRepository(AppDatabase database, AudioDao audioDao) {
        MusicDao musicDao = database.musicDao();
        return new MusicDao() {
            @Override
            public void insert(MusicEntity musicEntity) {
                // Audio is inserted first so its id can be copied into audioId before the music
                // row is written; with no audio, audioId keeps whatever value the entity already
                // held.
                AudioEntity audio = musicEntity.audio;
                if (audio != null) {
                    audioDao.insert(audio);
                    musicEntity.audioId = audio.id;
                }

                musicDao.insert(musicEntity);
            }

            @Override
            public Flowable<MusicEntity> findById(long id) {
                // Each emitted music gets its audio by a synchronous lookup on audioId inside map,
                // on the thread where the Flowable emits.
                return musicDao.findById(id).map(new Function<MusicEntity, MusicEntity>() {
                    @Override
                    public MusicEntity apply(MusicEntity music) throws Exception {
                        music.setAudio(audioDao.findById(music.audioId));
                        return music;
                    }
                });
            }

            @Nullable
            @Override
            public MusicEntity findByIdOrNull(long id) {
                // Returns null when no music row matches; otherwise it attaches the audio looked
                // up by the stored audioId.
                MusicEntity musicEntity = musicDao.findByIdOrNull(id);
                if (musicEntity != null) {
                    musicEntity.setAudio(audioDao.findById(musicEntity.audioId));
                }

                return musicEntity;
            }

            @Nullable
            @Override
            public MusicEntity findByAudioIdOrNull(long audioId) {
                MusicEntity musicEntity = musicDao.findByAudioIdOrNull(audioId);
                if (musicEntity != null) {
                    // Looks up the audio by the argument rather than by the entity's audioId
                    // field.
                    musicEntity.setAudio(audioDao.findById(audioId));
                }

                return musicEntity;
            }
        };
    }

    @Provides
    @Singleton
    static TemplateCommentDao provideTemplateCommentRepository(AppDatabase database, UserDao userDao, TemplateCommentUserDao emotionDao) {
        // Comments go through TemplateCommentRepository, which gets the retrying UserDao and the
        // TemplateCommentUserDao.
        return new TemplateCommentRepository(database.templateCommentDao(), userDao, emotionDao);
    }
}
