/*
 * Holds one recorded watch of a template as a Room row and turns it into the JSON that is
 * uploaded. StatisticDao.findUnsent picks rows whose finish column is true and whose hasSend is
 * false. So a row becomes uploadable only after finished is set, and it stops being picked once
 * hasSend is set and the row is updated. countEvents and valueEvents are not stored with the row,
 * and toJson writes whichever lists are attached when it is called.
 */
package top.selnerio.taolu.model.analytics;

import android.app.Application;
import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 一次模板观看的统计：观看的模板、来源页面、用户、时长，以及期间的点击（CountEvent）和数值事件
 * （ValueEvent）。
 */
@Entity
public class Statistic {
  @PrimaryKey(autoGenerate = true)
  public long id;
  /**
   * 1: a template was watched (value is its id).
   */
  public int type;
  public int value;
  public long startTime;
  public long endTime;
  public String pageName;
  public String pageValue;
  public long userId;
  /**
   * 0 anonymous, 1 signed in.
   */
  public int userStatus;
  /**
   * Stored in the templateDuration column, but toJson sends it under the duration key.
   */
  @ColumnInfo(name = "templateDuration")
  public long duration;
  /**
   * Stored as templateItemCount, and toJson sends it as item_count.
   */
  @ColumnInfo(name = "templateItemCount")
  public long chatCount;
  public long authorId;
  public String sessionId;
  @ColumnInfo(name = "versionName")
  public String version;
  /**
   * Stored as the finish column, which findUnsent filters on. Renaming this column requires the
   * query string in StatisticDao to change too.
   */
  @ColumnInfo(name = "finish")
  public boolean finished;
  /**
   * This field has no ColumnInfo, so its column name is the field name, and that is the name
   * findUnsent's query uses.
   */
  public boolean hasSend;

  /**
   * Filled from their tables only before an upload.
   */
  @Ignore
  public List<CountEvent> countEvents;
  @Ignore
  public List<ValueEvent> valueEvents;

  public void setType(int type) {
    this.type = type;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setPageName(String pageName) {
    this.pageName = pageName;
  }

  public void setPageValue(String pageValue) {
    this.pageValue = pageValue;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUserStatus(int userStatus) {
    this.userStatus = userStatus;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setChatCount(long chatCount) {
    this.chatCount = chatCount;
  }

  public void setAuthorId(long authorId) {
    this.authorId = authorId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public void setHasSend(boolean hasSend) {
    this.hasSend = hasSend;
  }

  /**
   * The upload form of this statistic, with its events and the app it comes from.
   */
  public JSONObject toJson(Application application) throws JSONException {
    JSONObject json = new JSONObject();
    // The package name goes into every payload to identify the app that sent the record.
    json.put("app", application.getPackageName());
    json.put("type", type);
    json.put("value", value);
    json.put("start_time", startTime);
    json.put("end_time", endTime);
    json.put("page_name", pageName);
    json.put("page_value", pageValue);
    json.put("user_id", userId);
    json.put("user_status", userStatus);
    json.put("duration", duration);
    json.put("item_count", chatCount);
    json.put("author_id", authorId);
    json.put("session_id", sessionId);
    json.put("version", version);
    // A null event list gives an empty array, not a missing key, so count_events and value_events
    // are always present in the JSON.
    JSONArray counts = new JSONArray();
    if (countEvents != null) {
      for (CountEvent event : countEvents) {
        counts.put(new JSONObject().put("action", event.actionName).put("time", event.time));
      }
    }
    json.put("count_events", counts);
    JSONArray values = new JSONArray();
    if (valueEvents != null) {
      for (ValueEvent event : valueEvents) {
        // The cast selects JSONObject.put(String, double), which throws JSONException for NaN or
        // infinite values, so one such event makes the whole toJson call fail.
        values.put(new JSONObject().put("action", event.actionName).put("value", (double) event.value).put("time", event.time));
      }
    }
    json.put("value_events", values);
    return json;
  }
}
