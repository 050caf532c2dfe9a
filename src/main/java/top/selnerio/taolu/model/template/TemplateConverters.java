/*
 * Room type converters that store ItemType as its int value and a List<Long> as a JSON array
 * string, so the list [3, 5] is stored as "[3,5]".
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TemplateConverters {
    @TypeConverter
    public static TemplateItem.ItemType toItemType(int value) {
        return TemplateItem.ItemType.fromValue(value);
    }

    @TypeConverter
    public static int fromItemType(TemplateItem.ItemType type) {
        // A null type throws NullPointerException here because its value field is read directly.
        return type.value;
    }

    @TypeConverter
    public static List<Long> parseLongList(String json) throws JSONException {
        // Text that is not a JSON array throws JSONException.
        JSONArray array = new JSONArray(json);
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getLong(i));
        }
        return list;
    }

    @TypeConverter
    public static String toJsonString(List<Long> list) {
        JSONArray array = new JSONArray();
        // A null list is written as "[]", so it reads back as an empty list rather than null.
        if (list != null) {
            for (Long i : list) {
                array.put(i);
            }
        }
        return array.toString();
    }
}
