/*
 * Runs the search history table's SQL through Room's database object: one compiled insert, two
 * reusable delete statements and a query wrapped as a Flowable. Each write runs inside its own
 * transaction, which is committed only when the statement finishes without throwing. The insert
 * and delete statements are built once in the constructor and reused on every call. The query runs
 * again whenever Room reports that the table changed.
 */
package top.selnerio.taolu.model.search;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchHistoryDaoImpl implements SearchHistoryDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteAdapter;
    private final SharedSQLiteStatement clearAdapter;

    public SearchHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a new id; an entity made by
        // SearchHistoryEntity(String) keeps the default 0 and gets a fresh row. OR ABORT makes a
        // conflicting id throw, which leaves insertHistory's transaction uncommitted.
        this.insertAdapter = new EntityInsertionAdapter<SearchHistoryEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `search_history`(`id`,`history`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistoryEntity value) {
                statement.bindLong(1, value.id);
                if (value.history == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.history);
                }
            }
        };
        // Matches with =, so a null argument bound as NULL deletes no rows, since NULL compares
        // equal to nothing in SQL.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history WHERE history=?";
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history";
            }
        };
    }

    @Override
    public void insertHistory(SearchHistoryEntity history) {
        database.beginTransaction();
        // endTransaction() is in finally, so it runs whether or not the insert throws.
        // setTransactionSuccessful() is reached only after the insert returns normally.
        try {
            insertAdapter.insert(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteHistory(String history) {
        // The statement is obtained before beginTransaction() and handed back through
        // deleteAdapter.release in finally, after endTransaction(), on every path.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
            if (history == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, history);
            }
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public void clearHistory() {
        final SupportSQLiteStatement stmt = clearAdapter.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAdapter.release(stmt);
        }
    }

    @Override
    public Flowable<List<String>> loadHistories() {
        // The query has no parameters, so the argument count is 0; the same statement object
        // serves every run of the callable below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT(history) FROM search_history ORDER BY id DESC", 0);
        // Room runs the callable again and emits a new list whenever search_history is written, so
        // the inserts and deletes above reach subscribers without a manual refresh.
        return RxRoom.createFlowable(database, new String[]{"search_history"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // getCount presizes the list; DISTINCT has already merged repeats, so a word
                    // searched three times yields one entry.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        _result.add(_cursor.getString(0));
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
