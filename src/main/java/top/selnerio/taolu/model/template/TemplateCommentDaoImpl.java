/*
 * Stores TemplateComment rows in the SQLite table `TemplateComment` through Room and reads one
 * back by id as an RxJava Single. The constructor builds an insertion adapter whose bind method
 * maps each getter onto a numbered placeholder of an INSERT OR REPLACE statement, and insert runs
 * that adapter inside a transaction. getCommentById binds the id at once but queries only when the
 * Single is subscribed. A missing row becomes an error rather than a null value.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * 针对`TemplateComment`的Dao接口实现
 */
@SuppressWarnings("unchecked")
public class TemplateCommentDaoImpl implements TemplateCommentDao {
    /**
     * Room database shared by the insertion adapter and the query; both reads and transactions go
     * through it.
     */
    private final RoomDatabase database;
    /**
     * Raw-typed adapter that holds the compiled insert statement; calling it with a
     * TemplateComment is what the class-level unchecked suppression covers.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public TemplateCommentDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TemplateComment>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row with the same id entirely, so a second insert of id
                // 7 replaces every column of the first. The order of this column list fixes the
                // placeholder numbers used in bind.
                return "INSERT OR REPLACE INTO `TemplateComment`(`id`,`authorId`,`emotionId`,`text`,`time`,`likeCount`,`liked`,`commentCount`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemplateComment value) {
                // Placeholders are 1-based and follow the column list: the user id lands in
                // `authorId` and the template id in `emotionId`, the same columns the read path
                // maps back.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getTemplateId());
                // Only the text column takes a null check; the other values are bound directly as
                // numbers.
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                stmt.bindLong(5, value.getCreateTime());
                stmt.bindLong(6, value.getLikeCount());
                final int _tmp;
                // SQLite has no boolean type, so liked is stored as 1 or 0.
                _tmp = value.isLiked() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                stmt.bindLong(8, value.getSubCommentCount());
            }
        };
    }

    @Override
    public void insert(TemplateComment comment) {
        // The transaction makes the insert commit as one unit; endTransaction in finally rolls it
        // back if insert throws before setTransactionSuccessful.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(comment);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<TemplateComment> getCommentById(long id) {
        // The query object comes from Room's shared pool and is bound once here, so every
        // subscription of the returned Single reruns the lookup for the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateComment WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return Single.fromCallable(new Callable<TemplateComment>() {
            @Override
            public TemplateComment call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are found by name, so their order in SELECT * does not matter; a
                    // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
                    final int _cursorIndexOfEmotionId = _cursor.getColumnIndexOrThrow("emotionId");
                    final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
                    final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
                    final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
                    final int _cursorIndexOfIsLiked = _cursor.getColumnIndexOrThrow("liked");
                    final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
                    final TemplateComment _result;
                    if (_cursor.moveToFirst()) {
                        _result = new TemplateComment();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setUserId(_cursor.getLong(_cursorIndexOfAuthorId));
                        _result.setTemplateId(_cursor.getLong(_cursorIndexOfEmotionId));
                        _result.setContent(_cursor.getString(_cursorIndexOfText));
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfTime));
                        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        // Any non-zero stored value reads as true, which matches the 1 or 0
                        // written by bind.
                        _result.setLiked(_cursor.getInt(_cursorIndexOfIsLiked) != 0);
                        _result.setSubCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an unknown id reaches the subscriber as
                    // EmptyResultSetException carrying the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this callable is finalized, because the
                // Single may be subscribed again and still needs the bound statement.
                _statement.release();
            }
        });
    }
}
