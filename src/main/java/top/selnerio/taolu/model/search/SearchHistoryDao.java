package top.selnerio.taolu.model.search;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 搜索的历史信息
 *
 */
@Dao
public interface SearchHistoryDao {

    /**
     * 插入一条历史记录
     *
     * @param history 历史记录
     */
    @Insert
    void insertHistory(SearchHistoryEntity history);

    /**
     * 删除一条历史记录
     *
     * @param history 被搜索的词
     */
    @Query("DELETE FROM search_history WHERE history=:history")
    void deleteHistory(String history);

    /**
     * 删除所有历史记录
     */
    @Query("DELETE FROM search_history")
    void clearHistory();

    /**
     * 所有的历史记录。显示搜索的词，不显示搜索的id
     *
     * @return 所有的历史记录，按id降序，每个String为一条搜索历史
     */
    @Query("SELECT DISTINCT(history) FROM search_history ORDER BY id DESC")
    Flowable<List<String>> loadHistories();
}
