/*
 * Converts a RecordTemplateResponse to and from a JSON object with the keys rt, message and
 * last_id. write always emits all three keys in that order, writing explicit nulls for missing
 * values. read rebuilds a new MessageResult from them in any key order. A value that is absent
 * from the JSON, or present as null, falls back to the default set through the chained setters.
 * The nested Boolean, Long and String adapters come from the Gson given to the constructor and are
 * cached after first use.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MessageResult extends RtResponseValue {

    /**
     * read builds every result through this constructor, using parsed or default values.
     */
    MessageResult(boolean rt, @Nullable String errorMessage, @Nullable Long lastId) {
        super(rt, errorMessage, lastId);
    }

    public static final class MessageAdapter extends TypeAdapter<RecordTemplateResponse> {
        private final Gson gson;
        /**
         * Each cache field starts null and is filled the first time write or read needs that type.
         * Later calls reuse it.
         */
        private volatile TypeAdapter<Boolean> boolean_adapter;
        private volatile TypeAdapter<Long> long_adapter;
        private volatile TypeAdapter<String> string_adapter;
        // values used when a field is missing from the JSON
        private boolean defaultRt = false;
        private String defaultErrorMessage = null;
        private Long defaultLastId = null;

        @Override
        public void write(JsonWriter jsonWriter, RecordTemplateResponse responseValue) throws IOException {
            // A null response becomes a bare JSON null, which read turns back into null.
            if (responseValue == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            // The local copy means the volatile field is read once for the check and again only
            // when storing a new lookup.
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
                this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            // "rt" carries isSuccess(). read passes it back as the first constructor argument.
            boolean_adapter.write(jsonWriter, responseValue.isSuccess());
            jsonWriter.name("message");
            // A null error message is written as JSON null. read then keeps defaultErrorMessage,
            // so null comes back as null only while that default is null.
            if (responseValue.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, responseValue.getErrorMessage());
            }
            jsonWriter.name("last_id");
            // For example, after setDefaultLastId(0L), a response written with a null lastId reads
            // back with lastId 0.
            if (responseValue.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter = this.long_adapter;
                if (long_adapter == null) {
                    this.long_adapter = long_adapter = gson.getAdapter(Long.class);
                }
                long_adapter.write(jsonWriter, responseValue.getLastId());
            }
            jsonWriter.endObject();
        }

        @Override
        public RecordTemplateResponse read(JsonReader jsonReader) throws IOException {
            // peek decides between a top-level null and an object. Any other token makes
            // beginObject throw.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Missing keys leave these defaults in place. For example, {} reads as rt false with
            // the other two values null unless the setters changed them.
            boolean rt = this.defaultRt;
            String errorMessage = this.defaultErrorMessage;
            Long lastId = this.defaultLastId;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The value's token is peeked after each name so that a JSON null can be consumed
                // and skipped, which keeps the default.
                token = jsonReader.peek();
                // in case the value is `null`
                if (token == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names are compared exactly, so a key such as "RT" falls through to the skip
                // branch.
                if (_name.equals("rt")) {
                    TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
                    if (boolean_adapter == null) {
                        this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
                    }
                    rt = boolean_adapter.read(jsonReader);
                } else if (_name.equals("message")) {
                    TypeAdapter<String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        this.string_adapter = string_adapter = gson.getAdapter(String.class);
                    }
                    errorMessage = string_adapter.read(jsonReader);
                } else if (_name.equals("last_id")) {
                    TypeAdapter<Long> long_adapter = this.long_adapter;
                    if (long_adapter == null) {
                        this.long_adapter = long_adapter = gson.getAdapter(Long.class);
                    }
                    lastId = long_adapter.read(jsonReader);
                } else {
                    // Unknown keys have their entire value skipped, which keeps the reader
                    // positioned on the next name.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Every successful read returns a new MessageResult, typed as RecordTemplateResponse.
            return new MessageResult(rt, errorMessage, lastId);
        }

        public MessageAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Setters return this for chaining. They change only what later reads fall back to.
         */
        public MessageAdapter setDefaultRt(boolean defaultRt) {
            this.defaultRt = defaultRt;
            return this;
        }

        public MessageAdapter setDefaultErrorMessage(String defaultErrorMessage) {
            this.defaultErrorMessage = defaultErrorMessage;
            return this;
        }

        public MessageAdapter setDefaultLastId(Long defaultLastId) {
            this.defaultLastId = defaultLastId;
            return this;
        }
    }
}
