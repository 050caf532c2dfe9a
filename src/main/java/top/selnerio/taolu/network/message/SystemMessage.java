/*
 * A system notification with an integer type, a time and its template. typeAdapter(Gson) returns
 * SystemMessageTypeAdapter, which reads and writes the JSON keys type, time and template.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

/**
 * 系统消息
 */
@AutoValue
public abstract class SystemMessage {
    /**
     * 系统消息的类型
     */
    public abstract int getType();

    /**
     * 通知对应的时间
     */
    public abstract long getTime();

    /**
     * 对应模版
     */
    public abstract Template getTemplate();

    public static TypeAdapter<SystemMessage> typeAdapter(Gson gson) {
        return new AutoValue_SystemMessage.SystemMessageTypeAdapter(gson);
    }


}
