/*
 * A Room row: an id, the id of its statistic, the action name, and a time used for ordering.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 统计中的一次点击（页面浏览、分享等），属于 statisticId 对应的 Statistic。
 */
@Entity
public class CountEvent {
  /**
   * 0 means the row has no id yet: the insert turns 0 into NULL, so SQLite assigns the next one.
   */
  @PrimaryKey(autoGenerate = true)
  public long id;
  public long statisticId;
  public String actionName;
  public long time;
}
