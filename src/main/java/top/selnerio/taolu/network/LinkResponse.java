/*
 * Converts an upload-link reply between JSON and a LinkResponse through a Gson TypeAdapter,
 * mapping the keys rt, message, last_id, id and full_url onto the success flag, error message,
 * last id, id and full URL. write takes each value from an ImageInfoNetModel getter and emits the
 * five keys in a fixed order. read walks the object's keys in any order, starting from defaults
 * held on the adapter and replacing each one whose key carries a non-null value. Both methods
 * fetch the Boolean, String and Long delegates from the shared Gson on first use and cache them in
 * volatile fields. The setters change the defaults for every later read on the same adapter
 * instance.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete reply that read builds; it adds no state of its own and passes all five values straight
 * to UploadResponse in constructor order.
 */
final class LinkResponse extends UploadResponse {

    LinkResponse(boolean success, @Nullable String errorMessage,
                 @Nullable Long lastId, @Nullable Long id, @Nullable String fullUrl) {
        super(success, errorMessage, lastId, id, fullUrl);
    }

    /**
     * Typed on ImageInfoNetModel, so write accepts any ImageInfoNetModel while read always
     * produces a LinkResponse.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ImageInfoNetModel> {
        private final Gson gson;
        /**
         * Delegate adapters stay null until first needed and are then cached. volatile makes a
         * stored adapter visible to other threads; a race only means getAdapter may be called more
         * than once, and each thread uses the adapter it fetched.
         */
        private volatile TypeAdapter<Boolean> boolAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        // defaults used for fields missing from the JSON
        private boolean success = false;
        private String errorMessage = null;
        private Long lastId = null;
        private Long id = null;
        private String fullUrl = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, ImageInfoNetModel object) throws IOException {
            // A null model becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if(object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // success
            writer.name("rt");
            // The success value has no null check, so rt is always written with a value.
            TypeAdapter<Boolean> boolAdapter = this.boolAdapter;
            if(boolAdapter == null) {
                boolAdapter = gson.getAdapter(Boolean.class);
                this.boolAdapter = boolAdapter;
            }
            boolAdapter.write(writer, object.isSuccess());
            // errorMessage
            writer.name("message");
            String _message =  object.getErrorMessage();
            // A null message is written as an explicit null; on a JsonWriter with serializeNulls
            // off, the pending message name is dropped along with it.
            if(_message == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getErrorMessage());
            }
            // lastId
            writer.name("last_id");
            Long _lastId =  object.getLastId();
            if(_lastId == null) {
                writer.nullValue();
            } else {
                // last_id and id share one cached Long adapter, so whichever of them is written
                // first fills the cache for both.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if(longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, object.getLastId());
            }
            // id
            writer.name("id");
            Long _imageId =  object.getId();
            if(_imageId == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if(longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, object.getId());
            }
            // full_url
            writer.name("full_url");
            String _url =  object.getFullUrl();
            if(_url == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getFullUrl());
            }
            writer.endObject();
        }

        @Override
        public ImageInfoNetModel read(JsonReader reader) throws IOException {
            // A JSON null in place of the object is consumed and mapped to a null result, not to a
            // reply built from the defaults.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults are copied into locals, so a parse fills only its own values and never
            // writes back into the adapter's fields.
            boolean success = this.success;
            String errorMessage = this.errorMessage;
            Long mLastId = this.lastId;
            Long imageId = this.id;
            String fullUrl = this.fullUrl;

            while(reader.hasNext()) {
                String _name = reader.nextName();
                // A null value under any key, known or not, is consumed here and leaves that local
                // at its default. For example {"rt":true,"message":null} gives success true and
                // the default message, which is null unless setErrorMessage changed it.
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rt" :
                    {
                        TypeAdapter<Boolean> boolAdapter = this.boolAdapter;
                        if(boolAdapter == null) {
                            boolAdapter = gson.getAdapter(Boolean.class);
                            this.boolAdapter = boolAdapter;
                        }

                         // The Boolean is unboxed into the primitive local; it is not null here
                         // because a JSON null was already consumed above.
                         success = boolAdapter.read(reader);
                         continue;
                    }
                    case "message" :
                    {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }

                         errorMessage = stringAdapter.read(reader);
                         continue;
                    }

                    case "last_id" :
                    {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }

                         // A repeated key overwrites the earlier value, so
                         // {"last_id":1,"last_id":2} ends with lastId 2.
                         mLastId = longAdapter.read(reader);
                        continue;
                    }

                    case "id" :
                    {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }

                        imageId = longAdapter.read(reader);
                        continue;
                    }

                    case "full_url" :
                    {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }

                        fullUrl = stringAdapter.read(reader);
                        continue;
                    }

                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so extra server fields do not break parsing.
                    default: reader.skipValue();
                }
            }
            reader.endObject();
            // Example: {"rt":true,"id":5,"extra":[1]} with untouched defaults gives
            // LinkResponse(true, null, null, 5, null). The argument order must stay success,
            // message, lastId, id, fullUrl to match the constructor.
            return new LinkResponse(success, errorMessage, mLastId, imageId, fullUrl);
        }

        /**
         * Fluent setters return this for chaining. They change the adapter itself, so a new
         * default affects every later read made with this instance, not just the next one.
         */
        public LinkResponse.GsonTypeAdapter setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public LinkResponse.GsonTypeAdapter setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * The value set here is returned unchanged for any reply that omits last_id or sends it as
         * null.
         */
        public LinkResponse.GsonTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public LinkResponse.GsonTypeAdapter setId(Long id) {
            this.id = id;
            return this;
        }

        public LinkResponse.GsonTypeAdapter setFullUrl(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }
    }
}
