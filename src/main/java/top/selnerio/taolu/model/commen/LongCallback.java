/*
 * Callback that receives one primitive long value.
 */
package top.selnerio.taolu.model.commen;

/**
 * 参数为long的回调类
 */
public interface LongCallback {
    void accept(long value);
}
