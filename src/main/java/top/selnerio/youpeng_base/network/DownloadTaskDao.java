/*
 * Declares Room access for DownloadTask rows: insert, update and observe tasks by id or by stored
 * status code.
 */
package top.selnerio.youpeng_base.network;

import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;

import java.util.List;

@android.arch.persistence.room.Dao
public interface DownloadTaskDao {

    @android.arch.persistence.room.Insert(onConflict = 1)
    long insert(DownloadTask task);

    /**
     * The Flowable emits again whenever Room sees the DownloadTask table change.
     */
    @Query("SELECT * FROM DownloadTask WHERE id = :id")
    Flowable<DownloadTask> getTaskById(long id);

    /**
     * Matches the raw column value 1, which the converter maps to WAITING.
     */
    @Query("SELECT * FROM DownloadTask WHERE downloadStatus = 1")
    Flowable<List<DownloadTask>> getDownloadingTasks();

    /**
     * Room finds the row to update by the entity's primary key id.
     */
    @Update
    void update(DownloadTask task);
}
