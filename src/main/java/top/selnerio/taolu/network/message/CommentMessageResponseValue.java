/*
 * Provides the concrete comment-page response and the Gson TypeAdapter that streams it to and from
 * JSON. write always emits rt, message, last_id and messages in that order. read takes the keys in
 * any order, skips unknown keys and JSON nulls, and starts from default values stored on the
 * adapter instance. The comment list is handed to whichever adapter Gson supplies for
 * List<CommentMessage>. The setters change those defaults for every later read on the same
 * instance, so set them before the adapter is used.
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
 * 评论信息列表
 */
final class CommentMessageResponseValue extends CommentMessageResponse {

    /**
     * The read method below calls this constructor, and the superclass throws NullPointerException
     * if comments is null.
     */
    CommentMessageResponseValue(boolean success, @Nullable String errorMessage, @Nullable Long lastId,
            List<CommentMessage> comments) {
        super(success, errorMessage, lastId, comments);
    }

    /**
     * Maps the wire keys rt, message, last_id and messages to isSuccess, errorMessage, lastId and
     * comments. The plain status, message, lastId and messages fields are defaults used when a key
     * is absent or JSON null.
     */
    public static final class CommentMessageResponseTypeAdapter extends TypeAdapter<CommentMessageResponse2> {
        private final Gson gson;
        /**
         * Each delegate adapter is fetched from gson on first use and then cached. volatile makes
         * a cached adapter visible to other threads, and two threads racing only call getAdapter
         * twice.
         */
        private volatile TypeAdapter<Boolean> statusAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        private volatile TypeAdapter<List<CommentMessage>> messagesAdapter;
        /**
         * Defaults that each read copies before parsing. A key that is missing, or whose value is
         * JSON null, leaves its default in the result.
         */
        private boolean status = false;
        private String message = null;
        private Long lastId = null;
        private List<CommentMessage> messages = null;

        public CommentMessageResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, CommentMessageResponse2 object) throws IOException {
            // A null response is written as JSON null rather than as an empty object.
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
            // isSuccess is a primitive, so rt is written on every call and needs no null branch.
            statusAdapter.write(jsonWriter, object.isSuccess());
            jsonWriter.name("message");
            // A null field is written with nullValue so the key is still named. When the writer's
            // serializeNulls is off, JsonWriter drops both the name and the null.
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
            if (object.getComments() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CommentMessage>> messagesAdapter = this.messagesAdapter;
                if (messagesAdapter == null) {
                    // TypeToken.getParameterized keeps the element type, so Gson returns a list
                    // adapter that handles CommentMessage items. getAdapter returns a wildcard
                    // type, which is why the unchecked cast is needed.
                    messagesAdapter = (TypeAdapter<List<CommentMessage>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, CommentMessage.class));
                    this.messagesAdapter = messagesAdapter;
                }
                messagesAdapter.write(jsonWriter, object.getComments());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public CommentMessageResponse2 read(JsonReader jsonReader) throws IOException {
            // JSON null for the whole response reads as null. nextNull consumes it so the reader
            // moves past that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Working copies start from the adapter's defaults, so parsing one response never
            // changes what the next read starts from.
            boolean status = this.status;
            String message = this.message;
            Long lastId = this.lastId;
            List<CommentMessage> messages = this.messages;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, so the local keeps its
                // current value instead of becoming null. For rt this keeps the primitive at its
                // default rather than failing to unbox.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, each copy is read and the last one wins. For example, rt
                // false followed by rt true gives a success flag of true.
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = gson.getAdapter(Boolean.class);
                            this.statusAdapter = statusAdapter;
                        }
                        // The Boolean is unboxed into the primitive. This cannot fail here,
                        // because null values were already skipped above.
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
                        // An unrecognised key is skipped together with its whole value, including
                        // any nested object or array.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            // If messages was absent or null and no default list was set, this constructor throws
            // NullPointerException. The read then fails instead of returning a response with no
            // list.
            return new CommentMessageResponseValue(status, message, lastId, messages);
        }

        /**
         * Each setter stores a default for later reads and returns this so calls can be chained.
         * write ignores these fields.
         */
        public CommentMessageResponseTypeAdapter setStatus(boolean status) {
            this.status = status;
            return this;
        }

        public CommentMessageResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommentMessageResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public CommentMessageResponseTypeAdapter setMessages(List<CommentMessage> messages) {
            this.messages = messages;
            return this;
        }

    }
}
