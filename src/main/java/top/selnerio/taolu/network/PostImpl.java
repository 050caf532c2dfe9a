/*
 * Gives the post model a concrete type and a nested Gson adapter that maps it to a flat JSON
 * object with nine keys. On write, getId, getUser, getTitle, getCover, getCreateTime,
 * getLikeTimes, getCommentNumber, isLiked and getTags fill the keys id, user, text, emotion, time,
 * like_times, comment_number, liked and comments. On read, the same keys, in any order, fill
 * locals that start from the adapter's defaults and feed the PostImpl constructor in matching
 * order. Element adapters come from the Gson instance on first use and are cached, and some are
 * shared between keys of the same type.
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
 * Carries no state of its own; all nine values are passed to TemplateCommentNetModel.
 */
final class PostImpl extends TemplateCommentNetModel {


    /**
     * Parameter order must match the argument order in readPost: user arrives as creator, emotion
     * as cover, time as createTime and comments as tags.
     */
    PostImpl(long id, UserNetModel2 creator, String text, TemplateResource cover, long createTime,
             int likeTimes, int commentNumber, boolean liked, @Nullable List<TemplateItem> tags) {
        super(id, creator, text, cover, createTime, likeTimes, commentNumber, liked, tags);
    }


    /**
     * {@link TemplateNetModel} 的 Gson 类型适配器
     */
    public static final class PostTypeAdapter extends TypeAdapter {
        /**
         * Also used for time, so whichever of id or time is handled first caches it for the other.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<UserNetModel2> userAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Converts the emotion key's TemplateResource, which is the value the superclass takes as
         * cover.
         */
        private volatile TypeAdapter<TemplateResource> emotionAdapter;
        /**
         * Shared by like_times and comment_number, which both hold ints.
         */
        private volatile TypeAdapter<java.lang.Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Converts List<TemplateItem> for the comments key, which carries the tags.
         */
        private volatile TypeAdapter<List<TemplateItem>> listAdapter;
        /**
         * Read defaults, used whenever a key is absent or its value is JSON null. They change only
         * through the setters and are shared by every read on this instance.
         */
        private long id = 0;
        private top.selnerio.taolu.network.UserNetModel2 user = null;
        private java.lang.String text = null;
        private top.selnerio.taolu.network.TemplateResource emotion = null;
        private long time = 0;
        private int likeTimes = 0;
        private int commentNumber = 0;
        private boolean liked = false;
        private List<TemplateItem> comments = null;
        private final Gson gson;

        public PostTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes all nine keys in a fixed order. id, time, like_times, comment_number and liked
         * are primitives and are always written with a value; user, text, emotion and comments
         * become JSON null when their getters return null. A null post becomes one JSON null.
         */
        public void writePost(JsonWriter out, TemplateNetModel post) throws IOException {
            if (post == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            TypeAdapter longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // The primitive id is boxed to Long to go through the Gson adapter.
            longAdapter.write(out, post.getId());
            out.name("user");
            if (post.getUser() == null) {
                out.nullValue();
            } else {
                TypeAdapter userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    userAdapter = gson.getAdapter(UserNetModel2.class);
                    this.userAdapter = userAdapter;
                }
                userAdapter.write(out, post.getUser());
            }
            out.name("text");
            // The text key holds the value from getTitle, and readPost reads it back as text for
            // the constructor's text parameter.
            if (post.getTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, post.getTitle());
            }
            out.name("emotion");
            if (post.getCover() == null) {
                out.nullValue();
            } else {
                TypeAdapter emotionAdapter = this.emotionAdapter;
                if (emotionAdapter == null) {
                    emotionAdapter = gson.getAdapter(TemplateResource.class);
                    this.emotionAdapter = emotionAdapter;
                }
                emotionAdapter.write(out, post.getCover());
            }
            out.name("time");
            // Reloads from the field, although the id branch above has always filled it by this
            // point.
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(out, post.getCreateTime());
            out.name("like_times");
            TypeAdapter integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, post.getLikeTimes());
            out.name("comment_number");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(java.lang.Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(out, post.getCommentNumber());
            out.name("liked");
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(out, post.isLiked());
            out.name("comments");
            // getTags is written under the key comments, and readPost reads that key back into the
            // tags parameter.
            if (post.getTags() == null) {
                out.nullValue();
            } else {
                TypeAdapter listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getParameterized builds List<TemplateItem> so each element goes through the
                    // TemplateItem adapter.
                    listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItem.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, post.getTags());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object. Keys may come in any order,
         * a repeated key keeps its last value, and unknown keys are skipped.
         */
        public TemplateNetModel readPost(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Seeding from the defaults lets a partial object still build a post; for example,
            // {"id":7,"liked":true} with untouched defaults gives id 7, liked true, zero counts
            // and time, and null references.
            long id = this.id;
            UserNetModel2 user = this.user;
            java.lang.String text = this.text;
            TemplateResource emotion = this.emotion;
            long time = this.time;
            int likeTimes = this.likeTimes;
            int commentNumber = this.commentNumber;
            boolean liked = this.liked;
            List<TemplateItem> comments = this.comments;
            while (in.hasNext()) {
                java.lang.String _name = in.nextName();
                // Null values are consumed and ignored, which is what makes the unboxing casts
                // below safe for id, time, likeTimes, commentNumber and liked.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // The switch on a String compares by equals, so a key must match exactly,
                // including case, to be read.
                switch (_name) {
                    case "id":
                        TypeAdapter longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // The Long result is unboxed into the primitive id.
                        id = (Long) longAdapter.read(in);
                        break;
                    case "user":
                        TypeAdapter userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            userAdapter = gson.getAdapter(UserNetModel2.class);
                            this.userAdapter = userAdapter;
                        }
                        user = (UserNetModel2) userAdapter.read(in);
                        break;
                    case "text":
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        text = (String) stringAdapter.read(in);
                        break;
                    case "emotion":
                        TypeAdapter emotionAdapter = this.emotionAdapter;
                        if (emotionAdapter == null) {
                            emotionAdapter = gson.getAdapter(TemplateResource.class);
                            this.emotionAdapter = emotionAdapter;
                        }
                        emotion = (TemplateResource) emotionAdapter.read(in);
                        break;
                    case "time":
                        longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        time = (Long) longAdapter.read(in);
                        break;
                    case "like_times":
                        TypeAdapter integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // Casting the Object result to int checks that it is an Integer and then
                        // unboxes it.
                        likeTimes = (int) integerAdapter.read(in);
                        break;
                    case "comment_number":
                        integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        commentNumber = (int) integerAdapter.read(in);
                        break;
                    case "liked":
                        TypeAdapter booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        liked = (Boolean) booleanAdapter.read(in);
                        break;
                    case "comments":
                        TypeAdapter listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateItem.class));
                            this.listAdapter = listAdapter;
                        }
                        comments = (List<TemplateItem>) listAdapter.read(in);
                        break;
                    default:
                        // skipValue consumes the whole unknown value, nested or not, leaving the
                        // reader at the next name.
                        in.skipValue();
                }
            }
            in.endObject();
            // Argument order matches the PostImpl constructor, so reordering either one silently
            // swaps fields of the same type, such as id and time or likeTimes and commentNumber.
            return new PostImpl(id, user, text, emotion, time, likeTimes, commentNumber, liked, comments);
        }


        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // A value that is not a TemplateNetModel fails this cast.
            this.writePost(out, ((TemplateNetModel) value));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return this.readPost(in);
        }

        /**
         * Chainable setters for the read defaults; each affects only reads that run after it.
         */
        public PostTypeAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public PostTypeAdapter setUser(UserNetModel2 user) {
            this.user = user;
            return this;
        }

        public PostTypeAdapter setText(java.lang.String text) {
            this.text = text;
            return this;
        }

        public PostTypeAdapter setEmotion(TemplateResource emotion) {
            this.emotion = emotion;
            return this;
        }

        /**
         * Default for the time key, which becomes the post's createTime.
         */
        public PostTypeAdapter setTime(long time) {
            this.time = time;
            return this;
        }

        public PostTypeAdapter setLikeTimes(int likeTimes) {
            this.likeTimes = likeTimes;
            return this;
        }

        public PostTypeAdapter setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
            return this;
        }

        public PostTypeAdapter setLiked(boolean liked) {
            this.liked = liked;
            return this;
        }

        /**
         * Default for the comments key, which becomes the post's tags.
         */
        public PostTypeAdapter setComments(List<TemplateItem> comments) {
            this.comments = comments;
            return this;
        }
    }
}
