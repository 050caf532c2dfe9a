/*
 * Gives a topic with an id and a name a concrete type, plus a nested Gson adapter that maps it to
 * and from a JSON object with the keys id and name. Writing takes a MusicBgItem and reads its
 * getters; reading collects both keys into locals that start from the adapter's defaults and
 * constructs a TopicImpl. The two element adapters are fetched from the Gson instance on first use
 * and cached.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * All state lives in TagNetModelValue; this class only supplies a constructor the adapter can
 * call.
 */
final class TopicImpl extends TagNetModelValue {


    TopicImpl(long id, String name) {
        super(id, name);
    }


    /**
     * {@link MusicBgItem} 的 Gson 类型适配器
     */
    public static final class TopicTypeAdapter extends TypeAdapter {
        /**
         * Cached on first use and copied into a local before each use, so a thread sees either
         * null or a complete adapter.
         */
        private volatile TypeAdapter<Long> idAdapter;
        private volatile TypeAdapter<String> nameAdapter;
        /**
         * Defaults for a missing or null id or name, shared by every read on this instance.
         */
        private long id = 0;
        private java.lang.String name = null;
        private final Gson gson;

        public TopicTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * id is always written because getId is used as a primitive and boxed for the Long
         * adapter; a null name becomes a JSON null, and a null topic becomes one JSON null.
         */
        public void writeTopic(JsonWriter out, MusicBgItem topic) throws IOException {
            if (topic == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            TypeAdapter idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Long.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.write(out, topic.getId());
            out.name("name");
            if (topic.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    nameAdapter = gson.getAdapter(String.class);
                    this.nameAdapter = nameAdapter;
                }
                nameAdapter.write(out, topic.getName());
            }
            out.endObject();
        }

        /**
         * Returns null for a JSON null. For example, {"id":3,"extra":[1]} with untouched defaults
         * gives id 3 and name null, with the array skipped whole.
         */
        public MusicBgItem readTopic(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            long id = this.id;
            java.lang.String name = this.name;
            while (in.hasNext()) {
                java.lang.String _name = in.nextName();
                // Skipping explicit nulls keeps the default and avoids unboxing null into the
                // primitive id.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // 先按字段名的 hashCode 分派，再比较字段名
                int _int = -1;
                // The hash narrows the match and equals confirms it; an unmatched name keeps -1
                // and is skipped.
                switch (_name.hashCode()) {
                    case 3355:
                        if (_name.equals("id")) {
                            _int = 0;
                        }
                        break;
                    case 3373707:
                        if (_name.equals("name")) {
                            _int = 1;
                        }
                        break;
                }
                switch (_int) {
                    case 0:
                        TypeAdapter idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        id = (Long) idAdapter.read(in);
                        break;
                    case 1:
                        TypeAdapter nameAdapter = this.nameAdapter;
                        if (nameAdapter == null) {
                            nameAdapter = gson.getAdapter(String.class);
                            this.nameAdapter = nameAdapter;
                        }
                        name = (String) nameAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new TopicImpl(id, name);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // A value that is not a MusicBgItem fails this cast.
            this.writeTopic(out, ((MusicBgItem) value));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return this.readTopic(in);
        }

        /**
         * Chainable setters; they change the defaults only for later reads.
         */
        public TopicTypeAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public TopicTypeAdapter setName(java.lang.String name) {
            this.name = name;
            return this;
        }
    }
}
