/*
 * Value type whose Gson adapter is the nested adapter inside TextItemNetModel.
 */
package top.selnerio.taolu.network;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SimpleNetModel implements ScheduledTask {
    public static TypeAdapter<SimpleNetModel> typeAdapter(Gson gson) {
        return new TextItemNetModel.TextItemNetModelTypeAdapter(gson);
    }
}
