/*
 * Maps sign-in reply JSON with keys rt, message, last_id, ticket and user_id to and from
 * SignInResponse objects. write reads any SignInResponse through its getters, taking ticket from
 * getToken, and read always returns a TicketReply built from values seeded by the adapter's
 * setter-controlled defaults. Two delegate adapters carry all non-boolean values: message and
 * ticket share the String cache, last_id and user_id share the Long cache, each filled on first
 * use. Keys may arrive in any order, unknown ones are skipped, and null values keep the defaults.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TicketReply extends SignInResponseValue {

    /**
     * ticket and userId carry no annotation, yet read passes null for either when its key is
     * missing or null and no default was set.
     */
    TicketReply(boolean rt, @Nullable String message, @Nullable Long lastId,
                String ticket, Long userId) {
        super(rt, message, lastId, ticket, userId);
    }

    public static final class TicketReplyAdapter extends TypeAdapter<SignInResponse> {

        private final Gson gson;
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        /**
         * Defaults for read, all null except rt; setTicket and setUserId change them for every
         * later read on this adapter.
         */
        private String ticket = null;
        private Long userId = null;
        /**
         * Three caches serve five keys, each filled lazily by whichever key of its type is handled
         * first.
         */
        private volatile TypeAdapter<Boolean> _boolean_adapter;
        private volatile TypeAdapter<String> _string_adapter;
        private volatile TypeAdapter<Long> _long_adapter;

        public TicketReplyAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public TicketReplyAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public TicketReplyAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public TicketReplyAdapter setTicket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public TicketReplyAdapter setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public TicketReplyAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, SignInResponse object) throws IOException {
            // A null response becomes JSON null, which read maps back to null.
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
            // rt is always written; every other key is checked for null first.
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
            jsonWriter.name("ticket");
            // The JSON key ticket is written from getToken, and read returns it as the ticket
            // argument.
            if (object.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Same String cache as message, so if message was null this is where the adapter
                // is first fetched.
                TypeAdapter<String> string_adapter1 = this._string_adapter;
                if (string_adapter1 == null) {
                    string_adapter1 = gson.getAdapter(String.class);
                    this._string_adapter = string_adapter1;
                }
                string_adapter1.write(jsonWriter, object.getToken());
            }
            jsonWriter.name("user_id");
            // user_id is written as an explicit JSON null when getUserId returns null.
            if (object.getUserId() == null) {
                jsonWriter.nullValue();
            } else {
                // Shares the Long cache with last_id above.
                TypeAdapter<Long> long_adapter1 = this._long_adapter;
                if (long_adapter1 == null) {
                    long_adapter1 = gson.getAdapter(Long.class);
                    this._long_adapter = long_adapter1;
                }
                long_adapter1.write(jsonWriter, object.getUserId());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public SignInResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // For {"rt":true,"ticket":"abc","user_id":5} the result has rt true, ticket abc and
            // userId 5, with message and lastId from the defaults.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            String ticket = this.ticket;
            Long userId = this.userId;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null ticket or user_id is skipped, so the default stays rather than being
                // replaced by null.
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
                    // A repeated ticket key overwrites the earlier one; the last value wins.
                    case "ticket": {
                        TypeAdapter<String> string_adapter1 = this._string_adapter;
                        if (string_adapter1 == null) {
                            string_adapter1 = gson.getAdapter(String.class);
                            this._string_adapter = string_adapter1;
                        }
                        ticket = string_adapter1.read(jsonReader);
                        break;
                    }
                    case "user_id": {
                        TypeAdapter<Long> long_adapter1 = this._long_adapter;
                        if (long_adapter1 == null) {
                            long_adapter1 = gson.getAdapter(Long.class);
                            this._long_adapter = long_adapter1;
                        }
                        userId = long_adapter1.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are consumed whole, so fields added to the reply do not
                        // stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader continues after this object.
            jsonReader.endObject();
            // Always a TicketReply, whatever SignInResponse implementation write was given.
            return new TicketReply(rt, message, lastId, ticket, userId);
        }

    }
}
