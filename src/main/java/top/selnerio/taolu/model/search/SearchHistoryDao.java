package top.selnerio.taolu.model.search;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import b.a.l_2;

import java.util.List;

/**
 * 搜索的历史信息
 *
 */
@b_2
public interface SearchHistoryDao {

    /**
     * 插入一条历史记录
     *
     * @param history 历史记录
     */
    @n
    void insertHistory(SearchHistoryEntity history);

    /**
     * 删除一条历史记录
     *
     * @param history 被搜索的词
     */
    @s(a = "DELETE FROM search_history WHERE history=:history")
    void deleteHistory(String history);

    /**
     * 删除所有历史记录
     */
    @s(a = "DELETE FROM search_history")
    void clearHistory();

    /**
     * 所有的历史记录。显示搜索的词，不显示搜索的id
     *
     * @return 所有的历史记录，按id降序，每个String为一条搜索历史
     */
    @s(a = "SELECT DISTINCT(history) FROM search_history ORDER BY id DESC")
    l_2<List<String>> loadHistories();
}
