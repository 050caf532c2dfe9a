/*
 * Stores one named float value and its timestamp, linked to a saved Statistic row through
 * statisticId.
 */
package top.selnerio.taolu.model.analytics;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 统计附加属性
 */
@Entity
public class ValueEvent {
  @PrimaryKey(autoGenerate = true)
  public long id;
  public long statisticId;
  public String actionName;
  public float value;
  public long time;
}
