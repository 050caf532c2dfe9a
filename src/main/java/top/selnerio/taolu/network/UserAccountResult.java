/*
 * Converts a UserInfo2 to and from a JSON object with nine keys: rt, message, last_id, new_user,
 * avatar, id, mobile, nick_name and ticket. write emits all nine in a fixed order. It writes rt,
 * new_user and id without a null check, and writes last_id and the nullable strings as JSON null
 * when they are absent. read accepts the keys in any order and builds a new UserAccountResult.
 * Each field starts from a default set through the chained setters, and a missing key or JSON null
 * keeps that default. The Boolean, String and two Long adapters are fetched lazily from the
 * constructor's Gson and kept in volatile fields.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A wrapper of user account and message
 */

final class UserAccountResult extends SSOSignInResponseValue {

    /**
     * newUser and id are primitives, so read always supplies a concrete value for them. Unless the
     * defaults were changed, these are false and 0.
     */
    UserAccountResult(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, boolean newUser, String avatar, long id, String mobile, String nickName, String ticket) {
        super(rt, errorMessage, lastId, newUser, avatar, id, mobile, nickName, ticket);
    }

    /**
     * One instance serves both directions. Its only state is the Gson, the adapter caches and the
     * defaults used by read.
     */
    public static final class UserAccountAdapter extends TypeAdapter<UserInfo2> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> boolean_adapter;
        private volatile TypeAdapter<Long> long_adapter;
        private volatile TypeAdapter<String> string_adapter;
        // separate adapter for the primitive "id" field
        private volatile TypeAdapter<Long> primitive_long_adapter;
        // values used when a field is missing from the JSON
        private boolean defaultRt = false;
        private String defaultErrorMessage = null;
        private Long defaultLastId = null;
        private boolean defaultNewUser = false;
        private String defaultAvatar = null;
        /**
         * id becomes zero when the reply has no id key or gives it as null.
         */
        private long defaultUserId = 0L;
        private String defaultMobile = null;
        private String defaultNickName = null;
        /**
         * This is the default for the ticket key, which write fills from getToken().
         */
        private String defaultTicket = null;

        @Override
        public void write(JsonWriter jsonWriter, UserInfo2 responseValue) throws IOException {
            // A null UserInfo2 is written as a bare JSON null, which read turns back into null.
            if (responseValue == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            // The volatile field is copied into a local so the check and the write use one value.
            // On first use the looked-up adapter is cached.
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
                this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            // "rt" is written from isSuccess(). read passes it back as the first constructor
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
            // A null lastId is written as JSON null, and reading that back yields defaultLastId.
            if (responseValue.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter = this.long_adapter;
                if (long_adapter == null) {
                    this.long_adapter = long_adapter = gson.getAdapter(Long.class);
                }
                long_adapter.write(jsonWriter, responseValue.getLastId());
            }
            jsonWriter.name("new_user");
            // new_user is written without a null check, reusing the boolean adapter cached for rt.
            boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
                this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            boolean_adapter.write(jsonWriter, responseValue.isNewUser());
            jsonWriter.name("avatar");
            if (responseValue.getAvatar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, responseValue.getAvatar());
            }
            jsonWriter.name("id");
            // id is written from getUserId() through its own cache field, also without a null
            // check.
            TypeAdapter<Long> primitive_long_adapter = this.primitive_long_adapter;
            if (primitive_long_adapter == null) {
                this.primitive_long_adapter = primitive_long_adapter = gson.getAdapter(Long.class);
            }
            primitive_long_adapter.write(jsonWriter, responseValue.getUserId());
            jsonWriter.name("mobile");
            if (responseValue.getMobile() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, responseValue.getMobile());
            }
            jsonWriter.name("nick_name");
            if (responseValue.getNickName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, responseValue.getNickName());
            }
            jsonWriter.name("ticket");
            // The ticket key is filled from getToken(). read passes it back as the ticket
            // constructor argument, so both names refer to the same value.
            if (responseValue.getToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, responseValue.getToken());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public UserInfo2 read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null. Any other non-object token makes
            // beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All nine locals start from the defaults. For example, {"rt":true,"id":null} with no
            // setters called gives rt true, userId 0 and newUser false, because the null id is
            // skipped.
            boolean rt = this.defaultRt;
            String errorMessage = this.defaultErrorMessage;
            Long lastId = this.defaultLastId;
            boolean newUser = this.defaultNewUser;
            String avatar = this.defaultAvatar;
            long userId = this.defaultUserId;
            String mobile = this.defaultMobile;
            String nickName = this.defaultNickName;
            String ticket = this.defaultTicket;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // in case the value is `null`
                if (jsonReader.peek() == JsonToken.NULL) {
                    // Consuming the null keeps the reader on the next name, and skipping the
                    // switch leaves the default untouched.
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly. Adapter locals declared in an earlier case stay in
                // scope for the whole switch but are assigned only in their own case, so each
                // later case reloads them from the field.
                switch (_name) {
                    case "rt":
                        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
                        if (boolean_adapter == null) {
                            this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
                        }
                        rt = boolean_adapter.read(jsonReader);
                        break;
                    case "message":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        errorMessage = string_adapter.read(jsonReader);
                        break;
                    case "last_id":
                        TypeAdapter<Long> long_adapter = this.long_adapter;
                        if (long_adapter == null) {
                            this.long_adapter = long_adapter = gson.getAdapter(Long.class);
                        }
                        lastId = long_adapter.read(jsonReader);
                        break;
                    case "new_user":
                        boolean_adapter = this.boolean_adapter;
                        if (boolean_adapter == null) {
                            this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
                        }
                        // The boxed Boolean is unboxed into newUser. A JSON null was already
                        // skipped above.
                        newUser = boolean_adapter.read(jsonReader);
                        break;
                    case "avatar":
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        avatar = string_adapter.read(jsonReader);
                        break;
                    case "id":
                        TypeAdapter<Long> primitive_long_adapter = this.primitive_long_adapter;
                        if (primitive_long_adapter == null) {
                            this.primitive_long_adapter = primitive_long_adapter = gson.getAdapter(Long.class);
                        }
                        // The boxed Long is unboxed into the primitive userId. A JSON null id was
                        // skipped above, so the default stays in that case.
                        userId = primitive_long_adapter.read(jsonReader);
                        break;
                    case "mobile":
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        mobile = string_adapter.read(jsonReader);
                        break;
                    case "nick_name":
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        nickName = string_adapter.read(jsonReader);
                        break;
                    case "ticket":
                        string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        ticket = string_adapter.read(jsonReader);
                        break;
                    // An unknown key's entire value is skipped, nested objects and arrays
                    // included.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject succeeds once hasNext is false, which means every member has been
            // consumed.
            jsonReader.endObject();
            // The argument order must match the constructor. ticket feeds the field that write
            // reads back through getToken().
            return new UserAccountResult(rt, errorMessage, lastId, newUser, avatar, userId, mobile, nickName, ticket);
        }

        /**
         * The Gson is only stored until the first nested adapter lookup.
         */
        public UserAccountAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Setters return this for chaining and change only what later reads fall back to.
         */
        public UserAccountAdapter setDefaultRt(boolean defaultRt) {
            this.defaultRt = defaultRt;
            return this;
        }

        public UserAccountAdapter setDefaultErrorMessage(String defaultErrorMessage) {
            this.defaultErrorMessage = defaultErrorMessage;
            return this;
        }

        public UserAccountAdapter setDefaultLastId(Long defaultLastId) {
            this.defaultLastId = defaultLastId;
            return this;
        }

        public UserAccountAdapter setDefaultNewUser(boolean defaultNewUser) {
            this.defaultNewUser = defaultNewUser;
            return this;
        }

        public UserAccountAdapter setDefaultAvatar(String defaultAvatar) {
            this.defaultAvatar = defaultAvatar;
            return this;
        }

        /**
         * For example, after setDefaultUserId(-1L), reading {"rt":false} gives userId -1.
         */
        public UserAccountAdapter setDefaultUserId(long defaultUserId) {
            this.defaultUserId = defaultUserId;
            return this;
        }

        public UserAccountAdapter setDefaultMobile(String defaultMobile) {
            this.defaultMobile = defaultMobile;
            return this;
        }

        public UserAccountAdapter setDefaultNickName(String defaultNickName) {
            this.defaultNickName = defaultNickName;
            return this;
        }

        public UserAccountAdapter setDefaultTicket(String defaultTicket) {
            this.defaultTicket = defaultTicket;
            return this;
        }
    }
}
