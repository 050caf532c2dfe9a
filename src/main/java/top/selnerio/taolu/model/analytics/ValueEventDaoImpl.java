/*
 * Implements ValueEventDao against the Room database. insert binds one event's five columns inside
 * a transaction. getByStatisticId reads every event of one session, ordered by time.
 * StatisticRecorder calls insert when saving a finished session and getByStatisticId when building
 * an upload batch.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class ValueEventDaoImpl implements ValueEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfValueEvent;

  public ValueEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueEvent = new EntityInsertionAdapter<ValueEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets the database assign a key to a new event whose id is 0; because insert
        // returns nothing, callers never learn that key.
        return "INSERT OR ABORT INTO `ValueEvent`(`id`,`statisticId`,`actionName`,`value`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValueEvent value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.statisticId);
        // A null actionName is bound as SQL NULL, since bindString does not take null.
        if (value.actionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionName);
        }
        // The float is widened to double for binding, and getFloat narrows it back on read.
        stmt.bindDouble(4, value.value);
        stmt.bindLong(5, value.time);
      }
    };
  }

  @Override
  public void insert(ValueEvent pageView) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfValueEvent.insert(pageView);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ValueEvent> getByStatisticId(long statisticId) {
    final String _sql = "SELECT * FROM ValueEvent WHERE statisticId=? ORDER BY time";
    // The query has one argument slot, filled with the session's row id; a session with no events
    // yields an empty list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statisticId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatisticId = _cursor.getColumnIndexOrThrow("statisticId");
      final int _cursorIndexOfActionName = _cursor.getColumnIndexOrThrow("actionName");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<ValueEvent> _result = new ArrayList<ValueEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ValueEvent _item;
        _item = new ValueEvent();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.statisticId = _cursor.getLong(_cursorIndexOfStatisticId);
        _item.actionName = _cursor.getString(_cursorIndexOfActionName);
        _item.value = _cursor.getFloat(_cursorIndexOfValue);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
