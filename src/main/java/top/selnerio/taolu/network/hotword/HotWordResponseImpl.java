/*
 * Concrete HotWordResponse plus the Gson TypeAdapter that maps it to and from a JSON object with
 * the keys rt, message, last_id and hot_words. Writing emits all four keys in that order, with
 * null for absent values. Reading accepts keys in any order, skips unknown ones, then builds a
 * HotWordResponseImpl through the value class constructor. The adapter's four setter-configured
 * fields act as defaults for keys that are missing or null, and each nested adapter is fetched
 * from Gson once and then cached.
 */
package top.selnerio.taolu.network.hotword;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class HotWordResponseImpl extends HotWordResponseValue {
    
    /**
     * Only forwards to the value class, which rejects a null hotWords.
     */
    HotWordResponseImpl(boolean rt, @Nullable String message, @Nullable Long lastId,  List<String> hotWords) {
        super(rt, message, lastId, hotWords);
    }

    public static final class HotWordResponseTypeAdapter extends TypeAdapter<HotWordResponse> {

        private final Gson gson;

        public HotWordResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Each starts null and is fetched from Gson on first use; volatile makes a stored
         * reference visible to other threads, and a race between threads only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<String>> listStringAdapter;

        /**
         * Defaults copied into every read call; a key that is absent or JSON null keeps its
         * default. With hotWords left null, a response lacking a non-null hot_words array fails in
         * the value constructor.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<String> hotWords = null;

        @Override
        public void write(JsonWriter jsonWriter, HotWordResponse object) throws IOException {
            // A null response becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            // Copying the volatile field into a local reads it once, so the null check and the
            // write use the same adapter.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // rt is always written because it is a primitive boolean; the other three keys get an
            // explicit null when their value is null.
            booleanAdapter.write(jsonWriter, object.isSuccess());
            jsonWriter.name("message");
            if (object.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getErrorMessage());
            }
            jsonWriter.name("last_id");
            if (object.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(jsonWriter, object.getLastId());
            }
            jsonWriter.name("hot_words");
            if (object.getHotWords() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                if (listStringAdapter == null) {
                    // A List<String> adapter needs a parameterized TypeToken, and getAdapter then
                    // returns an adapter of unknown type argument, hence the unchecked cast.
                    listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listStringAdapter = listStringAdapter;
                }
                listStringAdapter.write(jsonWriter, object.getHotWords());
            }
            jsonWriter.endObject();
        }

        @Override
        public HotWordResponse read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null response without opening an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Reading works on locals seeded from the defaults, so parsing never changes the
            // adapter's own fields.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            List<String> hotWords = this.hotWords;
            while (in.hasNext()) {
                String jsonFieldName = in.nextName();
                // Null values are consumed and skipped, so "message": null keeps the message
                // default instead of setting it to null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (jsonFieldName) {
                    case "rt": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        rt = booleanAdapter.read(in);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        message = stringAdapter.read(in);
                        break;
                    }
                    case "last_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        lastId = longAdapter.read(in);
                        break;
                    }
                    case "hot_words": {
                        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
                        if (listStringAdapter == null) {
                            listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listStringAdapter = listStringAdapter;
                        }
                        hotWords = listStringAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped whole, nested objects and arrays included, so extra
                    // server fields do not break parsing.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Throws NullPointerException here if hotWords is still null.
            return new HotWordResponseImpl(rt, message, lastId, hotWords);
        }

        /**
         * Setters change the defaults for all later reads on this adapter instance and return it
         * for chaining.
         */
        public HotWordResponseTypeAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public HotWordResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public HotWordResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public HotWordResponseTypeAdapter setHotWords(List<String> hotWords) {
            this.hotWords = hotWords;
            return this;
        }
    }

}
