/*
 * Implements CountEventDao over a RoomDatabase. The insertion adapter turns one CountEvent into an
 * INSERT inside a transaction, and findByStatisticId runs a pooled query and copies each cursor
 * row into a new CountEvent.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the CountEvent table.
 */
public class CountEventDaoImpl implements CountEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCountEvent;

  public CountEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountEvent = new EntityInsertionAdapter<CountEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next rowid; a nonzero id is
        // used as given, and OR ABORT makes a clash with an existing id throw.
        return "INSERT OR ABORT INTO `CountEvent`(`id`,`statisticId`,`actionName`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountEvent value) {
        // Binding indexes 1 to 4 follow the column order of the INSERT, and actionName is the only
        // value that can be null.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.statisticId);
        if (value.actionName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.actionName);
        }
        stmt.bindLong(4, value.time);
      }
    };
  }

  @Override
  public void insert(CountEvent countEvent) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountEvent.insert(countEvent);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountEvent> findByStatisticId(long statisticId) {
    final String _sql = "SELECT * FROM CountEvent WHERE statisticId=? ORDER BY time";
    // The statement comes from a shared pool and goes back to it through release in the finally
    // block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, statisticId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStatisticId = _cursor.getColumnIndexOrThrow("statisticId");
      final int _cursorIndexOfActionName = _cursor.getColumnIndexOrThrow("actionName");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // When no rows match, the result is an empty list, never null.
      final List<CountEvent> _result = new ArrayList<CountEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountEvent _item = new CountEvent();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.statisticId = _cursor.getLong(_cursorIndexOfStatisticId);
        _item.actionName = _cursor.getString(_cursorIndexOfActionName);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
