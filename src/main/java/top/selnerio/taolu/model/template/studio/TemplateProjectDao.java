/*
 * Room DAO for TemplateProject rows, read by id in three forms (blocking, Flowable and Single) and
 * written by insert or update.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Single;
import io.reactivex.Flowable;

@Dao
public interface TemplateProjectDao {

    /**
     * REPLACE overwrites a row whose id already exists and returns that row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TemplateProject project);

    @Update
    void update(TemplateProject project);

    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    TemplateProject getById(long id);

    /**
     * Same query, returned as Flowable.
     */
    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    Flowable<TemplateProject> observeById(long id);

    /**
     * Same query, returned as Single.
     */
    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    Single<TemplateProject> findByIdSingle(long id);
}
