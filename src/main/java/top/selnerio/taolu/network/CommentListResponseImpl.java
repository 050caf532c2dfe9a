/*
 * Gives the comment-list response a concrete type and a nested Gson adapter that maps it to and
 * from a JSON object with the keys rt, message, last_id, hot_comments and comments. Writing reads
 * each value through the CommentListResponse getters and hands it to an element adapter that is
 * fetched from the Gson instance on first use and then cached. Reading walks the object's members,
 * fills locals that start from the adapter's default fields, and passes them to the
 * CommentListResponseImpl constructor. The setters change those defaults, so they must be called
 * before a read for their values to fill keys that are absent or null.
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
 * Adds no state or behaviour of its own; every value is held by TemplateCommentsResponse, and this
 * type exists so the adapter has something concrete to construct.
 */
final class CommentListResponseImpl extends TemplateCommentsResponse {


    /**
     * Passes all five values straight to the superclass; errorMessage, lastId and hotComments are
     * marked nullable, while comments carries no annotation.
     */
    CommentListResponseImpl(boolean success, @Nullable String errorMessage, @Nullable Long lastId, @Nullable List<TemplateNetModel> hotComments, List<TemplateNetModel> comments) {
        super(success, errorMessage, lastId, hotComments, comments);
    }

    /**
     * {@link CommentListResponse} 的 Gson 类型适配器
     */
    public static final class CommentListResponseTypeAdapter extends TypeAdapter {
        /**
         * Each method copies one of these volatile fields into a local before using it, so a
         * thread sees either null, and fetches from gson, or a fully assigned adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * One cached adapter serves both hot_comments and comments, because both are
         * List<TemplateNetModel>.
         */
        private volatile TypeAdapter<List<TemplateNetModel>> listAdapter;
        /**
         * Defaults for readCommentListResponse: each is used when its key is absent or has a null
         * value. They change only through the setters and are shared by every read on this adapter
         * instance.
         */
        private boolean success = false;
        private String message = null;
        private Long lastId = null;
        private List<TemplateNetModel> hotComments = null;
        private List<TemplateNetModel> comments = null;
        private final Gson gson;

        public CommentListResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes all five keys in the fixed order rt, message, last_id, hot_comments, comments. A
         * null response becomes a single JSON null, and a null field is passed to the writer as a
         * null value rather than skipped here.
         */
        public void writeCommentListResponse(JsonWriter out, CommentListResponse value) throws IOException {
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
            // rt is written without a null check because isSuccess returns a primitive boolean,
            // which is boxed for the Boolean adapter.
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
            out.name("hot_comments");
            if (value.getHotComments() == null) {
                out.nullValue();
            } else {
                TypeAdapter listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getParameterized builds the full List<TemplateNetModel> type, so Gson's list
                    // adapter converts each element as a TemplateNetModel rather than as a raw
                    // object.
                    listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateNetModel.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, value.getHotComments());
            }
            out.name("comments");
            if (value.getComments() == null) {
                out.nullValue();
            } else {
                // May reuse the adapter that the hot_comments branch has just cached.
                TypeAdapter listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateNetModel.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(out, value.getComments());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes one whole object. Members may come
         * in any order, a repeated key keeps its last value, and unknown keys are skipped.
         */
        public CommentListResponse readCommentListResponse(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Starting from the defaults means an absent key keeps its default. For example,
            // {"rt":true} read with untouched defaults gives success true and null for message,
            // lastId and both lists.
            boolean success = this.success;
            String message = this.message;
            Long lastId = this.lastId;
            List<TemplateNetModel> hotComment = this.hotComments;
            List<TemplateNetModel> comments = this.comments;
            while (in.hasNext()) {
                String _name = in.nextName();
                // An explicit JSON null is consumed and ignored, so the field keeps its default.
                // This also keeps the Boolean cast below from unboxing null into the primitive
                // success.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // 先按字段名的 hashCode 分派，再比较字段名
                int _int = -1;
                // The hash switch narrows the choice and equals confirms it; a name with the same
                // hash but different text leaves _int at -1 and falls to the skip branch.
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
                    case 1108935078:
                        if (_name.equals("hot_comments")) {
                            _int = 3;
                        }
                        break;
                    case -602415628:
                        if (_name.equals("comments")) {
                            _int = 4;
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
                        TypeAdapter listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateNetModel.class));
                            this.listAdapter = listAdapter;
                        }
                        hotComment = (List<TemplateNetModel>) listAdapter.read(in);
                        break;
                    case 4:
                        listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, TemplateNetModel.class));
                            this.listAdapter = listAdapter;
                        }
                        comments = (List<TemplateNetModel>) listAdapter.read(in);
                        break;
                    default:
                        // skipValue consumes the whole value, including nested arrays or objects,
                        // so the reader is left at the next member name.
                        in.skipValue();
                        break;
                }
            }
            // endObject succeeds only when every member has been consumed, which the loop
            // guarantees.
            in.endObject();
            return new CommentListResponseImpl(success, message, lastId, hotComment, comments);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // Entry point for Gson's raw TypeAdapter; a value that is not a CommentListResponse
            // fails the cast with a ClassCastException.
            this.writeCommentListResponse(out, ((CommentListResponse) value));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return this.readCommentListResponse(in);
        }

        /**
         * Each setter returns this so calls can be chained; it changes the default only for later
         * reads, not for responses already built.
         */
        public CommentListResponseTypeAdapter setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public CommentListResponseTypeAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public CommentListResponseTypeAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public CommentListResponseTypeAdapter setHotComments(List<TemplateNetModel> hotComments) {
            this.hotComments = hotComments;
            return this;
        }

        public CommentListResponseTypeAdapter setComments(List<TemplateNetModel> comments) {
            this.comments = comments;
            return this;
        }
    }
}
