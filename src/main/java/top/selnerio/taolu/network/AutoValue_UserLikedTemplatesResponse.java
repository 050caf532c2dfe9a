/*
 * Converts a liked-templates response between JSON and a value object through Gson. The class
 * forwards success, message, lastId, the template list and count to
 * AutoValue_TemplatesUserLikeResponse, while the nested GsonTypeAdapter handles both directions.
 * write emits rt, message, last_id, templates and count in that order. read accepts those keys in
 * any order, keeps the defaults for anything absent, and builds the response once at the end. Each
 * nested adapter, including the list adapter for List<TemplateItemNetModel>, is fetched from the
 * shared Gson on first use and cached in a volatile field.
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
 * The {@link UserLikedTemplatesResponse} that its Gson adapter builds.
 */
final class AutoValue_UserLikedTemplatesResponse extends AutoValue_TemplatesUserLikeResponse {

    AutoValue_UserLikedTemplatesResponse(
            boolean success,
            @Nullable String message,
            @Nullable Long lastId,
            @Nullable List<TemplateItemNetModel> templates,
            @Nullable Integer count) {
        super(success, message, lastId, templates, count);
    }

    /**
     * Reads and writes a UserLikedTemplatesResponse as one JSON object
     * with the keys rt, message, last_id, templates and count.
     * Keys may come in any order and unknown keys are skipped. A key that is absent or JSON null
     * leaves its value at false or null.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserLikedTemplatesResponse> {
        /**
         * Supplies the five nested adapters; each volatile field below stays null until its key is
         * first read or written.
         */
        private final Gson gson;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<TemplateItemNetModel>> templateListAdapter;
        /**
         * Adapter for count, the only Integer value in this response.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, UserLikedTemplatesResponse value) throws IOException {
            // A null response becomes a bare JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rt");
            // The local copy means the volatile field is read once per use; on a miss the adapter
            // is fetched and stored, and if two threads race, each stores one.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // The rt key is filled from isSuccess(), the success flag.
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
            out.name("templates");
            // A null list goes to out.nullValue(), while an empty list is written as [].
            if (value.getTemplates() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<TemplateItemNetModel>> templateListAdapter = this.templateListAdapter;
                if (templateListAdapter == null) {
                    // The runtime List<TemplateItemNetModel> type makes Gson supply a collection
                    // adapter that converts each element as TemplateItemNetModel; the cast is
                    // unchecked because the token is wildcard-typed.
                    templateListAdapter = (TypeAdapter<List<TemplateItemNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItemNetModel.class));
                    this.templateListAdapter = templateListAdapter;
                }
                templateListAdapter.write(out, value.getTemplates());
            }
            out.name("count");
            // count is written last; a null count becomes a null value, which JsonWriter omits
            // along with its key when serializeNulls is off.
            if (value.getCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, value.getCount());
            }
            out.endObject();
        }

        @Override
        public UserLikedTemplatesResponse read(JsonReader in) throws IOException {
            // A JSON null in place of the object gives a null response.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            boolean success = false;
            String message = null;
            Long lastId = null;
            List<TemplateItemNetModel> templates = null;
            // count stays null rather than 0 when the key is absent, so callers can tell a missing
            // count from a zero count.
            Integer count = null;
            while (in.hasNext()) {
                String name = in.nextName();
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
                        // Unboxes the adapter's Boolean; the null skip above means a JSON null
                        // never reaches this line.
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
                    case "templates": {
                        TypeAdapter<List<TemplateItemNetModel>> templateListAdapter = this.templateListAdapter;
                        if (templateListAdapter == null) {
                            templateListAdapter = (TypeAdapter<List<TemplateItemNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItemNetModel.class));
                            this.templateListAdapter = templateListAdapter;
                        }
                        // An empty array gives an empty list, and each element is converted
                        // through the TemplateItemNetModel adapter.
                        templates = templateListAdapter.read(in);
                        break;
                    }
                    case "count": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Gson's Integer adapter reads numbers such as 12 directly; it throws on a
                        // value outside int range or on a non-numeric string, and that fails the
                        // whole read.
                        count = integerAdapter.read(in);
                        break;
                    }
                    default: {
                        // An unknown key is skipped together with its whole value.
                        in.skipValue();
                    }
                }
            }
            // A key seen twice keeps its last value; nothing checks for duplicates.
            in.endObject();
            return new AutoValue_UserLikedTemplatesResponse(success, message, lastId, templates, count);
        }
    }
}
