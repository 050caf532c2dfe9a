/*
 * Gson-mapped settings value with an on/off flag under the JSON key "switch" and a cache time
 * under "cache_time", both of which may be null. It implements PageResponse, and its Gson
 * TypeAdapter comes from createTypeAdapter.
 */
package top.selnerio.taolu.network;

import androidx.annotation.Nullable;
import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class TypeAdaptedSettings implements PageResponse {
    @SerializedName("switch")
    @Nullable
    public abstract Boolean getSwitch();

    @SerializedName("cache_time")
    @Nullable
    public abstract Long getCacheTime();

    /**
     * Builds the adapter from the supplied Gson instance, using the adapter class nested in
     * MessagePollResult.
     */
    public static TypeAdapter<TypeAdaptedSettings> createTypeAdapter(Gson gson) {
        return new MessagePollResult.MessagePollResultAdapter(gson);
    }
}
