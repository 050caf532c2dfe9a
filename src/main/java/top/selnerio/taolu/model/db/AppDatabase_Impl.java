/*
 * Builds and manages the app's SQLite schema through Room: it creates, drops, checks and empties
 * sixteen tables and hands out sixteen lazily built DAO objects bound to this database.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the tables on a fresh file,
 * checks the shape of every table after a migration and, on each open, stores the database handle
 * and starts invalidation tracking before running any registered callbacks. The same sixteen table
 * names appear in createAllTables, dropAllTables, validateMigration, createInvalidationTracker and
 * clearAllTables, so adding, renaming or removing a table means editing all five places together.
 * Every DAO getter caches its object in a volatile field and builds it under the instance lock, so
 * each DAO exists at most once per database instance.
 */
package top.selnerio.taolu.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import top.selnerio.taolu.model.analytics.CountEventDao;
import top.selnerio.taolu.model.analytics.CountEventDaoImpl;
import top.selnerio.taolu.model.analytics.StatisticDao;
import top.selnerio.taolu.model.analytics.StatisticDaoImpl;
import top.selnerio.taolu.model.analytics.ValueEventDao;
import top.selnerio.taolu.model.analytics.ValueEventDaoImpl;
import top.selnerio.taolu.model.login.LoginInfoDao;
import top.selnerio.taolu.model.login.LoginInfoDaoImpl;
import top.selnerio.taolu.model.music.AudioDao;
import top.selnerio.taolu.model.music.AudioDao_Impl;
import top.selnerio.taolu.model.music.MusicDao;
import top.selnerio.taolu.model.music.MusicDaoImpl;
import top.selnerio.taolu.model.search.SearchHistoryDao;
import top.selnerio.taolu.model.search.SearchHistoryDaoImpl;
import top.selnerio.taolu.model.template.TemplateCommentUserDao;
import top.selnerio.taolu.model.template.TemplateCommentUserDaoImpl;
import top.selnerio.taolu.model.template.ProjectItemRelationDao;
import top.selnerio.taolu.model.template.ProjectItemRelationDaoImpl;
import top.selnerio.taolu.model.template.TemplateCommentDao;
import top.selnerio.taolu.model.template.TemplateCommentDaoImpl;
import top.selnerio.taolu.model.template.TemplateDao;
import top.selnerio.taolu.model.template.TemplateDaoImpl;
import top.selnerio.taolu.model.template.TemplateItemDao;
import top.selnerio.taolu.model.template.TemplateItemDaoImpl;
import top.selnerio.taolu.model.template.TemplateItemRelationDao;
import top.selnerio.taolu.model.template.TemplateItemRelationDaoImpl;
import top.selnerio.taolu.model.template.studio.DraftDao;
import top.selnerio.taolu.model.template.studio.DraftDaoImpl;
import top.selnerio.taolu.model.template.studio.TemplateProjectDao;
import top.selnerio.taolu.model.template.studio.TemplateProjectDaoImpl;
import top.selnerio.taolu.model.user.UserDao;
import top.selnerio.taolu.model.user.UserDaoImpl;

/**
 * Supplies the concrete hooks that the AppDatabase base class leaves open: the open helper, the
 * invalidation tracker, table clearing and one accessor per DAO. Every DAO created here receives
 * this instance, so all of them share its open helper, its transactions and its invalidation
 * tracker.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter is first called and is then never replaced. It is
   * volatile so that a thread reading it without the lock sees a fully constructed object and not
   * a half-built one.
   */
  private volatile TemplateItemRelationDao templateItemRelationDao;

  private volatile TemplateDao templateDao;

  private volatile TemplateCommentDao templateCommentDao;

  /**
   * Despite its name, this field holds the TemplateCommentUserDao that emotionDao() returns.
   */
  private volatile TemplateCommentUserDao emotionDao;

  private volatile TemplateProjectDao templateProjectDao;

  private volatile ProjectItemRelationDao projectItemRelationDao;

  private volatile SearchHistoryDao searchHistoryDao;

  private volatile DraftDao draftDao;

  private volatile StatisticDao statisticDao;

  private volatile ValueEventDao valueEventDao;

  private volatile CountEventDao countEventDao;

  private volatile MusicDao musicDao;

  private volatile AudioDao audioDao;

  private volatile UserDao userDao;

  /**
   * Backs loginInfoDao(); the field name differs from the getter name but the two are paired only
   * through that getter.
   */
  private volatile LoginInfoDao loginDao;

  private volatile TemplateItemDao templateItemDao;

  /**
   * Called by the base class while the database is initialised; the helper it returns is what
   * getOpenHelper() later yields, and nothing touches the file until a readable or writable
   * database is requested from it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to decide between creating, migrating and plainly opening.
    // Changing any table below without raising it, and without a matching migration, makes
    // validateMigration reject an upgraded file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Runs only when the file has no schema yet. Because each statement uses IF NOT EXISTS,
      // calling it again over existing tables leaves their rows intact and only fills in tables
      // that are missing.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Here id is a plain NOT NULL primary key, so the caller must supply it; compare
        // login_info just below, where SQLite assigns the id itself through AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `name` TEXT, `desc` TEXT, `avatar` TEXT, `avatarOrigin` TEXT, `relation` INTEGER, `gender` INTEGER, `likeCount` INTEGER, `followCount` INTEGER, `fansCount` INTEGER, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite hands out ids that only grow: if rows 1 to 3 exist and row 3
        // is deleted, the next insert still gets 4, not 3. The same holds for every other table
        // declared with AUTOINCREMENT below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `login_at` INTEGER, `ticket` TEXT, `mobile` TEXT, `login` INTEGER NOT NULL, `loginType` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template_item` (`id` INTEGER NOT NULL, `text` TEXT, `value` TEXT, `holdTime` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `itemType` INTEGER, `showDetail` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The seventeen columns here must match, name by name and nullability by nullability, the
        // seventeen Column entries that validateMigration builds for the template table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template` (`id` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `authorId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `selfId` INTEGER NOT NULL, `othersId` INTEGER NOT NULL, `background` TEXT, `music` TEXT, `likeCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `loadCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `cover` TEXT, `classify` TEXT, `showUserName` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `template_item_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateComment` (`id` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `emotionId` INTEGER NOT NULL, `text` TEXT, `time` INTEGER NOT NULL, `likeCount` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every numeric column except id is NOT NULL here, unlike the Audio table further down,
        // where size, duration and saveTime may hold NULL; validateMigration checks each table
        // against its own rules.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Emotion` (`id` INTEGER NOT NULL, `md5` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `size` INTEGER NOT NULL, `format` TEXT, `saveTime` INTEGER NOT NULL, `fullUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateProject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `selfAvatarFilePath` TEXT, `selfName` TEXT, `othersAvatarFilePath` TEXT, `othersName` TEXT, `musicId` INTEGER NOT NULL, `musicUri` TEXT, `backgroundId` INTEGER NOT NULL, `backgroundUri` TEXT, `coverUri` TEXT, `title` TEXT, `desc` TEXT, `classify` TEXT, `permission` INTEGER NOT NULL, `showUserName` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `project_item_relation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `projectId` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `step` INTEGER)");
        // The widest table, with sixteen columns; only pageName, pageValue, sessionId and
        // versionName may be NULL, so every row needs a value for each of the other twelve.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Statistic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `value` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `pageName` TEXT, `pageValue` TEXT, `userId` INTEGER NOT NULL, `userStatus` INTEGER NOT NULL, `templateDuration` INTEGER NOT NULL, `templateItemCount` INTEGER NOT NULL, `authorId` INTEGER NOT NULL, `sessionId` TEXT, `versionName` TEXT, `finish` INTEGER NOT NULL, `hasSend` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statisticId` INTEGER NOT NULL, `actionName` TEXT, `time` INTEGER NOT NULL)");
        // value is the only REAL column in the schema; validateMigration expects the type REAL for
        // it, so storing it as INTEGER in a migration would fail that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ValueEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statisticId` INTEGER NOT NULL, `actionName` TEXT, `value` REAL NOT NULL, `time` INTEGER NOT NULL)");
        // audioId is a nullable INTEGER with no foreign key declared, so SQLite does not require
        // it to match any id in Audio.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`id` INTEGER NOT NULL, `name` TEXT, `audioId` INTEGER, `cover` TEXT, `desc` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER NOT NULL, `md5` TEXT, `size` INTEGER, `format` TEXT, `duration` INTEGER, `artist` TEXT, `saveTime` INTEGER, `fullUrl` TEXT, PRIMARY KEY(`id`))");
        // This bookkeeping table is created here but never dropped by dropAllTables, so a
        // destructive rebuild keeps the table and then overwrites its row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row: a second run replaces that
        // row rather than adding another. The string written here is the same one passed as the
        // first hash argument at the end of the delegate, which RoomOpenHelper compares with the
        // stored value when the file opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cedb3e6ed288d4a9d11689abf5a4b667\")");
      }

      // Removes every entity table, for the case where RoomOpenHelper rebuilds the schema
      // destructively and then calls createAllTables again. IF EXISTS lets it run even when some
      // tables were never created.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order carries no constraint; a table added
        // with a foreign key would need to be dropped before the table it points to.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `login_info`");
        _db.execSQL("DROP TABLE IF EXISTS `template_item`");
        _db.execSQL("DROP TABLE IF EXISTS `template`");
        _db.execSQL("DROP TABLE IF EXISTS `template_item_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateComment`");
        _db.execSQL("DROP TABLE IF EXISTS `Emotion`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateProject`");
        _db.execSQL("DROP TABLE IF EXISTS `project_item_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `Draft`");
        _db.execSQL("DROP TABLE IF EXISTS `Statistic`");
        _db.execSQL("DROP TABLE IF EXISTS `CountEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `ValueEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `Music`");
        _db.execSQL("DROP TABLE IF EXISTS `Audio`");
      }

      // RoomOpenHelper runs this after createAllTables on a newly created file only; an ordinary
      // open of an existing file goes through onOpen instead.
      @Override
      protected void onCreate(final SupportSQLiteDatabase _db) {
        // mCallbacks stays null when no callbacks were registered on the builder, so the check
        // avoids a NullPointerException. The loop then runs each callback in the order it was
        // added.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including the first one after creation or migration, before the
      // database is handed to callers.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle must be stored before the invalidation tracker is set up, because the base
        // class reaches the database through this field and the tracker works on this same
        // connection.
        AppDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection before any callback runs, so writes that a
        // callback makes are already noticed by the tracker.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Same null check and ordered loop as in onCreate, here calling onOpen on each registered
        // callback.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration, not after a fresh create, and compares the shape each migration
      // left with the shape the entity classes expect. The first mismatch throws, which stops the
      // database from opening, so a faulty migration shows up at once instead of as later query
      // errors.
      @Override
      protected void validateMigration(final SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, and its position
        // in the primary key, where 0 means the column is not part of the key. So ("id",
        // "INTEGER", true, 1) is a NOT NULL INTEGER that forms the whole key, matching PRIMARY
        // KEY(`id`) in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUser.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsUser.put("avatarOrigin", new TableInfo.Column("avatarOrigin", "TEXT", false, 0));
        _columnsUser.put("relation", new TableInfo.Column("relation", "INTEGER", false, 0));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsUser.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0));
        _columnsUser.put("followCount", new TableInfo.Column("followCount", "INTEGER", false, 0));
        _columnsUser.put("fansCount", new TableInfo.Column("fansCount", "INTEGER", false, 0));
        // The empty sets state that this table has no foreign keys and no indices; a table on disk
        // that had gained either would no longer be equal to the expected shape.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the table on disk. If a migration forgot to create the table, no
        // columns come back, the comparison below fails and the exception is thrown.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // The message carries both the expected and the found description, so the log shows
        // exactly which column, type or nullability differs.
        if (! _infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(top.selnerio.taolu.model.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // login_info expects user_id and login as NOT NULL, matching their NOT NULL clauses in
        // createAllTables, while login_at, ticket, mobile and loginType may be NULL.
        final HashMap<String, TableInfo.Column> _columnsLoginInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsLoginInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLoginInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsLoginInfo.put("login_at", new TableInfo.Column("login_at", "INTEGER", false, 0));
        _columnsLoginInfo.put("ticket", new TableInfo.Column("ticket", "TEXT", false, 0));
        _columnsLoginInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsLoginInfo.put("login", new TableInfo.Column("login", "INTEGER", true, 0));
        _columnsLoginInfo.put("loginType", new TableInfo.Column("loginType", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginInfo = new TableInfo("login_info", _columnsLoginInfo, _foreignKeysLoginInfo, _indicesLoginInfo);
        final TableInfo _existingLoginInfo = TableInfo.read(_db, "login_info");
        if (! _infoLoginInfo.equals(_existingLoginInfo)) {
          throw new IllegalStateException("Migration didn't properly handle login_info(top.selnerio.taolu.model.login.LoginInfo).\n"
                  + " Expected:\n" + _infoLoginInfo + "\n"
                  + " Found:\n" + _existingLoginInfo);
        }
        // In template_item, holdTime, userId and showDetail must be NOT NULL and itemType may be
        // NULL; a migration that adds any of the NOT NULL columns needs a DEFAULT for rows that
        // already exist.
        final HashMap<String, TableInfo.Column> _columnsTemplateItem = new HashMap<String, TableInfo.Column>(7);
        _columnsTemplateItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateItem.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsTemplateItem.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsTemplateItem.put("holdTime", new TableInfo.Column("holdTime", "INTEGER", true, 0));
        _columnsTemplateItem.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsTemplateItem.put("itemType", new TableInfo.Column("itemType", "INTEGER", false, 0));
        _columnsTemplateItem.put("showDetail", new TableInfo.Column("showDetail", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateItem = new TableInfo("template_item", _columnsTemplateItem, _foreignKeysTemplateItem, _indicesTemplateItem);
        final TableInfo _existingTemplateItem = TableInfo.read(_db, "template_item");
        if (! _infoTemplateItem.equals(_existingTemplateItem)) {
          throw new IllegalStateException("Migration didn't properly handle template_item(top.selnerio.taolu.model.template.TemplateItem).\n"
                  + " Expected:\n" + _infoTemplateItem + "\n"
                  + " Found:\n" + _existingTemplateItem);
        }
        // The capacity of 17 equals the column count of the template table; a wrong capacity only
        // changes when the map resizes, not the outcome of the check.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(17);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplate.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTemplate.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsTemplate.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0));
        _columnsTemplate.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsTemplate.put("selfId", new TableInfo.Column("selfId", "INTEGER", true, 0));
        _columnsTemplate.put("othersId", new TableInfo.Column("othersId", "INTEGER", true, 0));
        _columnsTemplate.put("background", new TableInfo.Column("background", "TEXT", false, 0));
        _columnsTemplate.put("music", new TableInfo.Column("music", "TEXT", false, 0));
        _columnsTemplate.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0));
        _columnsTemplate.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", true, 0));
        _columnsTemplate.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        _columnsTemplate.put("loadCount", new TableInfo.Column("loadCount", "INTEGER", true, 0));
        _columnsTemplate.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0));
        _columnsTemplate.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsTemplate.put("classify", new TableInfo.Column("classify", "TEXT", false, 0));
        _columnsTemplate.put("showUserName", new TableInfo.Column("showUserName", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "template");
        if (! _infoTemplate.equals(_existingTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle template(top.selnerio.taolu.model.template.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        // The link table between templates and items: both link columns are NOT NULL and no index
        // or foreign key is expected on them.
        final HashMap<String, TableInfo.Column> _columnsTemplateItemRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsTemplateItemRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateItemRelation.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0));
        _columnsTemplateItemRelation.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateItemRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateItemRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateItemRelation = new TableInfo("template_item_relation", _columnsTemplateItemRelation, _foreignKeysTemplateItemRelation, _indicesTemplateItemRelation);
        final TableInfo _existingTemplateItemRelation = TableInfo.read(_db, "template_item_relation");
        if (! _infoTemplateItemRelation.equals(_existingTemplateItemRelation)) {
          throw new IllegalStateException("Migration didn't properly handle template_item_relation(top.selnerio.taolu.model.template.TemplateItemRelation).\n"
                  + " Expected:\n" + _infoTemplateItemRelation + "\n"
                  + " Found:\n" + _existingTemplateItemRelation);
        }
        // TemplateComment is expected to have every column NOT NULL except text, as
        // createAllTables declares.
        final HashMap<String, TableInfo.Column> _columnsTemplateComment = new HashMap<String, TableInfo.Column>(8);
        _columnsTemplateComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateComment.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0));
        _columnsTemplateComment.put("emotionId", new TableInfo.Column("emotionId", "INTEGER", true, 0));
        _columnsTemplateComment.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsTemplateComment.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsTemplateComment.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0));
        _columnsTemplateComment.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0));
        _columnsTemplateComment.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateComment = new TableInfo("TemplateComment", _columnsTemplateComment, _foreignKeysTemplateComment, _indicesTemplateComment);
        final TableInfo _existingTemplateComment = TableInfo.read(_db, "TemplateComment");
        if (! _infoTemplateComment.equals(_existingTemplateComment)) {
          throw new IllegalStateException("Migration didn't properly handle TemplateComment(top.selnerio.taolu.model.template.TemplateComment).\n"
                  + " Expected:\n" + _infoTemplateComment + "\n"
                  + " Found:\n" + _existingTemplateComment);
        }
        // Emotion expects width, height, size and saveTime as NOT NULL INTEGER; compare the
        // same-named columns of Audio below, which are expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsEmotion = new HashMap<String, TableInfo.Column>(8);
        _columnsEmotion.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmotion.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsEmotion.put("width", new TableInfo.Column("width", "INTEGER", true, 0));
        _columnsEmotion.put("height", new TableInfo.Column("height", "INTEGER", true, 0));
        _columnsEmotion.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsEmotion.put("format", new TableInfo.Column("format", "TEXT", false, 0));
        _columnsEmotion.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
        _columnsEmotion.put("fullUrl", new TableInfo.Column("fullUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmotion = new TableInfo("Emotion", _columnsEmotion, _foreignKeysEmotion, _indicesEmotion);
        final TableInfo _existingEmotion = TableInfo.read(_db, "Emotion");
        if (! _infoEmotion.equals(_existingEmotion)) {
          throw new IllegalStateException("Migration didn't properly handle Emotion(top.selnerio.taolu.model.template.Emotion).\n"
                  + " Expected:\n" + _infoEmotion + "\n"
                  + " Found:\n" + _existingEmotion);
        }
        // TemplateProject is expected with fifteen columns, of which only id, musicId,
        // backgroundId, permission and showUserName are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTemplateProject = new HashMap<String, TableInfo.Column>(15);
        _columnsTemplateProject.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplateProject.put("selfAvatarFilePath", new TableInfo.Column("selfAvatarFilePath", "TEXT", false, 0));
        _columnsTemplateProject.put("selfName", new TableInfo.Column("selfName", "TEXT", false, 0));
        _columnsTemplateProject.put("othersAvatarFilePath", new TableInfo.Column("othersAvatarFilePath", "TEXT", false, 0));
        _columnsTemplateProject.put("othersName", new TableInfo.Column("othersName", "TEXT", false, 0));
        _columnsTemplateProject.put("musicId", new TableInfo.Column("musicId", "INTEGER", true, 0));
        _columnsTemplateProject.put("musicUri", new TableInfo.Column("musicUri", "TEXT", false, 0));
        _columnsTemplateProject.put("backgroundId", new TableInfo.Column("backgroundId", "INTEGER", true, 0));
        _columnsTemplateProject.put("backgroundUri", new TableInfo.Column("backgroundUri", "TEXT", false, 0));
        _columnsTemplateProject.put("coverUri", new TableInfo.Column("coverUri", "TEXT", false, 0));
        _columnsTemplateProject.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsTemplateProject.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsTemplateProject.put("classify", new TableInfo.Column("classify", "TEXT", false, 0));
        _columnsTemplateProject.put("permission", new TableInfo.Column("permission", "INTEGER", true, 0));
        _columnsTemplateProject.put("showUserName", new TableInfo.Column("showUserName", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateProject = new TableInfo("TemplateProject", _columnsTemplateProject, _foreignKeysTemplateProject, _indicesTemplateProject);
        final TableInfo _existingTemplateProject = TableInfo.read(_db, "TemplateProject");
        if (! _infoTemplateProject.equals(_existingTemplateProject)) {
          throw new IllegalStateException("Migration didn't properly handle TemplateProject(top.selnerio.taolu.model.template.studio.TemplateProject).\n"
                  + " Expected:\n" + _infoTemplateProject + "\n"
                  + " Found:\n" + _existingTemplateProject);
        }
        // Mirrors template_item_relation, but the link column is projectId rather than templateId.
        final HashMap<String, TableInfo.Column> _columnsProjectItemRelation = new HashMap<String, TableInfo.Column>(3);
        _columnsProjectItemRelation.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProjectItemRelation.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0));
        _columnsProjectItemRelation.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectItemRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectItemRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectItemRelation = new TableInfo("project_item_relation", _columnsProjectItemRelation, _foreignKeysProjectItemRelation, _indicesProjectItemRelation);
        final TableInfo _existingProjectItemRelation = TableInfo.read(_db, "project_item_relation");
        if (! _infoProjectItemRelation.equals(_existingProjectItemRelation)) {
          throw new IllegalStateException("Migration didn't properly handle project_item_relation(top.selnerio.taolu.model.template.ProjectItemRelation).\n"
                  + " Expected:\n" + _infoProjectItemRelation + "\n"
                  + " Found:\n" + _existingProjectItemRelation);
        }
        // The smallest table: the key plus a nullable history text.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("history", new TableInfo.Column("history", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(top.selnerio.taolu.model.search.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // In Draft, step is the only nullable column, matching the bare INTEGER in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(5);
        _columnsDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDraft.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0));
        _columnsDraft.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0));
        _columnsDraft.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0));
        _columnsDraft.put("step", new TableInfo.Column("step", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraft = new TableInfo("Draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(_db, "Draft");
        if (! _infoDraft.equals(_existingDraft)) {
          throw new IllegalStateException("Migration didn't properly handle Draft(top.selnerio.taolu.model.template.studio.Draft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        // The expected Statistic shape lists the same sixteen columns as the CREATE statement; a
        // migration that adds a NOT NULL column without a default value cannot be applied to rows
        // that already exist.
        final HashMap<String, TableInfo.Column> _columnsStatistic = new HashMap<String, TableInfo.Column>(16);
        _columnsStatistic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStatistic.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsStatistic.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        _columnsStatistic.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsStatistic.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsStatistic.put("pageName", new TableInfo.Column("pageName", "TEXT", false, 0));
        _columnsStatistic.put("pageValue", new TableInfo.Column("pageValue", "TEXT", false, 0));
        _columnsStatistic.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsStatistic.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0));
        _columnsStatistic.put("templateDuration", new TableInfo.Column("templateDuration", "INTEGER", true, 0));
        _columnsStatistic.put("templateItemCount", new TableInfo.Column("templateItemCount", "INTEGER", true, 0));
        _columnsStatistic.put("authorId", new TableInfo.Column("authorId", "INTEGER", true, 0));
        _columnsStatistic.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0));
        _columnsStatistic.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0));
        _columnsStatistic.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0));
        _columnsStatistic.put("hasSend", new TableInfo.Column("hasSend", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistic = new TableInfo("Statistic", _columnsStatistic, _foreignKeysStatistic, _indicesStatistic);
        final TableInfo _existingStatistic = TableInfo.read(_db, "Statistic");
        if (! _infoStatistic.equals(_existingStatistic)) {
          // The class named in this message is text for the log only; the check itself depends
          // only on the table name and the column map above.
          throw new IllegalStateException("Migration didn't properly handle Statistic(top.selnerio.taolu.model.statistic.Statistic).\n"
                  + " Expected:\n" + _infoStatistic + "\n"
                  + " Found:\n" + _existingStatistic);
        }
        // CountEvent and ValueEvent share the statisticId, actionName and time columns; ValueEvent
        // additionally has the REAL value column.
        final HashMap<String, TableInfo.Column> _columnsCountEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsCountEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCountEvent.put("statisticId", new TableInfo.Column("statisticId", "INTEGER", true, 0));
        _columnsCountEvent.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0));
        _columnsCountEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountEvent = new TableInfo("CountEvent", _columnsCountEvent, _foreignKeysCountEvent, _indicesCountEvent);
        final TableInfo _existingCountEvent = TableInfo.read(_db, "CountEvent");
        if (! _infoCountEvent.equals(_existingCountEvent)) {
          throw new IllegalStateException("Migration didn't properly handle CountEvent(top.selnerio.taolu.model.statistic.CountEvent).\n"
                  + " Expected:\n" + _infoCountEvent + "\n"
                  + " Found:\n" + _existingCountEvent);
        }
        // ValueEvent's value column is expected as REAL and NOT NULL; storing it under a different
        // type in a migration makes this check throw.
        final HashMap<String, TableInfo.Column> _columnsValueEvent = new HashMap<String, TableInfo.Column>(5);
        _columnsValueEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsValueEvent.put("statisticId", new TableInfo.Column("statisticId", "INTEGER", true, 0));
        _columnsValueEvent.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0));
        _columnsValueEvent.put("value", new TableInfo.Column("value", "REAL", true, 0));
        _columnsValueEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValueEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValueEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoValueEvent = new TableInfo("ValueEvent", _columnsValueEvent, _foreignKeysValueEvent, _indicesValueEvent);
        final TableInfo _existingValueEvent = TableInfo.read(_db, "ValueEvent");
        if (! _infoValueEvent.equals(_existingValueEvent)) {
          throw new IllegalStateException("Migration didn't properly handle ValueEvent(top.selnerio.taolu.model.statistic.ValueEvent).\n"
                  + " Expected:\n" + _infoValueEvent + "\n"
                  + " Found:\n" + _existingValueEvent);
        }
        // Music expects audioId as a nullable INTEGER, so a migration must not add NOT NULL to it.
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(5);
        _columnsMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMusic.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMusic.put("audioId", new TableInfo.Column("audioId", "INTEGER", false, 0));
        _columnsMusic.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsMusic.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusic = new TableInfo("Music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final TableInfo _existingMusic = TableInfo.read(_db, "Music");
        if (! _infoMusic.equals(_existingMusic)) {
          throw new IllegalStateException("Migration didn't properly handle Music(top.selnerio.taolu.model.music.Music).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        // Every Audio column except id is expected to be nullable, including the numeric ones,
        // matching the bare INTEGER types in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(8);
        _columnsAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAudio.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsAudio.put("size", new TableInfo.Column("size", "INTEGER", false, 0));
        _columnsAudio.put("format", new TableInfo.Column("format", "TEXT", false, 0));
        _columnsAudio.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0));
        _columnsAudio.put("artist", new TableInfo.Column("artist", "TEXT", false, 0));
        _columnsAudio.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0));
        _columnsAudio.put("fullUrl", new TableInfo.Column("fullUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAudio = new TableInfo("Audio", _columnsAudio, _foreignKeysAudio, _indicesAudio);
        final TableInfo _existingAudio = TableInfo.read(_db, "Audio");
        if (! _infoAudio.equals(_existingAudio)) {
          throw new IllegalStateException("Migration didn't properly handle Audio(top.selnerio.taolu.model.music.Audio).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
      }
    }, "cedb3e6ed288d4a9d11689abf5a4b667", "d6664e151ce2b6ec9bb7d1d7be3a5783");
    // The configuration carries the file name and the RoomOpenHelper as callback, so the SQLite
    // layer routes its create, upgrade and open events through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the kind of SQLite helper used is
    // decided there, not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists all sixteen entity tables so that writes to any of them notify observers; a table left
   * out of this list would be written without notifying anyone. The names must match the table
   * names used in createAllTables exactly.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "user","login_info","template_item","template","template_item_relation","TemplateComment","Emotion","TemplateProject","project_item_relation","search_history","Draft","Statistic","CountEvent","ValueEvent","Music","Audio");
  }

  /**
   * Empties every table but keeps the schema; the bookkeeping table is not touched, so the file
   * still counts as up to date afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and then VACUUM can take a long time
    // on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All sixteen DELETE statements run in one transaction, so either every table is emptied or,
    // if one statement throws, none is.
    try {
      // The base class's transaction is used rather than one opened on _db directly, so the
      // invalidation tracker learns of the changes when the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `login_info`");
      _db.execSQL("DELETE FROM `template_item`");
      _db.execSQL("DELETE FROM `template`");
      _db.execSQL("DELETE FROM `template_item_relation`");
      _db.execSQL("DELETE FROM `TemplateComment`");
      _db.execSQL("DELETE FROM `Emotion`");
      _db.execSQL("DELETE FROM `TemplateProject`");
      _db.execSQL("DELETE FROM `project_item_relation`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `Statistic`");
      _db.execSQL("DELETE FROM `CountEvent`");
      _db.execSQL("DELETE FROM `ValueEvent`");
      _db.execSQL("DELETE FROM `Music`");
      _db.execSQL("DELETE FROM `Audio`");
      // Marks the transaction for commit; if any DELETE above threw, this line is skipped and
      // endTransaction rolls back every deletion.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure alike; after a failure it rolls back
      // here, still runs the checkpoint and the vacuum, and then the original exception continues
      // to the caller.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the VACUUM below
      // works on the current data. The returned cursor is closed at once because no result is read
      // from it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so the vacuum is skipped when the caller
      // had already opened an outer one; in that case the file keeps its freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The first call builds the DAO and every later call returns that same object. The unlocked read
   * first lets calls after initialisation avoid the lock entirely.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // All getters lock on this instance, so two different DAOs being built at the same time on
      // different threads also wait for each other, only briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked check and entering this block; without it two objects could be created and one
        // overwritten.
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same double-checked pattern, storing into the loginDao field.
   */
  @Override
  public LoginInfoDao loginInfoDao() {
    if (loginDao != null) {
      return loginDao;
    } else {
      synchronized(this) {
        if(loginDao == null) {
          loginDao = new LoginInfoDaoImpl(this);
        }
        return loginDao;
      }
    }
  }

  /**
   * Same pattern for the template_item DAO.
   */
  @Override
  public TemplateItemDao templateItemDao() {
    if (templateItemDao != null) {
      return templateItemDao;
    } else {
      synchronized(this) {
        if(templateItemDao == null) {
          templateItemDao = new TemplateItemDaoImpl(this);
        }
        return templateItemDao;
      }
    }
  }

  /**
   * Same pattern; the returned DAO works with this database's transactions and invalidation
   * tracker.
   */
  @Override
  public TemplateItemRelationDao templateItemRelationDao() {
    if (templateItemRelationDao != null) {
      return templateItemRelationDao;
    } else {
      synchronized(this) {
        if(templateItemRelationDao == null) {
          templateItemRelationDao = new TemplateItemRelationDaoImpl(this);
        }
        return templateItemRelationDao;
      }
    }
  }

  /**
   * Same pattern for the template DAO.
   */
  @Override
  public TemplateDao templateDao() {
    if (templateDao != null) {
      return templateDao;
    } else {
      synchronized(this) {
        if(templateDao == null) {
          templateDao = new TemplateDaoImpl(this);
        }
        return templateDao;
      }
    }
  }

  /**
   * Same pattern for the comment DAO.
   */
  @Override
  public TemplateCommentDao templateCommentDao() {
    if (templateCommentDao != null) {
      return templateCommentDao;
    } else {
      synchronized(this) {
        if(templateCommentDao == null) {
          templateCommentDao = new TemplateCommentDaoImpl(this);
        }
        return templateCommentDao;
      }
    }
  }

  /**
   * Same pattern, although the object built and returned is a TemplateCommentUserDaoImpl kept in
   * the emotionDao field.
   */
  @Override
  public TemplateCommentUserDao emotionDao() {
    if (emotionDao != null) {
      return emotionDao;
    } else {
      synchronized(this) {
        if(emotionDao == null) {
          emotionDao = new TemplateCommentUserDaoImpl(this);
        }
        return emotionDao;
      }
    }
  }

  /**
   * Same pattern for the project DAO.
   */
  @Override
  public TemplateProjectDao templateProjectDao() {
    if (templateProjectDao != null) {
      return templateProjectDao;
    } else {
      synchronized(this) {
        if(templateProjectDao == null) {
          templateProjectDao = new TemplateProjectDaoImpl(this);
        }
        return templateProjectDao;
      }
    }
  }

  /**
   * Same pattern for the project item link DAO.
   */
  @Override
  public ProjectItemRelationDao projectItemRelationDao() {
    if (projectItemRelationDao != null) {
      return projectItemRelationDao;
    } else {
      synchronized(this) {
        if(projectItemRelationDao == null) {
          projectItemRelationDao = new ProjectItemRelationDaoImpl(this);
        }
        return projectItemRelationDao;
      }
    }
  }

  /**
   * Same pattern for the search history DAO.
   */
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  /**
   * Same pattern for the draft DAO.
   */
  @Override
  public DraftDao draftDao() {
    if (draftDao != null) {
      return draftDao;
    } else {
      synchronized(this) {
        if(draftDao == null) {
          draftDao = new DraftDaoImpl(this);
        }
        return draftDao;
      }
    }
  }

  /**
   * Same pattern for the statistic DAO.
   */
  @Override
  public StatisticDao statisticDao() {
    if (statisticDao != null) {
      return statisticDao;
    } else {
      synchronized(this) {
        if(statisticDao == null) {
          statisticDao = new StatisticDaoImpl(this);
        }
        return statisticDao;
      }
    }
  }

  /**
   * Same pattern for the value event DAO.
   */
  @Override
  public ValueEventDao valueEventDao() {
    if (valueEventDao != null) {
      return valueEventDao;
    } else {
      synchronized(this) {
        if(valueEventDao == null) {
          valueEventDao = new ValueEventDaoImpl(this);
        }
        return valueEventDao;
      }
    }
  }

  /**
   * Same pattern for the count event DAO.
   */
  @Override
  public CountEventDao countEventDao() {
    if (countEventDao != null) {
      return countEventDao;
    } else {
      synchronized(this) {
        if(countEventDao == null) {
          countEventDao = new CountEventDaoImpl(this);
        }
        return countEventDao;
      }
    }
  }

  /**
   * Same pattern for the music DAO.
   */
  @Override
  public MusicDao musicDao() {
    if (musicDao != null) {
      return musicDao;
    } else {
      synchronized(this) {
        if(musicDao == null) {
          musicDao = new MusicDaoImpl(this);
        }
        return musicDao;
      }
    }
  }

  /**
   * Same pattern; here the implementation class is AudioDao_Impl, unlike the DaoImpl names of the
   * other getters.
   */
  @Override
  public AudioDao audioDao() {
    if (audioDao != null) {
      return audioDao;
    } else {
      synchronized(this) {
        if(audioDao == null) {
          audioDao = new AudioDao_Impl(this);
        }
        return audioDao;
      }
    }
  }
}
