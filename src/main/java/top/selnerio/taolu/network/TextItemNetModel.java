/*
 * Converts a single content item between a JSON object and a model through a Gson TypeAdapter:
 * writeTextItem writes six keys from any SimpleNetModel, and readTextItem builds a
 * TextItemNetModel from them. Delegate adapters for long, int and String values are fetched from
 * Gson on first use and cached in volatile fields. Each read starts from defaults that the
 * chaining setters can change.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only passes its six values, in order, to the superclass constructor; instances are built in
 * readTextItem.
 */
final class TextItemNetModel extends TemplateItemNetModel2 {

    TextItemNetModel(long id, int type, String text, long templateUserId,
                            String value, long delayTime) {
        super(id, type, text, templateUserId, value, delayTime);
    }

    /**
     * Typed for SimpleNetModel, so any implementation can be written, but reading always produces
     * a TextItemNetModel.
     */
    public static final class TextItemNetModelTypeAdapter extends TypeAdapter<SimpleNetModel> {

        private final Gson gson;
        /**
         * Cached delegates, fetched lazily and shared by all calls on this adapter. type uses the
         * Integer adapter, and id, template_user_id and delay_time use the Long one.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Starting values for each read; they apply when a key is absent and also when its value
         * is JSON null.
         */
        private long id = 0L;
        private int type = 0;
        private String text = null;
        private long templateUserId = 0L;
        private String value = null;
        private long delayTime = 0L;

        public TextItemNetModelTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SimpleNetModel object) throws IOException {
            writeTextItem(jsonWriter, object);
        }

        @Override
        public SimpleNetModel read(JsonReader jsonReader) throws IOException {
            return readTextItem(jsonReader);
        }

        public void writeTextItem(JsonWriter jsonWriter, SimpleNetModel object) throws IOException {
            // A null item becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Reads the volatile cache once into a local and fetches from Gson only when it is
            // empty. Two threads racing here each fetch an adapter, and the later store remains.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getId());
            // type is written without a null check, as are the three long-valued keys.
            jsonWriter.name("type");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            integerAdapter.write(jsonWriter, object.getType());
            jsonWriter.name("text");
            // The "text" key is filled from getTitle().
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getTitle());
            }
            jsonWriter.name("template_user_id");
            // template_user_id and delay_time reuse the Long adapter cached for id.
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getTemplateUserId());
            jsonWriter.name("value");
            // The "value" key is filled from getStatus(). A null there is written as an explicit
            // JSON null, and whether the key appears depends on the writer's serializeNulls
            // setting.
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getStatus());
            }
            jsonWriter.name("delay_time");
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(jsonWriter, object.getDelayTime());
            jsonWriter.endObject();
        }

        public SimpleNetModel readTextItem(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and gives null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults are copied into locals so that parsing never changes them; every call
            // starts from the same values.
            long id = this.id;
            int type = this.type;
            String text = this.text;
            long templateUserId = this.templateUserId;
            String value = this.value;
            long delayTime = this.delayTime;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, so {"text": null} leaves text at its
                // default, which is null unless setText was called.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        id = longAdapter.read(jsonReader);
                        continue;
                    }
                    case "type": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
                        }
                        // The Integer is unboxed into the primitive type. A number the delegate
                        // cannot read as an int, such as 1.5, makes the read throw.
                        type = integerAdapter.read(jsonReader);
                        continue;
                    }
                    case "text": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // Reading "text" and "value" fills the text and value constructor
                        // arguments, not the getters used when writing.
                        text = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "template_user_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        templateUserId = longAdapter.read(jsonReader);
                        continue;
                    }
                    case "value": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        value = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "delay_time": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        delayTime = longAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped whole, nested values included; a repeated key
                        // keeps its last non-null value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments are positional and must follow the superclass constructor's order.
            return new TextItemNetModel(id, type, text, templateUserId, value, delayTime);
        }

        // Defaults used for properties that are absent from the JSON
        public TextItemNetModelTypeAdapter setId(long id) {
            // Each setter affects only reads that begin after it and returns this for chaining.
            // The defaults are shared by all reads made through this adapter.
            this.id = id;
            return this;
        }

        public TextItemNetModelTypeAdapter setType(int type) {
            this.type = type;
            return this;
        }

        public TextItemNetModelTypeAdapter setText(String text) {
            this.text = text;
            return this;
        }

        public TextItemNetModelTypeAdapter setTemplateUserId(long templateUserId) {
            this.templateUserId = templateUserId;
            return this;
        }

        public TextItemNetModelTypeAdapter setValue(String value) {
            this.value = value;
            return this;
        }

        public TextItemNetModelTypeAdapter setDelayTime(long delayTime) {
            this.delayTime = delayTime;
            return this;
        }
    }
}
