/*
 * Room DAO for template_item rows. insert replaces an existing row with the same id. Both id
 * lookups expand the array into an IN list, and observeByIds defers its query to subscription and
 * sorts by id descending.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import io.reactivex.Single;

/**
 * 模板节点的数据库操作接口
 */
@Dao
public interface TemplateItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TemplateItem item);

    @Query("SELECT * FROM template_item WHERE id IN (:ids)")
    List<TemplateItem> findByIds(Long[] ids);

    /**
     * Returns the smallest id in the table, since rows are sorted ascending and only one is kept.
     */
    @Query("SELECT id FROM template_item ORDER BY id LIMIT 1")
    long findFirstId();

    @Query("SELECT * FROM template_item WHERE id IN (:ids) ORDER BY id DESC")
    Single<List<TemplateItem>> observeByIds(Long[] ids);
}
