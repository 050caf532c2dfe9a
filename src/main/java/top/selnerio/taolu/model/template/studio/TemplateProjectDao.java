package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.ah;

import b.a.ak;
import b.a.l_2;

@Dao
public interface TemplateProjectDao {

    /**
     * REPLACE deletes any row with the same id and inserts this one. The returned value is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TemplateProject project);

    @ah
    void update(TemplateProject project);

    /**
     * Blocking lookup that gives null when no row has this id.
     */
    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    TemplateProject getById(long id);

    /**
     * Same query, returned as l_2.
     */
    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    l_2<TemplateProject> observeById(long id);

    /**
     * Same query, returned as ak.
     */
    @Query("SELECT * FROM TemplateProject WHERE id = :id")
    ak<TemplateProject> findByIdSingle(long id);
}
