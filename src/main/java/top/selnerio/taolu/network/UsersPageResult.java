/*
 * Converts between TemplateListResult and a JSON object with the keys "rt", "message", "last_id",
 * "users" and "count", and builds a UsersPageResult on read. Gson's write and read pass straight
 * to writeUsersPage and readUsersPage. Those methods fetch the Boolean, String, Long, user-list
 * and Integer adapters from the stored Gson on first use and keep them in volatile fields. Five
 * start-value fields, changed through chaining setters, fill in keys that a read finds missing or
 * null. The user list and the count can both reach the constructor as null.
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
 * {
 "rt": true,
 "message": " ",
 "last_id": 597788,
 "users": [ ... ],
 "count": 31611
 }
 */
final class UsersPageResult extends FavoriteNewsResponse {

    /**
     * The "count" key arrives here as total, after the user list; it is boxed, so a missing count
     * can stay null instead of becoming 0.
     */
    UsersPageResult(boolean success, @Nullable String errorMessage, @Nullable Long bgiLastId, @Nullable List<UserNetModel2> items, @Nullable Integer total) {
        super(success, errorMessage, bgiLastId, items, total);
    }

    /**
     * {
     "rt": true,
     "message": " ",
     "last_id": 597788,
     "users": [ ... ],
     "count": 31611
     }
     */
    public final static class UsersPageResultTypeAdapter extends TypeAdapter<TemplateListResult> {
        private final Gson gson;
        /**
         * These caches start null and are filled on first use by either direction. They are
         * volatile so a stored adapter is visible to other threads, and a race only repeats the
         * fetch.
         */
        private volatile TypeAdapter<Boolean> rtAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Long> lastIdAdapter;
        private volatile TypeAdapter<List<UserNetModel2>> usersAdapter;
        private volatile TypeAdapter<Integer> countAdapter;
        /**
         * These are the start values for readUsersPage. A key that is absent or JSON null keeps
         * the matching field's value. Because count is an Integer starting at null, a missing
         * "count" can be told apart from "count": 0.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<UserNetModel2> users = null;
        private Integer count = null;

        public UsersPageResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the five keys in a fixed order: "rt", "message", "last_id", "users", "count".
         * "rt" always gets a value, while each null getter result becomes JSON null. A null result
         * object becomes a bare JSON null.
         */
        @SuppressWarnings("unchecked")
        public void writeUsersPage(JsonWriter writer, TemplateListResult value) throws IOException {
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
            // "rt" carries isSuccess() and is always written; reading passes it back as isSuccess.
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
            writer.name("users");
            if (value.getItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<UserNetModel2>> usersAdapter = this.usersAdapter;
                if (usersAdapter == null) {
                    // The parameterized list token gives an adapter that converts each element
                    // with Gson's UserNetModel2 adapter. The cast is unchecked because a
                    // Type-based token yields TypeAdapter<?>.
                    usersAdapter = (TypeAdapter<List<UserNetModel2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserNetModel2.class));
                    this.usersAdapter = usersAdapter;
                }
                usersAdapter.write(writer, value.getItems());
            }
            // The "count" key is filled from getTotal(), and readUsersPage passes it back as the
            // last constructor argument.
            writer.name("count");
            if (value.getTotal() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> countAdapter = this.countAdapter;
                if (countAdapter == null) {
                    countAdapter = this.gson.getAdapter(Integer.class);
                    this.countAdapter = countAdapter;
                }
                countAdapter.write(writer, value.getTotal());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Otherwise each recognised key replaces its
         * local. For example, {"rt":true,"last_id":597788,"users":[],"count":31611} with unchanged
         * defaults gives success true, message null, lastId 597788, an empty user list and total
         * 31611.
         */
        @SuppressWarnings("unchecked")
        public TemplateListResult readUsersPage(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            boolean rt_ = this.rt;
            String message_ = this.message;
            Long lastId_ = this.lastId;
            List<UserNetModel2> users_ = this.users;
            Integer count_ = this.count;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key is consumed and ignored, so "count": null keeps count_ at
                // this.count.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // 65535 matches no later case. The hash constants pick a candidate and equals
                    // confirms it, so any other key reaches default and is skipped.
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case 94851343:
                            if (nextName.equals("count")) {
                                c = 4;
                                break;
                            }
                            break;
                        case 111578632:
                            if (nextName.equals("users")) {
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
                            // filtered above.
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
                            TypeAdapter<List<UserNetModel2>> usersAdapter = this.usersAdapter;
                            if (usersAdapter == null) {
                                usersAdapter = (TypeAdapter<List<UserNetModel2>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, UserNetModel2.class));
                                this.usersAdapter = usersAdapter;
                            }
                            // An empty array gives an empty list, and the list from the adapter is
                            // handed on as it is.
                            users_ = usersAdapter.read(reader);
                            break;
                        case 4:
                            TypeAdapter<Integer> countAdapter = this.countAdapter;
                            if (countAdapter == null) {
                                countAdapter = this.gson.getAdapter(Integer.class);
                                this.countAdapter = countAdapter;
                            }
                            // Gson's Integer adapter reads with nextInt, so a count above the int
                            // range, such as 3000000000, raises an exception instead of wrapping.
                            count_ = countAdapter.read(reader);
                            break;
                        default:
                            // Unknown keys are skipped whole, so extra fields from the server do
                            // not break parsing.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // No default is filled in here. A missing "users" or "count" with no setter call
            // reaches the constructor as null.
            return new UsersPageResult(rt_, message_, lastId_, users_, count_);
        }

        @Override  // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, TemplateListResult emotionsPage) throws IOException {
            writeUsersPage(jsonWriter, emotionsPage);
        }

        @Override  // com.google.gson.TypeAdapter
        public TemplateListResult read(JsonReader jsonReader) throws IOException {
            return readUsersPage(jsonReader);
        }

        /**
         * Each setter changes a start value for every later read on this instance and returns this
         * so calls can be chained, for example setCount(0) to make a missing count read as 0.
         */
        public UsersPageResultTypeAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public UsersPageResultTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public UsersPageResultTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public UsersPageResultTypeAdapter setUsers(List<UserNetModel2> users) {
            this.users = users;
            return this;
        }

        public UsersPageResultTypeAdapter setCount(Integer count) {
            this.count = count;
            return this;
        }

    }
}
