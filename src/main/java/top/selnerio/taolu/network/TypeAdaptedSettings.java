package top.selnerio.taolu.network;

import androidx.annotation.ag;
import top.selnerio.youpeng_base.network.PageResponse;

/**
 * Both values use boxed types and can be null when absent, so callers need their own defaults.
 */
@com.a.b.a.c_2
public abstract class TypeAdaptedSettings implements PageResponse {
    @com.a.d.a.c_2(a = "switch")
    @ag
    public abstract Boolean getSwitch();

    @com.a.d.a.c_2(a = "cache_time")
    @ag
    public abstract Long getCacheTime();

    /**
     * Each call builds a new adapter bound to the instance passed in.
     */
    public static com.a.d.x<TypeAdaptedSettings> createTypeAdapter(com.a.d.f gson) {
        return new TypeAdaptedSettingsImpl.MessagePollResultAdapter(gson);
    }
}
