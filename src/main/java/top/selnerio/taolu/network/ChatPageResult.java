/*
 * Converts a paged response between JSON objects with the keys "rt", "message", "last_id" and
 * "bgis" and the BackgroundImageList type, and builds a ChatPageResult on read. Gson calls write
 * and read, which pass straight to writeChatPage and readChatPage. Those methods fetch the
 * Boolean, String, Long and item-list adapters from the shared Gson on first use and keep them in
 * volatile fields for later calls. Four start-value fields, changed through chaining setters, fill
 * in any key that a read finds missing or null. A read result never carries a null item list,
 * because an absent list becomes an empty one.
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
import java.util.ArrayList;
import java.util.List;

/**
 * readChatPage returns instances of this type, and the constructor passes all four parsed values
 * to BgiResponse in the same order.
 */
final class ChatPageResult extends BgiResponse{

    ChatPageResult(boolean success, @Nullable String errorMessage, @Nullable Long bgiLastId, List<BackgroundImageItem> items) {
        super(success, errorMessage, bgiLastId, items);
    }

    /**
     * Keeps the Gson it was built with and fetches every sub-adapter from it, so element and
     * scalar conversion follow that Gson's configuration.
     */
    public final static class ChatPageResultTypeAdapter extends TypeAdapter<BackgroundImageList> {
        private final Gson gson;
        /**
         * These caches start null and are filled by whichever of read or write first needs them.
         * They are volatile so a stored adapter is visible to other threads. A race only makes
         * more than one thread fetch the same adapter.
         */
        private volatile TypeAdapter<Boolean> rtAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        private volatile TypeAdapter<List<BackgroundImageItem>> itemsAdapter;
        /**
         * These are the start values for readChatPage. A key that is absent, or present with JSON
         * null, leaves the matching field's value in the result. Changing a field through a setter
         * affects every later read on this adapter instance.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<BackgroundImageItem> items = null;

        public ChatPageResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the keys in the fixed order "rt", "message", "last_id", "bgis". A null value is
         * written as a bare JSON null with no object. Each nullable getter is checked first, so a
         * null field becomes JSON null instead of reaching its adapter. Whether the key then shows
         * up depends on the writer's serializeNulls setting.
         */
        @SuppressWarnings("unchecked")
        public void writeChatPage(JsonWriter writer, BackgroundImageList value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("rt");
            // The volatile field is read once into a local, so the null check and the write below
            // use the same adapter even if another thread stores one in between.
            TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
            if (rtAdapter == null) {
                rtAdapter = this.gson.getAdapter(Boolean.class);
                this.rtAdapter = rtAdapter;
            }
            // "rt" carries isSuccess(), and on reading it becomes the success constructor argument.
            // It is always written.
            rtAdapter.write(writer, Boolean.valueOf(value.isSuccess()));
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
            writer.name("bgis");
            if (value.getItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<BackgroundImageItem>> itemsAdapter = this.itemsAdapter;
                if (itemsAdapter == null) {
                    // The parameterized token asks Gson for an adapter of the whole generic list
                    // type, so each element goes through the BackgroundImageItem adapter. The cast
                    // is unchecked because a Type-based token only yields TypeAdapter<?>.
                    itemsAdapter = (TypeAdapter<List<BackgroundImageItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BackgroundImageItem.class));
                    this.itemsAdapter = itemsAdapter;
                }
                itemsAdapter.write(writer, value.getItems());
            }
            writer.endObject();
        }

        /**
         * Each key found replaces its local; the locals start from the adapter's fields. For
         * example, {"rt":true,"bgis":[],"x":5} with unchanged defaults gives success true, message
         * null, lastId null and an empty list, and "x" is skipped.
         */
        @SuppressWarnings("unchecked")
        public BackgroundImageList readChatPage(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            boolean rt_ = this.rt;
            String message_ = this.message;
            Long lastId_ = this.lastId;
            List<BackgroundImageItem> items_ = this.items;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A JSON null under any key, known or not, is consumed and ignored. So "last_id":
                // null keeps lastId_ at this.lastId instead of forcing null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // 65535 matches no case in the second switch, so an unrecognised key reaches
                    // default. The first switch matches the key's hashCode against constants and
                    // then confirms with equals, so a different key that shares a hash stays
                    // unmatched.
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case 3021871:
                            if (nextName.equals("bgis")) {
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
                            // booleanValue cannot meet a null here, because null tokens were
                            // already consumed above.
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
                            TypeAdapter<List<BackgroundImageItem>> itemsAdapter = this.itemsAdapter;
                            if (itemsAdapter == null) {
                                itemsAdapter = (TypeAdapter<List<BackgroundImageItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BackgroundImageItem.class));
                                this.itemsAdapter = itemsAdapter;
                            }
                            // An empty array gives an empty list. A missing "bgis" key gives
                            // this.items, or an empty list when that is null.
                            items_ = itemsAdapter.read(reader);
                            break;
                        default:
                            // An unknown value is skipped whole, nested objects and arrays
                            // included, so the reader stays positioned at the next name.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            if (items_ == null) {
                items_ = new ArrayList<BackgroundImageItem>();
            }
            // The result is a ChatPageResult returned under the BackgroundImageList type that Gson
            // asked for.
            return new ChatPageResult(rt_, message_, lastId_, items_);
        }

        @Override  // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, BackgroundImageList msgList) throws IOException {
            writeChatPage(jsonWriter, msgList);
        }

        @Override  // com.google.gson.TypeAdapter
        public BackgroundImageList read(JsonReader jsonReader) throws IOException {
            return readChatPage(jsonReader);
        }

        /**
         * Each setter changes a start value for later reads and returns this, so calls chain, as
         * in new ChatPageResultTypeAdapter(gson).setRt(true).setItems(list). The list given to
         * setItems is the same reference passed to every result whose object lacks a usable
         * "bgis".
         */
        public ChatPageResultTypeAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public ChatPageResultTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public ChatPageResultTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public ChatPageResultTypeAdapter setItems(List<BackgroundImageItem> items_) {
            this.items = items_;
            return this;
        }
    }
}
