/*
 * Read-only view of one scheduled task: an id, an integer type, a title, a delay time, a status
 * string and a template user id.
 */
package top.selnerio.taolu.network;

import com.google.gson.annotations.SerializedName;

/**
 * 定时任务
 */
public interface ScheduledTask {

    /**
     * 定时任务ID
     */
    long getId();


    int getType();

    /**
     * 定时任务主标题
     */
    String getTitle();

    /**
     * 时间
     */
    @SerializedName("delay_time")
    long getDelayTime();

    String getStatus();

    @SerializedName("template_user_id")
    long getTemplateUserId();
}
