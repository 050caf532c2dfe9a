/*
 * Gives the single-comment response a concrete type and a nested Gson adapter that maps it to and
 * from a JSON object with the keys rt, message, last_id and comment. The write path reads a
 * TemplateDetailResponse through its getters and stores getTemplate under the comment key. The
 * read path collects the same keys into locals and builds a CommentResponseImpl. Element adapters
 * come from the Gson instance on first use and are then cached. The adapter's default fields,
 * changed by the setters, fill any key that is absent or null on read.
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
 * Holds nothing itself; all four values live in TemplateCommentResponse.
 */
final class CommentResponseImpl extends TemplateCommentResponse {


    /**
     * Only errorMessage and lastId are marked nullable; template carries no annotation.
     */
    CommentResponseImpl(boolean success, @Nullable String errorMessage, @Nullable Long lastId, TemplateNetModel template) {
        super(success, errorMessage, lastId, template);
    }

    /**
     * {@link TemplateDetailResponse} 的 Gson 类型适配器
     */
    public static final class CommentResponseTypeAdapter extends TypeAdapter {
        /**
         * Cached element adapters, each copied into a local before use so a thread sees either
         * null, and fetches, or a complete adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<TemplateNetModel> postAdapter;
        /**
         * Read defaults shared by every read on this instance; they change only through the
         * setters below.
         */
        private boolean success = false;
        private String message = null;
        private Long lastId = null;
        private TemplateNetModel template = null;
        private final Gson gson;

        public CommentResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits the keys rt, message, last_id and comment in that order. A null value becomes one
         * JSON null, and a null field is written as a null value.
         */
        public void writeCommentResponse(JsonWriter out, TemplateDetailResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rt");
            TypeAdapter booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(out, value.isSuccess());
            out.name("message");
            if (value.getErrorMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getErrorMessage());
            }
            out.name("last_id");
            if (value.getLastId() == null) {
                out.nullValue();
            } else {
                TypeAdapter longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, value.getLastId());
            }
            // The template object is stored under the key comment, and readCommentResponse reads
            // that same key back into template.
            out.name("comment");
            if (value.getTemplate() == null) {
                out.nullValue();
            } else {
                TypeAdapter postAdapter = this.postAdapter;
                if (postAdapter == null) {
                    postAdapter = gson.getAdapter(TemplateNetModel.class);
                    this.postAdapter = postAdapter;
                }
                postAdapter.write(out, value.getTemplate());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object whose keys may come in any
         * order, with the last occurrence of a repeated key winning.
         */
        public TemplateDetailResponse readCommentResponse(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Absent keys keep these defaults; for example, {"comment":null} with untouched
            // defaults yields success false and null for everything else, since the null value is
            // skipped.
            boolean success = this.success;
            String message = this.message;
            Long lastId = this.lastId;
            TemplateNetModel template = this.template;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping explicit nulls keeps the default and prevents unboxing null into the
                // primitive success.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // 先按字段名的 hashCode 分派，再比较字段名
                int _int = -1;
                // The hash narrows the match and equals confirms it; anything unmatched keeps -1
                // and is skipped.
                switch (_name.hashCode()) {
                    case 3650:
                        if (_name.equals("rt")) {
                            _int = 0;
                        }
                        break;
                    case 954925063:
                        if (_name.equals("message")) {
                            _int = 1;
                        }
                        break;
                    case -47067292:
                        if (_name.equals("last_id")) {
                            _int = 2;
                        }
                        break;
                    case 950398559:
                        if (_name.equals("comment")) {
                            _int = 3;
                        }
                        break;
                }
                switch (_int) {
                    case 0:
                        TypeAdapter booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        success = (Boolean) booleanAdapter.read(in);
                        break;
                    case 1:
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        message = (String) stringAdapter.read(in);
                        break;
                    case 2:
                        TypeAdapter longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        lastId = (Long) longAdapter.read(in);
                        break;
                    case 3:
                        TypeAdapter postAdapter = this.postAdapter;
                        if (postAdapter == null) {
                            postAdapter = gson.getAdapter(TemplateNetModel.class);
                            this.postAdapter = postAdapter;
                        }
                        template = (TemplateNetModel) postAdapter.read(in);
                        break;
                    default:
                        // skipValue consumes any nested structure so the next nextName call lands
                        // on a member name.
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new CommentResponseImpl(success, message, lastId, template);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // A value that is not a TemplateDetailResponse fails this cast.
            this.writeCommentResponse(out, ((TemplateDetailResponse) value));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return this.readCommentResponse(in);
        }

        /**
         * Chainable setters that change the defaults for later reads only.
         */
        public CommentResponseTypeAdapter setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public CommentResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommentResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        /**
         * Sets the default that readCommentResponse uses when the comment key is missing or null.
         */
        public CommentResponseTypeAdapter setComment(TemplateNetModel comment) {
            this.template = comment;
            return this;
        }
    }
}
