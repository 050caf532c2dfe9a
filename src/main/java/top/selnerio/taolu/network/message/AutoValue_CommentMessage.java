package top.selnerio.taolu.network.message;

import android.support.annotation.ag;

import com.a.d.x;

import java.io.IOException;

import top.selnerio.taolu.network.UserNetModel2;

final class AutoValue_CommentMessage extends MessageNetModel {

    AutoValue_CommentMessage(
            UserNetModel2 user,
            long time,
            @ag Comment comment,
            @ag Comment answer,
            Template template) {
        super(user, time, comment, answer, template);
    }

    /**
     * Reads and writes CommentMessage as a JSON object with keys user, time, comment, answer and
     * template. Input keys may come in any order. Output always uses this order.
     */
    public static final class CommentMessageTypeAdapter extends x<CommentMessage> {
        private final com.a.d.f gson;
        /**
         * Delegate adapters are looked up from gson on first use and then kept. The fields are
         * volatile, so a lookup made by one thread is seen by others. Two threads may both look
         * one up, and the later write is kept.
         */
        private volatile x<UserNetModel2> userAdapter;
        private volatile x<Long> timeAdapter;
        private volatile x<Comment> commentAdapter;
        private volatile x<Template> templateAdapter;
        /**
         * Read defaults, changed only by the setters below. They are shared by every later call to
         * b, not reset per call.
         */
        private UserNetModel2 user = null;
        private long time = 0L;
        private Comment comment = null;
        private Comment answer = null;
        private Template template = null;

        public CommentMessageTypeAdapter(com.a.d.f gson) {
            this.gson = gson;
        }

        /**
         * Every key is written even when its value is null; on null a single jsonWriter.f() call
         * stands in for the value. time is a primitive, so it is always written, 0 included.
         */
        @Override
        public void a(com.a.d.d.d_2 jsonWriter, CommentMessage object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            jsonWriter.a("user");
            if (object.getUser() == null) {
                jsonWriter.f();
            } else {
                x<UserNetModel2> userAdapter = this.userAdapter;
                if (userAdapter == null) {
                    userAdapter = this.gson.a(UserNetModel2.class);
                    this.userAdapter = userAdapter;
                }
                userAdapter.a(jsonWriter, object.getUser());
            }
            jsonWriter.a("time");
            x<Long> timeAdapter = this.timeAdapter;
            if (timeAdapter == null) {
                timeAdapter = this.gson.a(Long.class);
                this.timeAdapter = timeAdapter;
            }
            timeAdapter.a(jsonWriter, Long.valueOf(object.getTime()));
            jsonWriter.a("comment");
            if (object.getComment() == null) {
                jsonWriter.f();
            } else {
                x<Comment> commentAdapter = this.commentAdapter;
                if (commentAdapter == null) {
                    commentAdapter = this.gson.a(Comment.class);
                    this.commentAdapter = commentAdapter;
                }
                commentAdapter.a(jsonWriter, object.getComment());
            }
            jsonWriter.a("answer");
            if (object.getAnswer() == null) {
                jsonWriter.f();
            } else {
                // answer reuses commentAdapter because both values are Comment. A lookup here also
                // fills it for comment.
                x<Comment> commentAdapter2 = this.commentAdapter;
                if (commentAdapter2 == null) {
                    commentAdapter2 = this.gson.a(Comment.class);
                    this.commentAdapter = commentAdapter2;
                }
                commentAdapter2.a(jsonWriter, object.getAnswer());
            }
            jsonWriter.a("template");
            if (object.getTemplate() == null) {
                jsonWriter.f();
            } else {
                x<Template> templateAdapter = this.templateAdapter;
                if (templateAdapter == null) {
                    templateAdapter = this.gson.a(Template.class);
                    this.templateAdapter = templateAdapter;
                }
                templateAdapter.a(jsonWriter, object.getTemplate());
            }
            jsonWriter.e();
        }

        @Override
        public CommentMessage b(com.a.d.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            // Starting from the defaults means a missing key keeps its default. An empty object
            // gives time 0 and every reference null unless setters changed them.
            UserNetModel2 user = this.user;
            long time = this.time;
            Comment comment = this.comment;
            Comment answer = this.answer;
            Template template = this.template;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A null value is consumed and ignored, so it leaves the default in place rather
                // than clearing it.
                if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                // If a key repeats, the last value read wins.
                switch (_name) {
                    case "user": {
                        x<UserNetModel2> userAdapter = this.userAdapter;
                        if (userAdapter == null) {
                            userAdapter = this.gson.a(UserNetModel2.class);
                            this.userAdapter = userAdapter;
                        }
                        user = userAdapter.b(jsonReader);
                        continue;
                    }
                    case "time": {
                        x<Long> timeAdapter = this.timeAdapter;
                        if (timeAdapter == null) {
                            timeAdapter = this.gson.a(Long.class);
                            this.timeAdapter = timeAdapter;
                        }
                        time = timeAdapter.b(jsonReader);
                        continue;
                    }
                    case "comment": {
                        x<Comment> commentAdapter = this.commentAdapter;
                        if (commentAdapter == null) {
                            commentAdapter = this.gson.a(Comment.class);
                            this.commentAdapter = commentAdapter;
                        }
                        comment = commentAdapter.b(jsonReader);
                        continue;
                    }
                    case "answer": {
                        x<Comment> commentAdapter2 = this.commentAdapter;
                        if (commentAdapter2 == null) {
                            commentAdapter2 = this.gson.a(Comment.class);
                            this.commentAdapter = commentAdapter2;
                        }
                        answer = commentAdapter2.b(jsonReader);
                        continue;
                    }
                    case "template": {
                        x<Template> templateAdapter = this.templateAdapter;
                        if (templateAdapter == null) {
                            templateAdapter = this.gson.a(Template.class);
                            this.templateAdapter = templateAdapter;
                        }
                        template = templateAdapter.b(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped, so extra fields do not fail the read.
                    default: {
                        jsonReader.n();
                        continue;
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_CommentMessage(user, time, comment, answer, template);
        }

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
