/*
 * Backs a RecyclerView with a list of items that each name their row layout. Each row's layout is
 * inflated through Data Binding, and the item is set as one binding variable. The builder
 * registers each layout together with its variable id, keyed by the layout id, so an item's view
 * type is the layout id itself. createBindingViewHolder and bind look the type up in that
 * registry. The add and insert methods check each item's type against it before changing the list,
 * and every mutator follows its change with the matching RecyclerView notification.
 */
package top.selnerio.youpeng_base.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 多类型列表的Adapter，仅限于使用DataBinding的场景
 * 使用方式：
 * 1、在定义layout文件时，需要添加一个<data/>标签
 * 2、构造MultiTypeBindingAdapter.AdapterBuilder
 * 3、添加View Type：adapterBuilder.addType3(layout, variable)
 */
public class MultiTypeBindingAdapter extends RecyclerView.Adapter {

    /**
     * 持有的数据源
     * 数据要实现{@link ViewTypeItem}，通过返回值判断应该使用哪种样式
     */
    protected final List<ViewTypeItem> items;
    /**
     * LayoutInflater
     */
    protected final LayoutInflater inflater;
    /**
     * 构造时绑定的ViewType集合
     */
    protected final SparseArray<ViewType> viewTypes;

    public MultiTypeBindingAdapter(List<ViewTypeItem> items, LayoutInflater inflater,
                                   SparseArray<ViewType> viewTypes) {
        this.items = items;
        this.inflater = inflater;
        this.viewTypes = viewTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind((BindingViewHolder) holder, position);
    }

    public List<ViewTypeItem> getItems() {
        return items;
    }

    /**
     * 创建{@link BindingViewHolder}
     * 子类可以覆盖此方法，自行创建一个BindingViewHolder，并且将自定义的数据进行绑定
     * @param parent RecyclerView
     * @param viewType viewType
     * @return BindingViewHolder
     */
    @NonNull
    public BindingViewHolder createBindingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // SparseArray.get returns null for an unregistered type, so reading layoutId then throws
        // NullPointerException.
        return new BindingViewHolder(DataBindingUtil.inflate(
                inflater, viewTypes.get(viewType).layoutId, parent, false));
    }

    /**
     * 将数据绑定到指定的ViewHolder上
     * 子类可以覆盖，对自定义的数据进行绑定
     * @param holder ViewHolder
     * @param position position
     */
    public void bind(@NonNull BindingViewHolder holder, int position) {
        ViewTypeItem item = items.get(position);
        ViewDataBinding viewDataBinding = holder.getBinding();
        viewDataBinding.setVariable(viewTypes.get(item.getViewType()).variableId, item);
        // executePendingBindings applies the variable at once, so the row has its data before
        // RecyclerView measures and draws it rather than a frame later.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public void insertItems(int position, ViewTypeItem... items) {
        // Every item is checked before any is added, so one unknown type throws and leaves the
        // list untouched.
        for (ViewTypeItem item : items) {
            checkViewType(item);
        }
        this.items.addAll(position, Arrays.asList(items));
        notifyItemRangeInserted(position, items.length);
    }

    public void addItems(ViewTypeItem... items) {
        addItemList(Arrays.asList(items));
    }

    public void addItemList(List<? extends ViewTypeItem> otherItems) {
        // Captured before adding, this is the first new index: with 3 items and 2 added, the
        // notification covers positions 3 and 4.
        int position = items.size();
        for (ViewTypeItem item : otherItems) {
            checkViewType(item);
        }
        this.items.addAll(otherItems);
        notifyItemRangeInserted(position, otherItems.size());
    }

    public void removeItemAt(int position) {
        // An int argument selects List.remove(int), which removes by index.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(ViewTypeItem item) {
        // Lookup and removal both use equals. An absent item gives index -1, and that value is
        // still passed to notifyItemRemoved().
        int index = items.indexOf(item);
        items.remove(item);
        notifyItemRemoved(index);
    }

    public void replaceItems(@Nullable List<? extends ViewTypeItem> otherItems) {
        // Null is treated as an empty list, so it removes every current item.
        if (otherItems == null) {
            otherItems = new ArrayList<>();
        }
        // 与当前的items进行比较，将不同的进行替换或者添加
        int oldSize = items.size();
        int newSize = otherItems.size();

        // 从头开始比较，这部分不相同的替换掉即可
        for (int i = 0; i < Math.min(oldSize, newSize); i++) {
            if (!items.get(i).equals(otherItems.get(i))) {
                items.set(i, otherItems.get(i));
                notifyItemChanged(i);
            }
        }

        // 比较完之后，若新的更大，则添加
        if (newSize > oldSize) {
            for (int i = oldSize; i < newSize; i++) {
                items.add(otherItems.get(i));
            }
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (oldSize > newSize) {
            // Removes from the end backwards so each remaining index stays valid.
            for (int i = oldSize - 1; i >= newSize; i--) {
                items.remove(i);
            }
            notifyItemRangeRemoved(newSize, oldSize - newSize);
        }
    }

    public void clear() {
        // Like the other mutators, a notification call follows.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    private void checkViewType(ViewTypeItem item) {
        // Throws for any item whose type was never registered with addType3.
        if (viewTypes.indexOfKey(item.getViewType()) < 0) {
            throw new IllegalArgumentException("Cannot found view type:" + item.getViewType());
        }
    }

    public static class ViewType {
        /**
         * These fields are private, but the enclosing adapter can still read them because Java
         * lets nested and outer classes share private members.
         */
        private final int layoutId;
        private final int variableId;

        public ViewType(int layoutId, int variableId) {
            this.layoutId = layoutId;
            this.variableId = variableId;
        }
    }

    public static class AdapterBuilder {
        private final LayoutInflater inflater;
        private final SparseArray<ViewType> viewTypes;

        public AdapterBuilder(LayoutInflater inflater) {
            this.inflater = inflater;
            this.viewTypes = new SparseArray<>();
        }

        /**
         * 注册一种view type
         * @param layoutId 使用的layoutId
         * @param variableId 要绑定的variableId
         * @return this
         */
        public AdapterBuilder addType3(@LayoutRes int layoutId, int variableId) {
            // Keyed by the layout id, which therefore doubles as the view type. Registering a
            // layout again replaces its variable id.
            this.viewTypes.append(layoutId, new ViewType(layoutId, variableId));

            return this;
        }

        /**
         * 生成adapter
         * @return MultiTypeBindingAdapter
         */
        public MultiTypeBindingAdapter build() {
            if (viewTypes.size() == 0) {
                throw new IllegalStateException("Must call addType() at least once.");
            }
            // Starts with a new empty ArrayList, so the adapter's list accepts the add, insert and
            // remove calls.
            return new MultiTypeBindingAdapter(new ArrayList<ViewTypeItem>(), inflater, viewTypes);
        }
    }
}
