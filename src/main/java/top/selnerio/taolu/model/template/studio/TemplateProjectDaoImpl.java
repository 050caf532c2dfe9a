/*
 * Stores and loads TemplateProject rows in SQLite through Room. Writes go through two adapters
 * built once in the constructor, and each write runs inside a transaction that commits only if the
 * statement succeeds. Three reads fetch one row by id and differ in how they deliver it: a Single
 * that fails when the row is missing, a Flowable that re-queries whenever the TemplateProject
 * table changes, and a blocking call that returns null. Every path relies on the same fixed
 * pairing of columns to TemplateProject properties, so any added or renamed column must be changed
 * in both bindings and all three cursor readers together.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class TemplateProjectDaoImpl implements TemplateProjectDao {
  /**
   * Shared by both adapters, by the transactions in insert and update, and by every query.
   */
  private final RoomDatabase database;

  /**
   * Compiles and binds the INSERT OR REPLACE statement; used only by insert.
   */
  private final EntityInsertionAdapter insertAdapter;

  /**
   * Compiles and binds the UPDATE statement; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public TemplateProjectDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<TemplateProject>(database) {
          @Override
          public String createQuery() {
            // OR REPLACE deletes any existing row that conflicts with the new one and inserts this
            // row in its place, so insert also overwrites a saved project with the same id.
            // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is
            // an integer primary key.
            return "INSERT OR REPLACE INTO `TemplateProject`(`id`,`selfAvatarFilePath`,`selfName`,`othersAvatarFilePath`,`othersName`,`musicId`,`musicUri`,`backgroundId`,`backgroundUri`,`coverUri`,`title`,`desc`,`classify`,`permission`,`showUserName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, TemplateProject value) {
            // Parameter positions follow the column list: 1 is id and 2 to 5 are the four path
            // getters. After that, getUploadStatus goes to musicId, getTitle to musicUri,
            // getSortOrder to backgroundId, getDescription to backgroundUri, getTag to coverUri,
            // getBgm to title, getWatermark to desc, getShareLink to classify, getVersion to
            // permission and isSubmitted to showUserName.
            stmt.bindLong(1, value.getId());
            // A null String property is written as SQL NULL through bindNull instead of being
            // passed to bindString; the readers later hand that null back to the matching setter.
            if (value.getFirstImagePath() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getFirstImagePath());
            }
            if (value.getSecondImagePath() == null) {
              stmt.bindNull(3);
            } else {
              stmt.bindString(3, value.getSecondImagePath());
            }
            if (value.getFirstVideoPath() == null) {
              stmt.bindNull(4);
            } else {
              stmt.bindString(4, value.getFirstVideoPath());
            }
            if (value.getSecondVideoPath() == null) {
              stmt.bindNull(5);
            } else {
              stmt.bindString(5, value.getSecondVideoPath());
            }
            // Int and long properties are bound directly, because a primitive cannot be null and
            // needs no check.
            stmt.bindLong(6, value.getUploadStatus());
            if (value.getTitle() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, value.getTitle());
            }
            stmt.bindLong(8, value.getSortOrder());
            if (value.getDescription() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, value.getDescription());
            }
            if (value.getTag() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, value.getTag());
            }
            if (value.getBgm() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, value.getBgm());
            }
            if (value.getWatermark() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, value.getWatermark());
            }
            if (value.getShareLink() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, value.getShareLink());
            }
            stmt.bindLong(14, value.getVersion());
            final int _tmp;
            // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers turn
            // any nonzero value back into true.
            _tmp = value.isSubmitted() ? 1 : 0;
            stmt.bindLong(15, _tmp);
          }
        };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TemplateProject>(database) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes its changes, so the
        // exception reaches update and the transaction there is never marked successful.
        return "UPDATE OR ABORT `TemplateProject` SET `id` = ?,`selfAvatarFilePath` = ?,`selfName` = ?,`othersAvatarFilePath` = ?,`othersName` = ?,`musicId` = ?,`musicUri` = ?,`backgroundId` = ?,`backgroundUri` = ?,`coverUri` = ?,`title` = ?,`desc` = ?,`classify` = ?,`permission` = ?,`showUserName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateProject value) {
        // Binds the same fifteen SET values in the same order as the insert adapter, except that
        // the id goes in as it is, without nullif.
        stmt.bindLong(1, value.getId());
        if (value.getFirstImagePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstImagePath());
        }
        if (value.getSecondImagePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecondImagePath());
        }
        if (value.getFirstVideoPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstVideoPath());
        }
        if (value.getSecondVideoPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSecondVideoPath());
        }
        stmt.bindLong(6, value.getUploadStatus());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        stmt.bindLong(8, value.getSortOrder());
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getTag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTag());
        }
        if (value.getBgm() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBgm());
        }
        if (value.getWatermark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWatermark());
        }
        if (value.getShareLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareLink());
        }
        stmt.bindLong(14, value.getVersion());
        final int _tmp;
        _tmp = value.isSubmitted() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Parameter 16 is the WHERE id. Because SET id uses the same value, the key never changes,
        // and a project whose id has no row updates nothing.
        stmt.bindLong(16, value.getId());
      }
    };
  }

  @Override
  public long insert(final TemplateProject project) {
    // The order begin, mark successful, end is required: endTransaction commits only if
    // setTransactionSuccessful ran, so an exception from the adapter skips the mark and the
    // finally block rolls back.
    this.database.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      long _result = this.insertAdapter.insertAndReturnId(project);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final TemplateProject project) {
    this.database.beginTransaction();
    try {
      // handle binds this project and runs the UPDATE once.
      this.updateAdapter.handle(project);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<TemplateProject> findByIdSingle(long id) {
    // acquire takes a statement sized for one argument; it stays bound until the callable below is
    // finalized, so every subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateProject WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // fromCallable defers the query until subscription and repeats it for each subscriber, on the
    // thread the subscription runs on.
    return Single.fromCallable(new Callable<TemplateProject>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public TemplateProject call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // getColumnIndexOrThrow throws if a named column is absent.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFirstImagePath = _cursor.getColumnIndexOrThrow("selfAvatarFilePath");
          final int _cursorIndexOfSecondImagePath = _cursor.getColumnIndexOrThrow("selfName");
          final int _cursorIndexOfFirstVideoPath = _cursor.getColumnIndexOrThrow("othersAvatarFilePath");
          final int _cursorIndexOfSecondVideoPath = _cursor.getColumnIndexOrThrow("othersName");
          final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("musicId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("musicUri");
          final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("backgroundId");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backgroundUri");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("coverUri");
          final int _cursorIndexOfBgm = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfWatermark = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("classify");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("showUserName");
          final TemplateProject _result;
          // Only the first row is read; moveToFirst is false for an empty result, which leads to
          // the null branch.
          if(_cursor.moveToFirst()) {
            _result = new TemplateProject();
            // Each column is read with the getter for its property's type, getLong for id, getInt
            // for int properties and getString for the rest, and goes straight to the setter
            // paired with that column in the insert binding.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpFirstImagePath;
            // getString gives null for a SQL NULL, so a null property survives a save and reload.
            _tmpFirstImagePath = _cursor.getString(_cursorIndexOfFirstImagePath);
            _result.setFirstImagePath(_tmpFirstImagePath);
            final String _tmpSecondImagePath;
            _tmpSecondImagePath = _cursor.getString(_cursorIndexOfSecondImagePath);
            _result.setSecondImagePath(_tmpSecondImagePath);
            final String _tmpFirstVideoPath;
            _tmpFirstVideoPath = _cursor.getString(_cursorIndexOfFirstVideoPath);
            _result.setFirstVideoPath(_tmpFirstVideoPath);
            final String _tmpSecondVideoPath;
            _tmpSecondVideoPath = _cursor.getString(_cursorIndexOfSecondVideoPath);
            _result.setSecondVideoPath(_tmpSecondVideoPath);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _result.setUploadStatus(_tmpUploadStatus);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result.setSortOrder(_tmpSortOrder);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _result.setTag(_tmpTag);
            final String _tmpBgm;
            _tmpBgm = _cursor.getString(_cursorIndexOfBgm);
            _result.setBgm(_tmpBgm);
            final String _tmpWatermark;
            _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
            _result.setWatermark(_tmpWatermark);
            final String _tmpShareLink;
            _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            _result.setShareLink(_tmpShareLink);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final boolean _tmpSubmitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp != 0;
            _result.setSubmitted(_tmpSubmitted);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text, which the
          // Single delivers as an error instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every path, including the exception above.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<TemplateProject> observeById(long id) {
    // Uses the same statement handling as findByIdSingle: bound once here and released only when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateProject WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // RxRoom runs the callable on subscription and again whenever Room reports a change to the
    // TemplateProject table, so subscribers see the row's new state after each insert or update.
    return RxRoom.createFlowable(this.database, new String[]{"TemplateProject"}, new Callable<TemplateProject>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public TemplateProject call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFirstImagePath = _cursor.getColumnIndexOrThrow("selfAvatarFilePath");
          final int _cursorIndexOfSecondImagePath = _cursor.getColumnIndexOrThrow("selfName");
          final int _cursorIndexOfFirstVideoPath = _cursor.getColumnIndexOrThrow("othersAvatarFilePath");
          final int _cursorIndexOfSecondVideoPath = _cursor.getColumnIndexOrThrow("othersName");
          final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("musicId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("musicUri");
          final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("backgroundId");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backgroundUri");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("coverUri");
          final int _cursorIndexOfBgm = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfWatermark = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("classify");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("permission");
          final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("showUserName");
          final TemplateProject _result;
          // The row mapping is identical to findByIdSingle and getById; a change to one must be
          // copied to the other two.
          if(_cursor.moveToFirst()) {
            _result = new TemplateProject();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpFirstImagePath;
            _tmpFirstImagePath = _cursor.getString(_cursorIndexOfFirstImagePath);
            _result.setFirstImagePath(_tmpFirstImagePath);
            final String _tmpSecondImagePath;
            _tmpSecondImagePath = _cursor.getString(_cursorIndexOfSecondImagePath);
            _result.setSecondImagePath(_tmpSecondImagePath);
            final String _tmpFirstVideoPath;
            _tmpFirstVideoPath = _cursor.getString(_cursorIndexOfFirstVideoPath);
            _result.setFirstVideoPath(_tmpFirstVideoPath);
            final String _tmpSecondVideoPath;
            _tmpSecondVideoPath = _cursor.getString(_cursorIndexOfSecondVideoPath);
            _result.setSecondVideoPath(_tmpSecondVideoPath);
            final int _tmpUploadStatus;
            _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _result.setUploadStatus(_tmpUploadStatus);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _result.setSortOrder(_tmpSortOrder);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpTag;
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
            _result.setTag(_tmpTag);
            final String _tmpBgm;
            _tmpBgm = _cursor.getString(_cursorIndexOfBgm);
            _result.setBgm(_tmpBgm);
            final String _tmpWatermark;
            _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
            _result.setWatermark(_tmpWatermark);
            final String _tmpShareLink;
            _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
            _result.setShareLink(_tmpShareLink);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _result.setVersion(_tmpVersion);
            final boolean _tmpSubmitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
            _tmpSubmitted = _tmp != 0;
            _result.setSubmitted(_tmpSubmitted);
          } else {
            _result = null;
          }
          // Unlike findByIdSingle, a missing row is not an error here: the callable simply returns
          // null.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public TemplateProject getById(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateProject WHERE id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirstImagePath = _cursor.getColumnIndexOrThrow("selfAvatarFilePath");
      final int _cursorIndexOfSecondImagePath = _cursor.getColumnIndexOrThrow("selfName");
      final int _cursorIndexOfFirstVideoPath = _cursor.getColumnIndexOrThrow("othersAvatarFilePath");
      final int _cursorIndexOfSecondVideoPath = _cursor.getColumnIndexOrThrow("othersName");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("musicId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("musicUri");
      final int _cursorIndexOfSortOrder = _cursor.getColumnIndexOrThrow("backgroundId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("backgroundUri");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("coverUri");
      final int _cursorIndexOfBgm = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWatermark = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfShareLink = _cursor.getColumnIndexOrThrow("classify");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfSubmitted = _cursor.getColumnIndexOrThrow("showUserName");
      final TemplateProject _result;
      // As in the other readers, moveToFirst decides between a mapped project and null.
      if(_cursor.moveToFirst()) {
        _result = new TemplateProject();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final String _tmpFirstImagePath;
        _tmpFirstImagePath = _cursor.getString(_cursorIndexOfFirstImagePath);
        _result.setFirstImagePath(_tmpFirstImagePath);
        final String _tmpSecondImagePath;
        _tmpSecondImagePath = _cursor.getString(_cursorIndexOfSecondImagePath);
        _result.setSecondImagePath(_tmpSecondImagePath);
        final String _tmpFirstVideoPath;
        _tmpFirstVideoPath = _cursor.getString(_cursorIndexOfFirstVideoPath);
        _result.setFirstVideoPath(_tmpFirstVideoPath);
        final String _tmpSecondVideoPath;
        _tmpSecondVideoPath = _cursor.getString(_cursorIndexOfSecondVideoPath);
        _result.setSecondVideoPath(_tmpSecondVideoPath);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.setUploadStatus(_tmpUploadStatus);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        _result.setSortOrder(_tmpSortOrder);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result.setTag(_tmpTag);
        final String _tmpBgm;
        _tmpBgm = _cursor.getString(_cursorIndexOfBgm);
        _result.setBgm(_tmpBgm);
        final String _tmpWatermark;
        _tmpWatermark = _cursor.getString(_cursorIndexOfWatermark);
        _result.setWatermark(_tmpWatermark);
        final String _tmpShareLink;
        _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
        _result.setShareLink(_tmpShareLink);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmpVersion);
        final boolean _tmpSubmitted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmitted);
        _tmpSubmitted = _tmp != 0;
        _result.setSubmitted(_tmpSubmitted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the read, unlike in the Rx versions, because no
      // later call reuses it; releasing returns it to the pool for later acquire calls.
      _statement.release();
    }
  }
}
