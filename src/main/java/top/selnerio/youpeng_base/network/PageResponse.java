package top.selnerio.youpeng_base.network;

import android.support.annotation.Nullable;

public interface PageResponse {

    /**
     * 是否有下一页数据
     * @return 是否有下一页数据
     */
    boolean hasMore();


    /**
     * May be null. LastIdTracker stores it as-is whenever hasMore() is true.
     */
    @Nullable @com.google.gson.annotations.SerializedName("last_id") Long getLastId();

    @Nullable
    String getErrorMessage();
}
