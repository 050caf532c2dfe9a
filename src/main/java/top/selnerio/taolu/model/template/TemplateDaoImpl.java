/*
 * Persists Template rows in the `template` table through Room and reads them back by id in two
 * ways. The constructor prepares an insertion adapter that binds 17 template fields to an INSERT
 * OR REPLACE statement, and insert runs it inside a transaction. observeById returns an RxJava
 * Single that queries only when subscribed and fails with EmptyResultSetException on a missing id.
 * findById queries on the calling thread and returns null instead. Both read paths copy the same
 * 17 columns into a new Template through its setters.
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

@SuppressWarnings("unchecked")
public class TemplateDaoImpl implements TemplateDao {
    /**
     * Database handle shared by the insertion adapter and both queries; findById uses it directly
     * on the caller's thread.
     */
    private final RoomDatabase database;
    /**
     * Holds the compiled insert statement; it is raw-typed, which is what the class-level
     * unchecked suppression covers.
     */
    private final EntityInsertionAdapter insertionAdapter;

    public TemplateDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Template>(database) {
            @Override
            public String createQuery() {
                // An existing row with the same id is replaced completely, so any String field
                // left null on the new object becomes NULL in the table. The 17 listed columns fix
                // placeholder numbers 1 to 17 used in bind.
                return "INSERT OR REPLACE INTO `template`(`id`,`title`,`desc`,`authorId`,`createTime`,`selfId`,`othersId`,`background`,`music`,`likeCount`,`shareCount`,`commentCount`,`loadCount`,`liked`,`cover`,`classify`,`showUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Template value) {
                // Indices are 1-based and must stay aligned with the column list above; for
                // example, placeholder 4 is `authorId` and 17 is `showUserName`.
                stmt.bindLong(1, value.getId());
                // Each String field (title, desc, background, music, cover, classify) is checked
                // and bound as SQL NULL when null; the numeric fields are bound directly.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDesc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDesc());
                }
                stmt.bindLong(4, value.getAuthorId());
                stmt.bindLong(5, value.getCreateTime());
                stmt.bindLong(6, value.getSelfId());
                stmt.bindLong(7, value.getOthersId());
                if (value.getBackground() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getBackground());
                }
                if (value.getMusic() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMusic());
                }
                // Counts are bound as longs but read back below with getInt, so they round-trip
                // unchanged only within int range.
                stmt.bindLong(10, value.getLikeCount());
                stmt.bindLong(11, value.getShareCount());
                stmt.bindLong(12, value.getCommentCount());
                stmt.bindLong(13, value.getLoadCount());
                final int _tmp;
                // SQLite has no boolean type, so liked and showUserName are each stored as 1 or 0.
                _tmp = value.isLiked() ? 1 : 0;
                stmt.bindLong(14, _tmp);
                if (value.getCover() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCover());
                }
                if (value.getClassify() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getClassify());
                }
                final int _tmp_1;
                _tmp_1 = value.isShowUserName() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
            }
        };
    }

    @Override
    public void insert(Template template) {
        // The adapter's statement runs inside a transaction; if it throws, endTransaction in
        // finally runs without setTransactionSuccessful and the insert is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(template);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<Template> observeById(long id) {
        // The statement is taken from Room's pool and bound now, so the id is fixed for every
        // subscription of the returned Single, and each subscription runs a fresh query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM template WHERE id=?", 1);
        _statement.bindLong(1, id);
        return Single.fromCallable(new Callable<Template>() {
            @Override
            public Template call() throws Exception {
                // The query runs at subscription time on the subscribing thread, not when
                // observeById is called.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Indices are looked up by column name, so column order in SELECT * is
                    // irrelevant; a renamed column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
                    final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfSelfId = _cursor.getColumnIndexOrThrow("selfId");
                    final int _cursorIndexOfOthersId = _cursor.getColumnIndexOrThrow("othersId");
                    final int _cursorIndexOfBackground = _cursor.getColumnIndexOrThrow("background");
                    final int _cursorIndexOfMusic = _cursor.getColumnIndexOrThrow("music");
                    final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
                    final int _cursorIndexOfShareCount = _cursor.getColumnIndexOrThrow("shareCount");
                    final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
                    final int _cursorIndexOfLoadCount = _cursor.getColumnIndexOrThrow("loadCount");
                    final int _cursorIndexOfIsLiked = _cursor.getColumnIndexOrThrow("liked");
                    final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                    final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("classify");
                    final int _cursorIndexOfShowUserName = _cursor.getColumnIndexOrThrow("showUserName");
                    final Template _result;
                    // Only the first row is mapped; moveToFirst returns false when no template has
                    // this id.
                    if (_cursor.moveToFirst()) {
                        _result = new Template();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
                        _result.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.setSelfId(_cursor.getLong(_cursorIndexOfSelfId));
                        _result.setOthersId(_cursor.getLong(_cursorIndexOfOthersId));
                        _result.setBackground(_cursor.getString(_cursorIndexOfBackground));
                        _result.setMusic(_cursor.getString(_cursorIndexOfMusic));
                        _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                        _result.setShareCount(_cursor.getInt(_cursorIndexOfShareCount));
                        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                        _result.setLoadCount(_cursor.getInt(_cursorIndexOfLoadCount));
                        // Any non-zero stored value reads as true; with the 1 or 0 written by
                        // bind, liked round-trips exactly, and showUserName below works the same
                        // way.
                        _result.setLiked(_cursor.getInt(_cursorIndexOfIsLiked) != 0);
                        _result.setCover(_cursor.getString(_cursorIndexOfCover));
                        _result.setClassify(_cursor.getString(_cursorIndexOfClassify));
                        _result.setShowUserName(_cursor.getInt(_cursorIndexOfShowUserName) != 0);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing id reaches the subscriber as
                    // EmptyResultSetException carrying the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is released only when this callable is finalized, because
                // the Single may be subscribed again and still needs the bound query.
                _statement.release();
            }
        });
    }

    @Override
    public Template findById(long id) {
        // Synchronous variant: it runs on the calling thread and returns the statement to the pool
        // before the method ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM template WHERE id=?", 1);
        _statement.bindLong(1, id);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            final int _cursorIndexOfAuthorId = _cursor.getColumnIndexOrThrow("authorId");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final int _cursorIndexOfSelfId = _cursor.getColumnIndexOrThrow("selfId");
            final int _cursorIndexOfOthersId = _cursor.getColumnIndexOrThrow("othersId");
            final int _cursorIndexOfBackground = _cursor.getColumnIndexOrThrow("background");
            final int _cursorIndexOfMusic = _cursor.getColumnIndexOrThrow("music");
            final int _cursorIndexOfLikeCount = _cursor.getColumnIndexOrThrow("likeCount");
            final int _cursorIndexOfShareCount = _cursor.getColumnIndexOrThrow("shareCount");
            final int _cursorIndexOfCommentCount = _cursor.getColumnIndexOrThrow("commentCount");
            final int _cursorIndexOfLoadCount = _cursor.getColumnIndexOrThrow("loadCount");
            final int _cursorIndexOfIsLiked = _cursor.getColumnIndexOrThrow("liked");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfClassify = _cursor.getColumnIndexOrThrow("classify");
            final int _cursorIndexOfShowUserName = _cursor.getColumnIndexOrThrow("showUserName");
            final Template _result;
            // Same column-to-setter mapping as observeById; when no row matches, the result stays
            // null.
            if (_cursor.moveToFirst()) {
                _result = new Template();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
                _result.setAuthorId(_cursor.getLong(_cursorIndexOfAuthorId));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setSelfId(_cursor.getLong(_cursorIndexOfSelfId));
                _result.setOthersId(_cursor.getLong(_cursorIndexOfOthersId));
                _result.setBackground(_cursor.getString(_cursorIndexOfBackground));
                _result.setMusic(_cursor.getString(_cursorIndexOfMusic));
                _result.setLikeCount(_cursor.getInt(_cursorIndexOfLikeCount));
                _result.setShareCount(_cursor.getInt(_cursorIndexOfShareCount));
                _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
                _result.setLoadCount(_cursor.getInt(_cursorIndexOfLoadCount));
                _result.setLiked(_cursor.getInt(_cursorIndexOfIsLiked) != 0);
                _result.setCover(_cursor.getString(_cursorIndexOfCover));
                _result.setClassify(_cursor.getString(_cursorIndexOfClassify));
                _result.setShowUserName(_cursor.getInt(_cursorIndexOfShowUserName) != 0);
            } else {
                _result = null;
            }
            // Returns null rather than throwing on an unknown id, so callers have to check the
            // result.
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, since nothing uses this statement once the
            // method returns.
            _statement.release();
        }
    }
}
