package top.selnerio.youpeng_base.network;

import android.support.annotation.Nullable;

public interface PageResponse {

    /**
     * 请求是否成功
     * @return 请求是否成功
     */
    boolean isSuccess();


    /**
     * May be null. LastIdTracker stores it as-is whenever isSuccess() is true.
     */
    @Nullable @com.google.gson.annotations.SerializedName("last_id") Long getLastId();

    @Nullable
    String getErrorMessage();
}
