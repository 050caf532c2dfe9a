/*
 * Implements the login DAO over a Room database. Two statement adapters bind a LoginInfo to SQL
 * for insert and update, and each write runs in its own transaction. Both reads map the newest row
 * with login = 1 into a new LoginInfo. observeLogin re-runs its query whenever login_info changes,
 * while getLogin runs it once per subscription and fails when nothing matches. The positional
 * binds and the cursor reads must keep the same column order and the same Converters conversions,
 * or values land in the wrong columns.
 */
package top.selnerio.taolu.model.login;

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

import top.selnerio.taolu.model.db.Converters;

import java.util.concurrent.Callable;

/**
 * LoginInfoDao 的 Room 实现。
 */
@SuppressWarnings("unchecked")
public class LoginInfoDaoImpl implements LoginInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLoginInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLoginInfo;

  public LoginInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new EntityInsertionAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the key, and a non-zero id is
        // inserted as given. OR ABORT fails the statement on a constraint conflict such as a
        // duplicate id.
        return "INSERT OR ABORT INTO `login_info`(`id`,`user_id`,`login_at`,`ticket`,`mobile`,`login`,`loginType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        // Bind indexes follow the query's column list: 1 id, 2 user_id, 3 login_at, 4 ticket, 5
        // mobile, 6 login, 7 loginType.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        final Long _tmp;
        _tmp = Converters.toTimestamp(value.loginAt);
        // When Converters gives no timestamp, the column is stored as SQL NULL rather than a
        // number.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.ticket == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ticket);
        }
        if (value.mobile == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobile);
        }
        final int _tmp_1;
        // Booleans are stored as 1 or 0, which is the value the read queries test with login = 1.
        _tmp_1 = value.login ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Byte _tmp_2;
        _tmp_2 = Converters.fromLoginType(value.loginType);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfLoginInfo = new EntityDeletionOrUpdateAdapter<LoginInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is set from the entity, and the row is matched by that same
        // id. If no row has it, nothing changes.
        return "UPDATE OR ABORT `login_info` SET `id` = ?,`user_id` = ?,`login_at` = ?,`ticket` = ?,`mobile` = ?,`login` = ?,`loginType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        final Long _tmp;
        _tmp = Converters.toTimestamp(value.loginAt);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.ticket == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ticket);
        }
        if (value.mobile == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mobile);
        }
        final int _tmp_1;
        _tmp_1 = value.login ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Byte _tmp_2;
        _tmp_2 = Converters.fromLoginType(value.loginType);
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Parameter 8 is the WHERE id. An entity still holding id 0 matches no row, because
        // inserts never store 0.
        stmt.bindLong(8, value.id);
      }
    };
  }

  @Override
  public void insert(LoginInfo loginInfo) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfo.insert(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LoginInfo loginInfo) {
    __db.beginTransaction();
    try {
      // handle binds and runs the update, and its count of changed rows is not used.
      __updateAdapterOfLoginInfo.handle(loginInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<LoginInfo> observeLogin() {
    final String sql = "SELECT * FROM login_info WHERE login = 1 ORDER BY id DESC LIMIT 1";
    // The statement comes from a shared pool and is reused by every re-run of the callable. It is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    // The callable runs again each time login_info is reported as changed, so subscribers get the
    // current newest active login.
    return RxRoom.createFlowable(__db, new String[]{"login_info"}, new Callable<LoginInfo>() {
      @Override
      public LoginInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails when a column is missing instead of reading a wrong index.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfLoginAt = _cursor.getColumnIndexOrThrow("login_at");
          final int _cursorIndexOfTicket = _cursor.getColumnIndexOrThrow("ticket");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
          final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
          final LoginInfo _result;
          // LIMIT 1 gives at most one row. For example, with active rows id 3 and id 7, row 7 is
          // returned, and rows with login = 0 are never seen.
          if(_cursor.moveToFirst()) {
            _result = new LoginInfo();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.userId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoginAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoginAt);
            }
            _result.loginAt = Converters.toDate(_tmp);
            _result.ticket = _cursor.getString(_cursorIndexOfTicket);
            _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogin);
            // Any non-zero stored value reads as true.
            _result.login = _tmp_1 != 0;
            final Byte _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_2 = null;
            } else {
              // The column is read as a short and narrowed to byte to match the Byte that
              // Converters writes.
              _tmp_2 = (byte) _cursor.getShort(_cursorIndexOfLoginType);
            }
            _result.loginType = Converters.toLoginType(_tmp_2);
          } else {
            // No active login yields null here, and this path does not throw.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for later runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LoginInfo> getLogin() {
    final String sql = "SELECT * FROM login_info WHERE login = 1 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return Single.fromCallable(new Callable<LoginInfo>() {
      @Override
      public LoginInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
          final int _cursorIndexOfLoginAt = _cursor.getColumnIndexOrThrow("login_at");
          final int _cursorIndexOfTicket = _cursor.getColumnIndexOrThrow("ticket");
          final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
          final int _cursorIndexOfLogin = _cursor.getColumnIndexOrThrow("login");
          final int _cursorIndexOfLoginType = _cursor.getColumnIndexOrThrow("loginType");
          final LoginInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new LoginInfo();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.userId = _cursor.getLong(_cursorIndexOfUserId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoginAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoginAt);
            }
            _result.loginAt = Converters.toDate(_tmp);
            _result.ticket = _cursor.getString(_cursorIndexOfTicket);
            _result.mobile = _cursor.getString(_cursorIndexOfMobile);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfLogin);
            _result.login = _tmp_1 != 0;
            final Byte _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (byte) _cursor.getShort(_cursorIndexOfLoginType);
            }
            _result.loginType = Converters.toLoginType(_tmp_2);
          } else {
            _result = null;
          }
          // A Single cannot carry null, so an empty result becomes an EmptyResultSetException that
          // includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is collected, not after each
        // call.
        _statement.release();
      }
    });
  }
}
