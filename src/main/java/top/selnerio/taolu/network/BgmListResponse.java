/*
 * Converts a list response holding MusicItem2 entries to and from a JSON object with the keys rt,
 * message, last_id and bgms, using Gson's streaming reader and writer. The nested adapter writes
 * each key from the matching getter. When reading, it collects the keys in any order into local
 * values and then passes them to the BgmListResponse constructor. Keys that are absent, null or
 * unknown leave the local value at the default held in the adapter, which starts as false or null
 * and can be changed through the chained setters. Per-type adapters are fetched lazily from the
 * Gson instance given at construction.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * 包含 {@link MusicItem2} 列表的响应
 */
final class BgmListResponse extends MusicListResponseValue {
    /**
     * Passes all four values unchanged to MusicListResponseValue; read is the only place in this
     * file that builds one.
     */
    BgmListResponse(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, List<MusicItem2> bgms) {
        super(rt, errorMessage, lastId, bgms);
    }

    /**
     * Handles values typed as MusicListResponse, so write accepts any implementation, while read
     * returns either null or a new BgmListResponse.
     */
    public static final class BgmListResponseAdapter extends TypeAdapter<MusicListResponse> {
        private final com.google.gson.Gson gson;
        // 各字段的适配器在首次使用时从 gson 获取并缓存
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<MusicItem2>> musicListAdapter;
        /**
         * Defaults that read uses for keys that are missing or null in the input. Every read on
         * this adapter instance shares them, so a setter call changes the result of all later
         * reads; for example, after setLastId(5L), reading {"rt":true} yields lastId 5 rather than
         * null.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<MusicItem2> bgms = null;

        public BgmListResponseAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the keys in the fixed order rt, message, last_id, bgms. rt has no null check,
         * while the other three are written as JSON null when their getter returns null; whether
         * such null pairs reach the output depends on the writer's serializeNulls setting.
         */
        @Override
        public void write(JsonWriter out, MusicListResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rt");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // rt is taken from isSuccess() and read back into the constructor's first argument.
            booleanAdapter.write(out, value.isSuccess());
            out.name("message");
            if (value.getErrorMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getErrorMessage());
            }
            out.name("last_id");
            if (value.getLastId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, value.getLastId());
            }
            out.name("bgms");
            if (value.getMusicList() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<MusicItem2>> musicListAdapter = this.musicListAdapter;
                if (musicListAdapter == null) {
                    // Builds the runtime type List<MusicItem2> so Gson returns an adapter that
                    // knows the element type rather than one for a raw List; the raw token is
                    // narrowed through the explicit type argument on getAdapter.
                    TypeToken ttList = TypeToken.getParameterized(List.class, MusicItem2.class);
                    musicListAdapter = gson.<List<MusicItem2>>getAdapter(ttList);
                    this.musicListAdapter = musicListAdapter;
                }
                musicListAdapter.write(out, value.getMusicList());
            }
            out.endObject();
        }

        /**
         * Reading does not depend on key order: each key seen overwrites its local value, so a key
         * repeated in the input keeps its last value.
         */
        @Override
        public MusicListResponse read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object is consumed and returned as null, which
            // leaves the reader positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Locals start from the adapter's default fields so a response can be built even from
            // an empty object; with untouched defaults, {} gives rt false, and message, lastId and
            // bgms all null.
            boolean tmpRt = this.rt;
            String tmpMessage = this.message;
            Long tmpLastId = this.lastId;
            List<MusicItem2> tmpBgms = this.bgms;
            while (in.hasNext()) {
                String name = in.nextName();
                // A key whose value is JSON null is consumed and skipped, so its local keeps the
                // default instead of becoming null; this also means tmpRt is never assigned from a
                // null Boolean.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "rt": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        tmpRt = booleanAdapter.read(in);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpMessage = stringAdapter.read(in);
                        break;
                    }
                    case "last_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        tmpLastId = longAdapter.read(in);
                        break;
                    }
                    case "bgms": {
                        TypeAdapter<List<MusicItem2>> musicListAdapter = this.musicListAdapter;
                        if (musicListAdapter == null) {
                            TypeToken ttList = TypeToken.getParameterized(List.class, MusicItem2.class);
                            musicListAdapter = gson.<List<MusicItem2>>getAdapter(ttList);
                            this.musicListAdapter = musicListAdapter;
                        }
                        tmpBgms = musicListAdapter.read(in);
                        break;
                    }
                    // Any unrecognised key has its whole value skipped, nested objects and arrays
                    // included, so the loop lands on the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The list read for bgms is passed as the constructor's last argument; each call
            // builds a new response from the locals.
            return new BgmListResponse(tmpRt, tmpMessage, tmpLastId, tmpBgms);
        }

        /**
         * Setters return the adapter so calls can be chained; they change only the defaults used
         * by read and have no effect on write.
         */
        public BgmListResponseAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public BgmListResponseAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public BgmListResponseAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public BgmListResponseAdapter setBgms(List<MusicItem2> bgms) {
            this.bgms = bgms;
            return this;
        }
    }
}
