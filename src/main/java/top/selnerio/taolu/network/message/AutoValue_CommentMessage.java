/*
 * Converts CommentMessage values to and from JSON objects with the keys user, time, comment,
 * answer and template, using Gson's streaming reader and writer. For a non-null object, write
 * emits all five keys in that fixed order. read accepts the keys in any order and builds an
 * AutoValue_CommentMessage from what it found; for anything absent it falls back to defaults held
 * in the adapter. Nested values go to the adapters Gson resolves for UserNetModel2, Long, Comment
 * and Template, which are fetched on first use and kept in volatile fields. The setters change the
 * read defaults for every later read on the same adapter instance.
 */
package top.selnerio.taolu.network.message;

import android.support.annotation.Nullable;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import top.selnerio.taolu.network.UserNetModel2;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Concrete value produced by read; it only forwards its five values to the MessageNetModel
 * constructor.
 */
final class AutoValue_CommentMessage extends MessageNetModel {

    AutoValue_CommentMessage(
            UserNetModel2 user,
            long time,
            @Nullable Comment comment,
            @Nullable Comment answer,
            Template template) {
        super(user, time, comment, answer, template);
    }

    public static final class CommentMessageTypeAdapter extends TypeAdapter<CommentMessage> {
        private final Gson gson;
        /**
         * Cached nested adapters stay null until the first write or read that needs them. They are
         * volatile so a stored adapter is seen by other threads. If two threads race, the only
         * effect is one extra getAdapter call.
         */
        private volatile TypeAdapter<UserNetModel2> userAdapter;
        private volatile TypeAdapter<Long> timeAdapter;
        /**
         * Shared by the comment and answer keys, since both hold a Comment; whichever is handled
         * first fills the cache.
         */
        private volatile TypeAdapter<Comment> commentAdapter;
        private volatile TypeAdapter<Template> templateAdapter;
        /**
         * Defaults for read. They start as null or 0 and change only through the setters below;
         * write never looks at them.
         */
        private UserNetModel2 user = null;
        private long time = 0L;
        private Comment comment = null;
        private Comment answer = null;
        private Template template = null;

        public CommentMessageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Every key is written even when its value is null; on null a single jsonWriter.nullValue() call
         * stands in for the value. time is a primitive, so it is always written, 0 included.
         */
        @Override
        public void write(JsonWriter jsonWriter, CommentMessage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local once, so the null check and the write
                // use the same adapter.
                TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    userAdapter = this.gson.getAdapter(UserNetModel2.class);
                    this.userAdapter = userAdapter;
                }
                userAdapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.name("time");
            TypeAdapter<Long> timeAdapter = this.timeAdapter;
            if (timeAdapter == null) {
                timeAdapter = this.gson.getAdapter(Long.class);
                this.timeAdapter = timeAdapter;
            }
            timeAdapter.write(jsonWriter, Long.valueOf(object.getTime()));
            jsonWriter.name("comment");
            if (object.getComment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Comment> commentAdapter = this.commentAdapter;
                if (commentAdapter == null) {
                    commentAdapter = this.gson.getAdapter(Comment.class);
                    this.commentAdapter = commentAdapter;
                }
                commentAdapter.write(jsonWriter, object.getComment());
            }
            jsonWriter.name("answer");
            if (object.getAnswer() == null) {
                jsonWriter.nullValue();
            } else {
                // The answer branch reuses the commentAdapter cache rather than keeping a second
                // one.
                TypeAdapter<Comment> commentAdapter2 = this.commentAdapter;
                if (commentAdapter2 == null) {
                    commentAdapter2 = this.gson.getAdapter(Comment.class);
                    this.commentAdapter = commentAdapter2;
                }
                commentAdapter2.write(jsonWriter, object.getAnswer());
            }
            jsonWriter.name("template");
            if (object.getTemplate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Template> templateAdapter = this.templateAdapter;
                if (templateAdapter == null) {
                    templateAdapter = this.gson.getAdapter(Template.class);
                    this.templateAdapter = templateAdapter;
                }
                templateAdapter.write(jsonWriter, object.getTemplate());
            }
            jsonWriter.endObject();
        }

        @Override
        public CommentMessage read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole message is consumed and yields a null CommentMessage, so
            // the reader moves on to the next value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Start from the adapter-wide defaults; a key that is missing, null or unknown leaves
            // its local unchanged. Example with the setters unused:
            // {"time":5,"comment":null,"x":[1]} gives user null, time 5, comment null, answer null
            // and template null.
            UserNetModel2 user = this.user;
            long time = this.time;
            Comment comment = this.comment;
            Comment answer = this.answer;
            Template template = this.template;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed here, before the switch, so it never reaches a nested
                // adapter and is never unboxed into the primitive time.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and are case-sensitive, since String switch uses equals. A
                // key that appears twice keeps its later value.
                switch (_name) {
                    case "user": {
                        TypeAdapter<UserNetModel2> userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            userAdapter = this.gson.getAdapter(UserNetModel2.class);
                            this.userAdapter = userAdapter;
                        }
                        user = userAdapter.read(jsonReader);
                        continue;
                    }
                    case "time": {
                        TypeAdapter<Long> timeAdapter = this.timeAdapter;
                        if (timeAdapter == null) {
                            timeAdapter = this.gson.getAdapter(Long.class);
                            this.timeAdapter = timeAdapter;
                        }
                        // If Gson's Long adapter cannot parse the value, read throws instead of
                        // keeping the default.
                        time = timeAdapter.read(jsonReader);
                        continue;
                    }
                    case "comment": {
                        TypeAdapter<Comment> commentAdapter = this.commentAdapter;
                        if (commentAdapter == null) {
                            commentAdapter = this.gson.getAdapter(Comment.class);
                            this.commentAdapter = commentAdapter;
                        }
                        comment = commentAdapter.read(jsonReader);
                        continue;
                    }
                    case "answer": {
                        TypeAdapter<Comment> commentAdapter2 = this.commentAdapter;
                        if (commentAdapter2 == null) {
                            commentAdapter2 = this.gson.getAdapter(Comment.class);
                            this.commentAdapter = commentAdapter2;
                        }
                        answer = commentAdapter2.read(jsonReader);
                        continue;
                    }
                    case "template": {
                        TypeAdapter<Template> templateAdapter = this.templateAdapter;
                        if (templateAdapter == null) {
                            templateAdapter = this.gson.getAdapter(Template.class);
                            this.templateAdapter = templateAdapter;
                        }
                        template = templateAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested objects or arrays
                    // included, so extra fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            // endObject expects all name/value pairs to be consumed, which the loop ensures by
            // reading or skipping each one.
            jsonReader.endObject();
            // Values missing from the input come from the defaults, so with the setters unused,
            // user and template can be null here.
            return new AutoValue_CommentMessage(user, time, comment, answer, template);
        }

        /**
         * Each setter returns this so calls can be chained, e.g. setTime(1L).setTemplate(t). The
         * new value becomes the default for every later read on this instance.
         */
        public CommentMessageTypeAdapter setUser(UserNetModel2 user) {
            this.user = user;
            return this;
        }

        public CommentMessageTypeAdapter setTime(long time) {
            this.time = time;
            return this;
        }

        public CommentMessageTypeAdapter setComment(Comment comment) {
            this.comment = comment;
            return this;
        }

        public CommentMessageTypeAdapter setAnswer(Comment answer) {
            this.answer = answer;
            return this;
        }

        public CommentMessageTypeAdapter setTemplate(Template template) {
            this.template = template;
            return this;
        }
    }
}
