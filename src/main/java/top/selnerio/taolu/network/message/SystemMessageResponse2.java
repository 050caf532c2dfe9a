package top.selnerio.taolu.network.message;

import com.a.d.x;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

/**
 * 系统消息的响应
 */
@com.a.b.a.c_2
public abstract class SystemMessageResponse2 implements PageResponse {

    public abstract List<SystemMessage> getMessages();

    /**
     * Each call creates a new SystemMessageResponseTypeAdapter bound to the given gson instance.
     */
    public static x<SystemMessageResponse2> typeAdapter(com.a.d.f gson) {
        return new AutoValue_SystemMessageResponse.SystemMessageResponseTypeAdapter(gson);
    }

}
