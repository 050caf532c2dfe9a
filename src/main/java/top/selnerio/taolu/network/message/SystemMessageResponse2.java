/*
 * One page of system messages, the result of fetchSystemMessages. typeAdapter(Gson) returns
 * SystemMessageResponseTypeAdapter, which fills isSuccess, getErrorMessage and getLastId from rt,
 * message and last_id alongside the messages list.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

/**
 * 系统消息的响应
 */
@AutoValue
public abstract class SystemMessageResponse2 implements PageResponse {

    public abstract List<SystemMessage> getMessages();

    public static TypeAdapter<SystemMessageResponse2> typeAdapter(Gson gson) {
        return new AutoValue_SystemMessageResponse.SystemMessageResponseTypeAdapter(gson);
    }

}
