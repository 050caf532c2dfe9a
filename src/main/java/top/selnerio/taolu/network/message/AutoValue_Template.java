/*
 * Converts Template values to and from JSON objects with the keys id, title and cover. For a
 * non-null object, write emits id as a number and writes each string or a JSON null. read takes
 * the keys in any order and ignores unknown keys and null values. It then builds an
 * AutoValue_Template from what it found plus the adapter's defaults. One cached String adapter
 * serves both title and cover.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Concrete value built by read; it passes id, title and cover to MessageTemplateNetModel.
 */
final class AutoValue_Template extends MessageTemplateNetModel {

    AutoValue_Template(
            long id,
            String title,
            String cover) {
        super(id, title, cover);
    }

    public static final class TemplateTypeAdapter extends TypeAdapter<Template> {
        private final Gson gson;
        /**
         * Adapters are fetched from Gson lazily and cached. stringAdapter serves both title and
         * cover, and volatile makes a stored adapter visible to other threads.
         */
        private volatile TypeAdapter<Long> idAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Read defaults shared by all later calls to read; only the setters change them.
         */
        private long id = 0L;
        private String title = null;
        private String cover = null;

        public TemplateTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Template object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = this.gson.getAdapter(Long.class);
                this.idAdapter = idAdapter;
            }
            // id is a primitive long, so it is written in every case. An id of 0 reads back the
            // same as a missing id when the default is unchanged.
            idAdapter.write(jsonWriter, Long.valueOf(object.getId()));
            jsonWriter.name("title");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("cover");
            if (object.getCover() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the cache that the title branch may already have filled.
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.getCover());
            }
            jsonWriter.endObject();
        }

        @Override
        public Template read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and gives a null Template.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Start from the shared defaults. With the setters unused,
            // {"title":"A","cover":null,"id":7} gives id 7, title A and cover null, whatever the
            // key order.
            long id = this.id;
            String title = this.title;
            String cover = this.cover;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so a null id never reaches the long
                // unboxing and keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        // If Gson's Long adapter cannot parse the value, read throws rather than
                        // falling back to the default.
                        id = idAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        title = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "cover": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        cover = stringAdapter2.read(jsonReader);
                        continue;
                    }
                    default: {
                        // The value of an unknown key is skipped entirely, nested content
                        // included.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Template(id, title, cover);
        }

        /**
         * Each setter changes the default for every later read on this instance and returns this
         * for chaining.
         */
        public TemplateTypeAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public TemplateTypeAdapter setTitle(String title) {
            this.title = title;
            return this;
        }

        public TemplateTypeAdapter setCover(String cover) {
            this.cover = cover;
            return this;
        }
    }
}
