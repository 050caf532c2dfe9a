/*
 * Converts a user profile between JSON and a UserProfile through a Gson TypeAdapter that maps
 * eleven keys, from id and name through new_fans_count, onto the UserNetModel constructor's
 * arguments. write reads a UserNetModel2 through its getters and emits every key in one fixed
 * order, writing explicit nulls for absent nullable values. read accepts keys in any order, starts
 * every value from a default held on the adapter and replaces it only for keys with a non-null
 * value. The Long, String and Integer delegates are fetched lazily from the shared Gson, cached in
 * volatile fields and shared by every key of that type. The fluent setters change the defaults for
 * all later reads on the same instance.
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
 * Concrete profile object that read builds; it passes all eleven values unchanged to UserNetModel
 * in the same order.
 */
final class UserProfile extends UserNetModel{

    /**
     * userId is a primitive long, so a profile always carries an id; the adapter supplies 0 when
     * the JSON gives none.
     */
    UserProfile(long userId, String userName, String userAvatar, @Nullable String userWhatsUp,
                @Nullable Integer likedCount, @Nullable Integer favoriteCount, @Nullable Integer fansCount, @Nullable String avatarOrigin,
                @Nullable Integer relation, @Nullable Integer gender,@Nullable Integer newFansCount) {
        super(userId, userName, userAvatar, userWhatsUp, likedCount, favoriteCount, fansCount, avatarOrigin, relation, gender, newFansCount);
    }


        /**
         * Typed on UserNetModel2, so write accepts any UserNetModel2 while read always produces a
         * UserProfile.
         */
        public static final class GsonTypeAdapter extends TypeAdapter<UserNetModel2> {
            private final Gson gson;
            /**
             * Lazily filled delegate caches. volatile publishes a stored adapter to other threads;
             * a race at worst calls getAdapter more than once, and each thread keeps the adapter
             * it fetched.
             */
            private volatile TypeAdapter<Long> longAdapter;
            private volatile TypeAdapter<String> stringAdapter;
            private volatile TypeAdapter<Integer> integerAdapter;
            /**
             * Default id for JSON that omits id or sends it as null; being primitive, it starts at
             * 0 rather than null.
             */
            private long id = 0L;
            /**
             * The remaining defaults start as null, so a missing or null key gives null for that
             * field unless a setter changed it.
             */
            private String name = null;
            private String avatar = null;
            private String whatsup = null;
            private Integer likedCount = null;
            private Integer favoriteCount = null;
            private Integer fansCount = null;
            private String avatarOrigin = null;
            private Integer relation = null;
            private Integer gender = null;
            private Integer newFansCount = null;

            public GsonTypeAdapter(Gson gson) {
                this.gson = gson;
            }

            @Override
            public void write(JsonWriter writer, UserNetModel2 object) throws IOException {
                // A null model is written as JSON null, which read maps back to a null result.
                if(object == null) {
                    writer.nullValue();
                    return;
                }

                writer.beginObject();
                // id

                writer.name("id");
                // id is written without a null check, so it always appears; filling the Long cache
                // here also serves later reads on this instance.
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if(longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }

                longAdapter.write(writer, object.getId());
                // name
                writer.name("name");
                // Each nullable field below follows one pattern: write an explicit null when the
                // getter returns null, otherwise delegate to the cached adapter for its type.
                String _name =  object.getName();
                if(_name == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if(stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }

                    stringAdapter.write(writer, object.getName());
                }
                // avatar
                writer.name("avatar");
                // avatar and avatar_origin are separate keys, written independently and both
                // allowed to be null.
                String _avatar =  object.getAvatar();
                if(_avatar == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if(stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }

                    stringAdapter.write(writer, object.getAvatar());
                }

                // whatsup
                writer.name("whatsup");
                // The JSON key whatsup is matched with the same spelling in read, so the two must
                // be changed together.
                String _whatsUp =  object.getWhatsup();
                if(_whatsUp == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if(stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }

                    stringAdapter.write(writer, object.getWhatsup());
                }

                // liked_count
                writer.name("liked_count");
                // The counts, relation and gender all share one Integer adapter, so the first
                // non-null Integer field written fills the cache for all of them.
                Integer _likedCount =  object.getLikedCount();
                if(_likedCount == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getLikedCount());
                }

                // favorite_count
                writer.name("favorite_count");
                Integer _favoriteCount =  object.getFavoriteCount();
                if(_favoriteCount == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getFavoriteCount());
                }

                // fans_count
                writer.name("fans_count");
                Integer _fansCount =  object.getFansCount();
                if(_fansCount == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getFansCount());
                }

                // avatar_origin
                writer.name("avatar_origin");
                // On a writer with serializeNulls off, a null here drops the avatar_origin name as
                // well, so the key vanishes from the output.
                String _avatarOrigin =  object.getAvatarOrigin();
                if(_avatarOrigin == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if(stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(writer, object.getAvatarOrigin());
                }

                // relation
                writer.name("relation");
                // relation is written as a plain integer; no range is checked on the way out.
                Integer _relation =  object.getRelation();
                if(_relation == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getRelation());
                }

                // gender
                writer.name("gender");
                Integer _gender =  object.getGender();
                if(_gender == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getGender());
                }

                // new_fans_count
                writer.name("new_fans_count");
                Integer _newFansCount =  object.getNewFansCount();
                if(_newFansCount == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if(integerAdapter == null) {
                        integerAdapter = gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    integerAdapter.write(writer, object.getNewFansCount());
                }

                // Example: a model with id 7, name "a" and every other value null writes id, name
                // and nine explicit nulls when the writer serializes nulls, or only id and name
                // when it does not.
                writer.endObject();
            }

            @Override
            public UserNetModel2 read(JsonReader reader) throws IOException {
                // A JSON null in place of the object is consumed and yields a null result, not a
                // profile built from the defaults.
                if(reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                reader.beginObject();
                // Defaults are copied into locals, so a parse never writes back into the adapter;
                // the locals become the constructor arguments at the end.
                long id = this.id;
                String name = this.name;
                String avatar = this.avatar;
                String whatsUp = this.whatsup;
                Integer likedCount = this.likedCount;
                Integer favoriteCount = this.favoriteCount;
                Integer fansCount = this.fansCount;
                String avatarOrigin = this.avatarOrigin;
                Integer relation = this.relation;
                Integer gender = this.gender;
                Integer newFansCount = this.newFansCount;

                while(reader.hasNext()) {

                    // The switch consumes the key name, so each case must consume exactly one
                    // value: the null, the parsed value, or, in default, the skipped value.
                    switch (reader.nextName()){
                        case "id": {

                            // Here the null check sits inside each case rather than before the
                            // switch, with the same effect: a null id keeps the default, 0 unless
                            // setId changed it.
                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            TypeAdapter<Long> longAdapter = this.longAdapter;
                            if(longAdapter == null) {
                                longAdapter = gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter;
                            }

                            // The Long from the adapter is unboxed into the primitive local; it
                            // cannot be null because a JSON null was handled just above.
                            id = longAdapter.read(reader);
                            continue;
                        }

                        case "name": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<String> stringAdapter = this.stringAdapter;

                            if(stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }

                            // Repeated keys overwrite earlier ones, so {"name":"a","name":"b"}
                            // ends with name "b".
                            name = stringAdapter.read(reader);
                            continue;
                        }

                        case "avatar": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<String> stringAdapter = this.stringAdapter;

                            if(stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            avatar = stringAdapter.read(reader);
                            continue;
                        }

                        case "whatsup": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<String> stringAdapter = this.stringAdapter;

                            if(stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }

                            // The local whatsUp and the field whatsup are distinct; only the local
                            // changes while parsing.
                            whatsUp = stringAdapter.read(reader);
                            continue;
                        }

                        case "liked_count": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            // Counts stay boxed, so a JSON 0 and a missing key remain distinct: 0
                            // versus the null default.
                            likedCount = integerAdapter.read(reader);
                            continue;
                        }

                        case "favorite_count": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            favoriteCount = integerAdapter.read(reader);
                            continue;
                        }

                        case "fans_count": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            // A null fans_count leaves the default in place, so a profile without
                            // it carries null rather than 0.
                            fansCount = integerAdapter.read(reader);
                            continue;
                        }

                        case "avatar_origin": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<String> stringAdapter = this.stringAdapter;

                            if(stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }

                            // avatar_origin is read independently of avatar; a reply may set one,
                            // both or neither.
                            avatarOrigin = stringAdapter.read(reader);
                            continue;
                        }

                        case "relation": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            // relation and gender are kept as whatever int the Integer adapter
                            // parses; no range check is applied.
                            relation = integerAdapter.read(reader);
                            continue;
                        }

                        case "gender": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            gender = integerAdapter.read(reader);
                            continue;
                        }

                        case "new_fans_count": {

                            if(reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }

                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;

                            if(integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }

                            // new_fans_count is the last key handled by name; any other key falls
                            // to default.
                            newFansCount = integerAdapter.read(reader);
                            continue;
                        }

                        // Unknown keys have their whole value skipped, including a null or a
                        // nested object or array, so extra server fields do not stop parsing.
                        default: reader.skipValue();
                    }
                }

                reader.endObject();

                // Example: {"id":7,"name":"a","gender":null,"vip":1} with unchanged defaults gives
                // UserProfile(7, "a", null, null, null, null, null, null, null, null, null); an
                // object with no id at all gives id 0.
                return new UserProfile(id, name, avatar, whatsUp, likedCount, favoriteCount, fansCount,
                        avatarOrigin, relation, gender, newFansCount);
            }

            /**
             * Fluent setter for the id default; it changes this adapter, so every later read
             * without an id uses the new value.
             */
            public UserProfile.GsonTypeAdapter setId(long id) {
                this.id = id;
                return this;
            }

            /**
             * Passing null here restores the null default for name.
             */
            public UserProfile.GsonTypeAdapter setName(String name) {
                this.name = name;
                return this;
            }

            public UserProfile.GsonTypeAdapter setAvatar(String avatar) {
                this.avatar = avatar;
                return this;
            }

            /**
             * Sets the default that read copies into its whatsUp local for replies without
             * whatsup.
             */
            public UserProfile.GsonTypeAdapter setWhatsup(String whatsUp) {
                this.whatsup = whatsUp;
                return this;
            }

            /**
             * Count defaults are boxed, so null stays a valid default distinct from 0.
             */
            public UserProfile.GsonTypeAdapter setLikedCount(Integer likeCount) {
                this.likedCount = likeCount;
                return this;
            }

            public UserProfile.GsonTypeAdapter setFavoriteCount(Integer favorite) {
                this.favoriteCount = favorite;
                return this;
            }


            public UserProfile.GsonTypeAdapter setFansCount(Integer fansCount) {
                this.fansCount = fansCount;
                return this;
            }

            public UserProfile.GsonTypeAdapter setAvatarOrigin(String avatarOrigin) {
                this.avatarOrigin = avatarOrigin;
                return this;
            }


            /**
             * As with every setter here, the change is shared by all later reads made with this
             * adapter instance.
             */
            public UserProfile.GsonTypeAdapter setRelation(Integer relation) {
                this.relation = relation;
                return this;
            }


            public UserProfile.GsonTypeAdapter setGender(Integer gender) {
                this.gender = gender;
                return this;
            }


            /**
             * Returns this so the setters can be chained after construction.
             */
            public UserProfile.GsonTypeAdapter setNewFansCount(Integer newFansCount) {
                this.newFansCount = newFansCount;
                return this;
            }

        }
}
