/*
 * Converts ContentList values to and from a JSON object with the keys rt, message, last_id and
 * templates, and builds TemplateListResponse instances when reading. write takes templates from
 * getItems and the other keys from isSuccess, getErrorMessage and getLastId. read collects the
 * keys in any order into locals and hands them to the constructor. Missing, null or unknown keys
 * leave the adapter's defaults in place; these start as false or null and can be changed through
 * the chained setters. Per-type adapters are looked up lazily from the Gson instance passed in.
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
 * 包含 {@link TemplateItemNetModel} 列表的响应
 */
final class TemplateListResponse extends IndexResponse {

    /**
     * Forwards all values unchanged to IndexResponse; the templates list read from JSON arrives as
     * items.
     */
    TemplateListResponse(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, List<TemplateItemNetModel> items) {
        super(rt, errorMessage, lastId, items);
    }

    /**
     * write accepts any ContentList; read returns either null or a new TemplateListResponse.
     */
    public static final class TemplateListResponseAdapter extends TypeAdapter<ContentList> {
        private final com.google.gson.Gson gson;
        // 各字段的适配器在首次使用时从 gson 获取并缓存
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<TemplateItemNetModel>> templateListAdapter;
        /**
         * Defaults used by every read on this instance. For example, after setTemplates(list), a
         * response read without a templates key receives that list as its items.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<TemplateItemNetModel> templates = null;

        public TemplateListResponseAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes rt, message, last_id and templates in that order. rt has no null check, and each
         * of the other three becomes JSON null when its getter returns null, which the writer may
         * drop depending on its serializeNulls setting.
         */
        @Override
        public void write(JsonWriter out, ContentList value) throws IOException {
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
            // The rt key is filled from isSuccess(). Read passes it back as the first constructor
            // argument, so the two must stay paired.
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
            // The templates key is written from getItems(), matching the items argument that read
            // passes to the constructor.
            out.name("templates");
            if (value.getItems() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<TemplateItemNetModel>> templateListAdapter = this.templateListAdapter;
                if (templateListAdapter == null) {
                    // The parameterized token asks Gson for a List<TemplateItemNetModel> adapter,
                    // so each element is handled with its element type.
                    TypeToken ttList = TypeToken.getParameterized(List.class, TemplateItemNetModel.class);
                    templateListAdapter = gson.<List<TemplateItemNetModel>>getAdapter(ttList);
                    this.templateListAdapter = templateListAdapter;
                }
                templateListAdapter.write(out, value.getItems());
            }
            out.endObject();
        }

        /**
         * Reads keys in any order, and a repeated key overwrites the earlier one. For example,
         * {"rt":false,"message":"x","templates":[]} gives rt false, message "x", lastId at its
         * default and an empty templates list.
         */
        @Override
        public ContentList read(JsonReader in) throws IOException {
            // A JSON null in place of the object is consumed and returned as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            boolean tmpRt = this.rt;
            String tmpMessage = this.message;
            Long tmpLastId = this.lastId;
            List<TemplateItemNetModel> tmpTemplates = this.templates;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and ignored, so the local keeps its default; as a
                // result, tmpRt is never assigned from a null Boolean.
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
                    case "templates": {
                        TypeAdapter<List<TemplateItemNetModel>> templateListAdapter = this.templateListAdapter;
                        if (templateListAdapter == null) {
                            TypeToken ttList = TypeToken.getParameterized(List.class, TemplateItemNetModel.class);
                            templateListAdapter = gson.<List<TemplateItemNetModel>>getAdapter(ttList);
                            this.templateListAdapter = templateListAdapter;
                        }
                        tmpTemplates = templateListAdapter.read(in);
                        break;
                    }
                    // Other keys are skipped together with their complete value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Each call builds a new response from the locals, with templates passed as the last
            // argument.
            return new TemplateListResponse(tmpRt, tmpMessage, tmpLastId, tmpTemplates);
        }

        /**
         * Chained setters that change only read's defaults, never write's output.
         */
        public TemplateListResponseAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public TemplateListResponseAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public TemplateListResponseAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public TemplateListResponseAdapter setTemplates(List<TemplateItemNetModel> templates) {
            this.templates = templates;
            return this;
        }
    }
}
