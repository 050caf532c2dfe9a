/*
 * RecyclerView adapter that appends one footer row after the real items and drives paging through
 * it. Binding the footer at a new position arms a load. The shared LoadMoreItem then asks this
 * adapter, through tryLoadMore, whether to load. The adapter forwards the request to the outside
 * callback at most once per footer position. Results reach the adapter through the observer from
 * createObserver, which adds items and moves the footer's status, and PREPARE_LOADING re-arms the
 * next load.
 */
package top.selnerio.youpeng_base.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import top.selnerio.youpeng_base.BR;
import top.selnerio.youpeng_base.R;
import top.selnerio.youpeng_base.network.Resource;

/**
 * 实现了 ‘LOAD MORE'功能的RecyclerView适配器，该类的本质是在
 * {@link MultiTypeBindingAdapter} 的基础上增加一个viewtype为
 * {@link LoadMoreItem#VIEW_TYPE}的Item，需要更多的时候会显示LoadMoreItem。
 */
public class LoadMoreAdapter extends MultiTypeBindingAdapter implements LoadMoreItem.LoadMoreCallback{

    /**
     * Read only when a footer holder is created, so calling setLayoutRes after footers exist
     * affects only holders created later.
     */
    private int layoutRes = R.layout.item_load_more;

    /**
     * The outside callback that actually starts a page request; this adapter only gates calls to
     * it.
     */
    private LoadMoreItem.LoadMoreCallback callback;

    /**
     * Set when the footer is bound at a new position and cleared as soon as tryLoadMore passes it
     * on. This limits automatic loads to one per footer position.
     */
    private boolean pendingLoadMore;

    /**
     * One instance is shared by every footer holder; its callback is this adapter.
     */
    private LoadMoreItem loadMoreItem;

    /**
     * Last position the footer was bound at. Starting at 0 works because the footer only exists
     * when there is at least one item, so it never sits at 0.
     */
    private int loadMoreIndex = 0;

    public LoadMoreAdapter(List<ViewTypeItem> items, LayoutInflater inflater, SparseArray<MultiTypeBindingAdapter.ViewType> viewTypes, LoadMoreItem.LoadMoreCallback callback) {
        super(items, inflater, viewTypes);
        this.callback = callback;
        this.loadMoreItem = new LoadMoreItem(this);
    }

    /**
     * 列表长度为实际列表长度+1，多的1个Item用于显示‘加载更多’
     *
     * @return item数量
     */
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // An empty list shows no footer at all; 5 items give 6 rows, with the footer at index 5.
        return count == 0 ? 0 : count + 1;
    }

    /**
     * 删除列表中的内容，只剩一个内容时单独处理
     */
    @Override
    public void removeItemAt(int index) {
        // With one item left, the count drops from 2 to 0 because the footer goes too. So this
        // path removes directly and calls notifyDataSetChanged() instead of super.removeItemAt.
        if (super.getItemCount() == 1) {
            items.remove(index);

            notifyDataSetChanged();
        } else {
            super.removeItemAt(index);
        }
    }

    @Override
    public void removeItem(ViewTypeItem item) {
        // The same one-item case as removeItemAt, but removing by object.
        if (super.getItemCount() == 1) {
            items.remove(item);

            notifyDataSetChanged();
        } else {
            super.removeItem(item);
        }
    }

    @NonNull
    @Override
    public BindingViewHolder createBindingViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LoadMoreItem.VIEW_TYPE) {
            // The footer is inflated with data binding from layoutRes and not attached to the
            // parent, as RecyclerView requires.
            return new BindingViewHolder(DataBindingUtil.inflate(inflater, layoutRes, parent, false));
        }
        return super.createBindingViewHolder(parent, viewType);
    }

    @Override
    public void bind(@NonNull BindingViewHolder holder, int position) {
        if (getItemViewType(position) == LoadMoreItem.VIEW_TYPE) {
            com.orhanobut.logger.Logger.t("LoadMoreItem").d("position:" + position + ", loadMoreIndex:" + loadMoreIndex);
            // 更新loadMoreIndex
            if(loadMoreIndex != position) {
                loadMoreIndex = position;
                pendingLoadMore = true;
            }

            ViewDataBinding binding = holder.getBinding();
            // Setting the item makes data binding call LoadMoreItem.getStatus. In PREPARE_LOADING
            // that call comes back into tryLoadMore below, so the armed flag must be set before
            // this line.
            binding.setVariable(BR.item, loadMoreItem);
            binding.executePendingBindings();
        } else {
            super.bind(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index super.getItemCount(), one past the last real item.
        if (position == super.getItemCount()) {
            return LoadMoreItem.VIEW_TYPE;
        }
        return super.getItemViewType(position);
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setStatus(LoadMoreItem.LoadMoreStatus status) {

        com.orhanobut.logger.Logger.t("LoadMoreItem").d("setStatus:" + status);

        // Resetting to 0 lets the next footer bind arm a load even at the same position as before.
        if (status == LoadMoreItem.LoadMoreStatus.PREPARE_LOADING) {
            // 需要重置loadMoreIndex
            loadMoreIndex = 0;
        }
        loadMoreItem.setStatus(status);
        // With no items there is no footer row to refresh; otherwise the footer sits at index
        // super.getItemCount().
        if(getItemCount() > 0) {
            notifyItemChanged(super.getItemCount());
        }
    }

    public Observer<Resource<List<? extends ViewTypeItem>>> createObserver(){
        return new Observer<Resource<List<? extends ViewTypeItem>>>(){

            @Override
            public void onChanged(@Nullable Resource<List<? extends ViewTypeItem>> response) {
                // A null resource is ignored and the footer status stays as it was.
                if(response != null){
                    List<? extends ViewTypeItem> newItems;
                    switch (response.status){
                        case SUCCESS:
                            newItems = response.data;
                            // Null or empty data on success means the server has no more pages, so
                            // the footer shows NO_MORE instead of re-arming.
                            if(newItems != null && newItems.size() > 0){
                                addItemList(newItems);

                                LoadMoreAdapter.this.notifyDataSetChanged();

                                // 显示继续可加载更多
                                setStatus(LoadMoreItem.LoadMoreStatus.PREPARE_LOADING);
                            }else{
                                // 显示没有更多
                                setStatus(LoadMoreItem.LoadMoreStatus.NO_MORE);
                            }
                            break;
                        case LOADING:
                            setStatus(LoadMoreItem.LoadMoreStatus.LOADING_MORE);
                            break;
                        case ERROR:
                            setStatus(LoadMoreItem.LoadMoreStatus.ERROR);
                            break;
                    }
                }
            }
        };
    }

    @Override
    public boolean tryLoadMore(boolean bForce) {

        com.orhanobut.logger.Logger.t("LoadMoreItem").d("item count:" + super.getItemCount());

        // 检查是否允许加载更多
        if (bForce || pendingLoadMore) {
            pendingLoadMore = false;
            return callback.tryLoadMore(bForce);
        }
        return false;
    }

    /**
     * 辅助方法，构建一个支持‘加载更多’的GridLayoutManager
     */
    public GridLayoutManager createGridLayoutManager(Context context, final int spanCount){
        GridLayoutManager result = new GridLayoutManager(context, spanCount);
        result.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer, always the last row, takes the full span so it gets its own line.
                // For example, with spanCount 3 and 7 items the count is 8, and position 7 spans 3
                // columns.
                if(LoadMoreAdapter.this.getItemCount() > 0 && position == LoadMoreAdapter.this.getItemCount() - 1){
                    return spanCount;
                }else{
                    return 1;
                }
            }
        });
        return result;
    }

    /**
     * 辅助方法，这个SpanSizeLookup只返回0
     */
    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(){
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        };
    }

    /**
     * Builder类，需要制定LoadMoreCallback
     */
    public static class Builder{

        /**
         * Built from the application context, so the inflater keeps no reference to an activity.
         */
        private final LayoutInflater inflater;
        private final LoadMoreItem.LoadMoreCallback callback;
        private final SparseArray<ViewType> types;

        public Builder(Context context, LoadMoreItem.LoadMoreCallback callback){
            this.inflater = LayoutInflater.from(context.getApplicationContext());
            this.callback = callback;
            this.types = new SparseArray<>();
        }

        public LoadMoreAdapter.Builder addType2(@LayoutRes int layoutId, int globalModelId) {
            // The layout id is both the key and the view type. A repeated layout id replaces the
            // earlier entry in the SparseArray.
            types.append(layoutId, new MultiTypeBindingAdapter.ViewType(layoutId, globalModelId));
            return this;
        }

        public LoadMoreAdapter build(){
            // Without at least one registered type no real item could be inflated, so building
            // fails early.
            if(types.size() == 0){
                throw new IllegalStateException("Must call addType() at least once.");
            }
            return new LoadMoreAdapter(new ArrayList<ViewTypeItem>(), inflater,types,callback);
        }

    }

}
