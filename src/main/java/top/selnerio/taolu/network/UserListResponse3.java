/*
 * Gson-parsed page response carrying a list of UserNetModel2, used for the fan and following
 * lists.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class UserListResponse3 implements PageResponse {
    /**
     * The adapter Gson uses is the nested GsonTypeAdapter of UserListResponse2.
     */
    public static TypeAdapter<UserListResponse3> typeAdapter(Gson gson) {
        return new UserListResponse2.GsonTypeAdapter(gson);
    }

    /**
     * May be null, so callers must handle a page with no users field.
     */
    @Nullable
    public abstract List<UserNetModel2> getUsers();
}
