/*
 * Describes one classification as the server returns it. Gson converts it through
 * ClassifyNetModelImpl's type adapter, and toClassifyModel copies its fields into a ClassifyItem
 * for display.
 */
package top.selnerio.taolu.network.classify;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import top.selnerio.taolu.model.classify.ClassifyItem;
import com.google.auto.value.AutoValue;

/**
 * 接口返回的分类数据类
 */
@AutoValue
public abstract class ClassifyNetModel {
    public static TypeAdapter<ClassifyNetModel> typeAdapter (Gson gson) {
        return new ClassifyNetModelImpl.ClassifyNetModelTypeAdapter(gson);
    }

    /**
     * 用于将数据类转化为界面显示用的分类数据类；
     * 详见{@link ClassifyItem}
     */
    public ClassifyItem toClassifyModel() {
        // The classification id goes into setUserId. ClassifyItemViewModel reads it back with
        // getUserId when navigating.
        ClassifyItem item = new ClassifyItem();
        item.setUserId(getId());
        item.setName(getName());
        item.setAvatar(getBgi());
        item.setDescription(getDescription());
        item.setCount(getCount());

        return item;
    }

    public abstract long getId ();

    public abstract String getName ();

    public abstract String getBgi ();

    public abstract String getDescription ();

    public abstract int getCount ();
}
