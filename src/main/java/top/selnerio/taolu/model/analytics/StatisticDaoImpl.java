/*
 * Persists Statistic rows in the Room database through two statement adapters and one query. The
 * insertion adapter writes a new row and reports its row id. The update adapter rewrites every
 * column of the row whose id matches. findUnsent reads back at most 20 rows that are finished and
 * not yet sent. Both adapters bind the same 16 columns in the same order, so a column added to one
 * SQL string must also be added to its bind method, to the other adapter and to the cursor reads
 * in findUnsent. Each insert or update runs in its own transaction on the shared database.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class StatisticDaoImpl implements StatisticDao  {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it pairs the INSERT text with the
   * bind method that fills its 16 placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStatistic;

  /**
   * Built once and reused for every update; its statement has 17 placeholders, the last one being
   * the WHERE id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStatistic;

  public StatisticDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatistic = new EntityInsertionAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key; any other id is
        // written as given, and a conflict aborts the statement so the insert throws instead of
        // replacing a row.
        return "INSERT OR ABORT INTO `Statistic`(`id`,`type`,`value`,`startTime`,`endTime`,`pageName`,`pageValue`,`userId`,`userStatus`,`templateDuration`,`templateItemCount`,`authorId`,`sessionId`,`versionName`,`finish`,`hasSend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        // Placeholder numbers follow the column list in createQuery exactly: 1 is id, 2 is type,
        // and so on up to 16 for hasSend.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, value.value);
        stmt.bindLong(4, value.startTime);
        stmt.bindLong(5, value.endTime);
        // bindString does not take null, so each nullable String field is bound as SQL NULL
        // explicitly; findUnsent reads those back as null through getString.
        if (value.pageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pageName);
        }
        if (value.pageValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pageValue);
        }
        stmt.bindLong(8, value.userId);
        stmt.bindLong(9, value.userStatus);
        // Field and column names differ here: duration is stored in templateDuration and chatCount
        // in templateItemCount, and findUnsent maps them back the same way.
        stmt.bindLong(10, value.duration);
        stmt.bindLong(11, value.chatCount);
        stmt.bindLong(12, value.authorId);
        if (value.sessionId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sessionId);
        }
        // The version field is stored in the versionName column.
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.version);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; findUnsent turns any nonzero value back into true.
        _tmp = value.finished ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasSend ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
      }
    };
    this.__updateAdapterOfStatistic = new EntityDeletionOrUpdateAdapter<Statistic>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 16 columns, id included, on the row picked by the WHERE clause; an entity
        // whose id matches no row changes nothing.
        return "UPDATE OR ABORT `Statistic` SET `id` = ?,`type` = ?,`value` = ?,`startTime` = ?,`endTime` = ?,`pageName` = ?,`pageValue` = ?,`userId` = ?,`userStatus` = ?,`templateDuration` = ?,`templateItemCount` = ?,`authorId` = ?,`sessionId` = ?,`versionName` = ?,`finish` = ?,`hasSend` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Statistic value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        stmt.bindLong(3, value.value);
        stmt.bindLong(4, value.startTime);
        stmt.bindLong(5, value.endTime);
        if (value.pageName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pageName);
        }
        if (value.pageValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.pageValue);
        }
        stmt.bindLong(8, value.userId);
        stmt.bindLong(9, value.userStatus);
        stmt.bindLong(10, value.duration);
        stmt.bindLong(11, value.chatCount);
        stmt.bindLong(12, value.authorId);
        if (value.sessionId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.sessionId);
        }
        if (value.version == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.version);
        }
        final int _tmp;
        _tmp = value.finished ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasSend ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        // Placeholder 17 fills WHERE id = ? with the same id bound at placeholder 1, so the row
        // keeps its key.
        stmt.bindLong(17, value.id);
      }
    };
  }

  /**
   * Wraps the insert in a transaction and returns the row id the database reports for the new row;
   * StatisticRecorder uses that id as statisticId for the session's events. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public long insert(Statistic statistic) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStatistic.insertAndReturnId(statistic);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert; StatisticRecorder calls it once per row after a successful
   * upload to store hasSend = true.
   */
  @Override
  public void update(Statistic statistic) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStatistic.handle(statistic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Statistic> findUnsent() {
    // Selects only rows that are both finished and not yet sent. LIMIT 20 caps one batch, so a
    // backlog of 45 rows takes three upload rounds (20, 20, 5). With no ORDER BY, the query does
    // not fix which 20 rows come first.
    final String _sql = "SELECT * FROM Statistic WHERE finish=1 AND hasSend=0 LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfPageName = _cursor.getColumnIndexOrThrow("pageName");
      final int _cursorIndexOfPageValue = _cursor.getColumnIndexOrThrow("pageValue");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
      final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("templateDuration");
      final int _cursorIndexOfChatCount = _cursor.getColumnIndexOrThrow("templateItemCount");
      final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
      final int _cursorIndexOfSessionId = _cursor.getColumnIndexOrThrow("sessionId");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("versionName");
      final int _cursorIndexOfFinished = _cursor.getColumnIndexOrThrow("finish");
      final int _cursorIndexOfHasSend = _cursor.getColumnIndexOrThrow("hasSend");
      // Presizes the list to the row count; an empty result gives an empty list, never null.
      final List<Statistic> _result = new ArrayList<Statistic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Statistic _item;
        _item = new Statistic();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.pageName = _cursor.getString(_cursorIndexOfPageName);
        _item.pageValue = _cursor.getString(_cursorIndexOfPageValue);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.chatCount = _cursor.getLong(_cursorIndexOfChatCount);
        _item.authorId = _cursor.getLong(_cursorIndexOfAuthorId);
        _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        _item.version = _cursor.getString(_cursorIndexOfVersion);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFinished);
        _item.finished = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasSend);
        _item.hasSend = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws. release returns the query object to Room's pool, so
      // _statement must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
