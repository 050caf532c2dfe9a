/*
 * Serializes replies that carry a numeric id alongside rt, message and last_id, converting between
 * JSON and IdResponse. write accepts any IdResponse through its getters, and read always builds an
 * IdReply from values that start at the adapter's configurable defaults. The id key uses its own
 * cached adapter field, separate from the one for last_id, though both are fetched from Gson with
 * Long.class. Null values and unknown keys leave the defaults untouched.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class IdReply extends SubmitResponseValue {

    /**
     * lastId may be null but id is a primitive, so read always supplies a number, falling back to
     * the default when the key is absent.
     */
    IdReply(boolean rt, @Nullable String message, @Nullable Long lastId, long id) {
        super(rt, message, lastId, id);
    }

    public static final class IdReplyAdapter extends TypeAdapter<IdResponse> {

        private final Gson gson;
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        /**
         * Default id for read; with no id key and no setId call the reply carries 0.
         */
        private long id = 0L;
        private volatile TypeAdapter<Boolean> _boolean_adapter;
        private volatile TypeAdapter<String> _string_adapter;
        private volatile TypeAdapter<Long> _long_adapter;
        /**
         * Cache for the id key only, filled with Long.class just like _long_adapter.
         */
        private volatile TypeAdapter<Long> _primitive_long_adapter;

        public IdReplyAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public IdReplyAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public IdReplyAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        /**
         * Like the other setters, this changes the default for every later read on this instance
         * and returns this for chaining.
         */
        public IdReplyAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public IdReplyAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, IdResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            TypeAdapter<Boolean> boolean__adapter = this._boolean_adapter;
            if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this._boolean_adapter = boolean__adapter;
            }
            // rt is written without a null check, as is id further down.
            boolean__adapter.write(jsonWriter, object.isSuccess());
            jsonWriter.name("message");
            if (object.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this._string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this._string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getErrorMessage());
            }
            jsonWriter.name("last_id");
            // A null last_id is written as an explicit JSON null rather than omitting the key.
            if (object.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter = this._long_adapter;
                if (long_adapter == null) {
                    long_adapter = gson.getAdapter(Long.class);
                    this._long_adapter = long_adapter;
                }
                long_adapter.write(jsonWriter, object.getLastId());
            }
            jsonWriter.name("id");
            TypeAdapter<Long> long_adapter1 = this._primitive_long_adapter;
            if (long_adapter1 == null) {
                long_adapter1 = gson.getAdapter(Long.class);
                this._primitive_long_adapter = long_adapter1;
            }
            // id is written without a null check, unlike last_id above.
            long_adapter1.write(jsonWriter, object.getId());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public IdResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Reading {"rt":true,"id":42,"last_id":null} gives rt true and id 42, with lastId from
            // the default because the null is skipped.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            long id = this.id;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Skipping nulls also keeps a null from being unboxed into the primitive id or rt
                // below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "rt": {
                        TypeAdapter<Boolean> boolean__adapter = this._boolean_adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = gson.getAdapter(Boolean.class);
                            this._boolean_adapter = boolean__adapter;
                        }
                        rt = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> string_adapter = this._string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this._string_adapter = string_adapter;
                        }
                        message = string_adapter.read(jsonReader);
                        break;
                    }
                    case "last_id": {
                        TypeAdapter<Long> long_adapter = this._long_adapter;
                        if (long_adapter == null) {
                            long_adapter = gson.getAdapter(Long.class);
                            this._long_adapter = long_adapter;
                        }
                        lastId = long_adapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        TypeAdapter<Long> long_adapter1 = this._primitive_long_adapter;
                        if (long_adapter1 == null) {
                            long_adapter1 = gson.getAdapter(Long.class);
                            this._primitive_long_adapter = long_adapter1;
                        }
                        // The Long result is unboxed into long; a duplicate id key keeps the last
                        // value.
                        id = long_adapter1.read(jsonReader);
                        break;
                    }
                    default:
                        // Keys outside the four known ones are consumed whole and ignored.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            // Always an IdReply, whatever IdResponse implementation write was given.
            return new IdReply(rt, message, lastId, id);
        }

    }
}
