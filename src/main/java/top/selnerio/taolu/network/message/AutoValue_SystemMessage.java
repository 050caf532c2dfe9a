/*
 * Converts SystemMessage values to and from JSON objects with the keys type, time and template.
 * For a non-null object, write emits type and time as numbers and writes template or a JSON null.
 * read accepts the keys in any order, skips unknown ones and treats null values as absent, then
 * builds an AutoValue_SystemMessage. The Integer, Long and Template adapters come from the Gson
 * instance on first use and stay cached for later calls.
 */
package top.selnerio.taolu.network.message;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Concrete value produced by read; it passes its three values to SystemMessageNetModel.
 */
final class AutoValue_SystemMessage extends SystemMessageNetModel {

    AutoValue_SystemMessage(
            int type,
            long time,
            Template template) {
        super(type, time, template);
    }

    public static final class SystemMessageTypeAdapter extends TypeAdapter<SystemMessage> {
        private final Gson gson;
        /**
         * Nested adapters are null until first needed, then reused. They are volatile so an
         * adapter stored by one thread is visible to others.
         */
        private volatile TypeAdapter<Integer> typeAdapter;
        private volatile TypeAdapter<Long> timeAdapter;
        private volatile TypeAdapter<Template> templateAdapter;
        /**
         * Read defaults shared by all later calls to read. type and time fall back to 0 when their
         * keys are missing or null.
         */
        private int type = 0;
        private long time = 0L;
        private Template template = null;

        public SystemMessageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SystemMessage object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // The cached field is read once into a local, so the check and the use agree even if
            // another thread stores an adapter at the same time.
            TypeAdapter<Integer> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Integer.class);
                this.typeAdapter = typeAdapter;
            }
            // getType returns an int, so it is boxed for the Integer adapter; 0 is written like
            // any other value.
            typeAdapter.write(jsonWriter, Integer.valueOf(object.getType()));
            jsonWriter.name("time");
            TypeAdapter<Long> timeAdapter = this.timeAdapter;
            if (timeAdapter == null) {
                timeAdapter = this.gson.getAdapter(Long.class);
                this.timeAdapter = timeAdapter;
            }
            timeAdapter.write(jsonWriter, Long.valueOf(object.getTime()));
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
        public SystemMessage read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and maps to a null SystemMessage.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start at the shared defaults. With the setters unused,
            // {"time":10,"type":null} yields type 0, time 10 and template null.
            int type = this.type;
            long time = this.time;
            Template template = this.template;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are skipped before the switch, which keeps them away from the int
                // and long unboxing below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        TypeAdapter<Integer> typeAdapter = this.typeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Integer.class);
                            this.typeAdapter = typeAdapter;
                        }
                        // The Integer result is unboxed into type. Gson's Integer adapter throws
                        // for numbers that do not fit an int, so read fails instead of truncating.
                        type = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "time": {
                        TypeAdapter<Long> timeAdapter = this.timeAdapter;
                        if (timeAdapter == null) {
                            timeAdapter = this.gson.getAdapter(Long.class);
                            this.timeAdapter = timeAdapter;
                        }
                        time = timeAdapter.read(jsonReader);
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
                    // An unrecognised key has its whole value skipped.
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SystemMessage(type, time, template);
        }

        /**
         * Changes the default used when type is missing or null in later reads, and returns this
         * for chaining.
         */
        public SystemMessageTypeAdapter setType(int type) {
            this.type = type;
            return this;
        }

        public SystemMessageTypeAdapter setTime(long time) {
            this.time = time;
            return this;
        }

        public SystemMessageTypeAdapter setTemplate(Template template) {
            this.template = template;
            return this;
        }
    }
}
