/*
 * Room implementation of ProjectItemRelationDao, working against one RoomDatabase. Inserts go
 * through a prepared insertion adapter and deletes through a shared reusable statement, each
 * inside its own transaction. Lookups return a Single that runs the query only when subscribed, on
 * the subscriber's thread.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class ProjectItemRelationDaoImpl implements ProjectItemRelationDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public ProjectItemRelationDaoImpl(RoomDatabase _database) {
    this.database = _database;
    this.insertionAdapter = new EntityInsertionAdapter<ElementRef>(_database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new row can have its key assigned by the
        // database, while a nonzero id is inserted as given. ABORT makes a clashing key fail the
        // insert.
        return "INSERT OR ABORT INTO `project_item_relation`(`id`,`projectId`,`itemId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElementRef value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getProjectId());
        stmt.bindLong(3, value.getItemId());
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(_database) {
      @Override
      public String createQuery() {
        return "DELETE FROM project_item_relation WHERE projectId=?";
      }
    };
  }

  @Override
  public void insert(ElementRef elementRef) {
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
    // transaction back.
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(elementRef);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteByProjectId(long projectId) {
    // The statement is shared across calls, so it is acquired before the transaction and released
    // in finally after endTransaction, which returns it for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    this.database.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, projectId);
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public Single<Long[]> getItemIdsByProjectId(long projectId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT itemId FROM project_item_relation WHERE projectId=?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    // The bound query is kept and rerun on each subscription, so every subscriber reads the
    // current rows.
    return Single.fromCallable(new Callable<Long[]>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Long[] call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          // The array is sized from the cursor's row count, so each row fills one slot in order. A
          // NULL itemId becomes a null element rather than 0.
          final Long[] _result = new Long[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
