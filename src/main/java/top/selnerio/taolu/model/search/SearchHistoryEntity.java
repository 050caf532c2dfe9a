/*
 * Room row for one search word; the empty constructor is the one Room uses, and the @Ignore'd one
 * leaves id at 0 so the insert assigns a fresh id.
 */
package top.selnerio.taolu.model.search;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

/**
 * 搜索的历史记录
 *
 */
@Entity(tableName = "search_history")
public class SearchHistoryEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String history;

    public SearchHistoryEntity() {
    }

    @Ignore
    public SearchHistoryEntity(String history) {
        this.history = history;
    }
}
