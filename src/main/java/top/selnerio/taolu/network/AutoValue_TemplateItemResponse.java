/*
 * Converts a single-template response between JSON and a value object through Gson. The class
 * itself only forwards success, message, lastId and template to AutoValue_TemplateResponse, and
 * the nested GsonTypeAdapter does the conversion. write emits the keys rt, message, last_id and
 * template in that order. read collects them in any order into locals and then calls the
 * constructor once. The Boolean, String, Long and TemplateItemNetModel adapters are looked up from
 * the shared Gson on first use and kept in volatile fields for later calls.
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
 * The {@link TemplateItemResponse} that its Gson adapter builds.
 */
final class AutoValue_TemplateItemResponse extends AutoValue_TemplateResponse {

    /**
     * The adapter's read builds instances with the values exactly as parsed; no checks happen
     * here.
     */
    AutoValue_TemplateItemResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            @Nullable TemplateItemNetModel template) {
        super(success, message, lastId, template);
    }

    /**
     * Reads and writes a TemplateItemResponse as one JSON object
     * with the keys rt, message, last_id and template.
     * Keys may come in any order and unknown keys are skipped. A key that is absent or JSON null
     * leaves its value at false or null.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TemplateItemResponse> {
        /**
         * Source of the nested adapters; the four fields below start null, and each is filled the
         * first time its key is read or written.
         */
        private final Gson gson;
        /**
         * volatile makes a cached adapter visible across threads; if two threads miss at once,
         * both fetch from gson and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<TemplateItemNetModel> templateAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, TemplateItemResponse value) throws IOException {
            // A null response is written as a bare JSON null, not as an object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rt");
            // The field is read once into a local, so the null check and the use see the same
            // adapter even if another thread fills the field in between.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // The rt key is filled from isSuccess(), the success flag.
            booleanAdapter.write(out, value.isSuccess());
            out.name("message");
            // Null values go to out.nullValue(); on a writer whose serializeNulls is off,
            // JsonWriter then drops the key too, so the message key may be missing from the
            // output.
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
            out.name("template");
            if (value.getTemplate() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TemplateItemNetModel> templateAdapter = this.templateAdapter;
                if (templateAdapter == null) {
                    templateAdapter = gson.getAdapter(TemplateItemNetModel.class);
                    this.templateAdapter = templateAdapter;
                }
                templateAdapter.write(out, value.getTemplate());
            }
            out.endObject();
        }

        @Override
        public TemplateItemResponse read(JsonReader in) throws IOException {
            // A JSON null in place of the object returns null, mirroring write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // These defaults hold unless a key overrides them, so an empty object {} yields
            // success false and a null message, lastId and template.
            boolean success = false;
            String message = null;
            Long lastId = null;
            TemplateItemNetModel template = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // Skipping nulls before the switch also means "rt": null never hands a null
                // Boolean to the unboxing in the rt case.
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
                        // Gson's Boolean adapter also accepts a string token, so "rt": "true"
                        // reads as true.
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
                    case "template": {
                        TypeAdapter<TemplateItemNetModel> templateAdapter = this.templateAdapter;
                        if (templateAdapter == null) {
                            templateAdapter = gson.getAdapter(TemplateItemNetModel.class);
                            this.templateAdapter = templateAdapter;
                        }
                        template = templateAdapter.read(in);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects and arrays
                        // included, so extra server fields do not break parsing.
                        in.skipValue();
                    }
                }
            }
            // A repeated key is not rejected; each case overwrites its local, so the last
            // occurrence wins.
            in.endObject();
            return new AutoValue_TemplateItemResponse(success, message, lastId, template);
        }
    }
}
