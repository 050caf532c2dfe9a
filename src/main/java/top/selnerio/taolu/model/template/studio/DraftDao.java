/*
 * Room data-access interface for the Draft table. It inserts, updates and deletes rows, and reads
 * a draft by project id either once or as a Flowable stream. It also streams the count and a list
 * of the drafts not flagged deleted.
 */
package top.selnerio.taolu.model.template.studio;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface DraftDao {

    @Insert
    void insertDraft(DraftEntity draft);

    @Query("SELECT COUNT(*) FROM Draft WHERE deleted = 0")
    Flowable<Integer> countDrafts();

    @Query("SELECT * FROM Draft where projectId = :projectId")
    Flowable<DraftEntity> findDraftObservable(long projectId);

    @Query("SELECT * FROM Draft where projectId = :projectId")
    DraftEntity findDraft(long projectId);

    @Update
    void updateDraft(DraftEntity draft);

    @Query("SELECT * FROM Draft where deleted = 0 ORDER BY id DESC LIMIT 100")
    Flowable<List<DraftEntity>> getDrafts();

    //remove Draft record from database
    @Delete
    void deleteDraft(DraftEntity draft);
}
