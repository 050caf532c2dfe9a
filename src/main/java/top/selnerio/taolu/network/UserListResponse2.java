/*
 * Converts a user-list reply between JSON and a UserListResponse2 through a Gson TypeAdapter keyed
 * on rt, message, last_id and users. write reads a UserListResponse3 through its getters and emits
 * the four keys in a fixed order. read accepts the keys in any order, starts each value from a
 * default stored on the adapter and replaces it when the key carries a non-null value. The scalar
 * and list delegates are fetched lazily from the shared Gson and cached in volatile fields. The
 * list delegate handles each user element with whatever adapter that Gson resolves for
 * UserNetModel2.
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
 * Thin concrete subclass that forwards all four values to UserListResponse; it is the object that
 * read builds.
 */
final class UserListResponse2 extends UserListResponse {

    UserListResponse2(boolean success, @Nullable String errorMessage,
                          @Nullable Long lastId, @Nullable List<UserNetModel2> users) {
        super(success, errorMessage, lastId, users);

    }
    /**
     * Typed on UserListResponse3, so write takes any UserListResponse3 while read always returns a
     * UserListResponse2.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<UserListResponse3> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> boolAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Cached adapter for List<UserNetModel2>. A Class literal would erase the element type, so
         * the adapter is looked up with a parameterized TypeToken when it is first filled.
         */
        private volatile TypeAdapter<List<UserNetModel2>> listAdapter;
        private boolean success = false;
        private String errorMessage = null;
        private Long lastId = null;
        /**
         * Default list for replies where users is missing or null; the same reference goes to
         * every response built without that key.
         */
        private List<UserNetModel2> users = null;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }


        @Override
        public void write(JsonWriter writer, UserListResponse3 object) throws IOException {
            if(object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // success
            writer.name("rt");
            TypeAdapter<Boolean> boolAdapter = this.boolAdapter;
            if(boolAdapter == null) {
                boolAdapter = gson.getAdapter(Boolean.class);
                this.boolAdapter = boolAdapter;
            }
            // The success value is not null-checked, so rt is always emitted.
            boolAdapter.write(writer, object.isSuccess());
            // errorMessage
            writer.name("message");
            String _message =  object.getErrorMessage();
            if(_message == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if(stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getErrorMessage());
            }
            // lastId
            writer.name("last_id");
            Long _lastId =  object.getLastId();
            if(_lastId == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if(longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, object.getLastId());
            }
            // users
            writer.name("users");
            // A null list is written as JSON null, while an empty list passes through the
            // collection adapter and is written as [].
            List<UserNetModel2> userList =  object.getUsers();
            if(userList == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<UserNetModel2>> listAdapter = this.listAdapter;
                if(listAdapter == null) {
                    // The cast is unchecked because getAdapter returns an adapter for the token's
                    // wildcard type; the token built from List and UserNetModel2 does describe
                    // List<UserNetModel2>.
                    listAdapter = (TypeAdapter<List<UserNetModel2>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, UserNetModel2.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(writer, object.getUsers());
            }

            writer.endObject();
        }

        @Override
        public UserListResponse3 read(JsonReader reader) throws IOException {
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            boolean success = this.success;
            String errorMessage = this.errorMessage;
            Long lastId = this.lastId;
            List<UserNetModel2> users = this.users;
            // Keys are matched by name, so their order in the JSON does not matter, and a repeated
            // key keeps its last non-null value.
            while(reader.hasNext()) {
                String _name = reader.nextName();
                // A null under any key is consumed and ignored, so {"users":null} leaves users at
                // the default instead of setting it to null.
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> boolAdapter = this.boolAdapter;
                        if(boolAdapter == null) {
                            boolAdapter = gson.getAdapter(Boolean.class);
                            this.boolAdapter = boolAdapter;
                        }
                        success = boolAdapter.read(reader);
                        continue;
                    }
                    case "last_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if(longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        lastId = longAdapter.read(reader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if(stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                            errorMessage = stringAdapter.read(reader);
                            continue;
                    }
                    case "users": {
                        TypeAdapter<List<UserNetModel2>> listAdapter = this.listAdapter;
                        if(listAdapter == null) {
                            listAdapter = (TypeAdapter<List<UserNetModel2>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, UserNetModel2.class));
                            this.listAdapter = listAdapter;
                        }
                        // The whole array goes to the list delegate, which parses each element in
                        // turn; an empty [] yields an empty list, not the default.
                        users = listAdapter.read(reader);
                        continue;
                    }
                    // Unrecognised keys have their entire value skipped, including nested
                    // structures.
                    default: reader.skipValue();
                }
            }
            reader.endObject();
            // Example: {"rt":false,"message":"err"} with unchanged defaults gives
            // UserListResponse2(false, "err", null, null).
            return new UserListResponse2(success, errorMessage, lastId, users);
        }

        /**
         * Fluent setters change this adapter's defaults for all later reads and return this for
         * chaining.
         */
        public UserListResponse2.GsonTypeAdapter setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public UserListResponse2.GsonTypeAdapter setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public UserListResponse2.GsonTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        /**
         * The list is stored by reference, so changes made to it later show up in replies that
         * fall back to it.
         */
        public UserListResponse2.GsonTypeAdapter setUsers(List<UserNetModel2> users) {
            this.users = users;
            return this;
        }
    }
}
