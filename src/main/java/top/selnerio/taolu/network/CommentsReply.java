/*
 * Converts a comment-list reply between JSON and objects, using the keys rt, message, last_id and
 * comments, the last an array of TemplateItem. Writing takes any TemplateListResponse2 through its
 * getters, while reading always yields a CommentsReply built from values seeded by the adapter's
 * setter-configured defaults. The array is handled by a Gson adapter for List<TemplateItem>,
 * obtained once through a parameterized TypeToken and cached like the scalar adapters, so each
 * element goes through whatever adapter Gson has for TemplateItem. Unknown keys are skipped and
 * null values keep the defaults.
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

final class CommentsReply extends SubCommentResponseValue {

    /**
     * read hands over whatever list the delegate produced, or the default when the key is absent
     * or null.
     */
    CommentsReply(boolean rt, @Nullable String message, @Nullable Long lastId, List<TemplateItem> comments) {
        super(rt, message, lastId, comments);
    }

    public static final class CommentsReplyAdapter extends TypeAdapter<TemplateListResponse2> {

        private final Gson gson;
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        /**
         * Default list for read; if set, that same list instance goes into every CommentsReply
         * read while no comments key is present.
         */
        private List<TemplateItem> comments = null;
        private volatile TypeAdapter<Boolean> _boolean_adapter;
        private volatile TypeAdapter<String> _string_adapter;
        private volatile TypeAdapter<Long> _long_adapter;
        /**
         * Typed cache for the list adapter; getAdapter with a TypeToken returns a wildcard type,
         * hence the unchecked cast where this is filled.
         */
        private volatile TypeAdapter<List<TemplateItem>> list_templateItem_adapter;

        public CommentsReplyAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public CommentsReplyAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommentsReplyAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public CommentsReplyAdapter setComments(List<TemplateItem> comments) {
            this.comments = comments;
            return this;
        }

        public CommentsReplyAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Unchecked only because of the cast of the parameterized list adapter below.
         */
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TemplateListResponse2 object) throws IOException {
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
            // rt is written unconditionally; the other three keys check for null first.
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
            jsonWriter.name("comments");
            // A null list is written as JSON null, while an empty list goes to the delegate and
            // becomes [].
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<TemplateItem>> list_templateItem_adapter = this.list_templateItem_adapter;
                if (list_templateItem_adapter == null) {
                    // getParameterized builds the List<TemplateItem> type at runtime; a plain
                    // List.class token would lose the element type, so Gson would not pick the
                    // TemplateItem adapter for elements.
                    list_templateItem_adapter = (TypeAdapter<List<TemplateItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItem.class));
                    this.list_templateItem_adapter = list_templateItem_adapter;
                }
                list_templateItem_adapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public TemplateListResponse2 read(JsonReader jsonReader) throws IOException {
            // Consuming the null keeps the reader aligned for whatever the caller reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {"rt":false,"message":"x","comments":[]} the result has rt false, message x and
            // an empty list, with lastId taken from the default.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            List<TemplateItem> comments = this.comments;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null comments value leaves the default list in place, so the result only holds
                // a null list if the default itself is null.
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
                    // If comments appears twice, the second array replaces the first; the lists
                    // are not merged.
                    case "comments": {
                        TypeAdapter<List<TemplateItem>> list_templateItem_adapter = this.list_templateItem_adapter;
                        if (list_templateItem_adapter == null) {
                            list_templateItem_adapter = (TypeAdapter<List<TemplateItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItem.class));
                            this.list_templateItem_adapter = list_templateItem_adapter;
                        }
                        comments = list_templateItem_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are consumed in full so the loop resumes at the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            // Always a CommentsReply, whatever TemplateListResponse2 subtype write was given.
            return new CommentsReply(rt, message, lastId, comments);
        }

    }
}
