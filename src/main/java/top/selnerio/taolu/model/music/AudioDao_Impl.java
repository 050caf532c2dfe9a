/*
 * Implements AudioDao on a RoomDatabase. The constructor builds one insertion adapter whose
 * statement lists the eight Audio columns. insert runs that adapter inside a transaction, and
 * findById runs a pooled one-argument query and maps the first row by column name. Nullable fields
 * are written as SQL NULL and read back as null, so a saved entity keeps its missing values.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AudioEntity> __insertionAdapterOfAudio;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once here and reused by every insert call.
    this.__insertionAdapterOfAudio = new EntityInsertionAdapter<AudioEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Audio`(`id`,`md5`,`size`,`format`,`duration`,`artist`,`saveTime`,`fullUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioEntity value) {
        // Bind positions 1 to 8 follow the column order in createQuery; id is a primitive and is
        // always bound, while every other field binds NULL when it is null.
        stmt.bindLong(1, value.id);
        if (value.md5 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.md5);
        }
        if (value.size == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.size);
        }
        if (value.format == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.format);
        }
        if (value.duration == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.duration);
        }
        if (value.artist == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.artist);
        }
        if (value.saveTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.saveTime);
        }
        if (value.fullUrl == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fullUrl);
        }
      }
    };
  }

  @Override
  public void insert(AudioEntity audio) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudio.insert(audio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AudioEntity findById(long audioId) {
    final String _sql = "SELECT * FROM Audio WHERE id=?";
    // The statement comes from a shared pool with one argument slot and must be released, which
    // the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so a table lacking any of them makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMd5 = _cursor.getColumnIndexOrThrow("md5");
      final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
      final int _cursorIndexOfFormat = _cursor.getColumnIndexOrThrow("format");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
      final int _cursorIndexOfArtist = _cursor.getColumnIndexOrThrow("artist");
      final int _cursorIndexOfSaveTime = _cursor.getColumnIndexOrThrow("saveTime");
      final int _cursorIndexOfFullUrl = _cursor.getColumnIndexOrThrow("fullUrl");
      final AudioEntity _result;
      // Only the first row is mapped; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new AudioEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        // Numeric columns are checked with isNull first, so a NULL stays null in the boxed field
        // instead of going through getLong or getInt.
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _result.size = null;
        } else {
          _result.size = _cursor.getLong(_cursorIndexOfSize);
        }
        _result.format = _cursor.getString(_cursorIndexOfFormat);
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _result.duration = null;
        } else {
          _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _result.artist = _cursor.getString(_cursorIndexOfArtist);
        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
          _result.saveTime = null;
        } else {
          _result.saveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        _result.fullUrl = _cursor.getString(_cursorIndexOfFullUrl);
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
