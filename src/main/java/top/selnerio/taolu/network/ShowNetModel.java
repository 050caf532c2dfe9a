/*
 * Converts show records between JSON objects and models through a Gson TypeAdapter: writeShow
 * writes every property of a TemplateItemNetModel under fixed key names, and readShow rebuilds a
 * ShowNetModel from such an object. Both paths fetch per-type delegate adapters from the Gson
 * instance on first use and cache them in volatile fields that all calls share. A read starts from
 * per-adapter default values, which the chaining setters replace, and overwrites only the
 * properties that appear with a non-null value. Unknown keys are skipped, and the contents list
 * goes through whatever adapter Gson resolves for List<SimpleNetModel>.
 */
package top.selnerio.taolu.network;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * A concrete model that only hands its twenty values, in order, to the superclass constructor;
 * instances are built from JSON in readShow.
 */
final class ShowNetModel extends AutoValue_TemplateNetModel {

    ShowNetModel(long id, String title, String description, UserNetModel2 user,
                        long createTime, UserNetModel2 protagonist, UserNetModel2 costar,
                        String bgi, String bgm, @Nullable String cover,
                        @Nullable String className, @Nullable Integer status, int likeCount,
                        int shareCount, int commentCount, int loadCount, boolean liked,
                        @Nullable Integer permission, @Nullable Boolean showNickname,
                        List<SimpleNetModel> contents) {
        // Arguments are positional, so adding or reordering a property means changing this call,
        // the superclass constructor's parameter order and the construction at the end of readShow
        // together.
        super(id, title, description, user, createTime, protagonist, costar, bgi, bgm, cover,
                className, status, likeCount, shareCount, commentCount, loadCount, liked,
                permission, showNickname, contents);
    }

    /**
     * Typed for TemplateItemNetModel rather than ShowNetModel, so it can write any implementation
     * through its getters but always reads back a ShowNetModel.
     */
    public static final class ShowNetModelTypeAdapter extends TypeAdapter<TemplateItemNetModel> {

        /**
         * Source of the delegate adapters; nothing is fetched from it until a property of that
         * type is first written or read.
         */
        private final Gson gson;
        /**
         * Each cache is volatile so that an adapter stored by one thread is seen by others. If two
         * threads find a cache empty at the same moment, both call getAdapter and the later store
         * remains.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<UserNetModel2> userAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Caches an Integer adapter apart from integerAdapter: this one serves the four int
         * counts, while integerAdapter serves the nullable status and permission.
         */
        private volatile TypeAdapter<Integer> intCountAdapter;
        /**
         * liked and show_nickname likewise use two separate Boolean caches.
         */
        private volatile TypeAdapter<Boolean> likedAdapter;
        private volatile TypeAdapter<Boolean> showNicknameAdapter;
        /**
         * Adapter for List<SimpleNetModel>; how each element is converted depends on the adapter
         * Gson resolves for SimpleNetModel.
         */
        private volatile TypeAdapter<List<SimpleNetModel>> contentsAdapter;
        /**
         * These fields, from id to contents, are the starting values of every readShow call. They
         * begin as zero, false or null and change only through the setters below.
         */
        private long id = 0L;
        private String title = null;
        private String description = null;
        private UserNetModel2 user = null;
        private long createTime = 0L;
        private UserNetModel2 protagonist = null;
        private UserNetModel2 costar = null;
        private String bgi = null;
        private String bgm = null;
        private String cover = null;
        private String className = null;
        private Integer status = null;
        private int likeCount = 0;
        private int shareCount = 0;
        private int commentCount = 0;
        private int loadCount = 0;
        private boolean liked = false;
        private Integer permission = null;
        private Boolean showNickname = null;
        private List<SimpleNetModel> contents = null;

        /**
         * The adapter holds mutable default state, so one instance shares its defaults with every
         * read made through it.
         */
        public ShowNetModelTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TemplateItemNetModel object) throws IOException {
            // Delegates so that calling writeShow directly behaves the same as going through the
            // TypeAdapter API.
            writeShow(jsonWriter, object);
        }

        @Override
        public TemplateItemNetModel read(JsonReader jsonReader) throws IOException {
            // Reading goes through readShow, which returns null when the next token is a JSON
            // null.
            return readShow(jsonReader);
        }

        public void writeShow(JsonWriter jsonWriter, TemplateItemNetModel object) throws IOException {
            // A null model is written as a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All twenty keys are written in this fixed order, whatever values the model holds.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Lazy lookup: the cached adapter is copied to a local, fetched from Gson only when
            // the cache is empty, and then used through the local so the volatile field is read
            // once per use.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            // id is written without a null check, unlike the object-valued properties below.
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("title");
            // For a null title an explicit null is written; whether the key then appears in the
            // output depends on the JsonWriter's serializeNulls setting.
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            // The "user" key takes its value from getAuthor().
            jsonWriter.name("user");
            if (object.getAuthor() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                }
                userAdapter.write(jsonWriter, object.getAuthor());
            }
            jsonWriter.name("create_time");
            // createTime reuses the Long adapter cached for id.
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getCreateTime());
            // protagonist and costar share the UserNetModel2 adapter with user.
            jsonWriter.name("protagonist");
            if (object.getProtagonist() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                }
                userAdapter.write(jsonWriter, object.getProtagonist());
            }
            jsonWriter.name("costar");
            if (object.getCostar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                }
                userAdapter.write(jsonWriter, object.getCostar());
            }
            // Key names here differ from the getter names: "bgi" comes from getCoverUrl(), "bgm"
            // from getSummary() and "cover" from getAvatar(). readShow maps these keys to the bgi,
            // bgm and cover constructor arguments.
            jsonWriter.name("bgi");
            if (object.getCoverUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getCoverUrl());
            }
            jsonWriter.name("bgm");
            if (object.getSummary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getSummary());
            }
            jsonWriter.name("cover");
            if (object.getAvatar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getAvatar());
            }
            jsonWriter.name("class_name");
            if (object.getClassName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getClassName());
            }
            // The "status" key takes its value from getLevel().
            jsonWriter.name("status");
            if (object.getLevel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getLevel());
            }
            jsonWriter.name("like_count");
            // The four counts are written without null checks, each through the same cached
            // Integer adapter.
            TypeAdapter<Integer> intCountAdapter = this.intCountAdapter;
            if (intCountAdapter == null) {
                this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
            }
            intCountAdapter.write(jsonWriter, object.getLikeCount());
            jsonWriter.name("share_count");
            intCountAdapter = this.intCountAdapter;
            if (intCountAdapter == null) {
                this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
            }
            intCountAdapter.write(jsonWriter, object.getShareCount());
            jsonWriter.name("comment_count");
            intCountAdapter = this.intCountAdapter;
            if (intCountAdapter == null) {
                this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
            }
            intCountAdapter.write(jsonWriter, object.getCommentCount());
            jsonWriter.name("load_count");
            intCountAdapter = this.intCountAdapter;
            if (intCountAdapter == null) {
                this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
            }
            intCountAdapter.write(jsonWriter, object.getLoadCount());
            jsonWriter.name("liked");
            // liked is written without a null check, and its value comes from isLiked().
            TypeAdapter<Boolean> likedAdapter = this.likedAdapter;
            if (likedAdapter == null) {
                this.likedAdapter = likedAdapter = gson.getAdapter(Boolean.class);
            }
            likedAdapter.write(jsonWriter, object.isLiked());
            // The "permission" key takes its value from getSort().
            jsonWriter.name("permission");
            if (object.getSort() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                }
                integerAdapter.write(jsonWriter, object.getSort());
            }
            jsonWriter.name("show_nickname");
            if (object.getShowNickname() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> showNicknameAdapter = this.showNicknameAdapter;
                if (showNicknameAdapter == null) {
                    this.showNicknameAdapter = showNicknameAdapter = gson.getAdapter(Boolean.class);
                }
                showNicknameAdapter.write(jsonWriter, object.getShowNickname());
            }
            jsonWriter.name("contents");
            if (object.getContents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SimpleNetModel>> contentsAdapter = this.contentsAdapter;
                if (contentsAdapter == null) {
                    // TypeToken.getParameterized builds the List<SimpleNetModel> type at run time,
                    // and getAdapter returns a wildcard-typed adapter for it, hence the unchecked
                    // cast.
                    this.contentsAdapter = contentsAdapter = (TypeAdapter<List<SimpleNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, SimpleNetModel.class));
                }
                contentsAdapter.write(jsonWriter, object.getContents());
            }
            // Closes the object opened at the start; by this point every path has written all
            // twenty keys.
            jsonWriter.endObject();
        }

        public TemplateItemNetModel readShow(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and yields null rather than a model.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Copies the defaults into locals so that values parsed from this object never change
            // the adapter's defaults; each call starts afresh from them.
            long id = this.id;
            String title = this.title;
            String description = this.description;
            UserNetModel2 user = this.user;
            long createTime = this.createTime;
            UserNetModel2 protagonist = this.protagonist;
            UserNetModel2 costar = this.costar;
            String bgi = this.bgi;
            String bgm = this.bgm;
            String cover = this.cover;
            String className = this.className;
            Integer status = this.status;
            int likeCount = this.likeCount;
            int shareCount = this.shareCount;
            int commentCount = this.commentCount;
            int loadCount = this.loadCount;
            boolean liked = this.liked;
            Integer permission = this.permission;
            Boolean showNickname = this.showNickname;
            List<SimpleNetModel> contents = this.contents;
            // Keys may arrive in any order. If a key repeats, the last non-null value wins,
            // because each case simply overwrites its local.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, so the property keeps its default. If
                // setTitle("x") was called earlier, {"title": null} yields title "x"; otherwise it
                // yields null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive on the raw key, so "Title" or "createTime"
                // falls through to the default branch.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        // The Long is unboxed into the primitive local; the null check above
                        // guarantees a value here. A token the delegate cannot read as a number
                        // makes it throw, which ends the whole read.
                        id = longAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        title = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        description = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "user": {
                        TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                        }
                        user = userAdapter.read(jsonReader);
                        continue;
                    }
                    case "create_time": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        createTime = longAdapter.read(jsonReader);
                        continue;
                    }
                    case "protagonist": {
                        TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                        }
                        protagonist = userAdapter.read(jsonReader);
                        continue;
                    }
                    case "costar": {
                        TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            this.userAdapter = userAdapter = gson.getAdapter(UserNetModel2.class);
                        }
                        costar = userAdapter.read(jsonReader);
                        continue;
                    }
                    case "bgi": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        bgi = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "bgm": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        bgm = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "cover": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        cover = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "class_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        className = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // status and permission stay boxed Integers, so their defaults may be
                        // null.
                        status = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "like_count": {
                        TypeAdapter<Integer> intCountAdapter = this.intCountAdapter;
                        if (intCountAdapter == null) {
                            this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
                        }
                        // Counts are unboxed into ints. A count outside int range or with a
                        // fraction, such as 1.5, cannot be read by the Integer delegate, and the
                        // read fails.
                        likeCount = intCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "share_count": {
                        TypeAdapter<Integer> intCountAdapter = this.intCountAdapter;
                        if (intCountAdapter == null) {
                            this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
                        }
                        shareCount = intCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "comment_count": {
                        TypeAdapter<Integer> intCountAdapter = this.intCountAdapter;
                        if (intCountAdapter == null) {
                            this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
                        }
                        commentCount = intCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "load_count": {
                        TypeAdapter<Integer> intCountAdapter = this.intCountAdapter;
                        if (intCountAdapter == null) {
                            this.intCountAdapter = intCountAdapter = gson.getAdapter(Integer.class);
                        }
                        loadCount = intCountAdapter.read(jsonReader);
                        continue;
                    }
                    case "liked": {
                        TypeAdapter<Boolean> likedAdapter = this.likedAdapter;
                        if (likedAdapter == null) {
                            this.likedAdapter = likedAdapter = gson.getAdapter(Boolean.class);
                        }
                        liked = likedAdapter.read(jsonReader);
                        continue;
                    }
                    case "permission": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        permission = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "show_nickname": {
                        TypeAdapter<Boolean> showNicknameAdapter = this.showNicknameAdapter;
                        if (showNicknameAdapter == null) {
                            this.showNicknameAdapter = showNicknameAdapter = gson.getAdapter(Boolean.class);
                        }
                        showNickname = showNicknameAdapter.read(jsonReader);
                        continue;
                    }
                    case "contents": {
                        TypeAdapter<List<SimpleNetModel>> contentsAdapter = this.contentsAdapter;
                        if (contentsAdapter == null) {
                            this.contentsAdapter = contentsAdapter = (TypeAdapter<List<SimpleNetModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, SimpleNetModel.class));
                        }
                        // The whole array is read by the list adapter, so an empty array gives an
                        // empty list. An absent or null "contents" key leaves the default, which
                        // is null unless setContents was called.
                        contents = contentsAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped with skipValue, which consumes a nested object or
                    // array whole as well as a scalar.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject requires every member to have been consumed, which the loop above
            // guarantees.
            jsonReader.endObject();
            // Arguments follow the constructor's positional order, and any property not seen with
            // a non-null value keeps the default copied at the start.
            return new ShowNetModel(id, title, description, user, createTime, protagonist, costar, bgi, bgm, cover, className, status, likeCount, shareCount, commentCount, loadCount, liked, permission, showNickname, contents);
        }

        // Defaults used for properties that are absent from the JSON
        public ShowNetModelTypeAdapter setId(long id) {
            // Each setter changes the default only for readShow calls that start afterwards and
            // returns this for chaining, as in new
            // ShowNetModelTypeAdapter(gson).setLikeCount(0).setTitle("").
            this.id = id;
            return this;
        }

        public ShowNetModelTypeAdapter setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShowNetModelTypeAdapter setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The given user object is passed as is to every read that lacks a non-null "user" key.
         */
        public ShowNetModelTypeAdapter setUser(UserNetModel2 user) {
            this.user = user;
            return this;
        }

        public ShowNetModelTypeAdapter setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public ShowNetModelTypeAdapter setProtagonist(UserNetModel2 protagonist) {
            this.protagonist = protagonist;
            return this;
        }

        public ShowNetModelTypeAdapter setCostar(UserNetModel2 costar) {
            this.costar = costar;
            return this;
        }

        public ShowNetModelTypeAdapter setBgi(String bgi) {
            this.bgi = bgi;
            return this;
        }

        public ShowNetModelTypeAdapter setBgm(String bgm) {
            this.bgm = bgm;
            return this;
        }

        public ShowNetModelTypeAdapter setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public ShowNetModelTypeAdapter setClassName(String className) {
            this.className = className;
            return this;
        }

        /**
         * Accepts null, which is also the initial default.
         */
        public ShowNetModelTypeAdapter setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public ShowNetModelTypeAdapter setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public ShowNetModelTypeAdapter setShareCount(int shareCount) {
            this.shareCount = shareCount;
            return this;
        }

        public ShowNetModelTypeAdapter setCommentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public ShowNetModelTypeAdapter setLoadCount(int loadCount) {
            this.loadCount = loadCount;
            return this;
        }

        /**
         * liked is primitive, so its default can never be null.
         */
        public ShowNetModelTypeAdapter setLiked(boolean liked) {
            this.liked = liked;
            return this;
        }

        public ShowNetModelTypeAdapter setPermission(Integer permission) {
            this.permission = permission;
            return this;
        }

        public ShowNetModelTypeAdapter setShowNickname(Boolean showNickname) {
            this.showNickname = showNickname;
            return this;
        }

        /**
         * The same list reference is passed to the constructor for every model read without a
         * non-null "contents" key.
         */
        public ShowNetModelTypeAdapter setContents(List<SimpleNetModel> contents) {
            this.contents = contents;
            return this;
        }
    }
}
