/*
 * Provides the concrete ClassifyResponse and the Gson TypeAdapter that maps it to a JSON object
 * with keys rt, message, last_id and classifications. read starts each object from the adapter's
 * configurable defaults, replaces them with the non-null values it finds and skips unknown keys.
 * write emits all four keys, using JSON null for absent values. The Boolean, String, Long and List
 * sub-adapters come from the Gson instance on first use and are then cached.
 */
package top.selnerio.taolu.network.classify;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ClassifyResponseImpl extends ClassifyResponseBase {
    /**
     * Only forwards to ClassifyResponseBase, which accepts null for every reference.
     */
    ClassifyResponseImpl (boolean success, @Nullable String message, @Nullable Long lastId,
                          @Nullable List<ClassifyNetModel> classifications) {
        super(success, message, lastId, classifications);
    }

    /**
     * Created by ClassifyResponse.typeAdapter. Between calls it keeps only the cached sub-adapters
     * and the defaults set through the setters.
     */
    public static final class ClassifyResponseTypeAdapter extends TypeAdapter<ClassifyResponse> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<ClassifyNetModel>> listAdapter;
        /**
         * These are the defaults for read. A reply without rt counts as unsuccessful, and message,
         * lastId and classifications stay null unless set here or present in the JSON.
         */
        private boolean success = false;
        private String message = null;
        private Long lastId = null;
        private List<ClassifyNetModel> classifications = null;

        public ClassifyResponseTypeAdapter (Gson gson) {
            this.gson = gson;
        }

        /**
         * Each setter changes a default for later reads on this adapter and returns the adapter
         * for chaining.
         */
        public ClassifyResponseTypeAdapter setSuccess (boolean success) {
            this.success = success;
            return this;
        }

        public ClassifyResponseTypeAdapter setMessage (String message) {
            this.message = message;
            return this;
        }

        public ClassifyResponseTypeAdapter setLastId (Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public ClassifyResponseTypeAdapter setClassifications (List<ClassifyNetModel> classifications) {
            this.classifications = classifications;
            return this;
        }

        @Override
        public void write (JsonWriter out, ClassifyResponse response) throws IOException {
            // A null response writes JSON null instead of an object.
            if (response == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The success flag is taken from isSuccess and written as "rt".
            out.name("rt");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // The primitive flag is boxed to Boolean for the adapter.
            booleanAdapter.write(out, response.isSuccess());
            out.name("message");
            if (response.getErrorMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, response.getErrorMessage());
            }
            out.name("last_id");
            // An absent lastId writes "last_id": null rather than omitting the key; message and
            // classifications are handled the same way.
            if (response.getLastId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, response.getLastId());
            }
            out.name("classifications");
            if (response.getClassifications() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ClassifyNetModel>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // A parameterized TypeToken for List<ClassifyNetModel> lets Gson choose the
                    // element adapter. The cast is needed because the token is wildcard-typed, so
                    // getAdapter returns TypeAdapter<?>.
                    listAdapter = (TypeAdapter<List<ClassifyNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, ClassifyNetModel.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, response.getClassifications());
            }
            out.endObject();
        }

        @Override
        public ClassifyResponse read (JsonReader in) throws IOException {
            // A JSON null yields a null response rather than an exception.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The locals start from the adapter's defaults, so one read never alters the next.
            boolean success = this.success;
            String message = this.message;
            Long lastId = this.lastId;
            List<ClassifyNetModel> classifications = this.classifications;
            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are consumed and skipped, so "last_id": null leaves lastId at its
                // default rather than clearing it.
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
                        // This unboxes the Boolean; JSON null was excluded above.
                        success = booleanAdapter.read(in);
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
                    case "classifications": {
                        TypeAdapter<List<ClassifyNetModel>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            // This is the same lookup as in write; whichever method runs first
                            // stores the adapter for both.
                            listAdapter = (TypeAdapter<List<ClassifyNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, ClassifyNetModel.class));
                            this.listAdapter = listAdapter;
                        }
                        classifications = listAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The constructor checks nothing, so any subset of keys yields a response. For
            // example, {} with the initial defaults gives success false and all other fields null.
            return new top.selnerio.taolu.network.classify.ClassifyResponseImpl(success, message, lastId, classifications);
        }
    }
}
