/*
 * Declares database access for stored audio records: insert replaces a conflicting row, and
 * findById loads one record by id, or null when none matches.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface AudioDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AudioEntity audio);

    @Query("SELECT * FROM Audio WHERE id=:audioId")
    AudioEntity findById(long audioId);
}
