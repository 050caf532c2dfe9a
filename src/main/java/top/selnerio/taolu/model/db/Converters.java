/*
 * Room type converters that map column values to the app's types and back: Date to epoch
 * milliseconds, string lists to JSON array text, LoginType to a byte code, and StudioMode to its
 * int code. Each pair must stay the inverse of the other, because Room applies one when writing
 * and the other when reading.
 */
package top.selnerio.taolu.model.db;

import android.arch.persistence.room.TypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.taolu.model.template.studio.StudioMode;

public class Converters {

    /**
     * Byte codes stored in the database for LoginType; changing one makes rows already saved
     * decode to another type or fail.
     */
    private static final byte ANONYMOUS_CODE = 1;
    private static final byte WECHAT_CODE = 2;
    private static final byte QQ_CODE = 3;

    @TypeConverter
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    /**
     * Parses JSON array text into strings. Text that is not a JSON array, including the empty
     * string written for empty lists, is logged and yields an empty list.
     */
    @TypeConverter
    public static List<String> toStringList(String s) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(s);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            com.orhanobut.logger.Logger.e(e, "Convert string to JSONArray.");
        }
        return list;
    }

    @TypeConverter
    public static String toJsonString(List<String> list) {
        // Null and empty lists are both stored as an empty string, so both read back as an empty
        // list.
        if (list == null || list.size() == 0) {
            return "";
        } else {
            JSONArray array = new JSONArray();
            for (String s : list) {
                array.put(s);
            }
            return array.toString();
        }
    }

    @TypeConverter
    public static LoginType toLoginType(Byte code) {
        // Unboxing a null code throws NullPointerException, and any code other than 1, 2 or 3
        // throws IllegalArgumentException.
        switch (code) {
            case ANONYMOUS_CODE:
                return LoginType.ANONYMOUS;
            case WECHAT_CODE:
                return LoginType.WECHAT;
            case QQ_CODE:
                return LoginType.QQ;
            default:
                throw new IllegalArgumentException();
        }
    }

    @TypeConverter
    public static Byte fromLoginType(LoginType loginType) {
        switch (loginType) {
            case ANONYMOUS:
                return ANONYMOUS_CODE;
            case WECHAT:
                return WECHAT_CODE;
            case QQ:
                return QQ_CODE;
            default:
                throw new IllegalArgumentException();
        }
    }

    @TypeConverter
    public static int toStatusCode(StudioMode mode) {
        return mode.code;
    }

    /**
     * Linear scan in declaration order, and the first mode with a matching code wins; a code that
     * no mode has, such as one written by a removed mode, maps to UNKNOWN.
     */
    @TypeConverter
    public static StudioMode fromStatusCode(int code) {
        // 如果没找到对应的， 返回UNKNOWN状态
        for (StudioMode mode : StudioMode.values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return StudioMode.UNKNOWN;
    }
}
