/*
 * Writes and reads rows of the Room table Music. The constructor builds one insertion adapter that
 * binds a MusicEntity's five fields, in the column order of an INSERT OR REPLACE statement, and
 * insert runs that adapter inside a transaction. The three lookups share the same SELECT *
 * column-to-field mapping. findById wraps the query in an RxRoom Flowable that runs it again
 * whenever the Music table changes. findByIdOrNull and findByAudioIdOrNull query once on the
 * calling thread and return null when no row matches.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public class MusicDaoImpl implements MusicDao {
  /**
   * Database shared by the insertion adapter and every query; each lookup acquires and releases
   * its own statement on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the SQL text and binding code
   * live in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMusicEntity;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicEntity = new EntityInsertionAdapter<MusicEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row under a uniqueness constraint, SQLite deletes the old
        // row and inserts this one instead of failing the insert.
        return "INSERT OR REPLACE INTO `Music`(`id`,`name`,`audioId`,`cover`,`desc`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          MusicEntity value) {
        // Parameter indexes 1 to 5 must match the column list in createQuery; id is bound without
        // a null check, while the other four fields bind SQL NULL when null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // audioId is a reference type here, so a null value is stored as SQL NULL and anything
        // else as a long.
        if (value.audioId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.audioId);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.desc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.desc);
        }
      }
    };
  }

  @Override
  public void insert(MusicEntity music) {
    // The insert commits only if setTransactionSuccessful runs; if the adapter throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicEntity.insert(music);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<MusicEntity> findById(long id) {
    // acquire takes a pooled statement sized for one argument; it has to be released afterwards to
    // go back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Music WHERE id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table-name array tells RxRoom which table invalidations trigger a new call() on the same
    // bound statement.
    return RxRoom.createFlowable(__db, new String[]{"Music"}, new Callable<MusicEntity>() {
      @Override
      public MusicEntity call() throws Exception {
        // Every call opens a fresh cursor and closes it in finally, so repeated emissions do not
        // leave cursors open.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name, so a missing column throws IllegalArgumentException
          // rather than reading the wrong column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfAudioId = _cursor.getColumnIndexOrThrow("audioId");
          final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
          final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
          final MusicEntity _result;
          // Only the first row is read; with no row the result is null.
          if(_cursor.moveToFirst()) {
            _result = new MusicEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            // The NULL check comes first so a missing audioId stays null instead of being read
            // through getLong as a number.
            if (_cursor.isNull(_cursorIndexOfAudioId)) {
              _result.audioId = null;
            } else {
              _result.audioId = _cursor.getLong(_cursorIndexOfAudioId);
            }
            _result.cover = _cursor.getString(_cursorIndexOfCover);
            _result.desc = _cursor.getString(_cursorIndexOfDesc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, because the
      // Flowable may rerun the query for as long as it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MusicEntity findByIdOrNull(long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Music WHERE id=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs synchronously on the caller's thread, unlike findById.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAudioId = _cursor.getColumnIndexOrThrow("audioId");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final MusicEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MusicEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfAudioId)) {
          _result.audioId = null;
        } else {
          _result.audioId = _cursor.getLong(_cursorIndexOfAudioId);
        }
        _result.cover = _cursor.getString(_cursorIndexOfCover);
        _result.desc = _cursor.getString(_cursorIndexOfDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in finally, even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MusicEntity findByAudioIdOrNull(long audioId) {
    // No ORDER BY is used, so if several rows share an audioId, the first row the cursor yields is
    // the one returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Music WHERE audioId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAudioId = _cursor.getColumnIndexOrThrow("audioId");
      final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final MusicEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MusicEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfAudioId)) {
          _result.audioId = null;
        } else {
          _result.audioId = _cursor.getLong(_cursorIndexOfAudioId);
        }
        _result.cover = _cursor.getString(_cursorIndexOfCover);
        _result.desc = _cursor.getString(_cursorIndexOfDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
