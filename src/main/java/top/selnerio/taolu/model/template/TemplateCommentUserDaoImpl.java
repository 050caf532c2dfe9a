/*
 * Implements the Emotion DAO on a RoomDatabase. insert binds an EmotionEntity into a prepared
 * INSERT OR REPLACE inside a transaction. queryById and loadById run the same id query and map the
 * first row back into an EmotionEntity. queryById does this at once on the calling thread and
 * returns null when nothing matches, while loadById defers the query into a Single that errors
 * when nothing matches. The insert adapter and both readers use the same column names, so renaming
 * a column means changing all three.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * DAO for the Emotion table. Entity fields are stored under other column names: name in md5, type
 * in width, count in height, createTime in size, description in format, updateTime in saveTime and
 * imageUrl in fullUrl.
 */
public class TemplateCommentUserDaoImpl implements TemplateCommentUserDao {
  /**
   * Shared by the insert adapter and both queries. Its query() and transaction calls do the actual
   * SQL work.
   */
  private final RoomDatabase database;

  /**
   * Created once and reused for every insert. It compiles createQuery() and calls bind() for each
   * entity.
   */
  private final EntityInsertionAdapter emotionInsertionAdapter;

  public TemplateCommentUserDaoImpl(RoomDatabase _database) {
    this.database = _database;
    this.emotionInsertionAdapter = new EntityInsertionAdapter<EmotionEntity>(_database) {
      // INSERT OR REPLACE means a row whose id already exists is overwritten instead of making the
      // insert fail.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Emotion`(`id`,`md5`,`width`,`height`,`size`,`format`,`saveTime`,`fullUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in the SQL above, so the two must change
      // together. Null strings are bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmotionEntity value) {
        // SQLite bind positions start at 1, so position 1 is the id, the first column in the list.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The int type and count are widened to long for bindLong, and the readers narrow them
        // back with getInt.
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getCount());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindLong(7, value.getUpdateTime());
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
      }
    };
  }

  @Override
  public void insert(EmotionEntity emotion) {
    // setTransactionSuccessful() is reached only if the insert does not throw. endTransaction() runs in every case.
    this.database.beginTransaction();
    try {
      emotionInsertionAdapter.insert(emotion);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Builds a Single that fails with EmptyResultSetException when no row has this id, since a
   * Single cannot emit null. The query runs on each subscription, not here.
   */
  @Override
  public Single<EmotionEntity> loadById(long id) {
    // The 1 is the number of bind arguments and matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Emotion where id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Each subscription calls call() again, so a Single subscribed twice runs the query twice with
    // the same bound id.
    return Single.fromCallable(new Callable<EmotionEntity>() {
      // The bound statement is reused by every call(), so it goes to release() only when the callable
      // itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public EmotionEntity call() throws Exception {
        // fromCallable defers this call until subscription, so the query runs on whatever thread
        // subscribes.
        final Cursor _cursor = database.query(_statement);
        try {
          // Column indexes are looked up by name. A missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("md5");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("width");
          final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("height");
          final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("size");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("format");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("saveTime");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("fullUrl");
          final EmotionEntity _result;
          // Only the first row is read. The id filter allows at most one match if id is the key.
          if(_cursor.moveToFirst()) {
            _result = new EmotionEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            _result.setCount(_cursor.getInt(_cursorIndexOfCount));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
            _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
          } else {
            _result = null;
          }
          // When moveToFirst fails, _result is null and this throw becomes the Single's error. For
          // example, loadById(42) on an empty table signals EmptyResultSetException instead of
          // emitting.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success path and the throw path. The statement is not
          // released here because later subscriptions reuse it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking variant that runs on the caller's thread and returns null when no row matches.
   */
  @Override
  public EmotionEntity queryById(long id) {
    // This statement is acquired per call and released in the finally below, unlike loadById's
    // statement, which outlives the call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Emotion where id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("format");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("saveTime");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("fullUrl");
      final EmotionEntity _result;
      // If no row matches, the method returns null rather than throwing, so callers must handle a
      // null entity.
      if(_cursor.moveToFirst()) {
        _result = new EmotionEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled statement is returned only once reading
      // is done.
      _statement.release();
    }
  }
}
