/*
 * Declares database access for saved music. Entries are inserted with replace-on-conflict and
 * looked up by their own id (as a stream or directly) or by their audio id. The OrNull lookups may
 * return null.
 */
package top.selnerio.taolu.model.music;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.support.annotation.Nullable;

import io.reactivex.Flowable;

@Dao
public interface MusicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicEntity music);

    @Query("SELECT * FROM Music WHERE id=:musicId")
    Flowable<MusicEntity> findById(long musicId);

    @Query("SELECT * FROM Music WHERE id=:musicId")
    @Nullable
    MusicEntity findByIdOrNull(long musicId);

    /**
     * MusicViewModel uses this lookup to find the locally saved track that matches a template's
     * uploadStatus.
     */
    @Query("SELECT * FROM Music WHERE audioId=:audioId")
    @Nullable
    MusicEntity findByAudioIdOrNull(long audioId);
}
