/*
 * Provides the concrete like-page response and its Gson TypeAdapter. write emits rt, message,
 * last_id and messages, with the likes list stored under messages. read takes those keys in any
 * order, skips unknown keys and JSON nulls, and starts each parse from defaults kept on the
 * adapter. The list itself is serialised by the adapter Gson returns for List<CommentMessage>. The
 * setters change those defaults for all later reads on that adapter instance.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/*
 * 点赞的消息列表
 */
final class LikeMessageResponseValue extends LikeMessageResponse {

    /**
     * The read method below calls this constructor. A null likes list makes the superclass throw
     * NullPointerException.
     */
    LikeMessageResponseValue(boolean success, @Nullable String errorMessage, @Nullable Long lastId,
            List<CommentMessage> likes) {
        super(success, errorMessage, lastId, likes);
    }

    /**
     * Maps the wire keys rt, message, last_id and messages to isSuccess, errorMessage, lastId and
     * likes. The plain status, message, lastId and messages fields act as defaults for keys that
     * are absent or null.
     */
    public static final class LikeMessageResponseTypeAdapter extends TypeAdapter<LikeMessageResponse2> {
        private final Gson gson;
        /**
         * Delegate adapters are looked up from gson lazily and cached. Because they are volatile,
         * other threads see a cached adapter, and a race only repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<Boolean> statusAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        private volatile TypeAdapter<List<CommentMessage>> messagesAdapter;
        /**
         * Values that each read copies before parsing. Any key that is absent, or whose value is
         * null, keeps the value set here.
         */
        private boolean status = false;
        private String message = null;
        private Long lastId = null;
        private List<CommentMessage> messages = null;

        public LikeMessageResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LikeMessageResponse2 object) throws IOException {
            // A null response becomes JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            TypeAdapter<Boolean> statusAdapter = this.statusAdapter;
            if (statusAdapter == null) {
                statusAdapter = gson.getAdapter(Boolean.class);
                this.statusAdapter = statusAdapter;
            }
            // The success flag is a primitive, so rt is always present in the output.
            statusAdapter.write(jsonWriter, object.isSuccess());
            jsonWriter.name("message");
            // Null fields are written with nullValue. With serializeNulls off, JsonWriter leaves
            // out both the key and the null.
            if (object.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = gson.getAdapter(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.write(jsonWriter, object.getErrorMessage());
            }
            jsonWriter.name("last_id");
            if (object.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                if (lastIdAdapter == null) {
                    lastIdAdapter = gson.getAdapter(Long.class);
                    this.lastIdAdapter = lastIdAdapter;
                }
                lastIdAdapter.write(jsonWriter, object.getLastId());
            }
            jsonWriter.name("messages");
            if (object.getLikes() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CommentMessage>> messagesAdapter = this.messagesAdapter;
                if (messagesAdapter == null) {
                    // The parameterized TypeToken asks Gson for an adapter that knows the element
                    // type is CommentMessage. The cast is unchecked because getAdapter returns a
                    // wildcard-typed adapter.
                    messagesAdapter = (TypeAdapter<List<CommentMessage>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, CommentMessage.class));
                    this.messagesAdapter = messagesAdapter;
                }
                messagesAdapter.write(jsonWriter, object.getLikes());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public LikeMessageResponse2 read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null reads as a null response after nextNull consumes the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each parse works on local copies of the defaults, so one response cannot leak values
            // into the next.
            boolean status = this.status;
            String message = this.message;
            Long lastId = this.lastId;
            List<CommentMessage> messages = this.messages;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and skipped, leaving the local unchanged. This is
                // why rt never has to unbox a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched as they come, so a repeated key overwrites the earlier value.
                // For example, last_id 5 then last_id 9 yields a lastId of 9.
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = gson.getAdapter(Boolean.class);
                            this.statusAdapter = statusAdapter;
                        }
                        status = statusAdapter.read(jsonReader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> messageAdapter = this.messageAdapter;
                        if (messageAdapter == null) {
                            messageAdapter = gson.getAdapter(String.class);
                            this.messageAdapter = messageAdapter;
                        }
                        message = messageAdapter.read(jsonReader);
                        continue;
                    }
                    case "last_id": {
                        TypeAdapter<Long> lastIdAdapter = this.lastIdAdapter;
                        if (lastIdAdapter == null) {
                            lastIdAdapter = gson.getAdapter(Long.class);
                            this.lastIdAdapter = lastIdAdapter;
                        }
                        lastId = lastIdAdapter.read(jsonReader);
                        continue;
                    }
                    case "messages": {
                        TypeAdapter<List<CommentMessage>> messagesAdapter = this.messagesAdapter;
                        if (messagesAdapter == null) {
                            messagesAdapter = (TypeAdapter<List<CommentMessage>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CommentMessage.class));
                            this.messagesAdapter = messagesAdapter;
                        }
                        messages = messagesAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with whatever value they hold, nested
                        // or not.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // If no messages key arrived and no default list was set, this constructor throws
            // NullPointerException and the read fails.
            return new LikeMessageResponseValue(status, message, lastId, messages);
        }

        /**
         * These setters change the defaults used by read and return this for chaining. write does
         * not use them.
         */
        public LikeMessageResponseTypeAdapter setStatus(boolean status) {
            this.status = status;
            return this;
        }

        public LikeMessageResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public LikeMessageResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public LikeMessageResponseTypeAdapter setMessages(List<CommentMessage> messages) {
            this.messages = messages;
            return this;
        }

    }
}
