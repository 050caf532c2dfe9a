/*
 * Keeps the last_id cursor for paged requests between calls. Callers read it before a request and
 * feed each response back afterwards.
 */
package top.selnerio.youpeng_base.network;

import android.support.annotation.Nullable;

import javax.inject.Inject;

public class LastIdTracker {

    private Long lastId = null;

    @Inject
    public LastIdTracker() {
    }

    /**
     * 获取当前的last_id参数。传递一个true，可以将当前last_id设置为null，用于重新开始加载数据。
     * @return 当前的last_id值
     */
    public @Nullable Long consumeLastId(boolean refresh){
        // Reading does not clear the value. Only refresh resets it, so repeated reads without a
        // new response return the same cursor.
        if(refresh) lastId = null;
        return lastId;
    }

    public <T extends PageResponse> void updateLastId(T response){
        // When the request failed, the previous id is kept.
        if(response.isSuccess()){
            // A successful last page may carry null, which makes the next read start from the
            // beginning.
            lastId = response.getLastId();
        }
    }
}
