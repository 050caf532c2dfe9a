/*
 * Converts user profile responses between JSON and objects with Gson. UserProfileAdapter.read
 * walks one JSON object and starts every field from a per-adapter default. It overwrites each
 * field from its recognised key, then passes the fourteen values to the UserProfile2 constructor.
 * write emits the same keys from a UserInfoResponse's getters. Both directions share Boolean,
 * String, Long and Integer sub-adapters, which are looked up lazily from the Gson instance and
 * cached. The set* methods change only the defaults read uses, so they belong before the adapter
 * is first used.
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
 * Concrete UserInfoResponse built by UserProfileAdapter.read; it only forwards all fourteen values to
 * UserResponse, in the same order as the JSON keys.
 */
final class UserProfile2 extends UserResponse {

    /**
     * Package-private, so code outside this package cannot create instances. The argument order
     * must stay in step with the call at the end of read, because several neighbouring parameters
     * share a type and a swap would still compile.
     */
    UserProfile2 (boolean success, @Nullable String message, @Nullable Long lastId, long id, String name, String avatar, @Nullable String whatsup, @Nullable Integer likedCount, @Nullable Integer favoriteCount, @Nullable Integer fansCount, @Nullable String avatarOrigin, @Nullable Integer relation, @Nullable Integer gender, @Nullable Integer newFansCount) {
        super(success, message, lastId, id, name, avatar, whatsup, likedCount, favoriteCount, fansCount, avatarOrigin, relation, gender, newFansCount);
    }

    /**
     * Hand-written Gson adapter for UserInfoResponse. JSON key "rt" maps to success; the other keys are
     * snake_case forms of the field names. Reading always yields a UserProfile2.
     */
    public static final class UserProfileAdapter extends TypeAdapter<UserInfoResponse> {

        /**
         * Source of the sub-adapters: getAdapter returns whatever adapter this Gson has for
         * Boolean, String, Long or Integer, so custom adapters registered for those types apply to
         * every field here.
         */
        private final Gson gson;
        /**
         * Lazily filled cache, null until the first field of its type is read or written. It is
         * volatile so a lookup stored by one thread is visible to others; two threads racing here
         * just repeat the getAdapter call.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * One Long adapter serves both last_id and id, so whichever is handled first fills it for
         * the other.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Shared by all six Integer fields, from liked_count to new_fans_count.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * Defaults that read uses for any key that is absent or explicitly null. They start as
         * false, zero or null, and only the set* methods change them. They are plain fields, not
         * volatile, so set them before the adapter is shared across threads.
         */
        private boolean default_success = false;
        private String default_message = null;
        private Long default_lastId = null;
        /**
         * Primitive, so a response without a usable id reads as 0 rather than null; for example,
         * {"rt":true} gives id 0 unless setId chose another value.
         */
        private long default_id = 0;
        private String default_name = null;
        private String default_avatar = null;
        private String default_whatsup = null;
        private Integer default_likedCount = null;
        private Integer default_favoriteCount = null;
        private Integer default_fansCount = null;
        private String default_avatarOrigin = null;
        private Integer default_relation = null;
        private Integer default_gender = null;
        private Integer default_newFansCount = null;

        public UserProfileAdapter (Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object with all fourteen keys in the order rt, message, last_id, id,
         * name, avatar, whatsup, liked_count, favorite_count, fans_count, avatar_origin, relation,
         * gender, new_fans_count. A null value is written with nullValue, so whether its key
         * appears at all depends on the writer's serializeNulls setting. The defaults set through
         * set* play no part here.
         */
        @Override
        public void write(JsonWriter writer, UserInfoResponse object) throws IOException {
            // A null response becomes a JSON null instead of an empty object, matching the first
            // check in read.
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("rt");
            // Reads the volatile field once into a local, so the null test and the write below use
            // the same adapter even if another thread fills the field in between.
            TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
            if (tmpBooleanAdapter == null) {
                this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            // success and id are the only values written without a null check.
            tmpBooleanAdapter.write(writer, object.isSuccess());
            writer.name("message");
            // The value comes from getErrorMessage but is keyed "message", the same key whose
            // value read passes as the constructor's message argument.
            if (object.getErrorMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                if (tmpStringAdapter == null) {
                    this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                }
                tmpStringAdapter.write(writer, object.getErrorMessage());
            }
            // Nullable, so an absent last id is written as null; otherwise it looks up the Long
            // adapter that id reuses next.
            writer.name("last_id");
            if (object.getLastId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> tmpLongAdapter = this.longAdapter;
                if (tmpLongAdapter == null) {
                    this.longAdapter = tmpLongAdapter = this.gson.getAdapter(Long.class);
                }
                tmpLongAdapter.write(writer, object.getLastId());
            }
            writer.name("id");
            // Usually already cached; it is fetched here only if no earlier read or write has
            // filled it, for example when last_id was null on the first write.
            TypeAdapter<Long> tmpLongAdapter = this.longAdapter;
            if (tmpLongAdapter == null) {
                this.longAdapter = tmpLongAdapter = this.gson.getAdapter(Long.class);
            }
            tmpLongAdapter.write(writer, object.getId());
            // name, avatar, whatsup and avatar_origin share the String adapter cached by whichever
            // string field first needed it.
            writer.name("name");
            if (object.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                if (tmpStringAdapter == null) {
                    this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                }
                tmpStringAdapter.write(writer, object.getName());
            }
            writer.name("avatar");
            if (object.getAvatar() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                if (tmpStringAdapter == null) {
                    this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                }
                tmpStringAdapter.write(writer, object.getAvatar());
            }
            writer.name("whatsup");
            if (object.getWhatsup() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                if (tmpStringAdapter == null) {
                    this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                }
                tmpStringAdapter.write(writer, object.getWhatsup());
            }
            // The Integer adapter is looked up once, by whichever Integer field first needs it in
            // a read or write, and is then reused by the rest.
            writer.name("liked_count");
            if (object.getLikedCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getLikedCount());
            }
            writer.name("favorite_count");
            if (object.getFavoriteCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getFavoriteCount());
            }
            writer.name("fans_count");
            if (object.getFansCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getFansCount());
            }
            writer.name("avatar_origin");
            if (object.getAvatarOrigin() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                if (tmpStringAdapter == null) {
                    this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                }
                tmpStringAdapter.write(writer, object.getAvatarOrigin());
            }
            writer.name("relation");
            if (object.getRelation() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getRelation());
            }
            writer.name("gender");
            if (object.getGender() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getGender());
            }
            writer.name("new_fans_count");
            if (object.getNewFansCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                if (tmpIntAdapter == null) {
                    this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                }
                tmpIntAdapter.write(writer, object.getNewFansCount());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null and otherwise consumes exactly one JSON object. Keys may
         * come in any order: unknown keys are skipped, and if a key repeats, the last non-null
         * occurrence wins. For example, {"rt":true,"id":42,"extra":[1,2],"gender":null} gives
         * success true and id 42. Every other field gets its default, and gender stays at
         * default_gender because its value is null.
         */
        @Override
        public UserInfoResponse read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Any token other than an object start, such as an array or a bare number, makes
            // beginObject throw, so a response of the wrong shape fails here rather than yielding
            // a partial object.
            reader.beginObject();
            // The locals are re-seeded from the defaults on every call, so a set* call between two
            // reads affects only the later one, and no value carries over from one response to the
            // next.
            boolean success = this.default_success;
            String message = this.default_message;
            Long lastId = this.default_lastId;
            long id = this.default_id;
            String name = this.default_name;
            String avatar = this.default_avatar;
            String whatsup = this.default_whatsup;
            Integer likedCount = this.default_likedCount;
            Integer favoriteCount = this.default_favoriteCount;
            Integer fansCount = this.default_fansCount;
            String avatarOrigin = this.default_avatarOrigin;
            Integer relation = this.default_relation;
            Integer gender = this.default_gender;
            Integer newFansCount = this.default_newFansCount;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // JSON nulls are consumed and skipped before dispatch, so the field keeps its
                // default. This also protects the primitive success and id: a null from the
                // Boolean or Long adapter, unboxed into them, would throw NullPointerException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; a key spelled differently, such as
                // lastId, falls to default and is skipped.
                switch (_name) {
                    case "rt": {
                        TypeAdapter<Boolean> tmpBooleanAdapter = this.booleanAdapter;
                        if (tmpBooleanAdapter == null) {
                            this.booleanAdapter = tmpBooleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        // Unboxed into the primitive success; the NULL check above means a Boolean
                        // is present here, so unboxing does not meet a null.
                        success = tmpBooleanAdapter.read(reader);
                        continue;
                    }
                    case "message": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                        }
                        message = tmpStringAdapter.read(reader);
                        continue;
                    }
                    case "last_id": {
                        TypeAdapter<Long> tmpLongAdapter = this.longAdapter;
                        if (tmpLongAdapter == null) {
                            this.longAdapter = tmpLongAdapter = this.gson.getAdapter(Long.class);
                        }
                        lastId = tmpLongAdapter.read(reader);
                        continue;
                    }
                    case "id": {
                        TypeAdapter<Long> tmpLongAdapter = this.longAdapter;
                        if (tmpLongAdapter == null) {
                            this.longAdapter = tmpLongAdapter = this.gson.getAdapter(Long.class);
                        }
                        // Unboxed into the primitive id. A value the Long adapter cannot parse as
                        // a long, such as 1.5 or plain text, throws instead of falling back to the
                        // default.
                        id = tmpLongAdapter.read(reader);
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                        }
                        name = tmpStringAdapter.read(reader);
                        continue;
                    }
                    case "avatar": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                        }
                        avatar = tmpStringAdapter.read(reader);
                        continue;
                    }
                    case "whatsup": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                        }
                        whatsup = tmpStringAdapter.read(reader);
                        continue;
                    }
                    case "liked_count": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // Kept as a boxed Integer, so a count of 0 in JSON stays distinct from a
                        // missing count, which remains null by default.
                        likedCount = tmpIntAdapter.read(reader);
                        continue;
                    }
                    case "favorite_count": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        favoriteCount = tmpIntAdapter.read(reader);
                        continue;
                    }
                    case "fans_count": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        fansCount = tmpIntAdapter.read(reader);
                        continue;
                    }
                    case "avatar_origin": {
                        TypeAdapter<String> tmpStringAdapter = this.stringAdapter;
                        if (tmpStringAdapter == null) {
                            this.stringAdapter = tmpStringAdapter = this.gson.getAdapter(String.class);
                        }
                        avatarOrigin = tmpStringAdapter.read(reader);
                        continue;
                    }
                    case "relation": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        relation = tmpIntAdapter.read(reader);
                        continue;
                    }
                    case "gender": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        gender = tmpIntAdapter.read(reader);
                        continue;
                    }
                    case "new_fans_count": {
                        TypeAdapter<Integer> tmpIntAdapter = this.intAdapter;
                        if (tmpIntAdapter == null) {
                            this.intAdapter = tmpIntAdapter = this.gson.getAdapter(Integer.class);
                        }
                        newFansCount = tmpIntAdapter.read(reader);
                        continue;
                    }
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown keys never leave the reader out of step with the enclosing object.
                    default:
                        reader.skipValue();
                }
            }
            // Consumes the closing brace; the loop above has already read every name and value
            // inside it.
            reader.endObject();
            // The arguments follow the constructor's order. Several adjacent parameters share a
            // type, so a swap would compile and silently misplace values.
            return new UserProfile2(success, message, lastId, id, name, avatar, whatsup, likedCount, favoriteCount, fansCount, avatarOrigin, relation, gender, newFansCount);
        }

        /**
         * Sets the value read uses when rt is missing or null, and returns this for chaining. For
         * example, new UserProfileAdapter(gson).setSuccess(true).setId(-1) reads {"name":"a"} as
         * success true and id -1. Like every setter here, it has no effect on write.
         */
        public final UserProfileAdapter setSuccess(boolean success) {
            this.default_success = success;
            return this;
        }

        /**
         * Default for the message argument when the key is absent or null; passing null restores
         * the initial default.
         */
        public final UserProfileAdapter setMessage(String message) {
            this.default_message = message;
            return this;
        }

        public final UserProfileAdapter setLastId(Long lastId) {
            this.default_lastId = lastId;
            return this;
        }

        /**
         * Also applies when the JSON carries "id":null, since null values are skipped before the
         * switch.
         */
        public final UserProfileAdapter setId(long id) {
            this.default_id = id;
            return this;
        }

        public final UserProfileAdapter setName(String name) {
            this.default_name = name;
            return this;
        }

        public final UserProfileAdapter setAvatar(String avatar) {
            this.default_avatar = avatar;
            return this;
        }

        public final UserProfileAdapter setWhatsup(String whatsup) {
            this.default_whatsup = whatsup;
            return this;
        }

        /**
         * Integer count defaults may be set to a boxed value such as 0, so that an omitted count
         * reads as zero instead of null.
         */
        public final UserProfileAdapter setLikedCount(Integer likedCount) {
            this.default_likedCount = likedCount;
            return this;
        }

        public final UserProfileAdapter setFavoriteCount(Integer favoriteCount) {
            this.default_favoriteCount = favoriteCount;
            return this;
        }

        public final UserProfileAdapter setFansCount(Integer fansCount) {
            this.default_fansCount = fansCount;
            return this;
        }

        public final UserProfileAdapter setAvatarOrigin(String avatarOrigin) {
            this.default_avatarOrigin = avatarOrigin;
            return this;
        }

        public final UserProfileAdapter setRelation(Integer relation) {
            this.default_relation = relation;
            return this;
        }

        public final UserProfileAdapter setGender(Integer gender) {
            this.default_gender = gender;
            return this;
        }

        /**
         * The last setter; all fourteen defaults are independent, so any subset can be set in any
         * order.
         */
        public final UserProfileAdapter setNewFansCount(Integer newFansCount) {
            this.default_newFansCount = newFansCount;
            return this;
        }

    }
}
