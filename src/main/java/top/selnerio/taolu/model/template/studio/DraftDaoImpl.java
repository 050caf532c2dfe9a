/*
 * Stores and reads Draft rows through a Room database. Three statement adapters, built in the
 * constructor, bind a DraftEntity's fields to insert, delete and update SQL, and each write method
 * runs its adapter inside its own transaction. Each read method builds a RoomSQLiteQuery, runs it
 * and copies each cursor row into a new DraftEntity, turning the `deleted` integer into a boolean
 * and the `step` integer into a StudioMode through Converters. The Flowable readers hand the query
 * to RxRoom, which reruns it whenever the Draft table changes, while findDraft runs once on the
 * caller's thread.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Flowable;

import top.selnerio.taolu.model.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DraftDaoImpl implements DraftDao {
    /**
     * Shared by the three adapters and every query; all write transactions and reads go through
     * this one database.
     */
    private final android.arch.persistence.room.RoomDatabase database;

    /**
     * Binds five values for the INSERT; built once here and reused by every insertDraft call.
     */
    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    /**
     * Binds only the id, so deleteDraft removes the row whose id matches, whatever the entity's
     * other fields hold.
     */
    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Binds six values: the five column values, then the id again for the WHERE clause.
     */
    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter;

    public DraftDaoImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new android.arch.persistence.room.EntityInsertionAdapter<DraftEntity>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, DraftEntity value) {
                // Placeholder positions must follow the column list in createQuery: id, projectId,
                // deleted, createAt, step.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getProjectId());
                final int _tmp;
                // SQLite has no boolean type, so deleted is stored as 1 or 0; the readers turn any
                // non-zero value back into true.
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // The entity's updatedAt goes into the column named createAt, and the readers load
                // it back from that same column.
                statement.bindLong(4, value.getUpdatedAt());
                final Integer _tmp_1;
                // Converters maps the StudioMode to an integer stored in `step`; bindLong unboxes
                // it, so a null code would throw NullPointerException here.
                _tmp_1 = Converters.toStatusCode(value.getType());
                statement.bindLong(5, _tmp_1);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of an id of 0, leaving the key to the database
                // rather than storing 0. OR ABORT makes a conflicting row, such as a duplicate id,
                // throw, and the surrounding transaction is then ended without being committed.
                return "INSERT OR ABORT INTO `Draft`(`id`,`projectId`,`deleted`,`createAt`,`step`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deletionAdapter = new android.arch.persistence.room.EntityDeletionOrUpdateAdapter<DraftEntity>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, DraftEntity value) {
                statement.bindLong(1, value.getId());
            }

            @Override
            public String createQuery() {
                // An id that matches no row deletes nothing and raises no error.
                return "DELETE FROM `Draft` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new android.arch.persistence.room.EntityDeletionOrUpdateAdapter<DraftEntity>(database) {
            @Override
            public void bind(android.arch.persistence.db.SupportSQLiteStatement statement, DraftEntity value) {
                // Positions 1 to 5 fill the SET list in the same order as the insert; position 6
                // is the WHERE id.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getProjectId());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, value.getUpdatedAt());
                final Integer _tmp_1;
                _tmp_1 = Converters.toStatusCode(value.getType());
                statement.bindLong(5, _tmp_1);
                // SET id receives the same value as WHERE id, so the row keeps its id; an entity
                // whose id matches no row updates nothing.
                statement.bindLong(6, value.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Draft` SET `id` = ?,`projectId` = ?,`deleted` = ?,`createAt` = ?,`step` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insertDraft(DraftEntity entity) {
        // setTransactionSuccessful() runs only if the adapter call returns without throwing; endTransaction() runs in every case,
        // including after an exception.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteDraft(DraftEntity entity) {
        database.beginTransaction();
        try {
            // handle() returns the number of rows removed, which is ignored here, so deleting an
            // absent draft passes silently.
            deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateDraft(DraftEntity entity) {
        database.beginTransaction();
        try {
            // Same transaction pattern as insertDraft; the affected-row count from handle() is
            // discarded.
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Flowable<List<DraftEntity>> getDrafts() {
        // Only rows with deleted = 0 are kept, highest id first, at most 100; with 150 live drafts
        // this emits 100 rows while countDrafts emits 150.
        final String _sql = "SELECT * FROM Draft where deleted = 0 ORDER BY id DESC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // _statement is built once outside the callable and used by every call, so release() is left to
        // finalize rather than the cursor's finally block.
        return RxRoom.createFlowable(database, new String[]{"Draft"}, new Callable<List<DraftEntity>>() {
            @Override
            public List<DraftEntity> call() throws Exception {
                // RxRoom runs call() once on subscription and again each time the Draft table is
                // invalidated, so every emission opens and closes its own cursor.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Column positions are looked up once per run; getColumnIndexOrThrow throws
                    // IllegalArgumentException if a column is missing from the result.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
                    final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("createAt");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("step");
                    // Presized to the row count, which the LIMIT keeps at 100 or fewer.
                    final List<DraftEntity> _result = new ArrayList<DraftEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DraftEntity _item;
                        _item = new DraftEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpProjectId;
                        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                        _item.setProjectId(_tmpProjectId);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        // Any non-zero stored value reads as true, matching the 1 or 0 the
                        // adapters write.
                        _tmpDeleted = _tmp != 0;
                        _item.setDeleted(_tmpDeleted);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final StudioMode _tmpType;
                        // The mode is read from `step` through Converters.fromStatusCode, while
                        // the adapters write it with toStatusCode.
                        _tmpType = Converters.fromStatusCode(_cursor.getInt(_cursorIndexOfType));
                        _item.setType(_tmpType);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, never null.
                    return _result;
                } finally {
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
    public Flowable<DraftEntity> findDraftObservable(long projectId) {
        // There is no ORDER BY, so when several rows share a projectId the query does not fix
        // which one comes first; deleted rows are not filtered out.
        final String _sql = "SELECT * FROM Draft where projectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // projectId is bound once here, so every rerun of the callable queries the same project.
        _statement.bindLong(_argIndex, projectId);
        return RxRoom.createFlowable(database, new String[]{"Draft"}, new Callable<DraftEntity>() {
            @Override
            public DraftEntity call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
                    final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
                    final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("createAt");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("step");
                    final DraftEntity _result;
                    // Only the first row is mapped; when no row matches, call() returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new DraftEntity();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final long _tmpProjectId;
                        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                        _result.setProjectId(_tmpProjectId);
                        final boolean _tmpDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp != 0;
                        _result.setDeleted(_tmpDeleted);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(_tmpUpdatedAt);
                        final StudioMode _tmpType;
                        _tmpType = Converters.fromStatusCode(_cursor.getInt(_cursorIndexOfType));
                        _result.setType(_tmpType);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in getDrafts, the shared statement outlives each call, so release() runs only in
            // finalize.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DraftEntity findDraft(long projectId) {
        // Same query and mapping as findDraftObservable, but run synchronously on the calling
        // thread, with no rerun when the table changes.
        final String _sql = "SELECT * FROM Draft where projectId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, projectId);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("createAt");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("step");
            final DraftEntity _result;
            // Returns null when no row has this projectId.
            if (_cursor.moveToFirst()) {
                _result = new DraftEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpProjectId;
                _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
                _result.setProjectId(_tmpProjectId);
                final boolean _tmpDeleted;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                _tmpDeleted = _tmp != 0;
                _result.setDeleted(_tmpDeleted);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                _result.setUpdatedAt(_tmpUpdatedAt);
                final StudioMode _tmpType;
                _tmpType = Converters.fromStatusCode(_cursor.getInt(_cursorIndexOfType));
                _result.setType(_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement is not shared with a callable, so release() can run right after the cursor
            // closes.
            _statement.release();
        }
    }

    @Override
    public Flowable<Integer> countDrafts() {
        // Counts every row with deleted = 0, without the 100-row cap that getDrafts applies.
        final String _sql = "SELECT COUNT(*) FROM Draft WHERE deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, new String[]{"Draft"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    // COUNT(*) returns one row even for an empty table, giving 0; the null results
                    // come only from a missing row or a NULL value.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
