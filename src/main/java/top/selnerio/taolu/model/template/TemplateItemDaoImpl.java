/*
 * Stores and reads template items in the template_item table through Room's runtime helpers. Each
 * TemplateItem property maps to a differently named column: name to text, uri to value, size to
 * holdTime, duration to userId, type to itemType through TemplateConverters, and selected to
 * showDetail as 0 or 1. Both id lookups share the same cursor-to-item mapping. observeByIds defers
 * its query into a Single and sorts by id descending, while findByIds runs at once on the calling
 * thread with no ordering. findFirstId returns the lowest stored id.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import top.selnerio.taolu.model.template.TemplateItem.ItemType;

public class TemplateItemDaoImpl implements TemplateItemDao {
    private final RoomDatabase database;

    /**
     * Built once and reused for every insert; it compiles the SQL from createQuery and calls bind
     * for each entity.
     */
    private final EntityInsertionAdapter<TemplateItem> insertionAdapter;

    public TemplateItemDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TemplateItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting an item whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `template_item`(`id`,`text`,`value`,`holdTime`,`userId`,`itemType`,`showDetail`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemplateItem value) {
                stmt.bindLong(1, value.getId());
                // Nullable columns go through bindNull, since Android's bindString rejects a null
                // value.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getUri() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUri());
                }
                stmt.bindLong(4, value.getSize());
                stmt.bindLong(5, value.getDuration());
                // The enum is stored as the number TemplateConverters gives it and read back with
                // toItemType, so both conversions must stay in step for stored rows to keep their
                // type.
                stmt.bindLong(6, TemplateConverters.fromItemType(value.getType()));
                stmt.bindLong(7, value.isSelected() ? 1 : 0);
            }
        };
    }

    @Override
    public void insert(final TemplateItem item) {
        // Without setTransactionSuccessful before endTransaction the write is rolled back; the
        // finally block ends the transaction even when insert throws.
        database.beginTransaction();
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<TemplateItem>> observeByIds(Long[] itemIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM template_item WHERE id IN (");
        // One placeholder per id; for ids {3, 7} the SQL becomes SELECT * FROM template_item WHERE
        // id IN (?,?) ORDER BY id DESC.
        final int _inputSize = itemIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ORDER BY id DESC");
        final String _sql = _stringBuilder.toString();
        // The statement is acquired and bound now, when observeByIds is called, but runs only when
        // the Single is subscribed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (Long _item : itemIds) {
            // A null id is bound as NULL, which matches no row, because a comparison with NULL is
            // never true in SQL.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        return Single.fromCallable(new Callable<List<TemplateItem>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<TemplateItem> call() throws Exception {
                // Runs on whichever thread subscribes; the cursor is closed in finally even if
                // reading a row throws.
                final Cursor _cursor = database.query(_statement);
                try {
                    // getColumnIndexOrThrow throws if the table lacks a column, and fromCallable
                    // delivers that to the subscriber as an error.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("text");
                    final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("value");
                    final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("holdTime");
                    final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("itemType");
                    final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("showDetail");
                    // Presized to the row count; rows are added in cursor order, which the ORDER
                    // BY makes largest id first.
                    final List<TemplateItem> _result = new ArrayList<TemplateItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TemplateItem _item;
                        _item = new TemplateItem();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final String _tmpUri;
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        _item.setUri(_tmpUri);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        _item.setSize(_tmpSize);
                        final long _tmpDuration;
                        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        _item.setDuration(_tmpDuration);
                        final ItemType _tmpType;
                        // Read back as an int although written with bindLong, so the converter's
                        // numbers must fit in an int.
                        _tmpType = TemplateConverters.toItemType(_cursor.getInt(_cursorIndexOfType));
                        _item.setType(_tmpType);
                        final boolean _tmpSelected;
                        // Any non-zero stored value reads as true.
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        _item.setSelected(_tmpSelected);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<TemplateItem> findByIds(Long[] itemIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM template_item WHERE id IN (");
        final int _inputSize = itemIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (Long _item : itemIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("value");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("holdTime");
            final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("itemType");
            final int _cursorIndexOfSelected = _cursor.getColumnIndexOrThrow("showDetail");
            final List<TemplateItem> _result = new ArrayList<TemplateItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TemplateItem _item;
                _item = new TemplateItem();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpUri;
                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                _item.setUri(_tmpUri);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                _item.setDuration(_tmpDuration);
                final ItemType _tmpType;
                _tmpType = TemplateConverters.toItemType(_cursor.getInt(_cursorIndexOfType));
                _item.setType(_tmpType);
                final boolean _tmpSelected;
                _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                _item.setSelected(_tmpSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long findFirstId() {
        // Ascending order with LIMIT 1 yields only the smallest id.
        final String _sql = "SELECT id FROM template_item ORDER BY id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // An empty table gives 0, so a caller cannot tell it apart from a stored row whose
                // id is 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
