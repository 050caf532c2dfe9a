/*
 * Converts between JSON objects with the keys rt, message, last_id and answer and reply objects
 * that hold one TemplateItem. The nested adapter writes any ItemWrapper through its getters, but
 * reading always builds an AnswerReply, seeding each value from the adapter's own fields, which
 * the fluent setters change. The Gson adapter for each value type is looked up on first use and
 * cached in a volatile field, so later calls on the same adapter skip the lookup. Keys may come in
 * any order on read, unknown keys are skipped, and null values leave the seeded value in place.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AnswerReply extends SingleSubCommentResponseValue {

    /**
     * Only message and lastId are marked nullable, yet read can also pass a null answer when the
     * key is absent or null and no default was set.
     */
    AnswerReply(boolean rt, @Nullable String message, @Nullable Long lastId, TemplateItem answer) {
        super(rt, message, lastId, answer);
    }

    public static final class AnswerReplyAdapter extends TypeAdapter<ItemWrapper> {

        private final Gson gson;
        /**
         * Defaults used by read when a key is missing or null; a setter changes them for every
         * later read on this adapter instance, not just the next one.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private TemplateItem answer = null;
        /**
         * Delegate adapters, filled lazily by write and read; volatile so a reference stored by
         * one thread is seen by others.
         */
        private volatile TypeAdapter<Boolean> _boolean_adapter;
        private volatile TypeAdapter<String> _string_adapter;
        private volatile TypeAdapter<Long> _long_adapter;
        private volatile TypeAdapter<TemplateItem> _templateItem_adapter;

        /**
         * Each setter returns this so defaults can be chained, e.g. new
         * AnswerReplyAdapter(gson).setRt(true).setLastId(0L).
         */
        public AnswerReplyAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public AnswerReplyAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public AnswerReplyAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public AnswerReplyAdapter setAnswer(TemplateItem answer) {
            this.answer = answer;
            return this;
        }

        public AnswerReplyAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, ItemWrapper object) throws IOException {
            // A null reply becomes a JSON null rather than an object, which read turns back into
            // null.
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
            // rt is always written with no null check, while the three keys below emit an explicit
            // null when their getter returns null.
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
            // The JSON key is last_id while the getter is getLastId; read matches on the same
            // spelling.
            jsonWriter.name("last_id");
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
            jsonWriter.name("answer");
            if (object.getItem() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TemplateItem> templateItem_adapter = this._templateItem_adapter;
                if (templateItem_adapter == null) {
                    templateItem_adapter = gson.getAdapter(TemplateItem.class);
                    this._templateItem_adapter = templateItem_adapter;
                }
                // Delegates to whatever adapter Gson resolves for TemplateItem, so the nested
                // object's shape is decided there.
                templateItem_adapter.write(jsonWriter, object.getItem());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public ItemWrapper read(JsonReader jsonReader) throws IOException {
            // Consuming the null token keeps the reader positioned for the caller, e.g. when this
            // adapter runs inside an array.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the configured defaults, so {"rt":true} yields rt true with
            // message, lastId and answer taken from the setters, or null if they were never
            // called.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            TemplateItem answer = this.answer;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so {"message":null} keeps the default
                // message instead of overwriting it with null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value wins, because each case just overwrites
                // its local.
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
                    case "answer": {
                        TypeAdapter<TemplateItem> templateItem_adapter = this._templateItem_adapter;
                        if (templateItem_adapter == null) {
                            templateItem_adapter = gson.getAdapter(TemplateItem.class);
                            this._templateItem_adapter = templateItem_adapter;
                        }
                        answer = templateItem_adapter.read(jsonReader);
                        break;
                    }
                    // skipValue consumes a whole value, nested objects and arrays included, so
                    // keys not listed here are ignored rather than failing the read.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace; without it the reader would stay inside this object and
            // the caller's next read would fail.
            jsonReader.endObject();
            // Always an AnswerReply, whatever ItemWrapper subtype write was given.
            return new AnswerReply(rt, message, lastId, answer);
        }

    }
}
