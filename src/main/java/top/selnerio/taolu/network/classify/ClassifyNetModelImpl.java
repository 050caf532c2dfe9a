/*
 * Provides the concrete ClassifyNetModel and the Gson TypeAdapter that converts it to and from a
 * JSON object with keys id, name, bgi, description and count. The adapter keeps per-instance
 * default values, changed through chainable setters, and read starts each object from them. Keys
 * that are absent or explicitly null keep those defaults. Sub-adapters for Long, String and
 * Integer are looked up from the Gson instance on first use and then cached. write always emits
 * all five keys in a fixed order.
 */
package top.selnerio.taolu.network.classify;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ClassifyNetModelImpl extends ClassifyNetModelBase {
    /**
     * Only forwards to ClassifyNetModelBase, which performs the null checks.
     */
    ClassifyNetModelImpl (long id, String name, String bgi, String description, int count) {
        super(id, name, bgi, description, count);
    }

    /**
     * Created by ClassifyNetModel.typeAdapter. It keeps the Gson instance only to look up
     * sub-adapters.
     */
    public static final class ClassifyNetModelTypeAdapter extends TypeAdapter<ClassifyNetModel> {
        private final Gson gson;
        /**
         * These caches start empty and are filled the first time each type is needed. If two calls
         * race, each fetches from Gson and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * These are the defaults read falls back on. With the initial null strings, a JSON object
         * lacking name, bgi or description cannot be built.
         */
        private long id = 0L;
        private String name = null;
        private String bgi = null;
        private String description = null;
        private int count = 0;

        public ClassifyNetModelTypeAdapter (Gson gson) {
            this.gson = gson;
        }

        /**
         * Each setter changes a default for all later read calls on this adapter and returns the
         * adapter for chaining, e.g. setName("x").setCount(0).
         */
        public ClassifyNetModelTypeAdapter setId (long id) {
            this.id = id;
            return this;
        }

        public ClassifyNetModelTypeAdapter setName (String name) {
            this.name = name;
            return this;
        }

        public ClassifyNetModelTypeAdapter setBgi (String bgi) {
            this.bgi = bgi;
            return this;
        }

        public ClassifyNetModelTypeAdapter setDescription (String description) {
            this.description = description;
            return this;
        }

        public ClassifyNetModelTypeAdapter setCount (int count) {
            this.count = count;
            return this;
        }

        @Override
        public void write (JsonWriter out, ClassifyNetModel model) throws IOException {
            // A null model writes JSON null instead of an object.
            if (model == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // Reading the volatile field into a local means the null check and the write use the
            // same adapter even if another call stores one meanwhile.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(out, model.getId());
            out.name("name");
            // A null string is written as JSON null rather than being passed to the String
            // adapter; bgi and description are handled the same way.
            if (model.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, model.getName());
            }
            out.name("bgi");
            if (model.getBgi() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, model.getBgi());
            }
            out.name("description");
            if (model.getDescription() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, model.getDescription());
            }
            out.name("count");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            // count is boxed to Integer for the Gson adapter.
            intAdapter.write(out, model.getCount());
            out.endObject();
        }

        @Override
        public ClassifyNetModel read (JsonReader in) throws IOException {
            // A JSON null yields a null model rather than an exception.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The defaults are copied into locals so parsed values never overwrite the adapter's
            // state. For example, after setCount(3), every object without a count key reads as
            // count 3.
            long id = this.id;
            String name = this.name;
            String bgi = this.bgi;
            String description = this.description;
            int count = this.count;
            while (in.hasNext()) {
                String name1 = in.nextName();
                // A key whose value is JSON null is consumed and ignored. With the default name of
                // null, "name": null therefore reaches the constructor as null and throws.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name1) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        id = longAdapter.read(in);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(in);
                        break;
                    }
                    case "bgi": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        bgi = stringAdapter.read(in);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        description = stringAdapter.read(in);
                        break;
                    }
                    case "count": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        // This unboxes the Integer; JSON null was already skipped above.
                        count = intAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Building here applies ClassifyNetModelBase's null checks, so a missing required
            // string surfaces from read as a NullPointerException.
            return new top.selnerio.taolu.network.classify.ClassifyNetModelImpl(id, name, bgi, description, count);
        }
    }
}
