package top.selnerio.taolu.network.message;

import android.support.annotation.ag;

import com.a.d.x;

import java.io.IOException;
import java.util.List;

final class AutoValue_SystemMessageResponse extends SystemMessageResponse {

    AutoValue_SystemMessageResponse(
            boolean rt,
            @ag String message,
            @ag Long lastId,
            List<SystemMessage> messages) {
        super(rt, message, lastId, messages);
    }

    /**
     * Reads and writes the paged system message response. JSON key names differ from the getters:
     * rt holds hasMore(), message holds getErrorMessage(), and last_id holds getLastId().
     */
    public static final class SystemMessageResponseTypeAdapter extends x<SystemMessageResponse2> {
        private final com.a.d.f gson;
        private volatile x<Boolean> rtAdapter;
        private volatile x<String> messageAdapter;
        private volatile x<Long> lastIdAdapter;
        private volatile x<List<SystemMessage>> messagesAdapter;
        /**
         * Read defaults shared by all later calls to b: rt is false and the rest are null. A
         * missing or null messages key therefore gives a null list, not an empty one.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<SystemMessage> messages = null;

        public SystemMessageResponseTypeAdapter(com.a.d.f gson) {
            this.gson = gson;
        }

        @Override
        public void a(com.a.d.d.d_2 jsonWriter, SystemMessageResponse2 object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            jsonWriter.a("rt");
            x<Boolean> rtAdapter = this.rtAdapter;
            if (rtAdapter == null) {
                rtAdapter = this.gson.a(Boolean.class);
                this.rtAdapter = rtAdapter;
            }
            rtAdapter.a(jsonWriter, Boolean.valueOf(object.hasMore()));
            jsonWriter.a("message");
            if (object.getErrorMessage() == null) {
                jsonWriter.f();
            } else {
                x<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = this.gson.a(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.a(jsonWriter, object.getErrorMessage());
            }
            // lastId is a boxed Long so it can be absent. The key is still written when it is
            // null.
            jsonWriter.a("last_id");
            if (object.getLastId() == null) {
                jsonWriter.f();
            } else {
                x<Long> lastIdAdapter = this.lastIdAdapter;
                if (lastIdAdapter == null) {
                    lastIdAdapter = this.gson.a(Long.class);
                    this.lastIdAdapter = lastIdAdapter;
                }
                lastIdAdapter.a(jsonWriter, object.getLastId());
            }
            jsonWriter.a("messages");
            if (object.getMessages() == null) {
                jsonWriter.f();
            } else {
                x<List<SystemMessage>> messagesAdapter = this.messagesAdapter;
                if (messagesAdapter == null) {
                    // The lookup is made from List and SystemMessage together, so the element type
                    // is part of it. The result is cached for both writing and reading.
                    messagesAdapter = (x<List<SystemMessage>>) this.gson.a(com.a.d.c.a_2.a(List.class, SystemMessage.class));
                    this.messagesAdapter = messagesAdapter;
                }
                messagesAdapter.a(jsonWriter, object.getMessages());
            }
            jsonWriter.e();
        }

        @Override
        public SystemMessageResponse2 b(com.a.d.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            List<SystemMessage> messages = this.messages;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A null value is consumed and skipped, so rt keeps its default instead of being
                // read into a primitive.
                if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                switch (_name) {
                    case "rt": {
                        x<Boolean> rtAdapter = this.rtAdapter;
                        if (rtAdapter == null) {
                            rtAdapter = this.gson.a(Boolean.class);
                            this.rtAdapter = rtAdapter;
                        }
                        rt = rtAdapter.b(jsonReader);
                        continue;
                    }
                    case "message": {
                        x<String> messageAdapter = this.messageAdapter;
                        if (messageAdapter == null) {
                            messageAdapter = this.gson.a(String.class);
                            this.messageAdapter = messageAdapter;
                        }
                        message = messageAdapter.b(jsonReader);
                        continue;
                    }
                    case "last_id": {
                        x<Long> lastIdAdapter = this.lastIdAdapter;
                        if (lastIdAdapter == null) {
                            lastIdAdapter = this.gson.a(Long.class);
                            this.lastIdAdapter = lastIdAdapter;
                        }
                        lastId = lastIdAdapter.b(jsonReader);
                        continue;
                    }
                    case "messages": {
                        x<List<SystemMessage>> messagesAdapter = this.messagesAdapter;
                        if (messagesAdapter == null) {
                            messagesAdapter = (x<List<SystemMessage>>) this.gson.a(com.a.d.c.a_2.a(List.class, SystemMessage.class));
                            this.messagesAdapter = messagesAdapter;
                        }
                        messages = messagesAdapter.b(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped.
                        jsonReader.n();
                        continue;
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_SystemMessageResponse(rt, message, lastId, messages);
        }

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
