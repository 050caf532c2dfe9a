/*
 * Reads and writes a five-field JSON object with keys rt, message, last_id, switch and cache_time.
 * write accepts any TypeAdaptedSettings and takes its values from isSuccess, getErrorMessage,
 * getLastId, getSwitch and getCacheTime, while read builds a MessagePollResult whose constructor
 * hands all five values to its superclass. Missing keys take adapter-level defaults that the
 * chained setters change, and element adapters are fetched from Gson once and cached in volatile
 * fields.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class MessagePollResult extends AutoValue_AppCommentResponse {

    /**
     * Only rt is primitive; the other four may be null and are passed to the superclass
     * constructor as given.
     */
    MessagePollResult(boolean rt, @android.support.annotation.Nullable String message, @android.support.annotation.Nullable Long lastId, @androidx.annotation.Nullable Boolean switchValue, @androidx.annotation.Nullable Long cacheTime) {
        super(rt, message, lastId, switchValue, cacheTime);
    }

    public static final class MessagePollResultAdapter extends TypeAdapter<TypeAdaptedSettings> {
        private final Gson gson;
        /**
         * Read defaults, used when a key is absent or JSON null: rt starts as false and the rest
         * as null, until a setter changes them for every later read on this adapter.
         */
        private boolean rt = false;
        private volatile TypeAdapter<Boolean> rtAdapter;
        private String message = null;
        private volatile TypeAdapter<String> messageAdapter;
        private Long lastId = null;
        /**
         * last_id and cache_time share this one Long adapter; rt and switch each cache their own
         * field, though both are filled from gson.getAdapter(Boolean.class).
         */
        private volatile TypeAdapter<Long> longAdapter;
        private Boolean switchValue = null;
        private volatile TypeAdapter<Boolean> switchAdapter;
        private Long cacheTime = null;

        public MessagePollResultAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, TypeAdaptedSettings object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // rt is written without a null check and takes its value from isSuccess(). The four
            // nullable keys below write JSON null instead of leaving the key out.
            out.name("rt");
            TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
            // Read into a local and stored back, so concurrent first uses may each fetch an
            // adapter and the last store stays.
            if (rtAdapter == null) {
                rtAdapter = gson.getAdapter(Boolean.class);
                this.rtAdapter = rtAdapter;
            }
            // The JSON key rt is fed from isSuccess(), so the name differs from the getter; a
            // model read from {"rt":true} writes back "rt":true.
            rtAdapter.write(out, object.isSuccess());
            out.name("message");
            if (object.getErrorMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> messageAdapter = this.messageAdapter;
                if (messageAdapter == null) {
                    messageAdapter = gson.getAdapter(String.class);
                    this.messageAdapter = messageAdapter;
                }
                messageAdapter.write(out, object.getErrorMessage());
            }
            out.name("last_id");
            if (object.getLastId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, object.getLastId());
            }
            out.name("switch");
            if (object.getSwitch() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> switchAdapter = this.switchAdapter;
                if (switchAdapter == null) {
                    switchAdapter = gson.getAdapter(Boolean.class);
                    this.switchAdapter = switchAdapter;
                }
                switchAdapter.write(out, object.getSwitch());
            }
            out.name("cache_time");
            if (object.getCacheTime() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, object.getCacheTime());
            }
            out.endObject();
        }

        @Override
        public TypeAdaptedSettings read(JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and gives a null result.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults are copied to locals so a read leaves the adapter's own fields untouched.
            boolean rt = this.rt;
            String message = this.message;
            Long lastId = this.lastId;
            Boolean switchValue = this.switchValue;
            Long cacheTime = this.cacheTime;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Nulls are skipped before the switch, so rt never receives a null Boolean to
                // unbox; {"rt":null} leaves rt at its default, false unless setRt changed it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> rtAdapter = this.rtAdapter;
                        if (rtAdapter == null) {
                            rtAdapter = gson.getAdapter(Boolean.class);
                            this.rtAdapter = rtAdapter;
                        }
                        rt = rtAdapter.read(in);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> messageAdapter = this.messageAdapter;
                        if (messageAdapter == null) {
                            messageAdapter = gson.getAdapter(String.class);
                            this.messageAdapter = messageAdapter;
                        }
                        message = messageAdapter.read(in);
                        break;
                    }
                    case "last_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        lastId = longAdapter.read(in);
                        break;
                    }
                    case "switch": {
                        TypeAdapter<Boolean> switchAdapter = this.switchAdapter;
                        if (switchAdapter == null) {
                            switchAdapter = gson.getAdapter(Boolean.class);
                            this.switchAdapter = switchAdapter;
                        }
                        switchValue = switchAdapter.read(in);
                        break;
                    }
                    case "cache_time": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        cacheTime = longAdapter.read(in);
                        break;
                    }
                    // Unrecognised keys are skipped together with any nested value.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // Round trip: writing an object whose switch is null emits "switch":null, and reading
            // that back skips the null and leaves switchValue at its default, null unless
            // setSwitchValue changed it.
            return new MessagePollResult(rt, message, lastId, switchValue, cacheTime);
        }

        /**
         * Setters return the adapter for chaining and affect only read, since write never uses
         * these fields.
         */
        public MessagePollResultAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public MessagePollResultAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public MessagePollResultAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public MessagePollResultAdapter setSwitchValue(Boolean switchValue) {
            this.switchValue = switchValue;
            return this;
        }

        public MessagePollResultAdapter setCacheTime(Long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }
    }
}
