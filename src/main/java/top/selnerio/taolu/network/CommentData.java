/*
 * Maps a comment JSON object with keys id, user, text, time, like_times and liked to and from
 * TemplateItem values. Writing reads any TemplateItem through its getters (getContent for text,
 * getCreateTime for time, isVisible for liked), while reading always constructs a CommentData from
 * the collected values. Each value starts from a default held on the adapter and settable through
 * the chained setters, so absent or null keys fall back to it. Gson delegate adapters are fetched
 * on first use and cached, and id and time share the one Long adapter.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CommentData extends SubCommentNetModelValue {

    /**
     * read passes its values in this same order: id, user, text, time, like count, liked flag.
     */
    CommentData(long id, UserNetModel2 user, String text, long time, int likeTimes, boolean liked) {
        super(id, user, text, time, likeTimes, liked);
    }

    public static final class CommentDataAdapter extends TypeAdapter<TemplateItem> {

        private final Gson gson;
        /**
         * Defaults for read; the primitive ones start at 0 or false, so a comment without an id
         * reads back as id 0 unless setId was called.
         */
        private long id = 0L;
        private UserNetModel2 user = null;
        private String text = null;
        private long time = 0L;
        private int likeTimes = 0;
        private boolean liked = false;
        /**
         * One Long cache serves both id and time, in write as well as in read.
         */
        private volatile TypeAdapter<Long> _long_adapter;
        /**
         * This cache field has no leading underscore, unlike the others; write and read both refer
         * to it by this exact name.
         */
        private volatile TypeAdapter<UserNetModel2> userNetModel2_adapter;
        private volatile TypeAdapter<String> _string_adapter;
        private volatile TypeAdapter<Integer> _int_adapter;
        private volatile TypeAdapter<Boolean> _boolean_adapter;

        /**
         * Setters change the adapter's defaults for all later reads and return this for chaining.
         */
        public CommentDataAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public CommentDataAdapter setUser(UserNetModel2 user) {
            this.user = user;
            return this;
        }

        public CommentDataAdapter setText(String text) {
            this.text = text;
            return this;
        }

        public CommentDataAdapter setTime(long time) {
            this.time = time;
            return this;
        }

        public CommentDataAdapter setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
            return this;
        }

        public CommentDataAdapter setLiked(boolean liked) {
            this.liked = liked;
            return this;
        }

        public CommentDataAdapter(Gson gson) {
            this.gson = gson;
        }

        public void write(JsonWriter jsonWriter, TemplateItem object) throws IOException {
            // A null item is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            TypeAdapter<Long> long_adapter = this._long_adapter;
            if (long_adapter == null) {
                long_adapter = gson.getAdapter(Long.class);
                this._long_adapter = long_adapter;
            }
            // id is written unconditionally; only user and text get a null check.
            long_adapter.write(jsonWriter, object.getId());
            jsonWriter.name("user");
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserNetModel2> userNetModel2_adapter = this.userNetModel2_adapter;
                if (userNetModel2_adapter == null) {
                    userNetModel2_adapter = gson.getAdapter(UserNetModel2.class);
                    this.userNetModel2_adapter = userNetModel2_adapter;
                }
                userNetModel2_adapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.name("text");
            // The JSON key text is filled from getContent, and read passes it back as the text
            // constructor argument.
            if (object.getContent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this._string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this._string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getContent());
            }
            jsonWriter.name("time");
            // Reuses _long_adapter, so after id has been written this finds the adapter already
            // cached.
            TypeAdapter<Long> long_adapter1 = this._long_adapter;
            if (long_adapter1 == null) {
                long_adapter1 = gson.getAdapter(Long.class);
                this._long_adapter = long_adapter1;
            }
            long_adapter1.write(jsonWriter, object.getCreateTime());
            jsonWriter.name("like_times");
            TypeAdapter<Integer> int_adapter = this._int_adapter;
            if (int_adapter == null) {
                int_adapter = gson.getAdapter(Integer.class);
                this._int_adapter = int_adapter;
            }
            // like_times goes through the Integer adapter, e.g. 3 likes writes "like_times":3.
            int_adapter.write(jsonWriter, object.getLikeTimes());
            jsonWriter.name("liked");
            TypeAdapter<Boolean> boolean__adapter = this._boolean_adapter;
            if (boolean__adapter == null) {
                boolean__adapter = gson.getAdapter(Boolean.class);
                this._boolean_adapter = boolean__adapter;
            }
            // The liked key is written from isVisible, so on a round trip read feeds that value
            // into the liked argument.
            boolean__adapter.write(jsonWriter, object.isVisible());
            jsonWriter.endObject();
        }

        @SuppressWarnings("unchecked")
        public TemplateItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals copy the defaults; for {"id":7,"text":"hi"} the result has id 7 and text hi,
            // while user, time, likeTimes and liked keep their defaults (null, 0, 0, false unless
            // the setters changed them).
            long id = this.id;
            UserNetModel2 user = this.user;
            String text = this.text;
            long time = this.time;
            int likeTimes = this.likeTimes;
            boolean liked = this.liked;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Because null tokens never reach the cases below, the Long, Integer and Boolean
                // results unboxed into id, time, likeTimes and liked are never null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<Long> long_adapter = this._long_adapter;
                        if (long_adapter == null) {
                            long_adapter = gson.getAdapter(Long.class);
                            this._long_adapter = long_adapter;
                        }
                        // The Long is unboxed into the primitive local; a key seen twice keeps its
                        // last value.
                        id = long_adapter.read(jsonReader);
                        break;
                    }
                    case "user": {
                        TypeAdapter<UserNetModel2> userNetModel2_adapter = this.userNetModel2_adapter;
                        if (userNetModel2_adapter == null) {
                            userNetModel2_adapter = gson.getAdapter(UserNetModel2.class);
                            this.userNetModel2_adapter = userNetModel2_adapter;
                        }
                        user = userNetModel2_adapter.read(jsonReader);
                        break;
                    }
                    case "text": {
                        TypeAdapter<String> string_adapter = this._string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this._string_adapter = string_adapter;
                        }
                        text = string_adapter.read(jsonReader);
                        break;
                    }
                    case "time": {
                        TypeAdapter<Long> long_adapter = this._long_adapter;
                        if (long_adapter == null) {
                            long_adapter = gson.getAdapter(Long.class);
                            this._long_adapter = long_adapter;
                        }
                        time = long_adapter.read(jsonReader);
                        break;
                    }
                    case "like_times": {
                        TypeAdapter<Integer> int_adapter = this._int_adapter;
                        if (int_adapter == null) {
                            int_adapter = gson.getAdapter(Integer.class);
                            this._int_adapter = int_adapter;
                        }
                        // Unboxed into int; a value Gson's Integer adapter cannot read as an int
                        // makes it throw, which ends the whole read.
                        likeTimes = int_adapter.read(jsonReader);
                        break;
                    }
                    case "liked": {
                        TypeAdapter<Boolean> boolean_adapter = this._boolean_adapter;
                        if (boolean_adapter == null) {
                            boolean_adapter = gson.getAdapter(Boolean.class);
                            this._boolean_adapter = boolean_adapter;
                        }
                        liked = boolean_adapter.read(jsonReader);
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, nested content included, so extra fields
                        // do not stop the read.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so an enclosing reader, such as the list adapter for
            // comments, continues at the next element.
            jsonReader.endObject();
            // Always a CommentData, whatever TemplateItem subtype write was given.
            return new CommentData(id, user, text, time, likeTimes, liked);
        }

    }
}
