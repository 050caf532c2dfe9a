/*
 * Implements UserDao against one RoomDatabase, with each method building or reusing a SQLite
 * statement, binding its arguments by position and mapping cursor rows back to UserEntity. Writes
 * run inside a transaction that is marked successful only after the statement returns, so an
 * exception rolls the change back. The four lookups share the same SELECT and the same
 * row-to-entity mapping and differ in delivery: a direct return, a LiveData and a Flowable that
 * re-query when the user table is invalidated, and a Single that runs once per subscription.
 * Pooled statements are acquired before use and released after, either in a finally block or when
 * their holder is finalized.
 */
package top.selnerio.taolu.model.user;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class UserDaoImpl implements UserDao {
  /**
   * Every method runs through this database: writes inside its transactions, reads through
   * query(), and the observable lookups through its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertUser call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserEntity;

  /**
   * Compiled once and handed out by acquire(); each caller must release() it after use so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __updateRelationStatement;

  private final SharedSQLiteStatement __updateUserInfoStatement;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices 1 to 10 in bind() below; changing one without
        // the other would store values in the wrong columns.
        return "INSERT OR FAIL INTO `user`(`id`,`name`,`desc`,`avatar`,`avatarOrigin`,`relation`,`gender`,`likeCount`,`followCount`,`fansCount`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // id is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.id);
        // Null fields are bound with bindNull so they are stored as SQL NULL.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        if (value.avatarOrigin == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarOrigin);
        }
        // relation is a boxed Integer; calling bindLong on a null one would unbox it and throw
        // NullPointerException, so the null check must come first.
        if (value.relation == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.relation);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.gender);
        }
        if (value.likeCount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.likeCount);
        }
        if (value.followCount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.followCount);
        }
        if (value.fansCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fansCount);
        }
      }
    };
    // Used by updateUser; binds all ten columns plus the id again for the WHERE clause.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // SET `id` = ? rewrites the key with the same value bound at index 11, so the row keeps
        // its id; an entity whose id has no row updates nothing.
        return "UPDATE OR ABORT `user` SET `id` = ?,`name` = ?,`desc` = ?,`avatar` = ?,`avatarOrigin` = ?,`relation` = ?,`gender` = ?,`likeCount` = ?,`followCount` = ?,`fansCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.desc);
        }
        if (value.avatar == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.avatar);
        }
        if (value.avatarOrigin == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarOrigin);
        }
        if (value.relation == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.relation);
        }
        if (value.gender == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.gender);
        }
        if (value.likeCount == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.likeCount);
        }
        if (value.followCount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.followCount);
        }
        if (value.fansCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fansCount);
        }
        // Index 11 is the WHERE placeholder, so the row matched is the one whose id equals
        // value.id.
        stmt.bindLong(11, value.id);
      }
    };
    // Backs updateRelation; placeholder 1 is the new relation and placeholder 2 is the user id.
    this.__updateRelationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET relation=? WHERE id=?";
        return _query;
      }
    };
    this.__updateUserInfoStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each IFNULL keeps the stored value when its argument is NULL, so a column can be changed
        // here but never cleared to NULL. Example: binding name "A" and NULL for the rest changes
        // only name.
        final String _query = "UPDATE user SET name=IFNULL(?, name), `desc`=IFNULL(?, `desc`), avatar=IFNULL(?, avatar), avatarOrigin=IFNULL(?, avatarOrigin), relation=IFNULL(?, relation), gender=IFNULL(?, gender), likeCount=IFNULL(?, likeCount), followCount=IFNULL(?, followCount), fansCount=IFNULL(?, fansCount)WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(UserEntity userEntity) {
    // On a duplicate id the INSERT OR FAIL throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(UserEntity userEntity) {
    __db.beginTransaction();
    try {
      // handle() binds the entity and runs the UPDATE; missing rows are not reported as errors
      // here.
      __updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRelation(long userId, int relation) {
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it returns to the shared holder even when the update throws.
    final SupportSQLiteStatement _stmt = __updateRelationStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind order follows the placeholders in the SQL: relation first, then userId for the WHERE
      // clause.
      _stmt.bindLong(_argIndex, relation);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      // The affected row count is discarded, so an unknown userId passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateRelationStatement.release(_stmt);
    }
  }

  @Override
  public void updateUserInfo(long id, String name, String desc, String avatar, String avatarOrigin,
      Integer relation, Integer gender, Integer likeCount, Integer followCount, Integer fansCount) {
    // Same acquire, bind, execute and release pattern as updateRelation, with ten placeholders.
    final SupportSQLiteStatement _stmt = __updateUserInfoStatement.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL so the IFNULL in the SQL keeps the existing column value.
      // Example: updateUserInfo(7, "A", null, ...) with every other argument null renames user 7
      // and leaves the other columns as they were.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (desc == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, desc);
      }
      _argIndex = 3;
      if (avatar == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, avatar);
      }
      _argIndex = 4;
      if (avatarOrigin == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, avatarOrigin);
      }
      _argIndex = 5;
      // relation is boxed; checking for null first avoids unboxing it in bindLong.
      if (relation == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, relation);
      }
      _argIndex = 6;
      if (gender == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, gender);
      }
      _argIndex = 7;
      if (likeCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, likeCount);
      }
      _argIndex = 8;
      if (followCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, followCount);
      }
      _argIndex = 9;
      if (fansCount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fansCount);
      }
      _argIndex = 10;
      // The id goes last because the WHERE placeholder is the tenth one in the SQL.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateUserInfoStatement.release(_stmt);
    }
  }

  @Override
  public Flowable<UserEntity> findUserMaybe(Long id) {
    // LIMIT 1 together with moveToFirst below means at most one row is read; id is the primary
    // key, so there is at most one anyway.
    final String _sql = "SELECT * FROM user WHERE id=? LIMIT 1";
    // Takes a query with room for one argument from Room's pool; it stays bound for every re-run
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL never matches in SQL, so the query finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // createFlowable re-runs the callable whenever the user table is invalidated, so a change to
    // any user row triggers a new query, not only a change to this id.
    return RxRoom.createFlowable(__db, new String[]{"user"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs on whatever thread subscribes to the Flowable, and again on each invalidation.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once per query; getColumnIndexOrThrow throws if the table
          // lacks a column the mapping expects.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfAvatarOrigin = _cursor.getColumnIndexOrThrow("avatarOrigin");
          final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfFollowCount = _cursor.getColumnIndexOrThrow("followCount");
          final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
          final UserEntity _result;
          // moveToFirst is false when no row matched, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.desc = _cursor.getString(_cursorIndexOfDescription);
            _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.avatarOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
            // getInt cannot report NULL, so isNull is checked first to keep a null relation
            // distinct from 0.
            if (_cursor.isNull(_cursorIndexOfRelation)) {
              _result.relation = null;
            } else {
              _result.relation = _cursor.getInt(_cursorIndexOfRelation);
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.gender = null;
            } else {
              _result.gender = _cursor.getInt(_cursorIndexOfGender);
            }
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _result.likeCount = null;
            } else {
              _result.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _result.followCount = null;
            } else {
              _result.followCount = _cursor.getInt(_cursorIndexOfFollowCount);
            }
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _result.fansCount = null;
            } else {
              _result.fansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay bound because the callable
          // runs again on later invalidations.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected, since
      // every re-run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UserEntity> observeUserRx(Long id) {
    final String _sql = "SELECT * FROM user WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // fromCallable runs the query lazily, once per subscription, and does not watch the table, so
    // later changes are not emitted.
    return Single.fromCallable(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfAvatarOrigin = _cursor.getColumnIndexOrThrow("avatarOrigin");
          final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfFollowCount = _cursor.getColumnIndexOrThrow("followCount");
          final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
          final UserEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.desc = _cursor.getString(_cursorIndexOfDescription);
            _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.avatarOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
            if (_cursor.isNull(_cursorIndexOfRelation)) {
              _result.relation = null;
            } else {
              _result.relation = _cursor.getInt(_cursorIndexOfRelation);
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.gender = null;
            } else {
              _result.gender = _cursor.getInt(_cursorIndexOfGender);
            }
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _result.likeCount = null;
            } else {
              _result.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _result.followCount = null;
            } else {
              _result.followCount = _cursor.getInt(_cursorIndexOfFollowCount);
            }
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _result.fansCount = null;
            } else {
              _result.fansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException delivered to onError, with the SQL
          // text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize because each new subscription to the Single re-runs the callable with
      // this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserEntity findUserSync(Long id) {
    final String _sql = "SELECT * FROM user WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
      final int _cursorIndexOfAvatarOrigin = _cursor.getColumnIndexOrThrow("avatarOrigin");
      final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
      final int _cursorIndexOfFollowCount = _cursor.getColumnIndexOrThrow("followCount");
      final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
      final UserEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.desc = _cursor.getString(_cursorIndexOfDescription);
        _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.avatarOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
        if (_cursor.isNull(_cursorIndexOfRelation)) {
          _result.relation = null;
        } else {
          _result.relation = _cursor.getInt(_cursorIndexOfRelation);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.gender = null;
        } else {
          _result.gender = _cursor.getInt(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
          _result.likeCount = null;
        } else {
          _result.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
        }
        if (_cursor.isNull(_cursorIndexOfFollowCount)) {
          _result.followCount = null;
        } else {
          _result.followCount = _cursor.getInt(_cursorIndexOfFollowCount);
        }
        if (_cursor.isNull(_cursorIndexOfFansCount)) {
          _result.fansCount = null;
        } else {
          _result.fansCount = _cursor.getInt(_cursorIndexOfFansCount);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is used only by this call, so it is released together with the cursor as
      // soon as the row is read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<UserEntity> observeUser(Long id) {
    final String _sql = "SELECT * FROM user WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // ComputableLiveData runs compute() to produce each value and again after invalidate();
    // getLiveData() hands out the LiveData that delivers the results.
    return new ComputableLiveData<UserEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserEntity compute() {
        // The observer is registered on the first compute and kept in this field, so it is created
        // and added only once per LiveData.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("user") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the user table marks the value stale, which causes compute() to run
              // again.
              invalidate();
            }
          };
          // addWeakObserver does not hold the observer strongly; the _observer field keeps it
          // reachable for as long as this ComputableLiveData lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("desc");
          final int _cursorIndexOfAvatar = _cursor.getColumnIndexOrThrow("avatar");
          final int _cursorIndexOfAvatarOrigin = _cursor.getColumnIndexOrThrow("avatarOrigin");
          final int _cursorIndexOfRelation = _cursor.getColumnIndexOrThrow("relation");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
          final int _cursorIndexOfFollowCount = _cursor.getColumnIndexOrThrow("followCount");
          final int _cursorIndexOfFansCount = _cursor.getColumnIndexOrThrow("fansCount");
          final UserEntity _result;
          // When no row has this id, the LiveData delivers null to its observers rather than an
          // error.
          if(_cursor.moveToFirst()) {
            _result = new UserEntity();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.desc = _cursor.getString(_cursorIndexOfDescription);
            _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
            _result.avatarOrigin = _cursor.getString(_cursorIndexOfAvatarOrigin);
            if (_cursor.isNull(_cursorIndexOfRelation)) {
              _result.relation = null;
            } else {
              _result.relation = _cursor.getInt(_cursorIndexOfRelation);
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.gender = null;
            } else {
              _result.gender = _cursor.getInt(_cursorIndexOfGender);
            }
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _result.likeCount = null;
            } else {
              _result.likeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            if (_cursor.isNull(_cursorIndexOfFollowCount)) {
              _result.followCount = null;
            } else {
              _result.followCount = _cursor.getInt(_cursorIndexOfFollowCount);
            }
            if (_cursor.isNull(_cursorIndexOfFansCount)) {
              _result.fansCount = null;
            } else {
              _result.fansCount = _cursor.getInt(_cursorIndexOfFansCount);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on finalize because every recompute reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
