/*
 * Declares the Room database: the entity classes that make up the schema, the current schema
 * version, and the chain of migrations that brings each older on-disk version up to it. Each
 * Migration steps exactly one version and runs raw SQL that must produce the same tables and
 * columns that Room derives from the entities. DatabaseModule builds the database with
 * ALL_MIGRATIONS and injects the DAOs exposed here. For users it injects userDaoWithRetry, whose
 * insert turns a constraint conflict into a field update.
 */
package top.selnerio.taolu.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.database.sqlite.SQLiteConstraintException;
import android.support.annotation.NonNull;

import top.selnerio.taolu.model.analytics.CountEvent;
import top.selnerio.taolu.model.analytics.CountEventDao;
import top.selnerio.taolu.model.analytics.Statistic;
import top.selnerio.taolu.model.analytics.StatisticDao;
import top.selnerio.taolu.model.analytics.ValueEvent;
import top.selnerio.taolu.model.analytics.ValueEventDao;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.music.AudioDao;
import top.selnerio.taolu.model.music.AudioEntity;
import top.selnerio.taolu.model.music.MusicDao;
import top.selnerio.taolu.model.music.MusicEntity;
import top.selnerio.taolu.model.search.SearchHistoryDao;
import top.selnerio.taolu.model.search.SearchHistoryEntity;
import top.selnerio.taolu.model.template.ElementRef;
import top.selnerio.taolu.model.template.TemplateCommentUserDao;
import top.selnerio.taolu.model.template.EmotionEntity;
import top.selnerio.taolu.model.template.ProjectItemRelationDao;
import top.selnerio.taolu.model.template.Template;
import top.selnerio.taolu.model.template.TemplateComment;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.template.TemplateDao;
import top.selnerio.taolu.model.template.TemplateItem;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateItemRelation;
import top.selnerio.taolu.model.template.TemplateItemRelationDao;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.DraftEntity;
import top.selnerio.taolu.model.template.studio.TemplateProject;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserDaoImpl;
import top.selnerio.taolu.model.user.UserEntity;

@Database(entities = {UserEntity.class, LoginInfo.class, TemplateItem.class, Template.class, TemplateItemRelation.class,
        TemplateComment.class, EmotionEntity.class, TemplateProject.class, ElementRef.class,
        SearchHistoryEntity.class, DraftEntity.class, Statistic.class, CountEvent.class,
        ValueEvent.class, MusicEntity.class, AudioEntity.class},
        version = AppDatabase.CURRENT_VERSION)
public abstract class AppDatabase extends RoomDatabase {

    // Schema versions in order. CURRENT_VERSION feeds the @Database annotation, so a schema change
    // needs a new constant, CURRENT_VERSION pointed at it, and a matching migration added to
    // ALL_MIGRATIONS.
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    public static final int VERSION_3 = 3;
    public static final int VERSION_4 = 4;
    public static final int VERSION_5 = 5;
    public static final int VERSION_6 = 6;
    public static final int VERSION_7 = 7;
    public static final int VERSION_8 = 8;
    public static final int VERSION_9 = 9;
    static final int CURRENT_VERSION = VERSION_9;

    // Creates the Draft table with an autoincrement id and a nullable step column; IF NOT EXISTS
    // keeps it from failing when the table is already there.
    static final Migration MIGRATION_1_2
            = new Migration(VERSION_1, VERSION_2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `projectId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, " +
                    "`step` INTEGER)");
        }
    };

    static final Migration MIGRATION_2_3
            = new Migration(VERSION_2, VERSION_3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 给 template project 的表增加字段
            database.execSQL("ALTER TABLE `TemplateProject` ADD COLUMN `title` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `TemplateProject` ADD COLUMN `desc` TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE `TemplateProject` ADD COLUMN `classify` TEXT DEFAULT ''");
            // SQLite rejects adding a NOT NULL column without a non-null default, so permission
            // gets DEFAULT 1 and existing project rows read as 1.
            database.execSQL("ALTER TABLE `TemplateProject` ADD COLUMN `permission` INTEGER NOT NULL DEFAULT 1");
        }
    };

    static final Migration MIGRATION_3_4
            = new Migration(VERSION_3, VERSION_4) {
        // showUserName is NOT NULL, so it needs DEFAULT 0; every template row stored before
        // version 4 reads 0.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 给 template 的表增加字段
            database.execSQL("ALTER TABLE `template` ADD COLUMN `showUserName` INTEGER NOT NULL DEFAULT 0");
        }
    };

    static final Migration MIGRATION_4_5
            = new Migration(VERSION_4, VERSION_5) {
        // Same rule as the template column: existing projects get showUserName 0 so the NOT NULL
        // column can be added.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 给 template project 的表增加字段
            database.execSQL("ALTER TABLE `TemplateProject` ADD COLUMN `showUserName` INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * 创建统计相关的表
     */
    static final Migration MIGRATION_5_6
            = new Migration(VERSION_5, VERSION_6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // ValueEvent and CountEvent point at a Statistic row only through a plain statisticId
            // column with no foreign key, so nothing cascades when a Statistic row is deleted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Statistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `type` INTEGER NOT NULL, `value` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, `pageName` TEXT, `pageValue` TEXT, `userId` INTEGER NOT NULL, " +
                    "`userStatus` INTEGER NOT NULL, `templateDuration` INTEGER NOT NULL, " +
                    "`templateItemCount` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `sessionId` TEXT, " +
                    "`versionName` TEXT, `finish` INTEGER NOT NULL, `hasSend` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ValueEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`statisticId` INTEGER NOT NULL, `actionName` TEXT, `value` REAL NOT NULL, `time` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CountEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`statisticId` INTEGER NOT NULL, `actionName` TEXT, `time` INTEGER NOT NULL)");
        }
    };

    static final Migration MIGRATION_6_7
            = new Migration(VERSION_6, VERSION_7) {
        // The three user columns are nullable and have no default, so rows saved before version 7
        // hold NULL in them.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 给 user 的表增加字段
            database.execSQL("ALTER TABLE `user` ADD COLUMN `avatarOrigin` TEXT");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `relation` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `gender` INTEGER");
        }
    };

    static final Migration MIGRATION_7_8
            = new Migration(VERSION_7, VERSION_8) {
        // As in the previous step, these counters are nullable with no default; existing users
        // read NULL until they are updated.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 给 user 的表增加字段
            database.execSQL("ALTER TABLE `user` ADD COLUMN `likeCount` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `followCount` INTEGER");
            database.execSQL("ALTER TABLE `user` ADD COLUMN `fansCount` INTEGER");
        }
    };

    static final Migration MIGRATION_8_9
            = new Migration(VERSION_8, VERSION_9) {
        // Audio and Music use the supplied id as primary key without autoincrement; Music refers
        // to Audio only through its nullable audioId column.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // 创建 Audio 和 Music 的表
            database.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER NOT NULL, `md5` TEXT, " +
                    "`size` INTEGER, `format` TEXT," +
                    " `duration` INTEGER, `artist` TEXT, `saveTime` INTEGER, `fullUrl` TEXT, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`id` INTEGER NOT NULL, `name` TEXT," +
                    " " +
                    "`audioId` INTEGER, `cover` TEXT, `desc` TEXT, PRIMARY KEY(`id`))");
        }
    };

    // Room chains these by version: opening a version 5 database runs 5_6, 6_7, 7_8 and 8_9 in
    // that order. A migration left out of this array is never run, and Room refuses to open an
    // older database when a step in the chain is missing.
    static final Migration[] ALL_MIGRATIONS = {
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
            MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9
    };


    // Plain DAO; DatabaseModule injects userDaoWithRetry instead of this one.
    abstract public UserDao userDao();

    /**
     * Provide a {@link UserDaoImpl} implementation that updates the user when insertion
     * hits a constraint conflict.
     */
    public UserDao userDaoWithRetry() {
        // Every call builds a new wrapper over this database, so a caller that needs one shared
        // instance has to keep it, as the module does through @Singleton.
        return new UserDaoImpl(this) {
            @Override
            public void insertUser(UserEntity user) {
                // When the insert throws SQLiteConstraintException, for example on a duplicate
                // primary key, the call falls back to updateUser, so inserting a user that is
                // already stored updates it instead of failing.
                try {
                    super.insertUser(user);
                } catch (SQLiteConstraintException e) {
                    updateUser(user);
                }
            }

            @Override
            public void updateUser(UserEntity user) {
                // Passes only these ten fields to updateUserInfo, so other UserEntity fields are
                // not written; this override also applies when updateUser is called directly.
                super.updateUserInfo(user.id, user.name, user.desc, user.avatar, user
                        .avatarOrigin, user.relation, user.gender, user.likeCount, user
                        .followCount, user.fansCount);
            }
        };
    }

    // Room supplies the implementation of each abstract DAO accessor below.
    abstract public LoginInfoDao loginInfoDao();

    abstract public TemplateItemDao templateItemDao();

    abstract public TemplateItemRelationDao templateItemRelationDao();

    abstract public TemplateDao templateDao();

    abstract public TemplateCommentDao templateCommentDao();

    abstract public TemplateCommentUserDao emotionDao();

    abstract public TemplateProjectDao templateProjectDao();

    abstract public ProjectItemRelationDao projectItemRelationDao();

    abstract public SearchHistoryDao searchHistoryDao();

    abstract public DraftDao draftDao();

    abstract public StatisticDao statisticDao();

    abstract public ValueEventDao valueEventDao();

    abstract public CountEventDao countEventDao();

    abstract public AudioDao audioDao();

    abstract public MusicDao musicDao();

}
