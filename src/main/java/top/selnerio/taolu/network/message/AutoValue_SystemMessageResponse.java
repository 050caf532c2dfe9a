/*
 * Converts paged system message responses to and from JSON objects with the keys rt, message,
 * last_id and messages. For a non-null object, write emits all four keys in that order and writes
 * JSON null for an absent error message, last id or list. The list goes to the adapter Gson builds
 * for List<SystemMessage>, which resolves the element adapter for SystemMessage from the same
 * Gson. read consumes the keys in any order, skips unknown ones and treats null as absent. It then
 * builds an AutoValue_SystemMessageResponse from the values it collected and the adapter's
 * defaults.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Concrete response type created by read; it forwards its values to the SystemMessageResponse
 * constructor.
 */
final class AutoValue_SystemMessageResponse extends SystemMessageResponse {

    AutoValue_SystemMessageResponse(
            boolean rt,
            @Nullable String message,
            @Nullable Long lastId,
            List<SystemMessage> messages) {
        super(rt, message, lastId, messages);
    }

    /**
     * Reads and writes the paged system message response. JSON key names differ from the getters:
     * rt holds isSuccess(), message holds getErrorMessage(), and last_id holds getLastId().
     */
    public static final class SystemMessageResponseTypeAdapter extends TypeAdapter<SystemMessageResponse2> {
        private final Gson gson;
        /**
         * Adapters are looked up from Gson on first use and then reused. They are volatile so a
         * stored adapter is visible to other threads.
         */
        private volatile TypeAdapter<Boolean> rtAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        /**
         * Typed on the parameterized List<SystemMessage>, so elements are read as SystemMessage
         * instead of generic maps.
         */
        private volatile TypeAdapter<List<SystemMessage>> messagesAdapter;
        /**
         * Read defaults shared by all later calls to read: rt is false and the rest are null. A
         * missing or null messages key therefore gives a null list, not an empty one.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<SystemMessage> messages = null;

        public SystemMessageResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SystemMessageResponse2 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            // isSuccess returns a primitive boolean, so rt is written in every case, false
            // included.
            TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
            if (rtAdapter == null) {
                rtAdapter = this.gson.getAdapter(Boolean.class);
                this.rtAdapter = rtAdapter;
            }
            rtAdapter.write(jsonWriter, Boolean.valueOf(object.isSuccess()));
            jsonWriter.name("message");
            if (object.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = this.gson.getAdapter(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.write(jsonWriter, object.getErrorMessage());
            }
            jsonWriter.name("last_id");
            // last_id is a boxed Long, so a null id is written as JSON null rather than 0.
            if (object.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                if (lastIdAdapter == null) {
                    lastIdAdapter = this.gson.getAdapter(Long.class);
                    this.lastIdAdapter = lastIdAdapter;
                }
                lastIdAdapter.write(jsonWriter, object.getLastId());
            }
            jsonWriter.name("messages");
            if (object.getMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SystemMessage>> messagesAdapter = this.messagesAdapter;
                if (messagesAdapter == null) {
                    // TypeToken.getParameterized builds the List<SystemMessage> type at run time.
                    // getAdapter returns a wildcard-typed adapter for it, hence the unchecked
                    // cast.
                    messagesAdapter = (TypeAdapter<List<SystemMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SystemMessage.class));
                    this.messagesAdapter = messagesAdapter;
                }
                messagesAdapter.write(jsonWriter, object.getMessages());
            }
            jsonWriter.endObject();
        }

        @Override
        public SystemMessageResponse2 read(JsonReader jsonReader) throws IOException {
            // A top-level null is consumed and returned as a null response.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the shared defaults. With the setters unused,
            // {"rt":true,"last_id":null,"messages":[]} gives rt true, message null, lastId null
            // and an empty list.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            List<SystemMessage> messages = this.messages;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped here, so rt is never unboxed from null and
                // a null last_id keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
                        if (rtAdapter == null) {
                            rtAdapter = this.gson.getAdapter(Boolean.class);
                            this.rtAdapter = rtAdapter;
                        }
                        // The Boolean is unboxed into rt. Gson's Boolean adapter also accepts a
                        // string value such as "true".
                        rt = rtAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> messageAdapter = this.messageAdapter;
                        if (messageAdapter == null) {
                            messageAdapter = this.gson.getAdapter(String.class);
                            this.messageAdapter = messageAdapter;
                        }
                        message = messageAdapter.read(jsonReader);
                        continue;
                    }
                    case "last_id": {
                        TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                        if (lastIdAdapter == null) {
                            lastIdAdapter = this.gson.getAdapter(Long.class);
                            this.lastIdAdapter = lastIdAdapter;
                        }
                        // lastId stays boxed, so an absent or null last_id can be told apart from
                        // 0.
                        lastId = lastIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "messages": {
                        TypeAdapter<List<SystemMessage>> messagesAdapter = this.messagesAdapter;
                        if (messagesAdapter == null) {
                            // Same lazy lookup as in write; whichever of read or write runs first
                            // fills the cache for both.
                            messagesAdapter = (TypeAdapter<List<SystemMessage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SystemMessage.class));
                            this.messagesAdapter = messagesAdapter;
                        }
                        // Each element goes through the SystemMessage adapter. An empty JSON array
                        // gives an empty list rather than null.
                        messages = messagesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // An unknown key is skipped together with its whole value.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SystemMessageResponse(rt, message, lastId, messages);
        }

        /**
         * Each setter changes the default for every later read on this instance and returns this
         * for chaining; write ignores these values.
         */
        public SystemMessageResponseTypeAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public SystemMessageResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public SystemMessageResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public SystemMessageResponseTypeAdapter setMessages(List<SystemMessage> messages) {
            this.messages = messages;
            return this;
        }
    }
}
