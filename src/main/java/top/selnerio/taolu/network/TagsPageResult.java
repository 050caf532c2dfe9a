/*
 * Converts between TemplateList and a JSON object with the keys "rt", "message", "last_id" and
 * "tags", and builds a TagsPageResult on read. Gson's write and read pass straight to
 * writeTagsPage and readTagsPage. Those methods fetch the Boolean, String, Long and tag-list
 * adapters from the stored Gson on first use and keep them in volatile fields. Four start-value
 * fields, changed through chaining setters, fill in keys that a read finds missing or null. Unlike
 * the other list fields, the tag list can reach the constructor as null.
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
 {
 "rt": true,
 "message": "string",
 "last_id": 0,
 "tags": [ ... ]
 }
 */
final class TagsPageResult extends BgiTagResponse {


    /**
     * readTagsPage calls this and passes the tag list as the last argument, which may be null.
     */
    TagsPageResult(boolean success, @Nullable String errorMessage, @Nullable Long bgiLastId, List<MusicBgItem> items) {
        super(success, errorMessage, bgiLastId, items);
    }

    /**
     * {
     "rt": true,
     "message": "string",
     "last_id": 0,
     "tags": [ ... ]
     }
     */
    public final static class TagsPageResultTypeAdapter extends TypeAdapter<TemplateList> {
        private final Gson gson;
        /**
         * These caches start null and are filled by the first read or write that needs each one.
         * They are volatile so other threads see a stored adapter, and a race only fetches the
         * same adapter again.
         */
        private volatile TypeAdapter<Boolean> rtAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        private volatile TypeAdapter<List<MusicBgItem>> tagsAdapter;
        /**
         * These are the start values for readTagsPage. A key that is absent or JSON null leaves
         * the matching field's value in the result, and setters change it for every later read.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<MusicBgItem> tags = null;

        public TagsPageResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes "rt", "message", "last_id" and "tags" in that order. "rt" always gets a value,
         * while each null getter result becomes JSON null. A null TemplateList becomes a bare JSON
         * null.
         */
        @SuppressWarnings("unchecked")
        public void writeTagsPage(JsonWriter writer, TemplateList value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("rt");
            TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
            if (rtAdapter == null) {
                rtAdapter = this.gson.getAdapter(Boolean.class);
                this.rtAdapter = rtAdapter;
            }
            // isSuccess() is stored under "rt" and read back into the success argument; it is always
            // present in the output.
            rtAdapter.write(writer, value.isSuccess());
            writer.name("message");
            if (value.getErrorMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = this.gson.getAdapter(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.write(writer, value.getErrorMessage());
            }
            writer.name("last_id");
            if (value.getLastId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                if (lastIdAdapter == null) {
                    lastIdAdapter = this.gson.getAdapter(Long.class);
                    this.lastIdAdapter = lastIdAdapter;
                }
                lastIdAdapter.write(writer, value.getLastId());
            }
            // The "tags" key is filled from getItems(), and readTagsPage passes it back as the
            // last constructor argument.
            writer.name("tags");
            if (value.getItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<MusicBgItem>> tagsAdapter = this.tagsAdapter;
                if (tagsAdapter == null) {
                    // The generic list token gives an adapter that converts each element with
                    // Gson's MusicBgItem adapter. The cast is unchecked because a Type-based token
                    // yields TypeAdapter<?>.
                    tagsAdapter = (TypeAdapter<List<MusicBgItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MusicBgItem.class));
                    this.tagsAdapter = tagsAdapter;
                }
                tagsAdapter.write(writer, value.getItems());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Otherwise each recognised key replaces its
         * local. For example, {"rt":false,"message":"string","tags":[]} with unchanged defaults
         * gives success false, message "string", lastId null and an empty tag list.
         */
        @SuppressWarnings("unchecked")
        public TemplateList readTagsPage(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            boolean rt_ = this.rt;
            String message_ = this.message;
            Long lastId_ = this.lastId;
            List<MusicBgItem> tags_ = this.tags;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key is consumed and ignored, so "tags": null keeps tags_ at
                // this.tags.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // 65535 matches no later case. The hash constant is only a first filter, and
                    // equals confirms the key, so an unlisted key reaches default.
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case 3552281:
                            if (nextName.equals("tags")) {
                                c = 3;
                                break;
                            }
                            break;
                        case 3650:
                            if (nextName.equals("rt")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 954925063:
                            if (nextName.equals("message")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -47067292:
                            if (nextName.equals("last_id")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
                            if (rtAdapter == null) {
                                rtAdapter = this.gson.getAdapter(Boolean.class);
                                this.rtAdapter = rtAdapter;
                            }
                            // booleanValue cannot meet null here, because null tokens were
                            // consumed above.
                            rt_ = rtAdapter.read(reader).booleanValue();
                            break;
                        case 1:
                            TypeAdapter<String> messageAdapter = this.messageAdapter;
                            if (messageAdapter == null) {
                                messageAdapter = this.gson.getAdapter(String.class);
                                this.messageAdapter = messageAdapter;
                            }
                            message_ = messageAdapter.read(reader);
                            break;
                        case 2:
                            TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                            if (lastIdAdapter == null) {
                                lastIdAdapter = this.gson.getAdapter(Long.class);
                                this.lastIdAdapter = lastIdAdapter;
                            }
                            lastId_ = lastIdAdapter.read(reader);
                            break;
                        case 3:
                            TypeAdapter<List<MusicBgItem>> tagsAdapter = this.tagsAdapter;
                            if (tagsAdapter == null) {
                                tagsAdapter = (TypeAdapter<List<MusicBgItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MusicBgItem.class));
                                this.tagsAdapter = tagsAdapter;
                            }
                            // An empty array gives an empty list, and the list from the adapter is
                            // passed on as it is.
                            tags_ = tagsAdapter.read(reader);
                            break;
                        default:
                            // Unknown keys are skipped whole, nested structures included.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // There is no empty-list substitution here. When "tags" is missing or null and setTags
            // was never called, the result is built with a null list.
            return new TagsPageResult(rt_, message_, lastId_, tags_);
        }

        @Override  // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, TemplateList emotionsPage) throws IOException {
            writeTagsPage(jsonWriter, emotionsPage);
        }

        @Override  // com.google.gson.TypeAdapter
        public TemplateList read(JsonReader jsonReader) throws IOException {
            return readTagsPage(jsonReader);
        }

        /**
         * Each setter changes a start value for later reads and returns this so calls can be
         * chained. The list given to setTags is the same reference passed to every result that
         * lacks usable "tags".
         */
        public TagsPageResultTypeAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public TagsPageResultTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public TagsPageResultTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public TagsPageResultTypeAdapter setTags(List<MusicBgItem> tags) {
            this.tags = tags;
            return this;
        }


    }

}
