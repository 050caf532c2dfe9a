/*
 * Room DAO for the Emotion table, with one insert and two lookups by id: one blocking, one wrapped
 * in an RxJava Single.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

@Dao
public interface TemplateCommentUserDao {

    /**
     * The implementation writes with INSERT OR REPLACE, so inserting an id that already exists
     * overwrites that row.
     */
    @Insert(onConflict = 1)
    void insert(EmotionEntity EmotionEntityRepo);

    /**
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM Emotion where id = :id")
    EmotionEntity queryById(long id);

    /**
     * Same query as queryById, but with a different return type.
     */
    @Query("SELECT * FROM Emotion where id = :id")
    io.reactivex.Single<EmotionEntity> loadById(long id);

}
