/*
 * Contract for items in the multi-type binding adapters: each item reports the view type used to
 * pick its layout.
 */
package top.selnerio.youpeng_base.view;

/**
 * 多类型绑定适配器的Item。用到{@link MultiTypeBindingAdapter}的Item都要实现这个接口。
 */
public interface ViewTypeItem {

    int getViewType();

}
