/*
 * Room interface for writing one event and for reading back the events of one statistic.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface CountEventDao {
  /**
   * Returns nothing, so the caller does not learn the id given to the row.
   */
  @Insert
  void insert(CountEvent countEvent);

  /**
   * The events of one statistic, oldest first.
   */
  @Query(value = "SELECT * FROM CountEvent WHERE statisticId=:statisticId ORDER BY time")
  List<CountEvent> findByStatisticId(long statisticId);
}
