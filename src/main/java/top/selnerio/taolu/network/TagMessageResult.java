/*
 * Converts a MusicTagListResponse to and from a JSON object holding rt, message, last_id and a
 * tags array. The scalar fields go through cached Boolean, Long and String adapters. tags goes
 * through a Gson adapter for List of MusicBgItem built from a parameterized TypeToken, so each
 * element is handled by whatever adapter Gson has for MusicBgItem. read starts from the defaults
 * set with the chained setters and returns a new TagMessageResult. write emits every key,
 * including those whose values are null.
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
 * A wrapper of tags and message
 */

final class TagMessageResult extends MusicTagResponseValue {

    /**
     * tags arrives exactly as read obtained it: the list parsed from the JSON, or defaultTags,
     * which is null unless it was set.
     */
    TagMessageResult(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, List<MusicBgItem> tags) {
        super(rt, errorMessage, lastId, tags);
    }

    /**
     * Holds only the Gson, the lazily filled adapter caches and the read defaults, so one instance
     * can be reused across calls.
     */
    public static final class MessageTagsAdapter extends TypeAdapter<MusicTagListResponse> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> boolean_adapter;
        private volatile TypeAdapter<Long> long_adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * A Class token cannot carry the List element type, which is why this adapter is looked up
         * through a TypeToken further down.
         */
        private volatile TypeAdapter<List<MusicBgItem>> tagsAdapter;
        // values used when a field is missing from the JSON
        private boolean defaultRt = false;
        private String defaultErrorMessage = null;
        private Long defaultLastId = null;
        /**
         * read passes this same list object to every result that has no tags value.
         */
        private List<MusicBgItem> defaultTags = null;

        @Override
        public void write(JsonWriter jsonWriter, MusicTagListResponse responseValue) throws IOException {
            if (responseValue == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // rt is always written, since it has no null branch.
            jsonWriter.name("rt");
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
                this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            // The "rt" key carries isSuccess(). read passes it back as the first constructor
            // argument.
            boolean_adapter.write(jsonWriter, responseValue.isSuccess());
            jsonWriter.name("message");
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
            if (responseValue.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter = this.long_adapter;
                if (long_adapter == null) {
                    this.long_adapter = long_adapter = gson.getAdapter(Long.class);
                }
                long_adapter.write(jsonWriter, responseValue.getLastId());
            }
            jsonWriter.name("tags");
            // A null tags list is written as JSON null. A non-null list, even an empty one, goes
            // through the list adapter as an array.
            if (responseValue.getTags() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MusicBgItem>> tagAdapter = this.tagsAdapter;
                if (tagAdapter == null) {
                    // getParameterized returns a wildcard TypeToken, so Gson's adapter comes back
                    // untyped and needs this unchecked cast. The cast depends on the token naming
                    // List and MusicBgItem.
                    this.tagsAdapter = tagAdapter = (TypeAdapter<List<MusicBgItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MusicBgItem.class));
                }
                tagAdapter.write(jsonWriter, responseValue.getTags());
            }
            jsonWriter.endObject();
        }

        @Override
        public MusicTagListResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null. Any other non-object token makes
            // beginObject throw.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean rt = this.defaultRt;
            String errorMessage = this.defaultErrorMessage;
            Long lastId = this.defaultLastId;
            // If the reply has no tags key, or "tags": null, tags keeps this default. With no
            // setters called, that default is null.
            List<MusicBgItem> tags = this.defaultTags;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // The peek is needed before choosing an adapter, so that a null value can be
                // consumed and skipped.
                token = jsonReader.peek();
                // in case the value is `null`
                if (token == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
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
                } else if (_name.equals("tags")) {
                    // The cache is shared with write, so whichever direction runs first performs
                    // the lookup.
                    TypeAdapter<List<MusicBgItem>> tagAdapter = this.tagsAdapter;
                    if (tagAdapter == null) {
                        this.tagsAdapter = tagAdapter = (TypeAdapter<List<MusicBgItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, MusicBgItem.class));
                    }
                    // The list adapter consumes the whole array, leaving the reader on the next
                    // name or the end of the object.
                    tags = tagAdapter.read(jsonReader);
                } else {
                    // Skipping the full value of an unknown key keeps the loop aligned.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A new TagMessageResult is returned, typed as MusicTagListResponse.
            return new TagMessageResult(rt, errorMessage, lastId, tags);
        }

        /**
         * The Gson is kept for the nested adapter lookups, including the list adapter.
         */
        public MessageTagsAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Setters return this so they can be chained, and they affect only reads that run
         * afterwards.
         */
        public MessageTagsAdapter setDefaultRt(boolean defaultRt) {
            this.defaultRt = defaultRt;
            return this;
        }

        public MessageTagsAdapter setDefaultErrorMessage(String defaultErrorMessage) {
            this.defaultErrorMessage = defaultErrorMessage;
            return this;
        }

        public MessageTagsAdapter setDefaultLastId(Long defaultLastId) {
            this.defaultLastId = defaultLastId;
            return this;
        }

        /**
         * The list is stored without copying, so later changes to it show in results read
         * afterwards.
         */
        public MessageTagsAdapter setDefaultTags(List<MusicBgItem> defaultTags) {
            this.defaultTags = defaultTags;
            return this;
        }
    }
}
