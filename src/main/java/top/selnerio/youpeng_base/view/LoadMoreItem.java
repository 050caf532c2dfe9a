/*
 * Footer model for LoadMoreAdapter that exposes a load status to data binding. When binding reads
 * the status it may start a load through the callback, and its retry handler forces one after an
 * error.
 */
package top.selnerio.youpeng_base.view;

import android.view.View;

import top.selnerio.youpeng_base.BR;
import top.selnerio.youpeng_base.R;

public class LoadMoreItem extends androidx.databinding.BaseObservable implements ViewTypeItem{

    public enum LoadMoreStatus{
        /**
         * 刚开始，等待开始自动加载更多
         */
        PREPARE_LOADING,
        /**
         * 正在请求网络加载更多
         */
        LOADING_MORE,
        /**
         * 加载更多出错
         */
        ERROR,
        /**
         * 没有更多内容了
         */
        NO_MORE
    }

    public interface LoadMoreCallback {

        /**
         * 尝试加载更多，并返回是否加载更多。
         *
         * @param bForce
         *          是否强制加载更多
         * @return 是否加载更多
         */
        boolean tryLoadMore(boolean bForce);
    }

    /**
     * This is an id resource, so it does not coincide with the layout ids that the adapter uses as
     * view types for real items.
     */
    static final int VIEW_TYPE = R.id.type_load_more;

    /**
     * Starts at PREPARE_LOADING, so the first binding read can trigger the first automatic load.
     */
    private LoadMoreStatus status = LoadMoreStatus.PREPARE_LOADING;

    private final LoadMoreCallback callback;

    LoadMoreItem(LoadMoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getViewType() {
        return LoadMoreItem.VIEW_TYPE;
    }

    /**
     * This notifies through notifyPropertyChanged(BR.status). The plain assignment in getStatus does not.
     */
    void setStatus(LoadMoreItem.LoadMoreStatus status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    public void onRetryClick(View view){
        // Clicks in any other status do nothing. The status moves to LOADING_MORE only if the
        // callback accepts the forced load.
        if(status == LoadMoreItem.LoadMoreStatus.ERROR){
            // 检查是否允许点击重试
            if(this.callback.tryLoadMore(true)) {
                setStatus(LoadMoreItem.LoadMoreStatus.LOADING_MORE);
            }
        }
    }

    /**
     * 本方法被Data Binding调用来获取当前的加载状态
     */
    @androidx.databinding.Bindable
    public LoadMoreStatus getStatus() {

        // Reading the status has a side effect, so every binding evaluation can reach the
        // adapter's tryLoadMore.
        com.orhanobut.logger.Logger.t("LoadMoreItem").d("getStatus:" + this.status);

        switch (this.status){
            case PREPARE_LOADING:
                // 首先检查最后一项是否进入屏幕
                if(callback.tryLoadMore(false)) {
                    this.status = LoadMoreStatus.LOADING_MORE;
                }
                break;
            case LOADING_MORE:
                break;
            case ERROR:
                break;
        }
        return this.status;
    }
}
