/*
 * Implements the link-table DAO with Room's runtime classes. Inserts go through a reusable
 * insertion adapter and deletes through a shared statement, each inside a transaction that is
 * marked successful only after the write. Both id lookups run the same query: findItemIdsFlow runs
 * it lazily inside a Single, and findItemIds runs it at once on the calling thread.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class TemplateItemRelationDaoImpl implements TemplateItemRelationDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<TemplateItemRelation> insertionAdapter;

    private final SharedSQLiteStatement deleteAdapter;

    public TemplateItemRelationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TemplateItemRelation>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an unset id of 0 into NULL so SQLite generates the key; OR
                // ABORT makes an insert with a duplicate id throw.
                return "INSERT OR ABORT INTO `template_item_relation`(`id`,`templateId`,`itemId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemplateItemRelation value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getTemplateId());
                stmt.bindLong(3, value.getItemId());
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM template_item_relation WHERE templateId = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(TemplateItemRelation... relations) {
        database.beginTransaction();
        try {
            // All relations go in one transaction; if any insert throws, setTransactionSuccessful
            // is skipped and endTransaction rolls back the rows already written.
            insertionAdapter.insert(relations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByTemplateId(long templateId) {
        // The shared statement is taken before the transaction and handed back in finally, after
        // the transaction has ended, so the next call can reuse it.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, templateId);
            // Removes every link for the template; a template with no links simply deletes
            // nothing.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public Single<long[]> findItemIdsFlow(final long templateId) {
        final String _sql = "SELECT itemId FROM template_item_relation WHERE templateId = ?";
        // Bound now but queried only when the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, templateId);

        return Single.fromCallable(new Callable<long[]>() {
            @Override
            protected void finalize() {
                // Released only when the callable is garbage-collected, so repeated subscriptions
                // reuse the same bound statement.
                _statement.release();
            }
            @Override
            public long[] call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // Sized from the row count before reading, so the loop fills every slot
                    // exactly once.
                    final long[] _result = new long[_cursor.getCount()];
                    int _index = 0;
                    while (_cursor.moveToNext()) {
                        _result[_index] = _cursor.getLong(0);
                        _index++;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Long[] findItemIds(final long templateId) {
        final String _sql = "SELECT itemId FROM template_item_relation WHERE templateId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, templateId);

        final Cursor _cursor = database.query(_statement);
        try {
            final Long[] _result = new Long[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                // The boxed array keeps a NULL itemId as null, so callers that unbox the result
                // must handle that case.
                if (_cursor.isNull(0)) {
                    _result[_index] = null;
                } else {
                    _result[_index] = _cursor.getLong(0);
                }
                _index++;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after reading, since this blocking query has no later reuse.
            _statement.release();
        }
    }
}
