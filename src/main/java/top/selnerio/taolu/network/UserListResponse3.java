package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import java.util.List;

import top.selnerio.youpeng_base.network.PageResponse;

@com.a.b.a.c_2
public abstract class UserListResponse3 implements PageResponse {
    public static com.a.d.x<UserListResponse3> typeAdapter(com.a.d.f gson) {
        return new AutoValue_UserListResponse3.GsonTypeAdapter(gson);
    }

    /**
     * Nullable, so a page may come back with no users list.
     */
    @Nullable
    public abstract List<UserNetModel2> getUsers();
}
