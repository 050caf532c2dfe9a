/*
 * Room access for Statistic rows: insert a new record, write back its changes, and fetch a batch
 * of finished, unsent records for upload.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface StatisticDao {
  /**
   * Returns the id of the new row.
   */
  @Insert
  long insert(Statistic statistic);

  /**
   * Matches the row by its primary key id. Setting hasSend and calling this is what takes a row
   * out of findUnsent's results.
   */
  @Update
  void update(Statistic statistic);

  /**
   * At most 20 finished statistics not uploaded yet.
   */
  @Query(value = "SELECT * FROM Statistic WHERE finish=1 AND hasSend=0 LIMIT 20")
  List<Statistic> findUnsent();
}
