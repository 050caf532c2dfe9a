/*
 * AutoValue paged response with two strings read from official_group and red_bag_group, either of
 * which may be null. The package-private typeAdapter supplies the Gson adapter.
 */
package top.selnerio.taolu.network;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import top.selnerio.youpeng_base.network.PageResponse;

@AutoValue
public abstract class GroupInfo implements PageResponse {

    static TypeAdapter<GroupInfo> typeAdapter(Gson gson) {
        return new GroupMessageResult.GroupMessageAdapter(gson);
    }

    @SerializedName("official_group")
    @Nullable
    public abstract String getOfficialGroup();

    @SerializedName("red_bag_group")
    @Nullable
    public abstract String getRedBagGroup();
}
