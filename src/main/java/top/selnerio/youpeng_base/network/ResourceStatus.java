/*
 * The three states a Resource can report.
 */
package top.selnerio.youpeng_base.network;

public enum ResourceStatus {
    /**
     * 数据正在加载
     */
    LOADING,
    /**
     * 数据加载成功
     */
    SUCCESS,
    /**
     * 数据加载失败
     */
    ERROR
}
