package top.selnerio.taolu.model.search;

import android.arch.persistence.a.h;
import android.arch.persistence.room.ab;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;

import b.a.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchHistoryDaoImpl implements SearchHistoryDao {

    private final w database;
    private final j insertAdapter;
    private final ac deleteAdapter;
    private final ac clearAdapter;

    public SearchHistoryDaoImpl(w database) {
        this.database = database;
        this.insertAdapter = new j<SearchHistoryEntity>(database) {
            @Override
            public String a() {
                // nullif(?, 0) writes NULL when id is 0, so new entities need no id set. OR ABORT
                // makes an insert that breaks a constraint fail with an error.
                return "INSERT OR ABORT INTO `search_history`(`id`,`history`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void a(h statement, SearchHistoryEntity value) {
                // Bind indexes start at 1 and follow the column list: 1 is id, 2 is history. A
                // null history takes the separate one-argument call.
                statement.a(1, value.id);
                if (value.history == null) {
                    statement.a(2);
                } else {
                    statement.a(2, value.history);
                }
            }
        };
        this.deleteAdapter = new ac(database) {
            @Override
            public String a() {
                return "DELETE FROM search_history WHERE history=?";
            }
        };
        this.clearAdapter = new ac(database) {
            @Override
            public String a() {
                return "DELETE FROM search_history";
            }
        };
    }

    @Override
    public void insertHistory(SearchHistoryEntity history) {
        database.h();
        // i() is in finally, so it runs whether or not the insert throws. j() is reached only
        // after the insert returns normally.
        try {
            insertAdapter.a(history);
            database.j();
        } finally {
            database.i();
        }
    }

    @Override
    public void deleteHistory(String history) {
        // The statement is obtained before h() and handed back through deleteAdapter.a in finally,
        // after i(), on every path.
        final h stmt = deleteAdapter.c();
        database.h();
        try {
            if (history == null) {
                stmt.a(1);
            } else {
                stmt.a(1, history);
            }
            stmt.b();
            database.j();
        } finally {
            database.i();
            deleteAdapter.a(stmt);
        }
    }

    @Override
    public void clearHistory() {
        final h stmt = clearAdapter.c();
        database.h();
        try {
            stmt.b();
            database.j();
        } finally {
            database.i();
            clearAdapter.a(stmt);
        }
    }

    @Override
    public l_2<List<String>> loadHistories() {
        // DISTINCT folds repeated searches of the same term into one entry, and ORDER BY id DESC
        // puts higher ids first.
        final z _statement = z.a("SELECT DISTINCT(history) FROM search_history ORDER BY id DESC", 0);
        // The table array names search_history, the only table the query reads.
        return ab.a(database, new String[]{"search_history"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = database.a(_statement);
                try {
                    // The list is sized from the row count and filled from column 0, the only
                    // selected column. The cursor is closed in finally even if reading throws.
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
                _statement.d();
            }
        });
    }
}
