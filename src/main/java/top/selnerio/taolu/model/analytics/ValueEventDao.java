/*
 * Declares how ValueEvent rows are inserted and how one session's events are read back in time
 * order.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface ValueEventDao {
  @Insert
  void insert(ValueEvent pageView);

  @Query(value = "SELECT * FROM ValueEvent WHERE statisticId=:statisticId ORDER BY time")
  List<ValueEvent> getByStatisticId(long statisticId);
}
