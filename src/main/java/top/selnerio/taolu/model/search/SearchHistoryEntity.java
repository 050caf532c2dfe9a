package top.selnerio.taolu.model.search;

import android.arch.persistence.room.h;
import android.arch.persistence.room.l;
import android.arch.persistence.room.q;

/**
 * 搜索的历史记录
 *
 */
@h(a = "search_history")
public class SearchHistoryEntity {
    /**
     * A new entity's id stays 0, which the insert turns into NULL through nullif.
     */
    @q(a = true)
    public long id;
    public String history;

    public SearchHistoryEntity() {
    }

    @l
    public SearchHistoryEntity(String history) {
        this.history = history;
    }
}
