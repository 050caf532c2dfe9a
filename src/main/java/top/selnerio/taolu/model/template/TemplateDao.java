package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

/**
 * 操作模板的Dao接口
 */
@Dao
public interface TemplateDao {
    /**
     * 插入一个模板
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Template template);

    /**
     * 根据id查找模板
     */
    @Query("SELECT * FROM template WHERE id=:id")
    Single<Template> observeById(long id);

    /**
     * 根据id同步查找模板
     */
    @Query("SELECT * FROM template WHERE id=:id")
    Template findById(long id);
}
