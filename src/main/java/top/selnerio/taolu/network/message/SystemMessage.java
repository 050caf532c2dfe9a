package top.selnerio.taolu.network.message;

import com.a.d.x;

/**
 * 系统消息
 */
@com.a.b.a.c_2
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

    /**
     * Each call returns a new adapter; a missing type or time reads as 0.
     */
    public static x<SystemMessage> typeAdapter(com.a.d.f gson) {
        return new AutoValue_SystemMessage.SystemMessageTypeAdapter(gson);
    }


}
