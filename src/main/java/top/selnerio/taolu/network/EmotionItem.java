/*
 * Converts between BackgroundImageItem and a JSON object with the keys "id", "name" and "emotion",
 * and builds an EmotionItem on read. Gson's write and read pass straight to writeEmotionItem and
 * readEmotionItem. Those methods fetch Long, String and TemplateResource adapters from the stored
 * Gson on first use and cache them in volatile fields. The nested "emotion" object is handled
 * entirely by whatever adapter that Gson supplies for TemplateResource. Three start-value fields,
 * changed through chaining setters, fill in keys that a read finds missing or null.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 表达该元素的json格式
{
"id": 8897,
"name": "XKmVh",
"emotion": {
"id": 1235,
"format": "png",
"width": 300,
"height": 100,
"md5": "0zM2",
"full_url": "https://images.example"
}
}
 */
final class EmotionItem extends BgiNetModel {

    /**
     * readEmotionItem calls this with the parsed id, name and resource, and they are passed
     * unchanged to BgiNetModel.
     */
    EmotionItem(long id, String name, TemplateResource emotion) {
        super(id, name, emotion);
    }

    public final static class EmotionItemTypeAdapter extends TypeAdapter<BackgroundImageItem> {
        private final Gson gson;
        /**
         * These stay null until the first read or write needs them, and then they keep the adapter
         * that Gson returned.
         */
        private volatile TypeAdapter<Long> idAdapter;
        private volatile TypeAdapter<String> nameAdapter;
        private volatile TypeAdapter<TemplateResource> emotionAdapter;
        /**
         * These are the start values for readEmotionItem. Because id defaults to 0, an object with
         * no "id", or with "id": null, yields an item whose id is 0 unless setId changed it.
         */
        private long id = 0L;
        private String name = null;
        private TemplateResource emotion = null;

        public EmotionItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes "id", "name" and "emotion" in that order. The primitive id is always written with
         * a value. A null name or null template becomes JSON null, and a null item becomes a bare
         * JSON null.
         */
        public void writeEmotionItem(JsonWriter writer, BackgroundImageItem value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            TypeAdapter<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = this.gson.getAdapter(Long.class);
                this.idAdapter = idAdapter;
            }
            // Long.valueOf boxes the primitive id so it can go through the generic Long adapter.
            idAdapter.write(writer, Long.valueOf(value.getId()));
            writer.name("name");
            if (value.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    nameAdapter = this.gson.getAdapter(String.class);
                    this.nameAdapter = nameAdapter;
                }
                nameAdapter.write(writer, value.getName());
            }
            // The "emotion" value comes from getTemplate(), and readEmotionItem puts it back as
            // the third constructor argument.
            writer.name("emotion");
            if (value.getTemplate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TemplateResource> emotionItemTypeAdapter = this.emotionAdapter;
                if (emotionItemTypeAdapter == null) {
                    emotionItemTypeAdapter = this.gson.getAdapter(TemplateResource.class);
                    this.emotionAdapter = emotionItemTypeAdapter;
                }
                emotionItemTypeAdapter.write(writer, value.getTemplate());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Otherwise each recognised key replaces its
         * local. For example, {"id": 8897, "extra": 1} gives id 8897 and skips "extra", while name
         * and emotion come from the start fields.
         */
        public BackgroundImageItem readEmotionItem(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            long id = this.id;
            String name = this.name;
            TemplateResource emotionItem = this.emotion;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key is consumed and ignored, so the start value stays in place.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    // 65535 matches no later case, so a key that the hash-then-equals check does
                    // not match falls to default.
                    char c = 65535;
                    switch (nextName.hashCode()) {
                        case 3355:
                            if (nextName.equals("id")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 3373707:
                            if (nextName.equals("name")) {
                                c = 1;
                                break;
                            }
                            break;
                        case -1624760229:
                            if (nextName.equals("emotion")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<Long> idAdapter = this.idAdapter;
                            if (idAdapter == null) {
                                idAdapter = this.gson.getAdapter(Long.class);
                                this.idAdapter = idAdapter;
                            }
                            // Gson's Long adapter reads with nextLong, so a fractional value such
                            // as 1.5 raises an exception instead of being rounded. The unboxing
                            // cannot see null, because null tokens were consumed above.
                            id = idAdapter.read(reader).longValue();
                            break;
                        case 1:
                            TypeAdapter<String> nameAdapter = this.nameAdapter;
                            if (nameAdapter == null) {
                                nameAdapter = this.gson.getAdapter(String.class);
                                this.nameAdapter = nameAdapter;
                            }
                            name = nameAdapter.read(reader);
                            break;
                        case 2:
                            TypeAdapter<TemplateResource> emotionItemTypeAdapter = this.emotionAdapter;
                            if (emotionItemTypeAdapter == null) {
                                emotionItemTypeAdapter = this.gson.getAdapter(TemplateResource.class);
                                this.emotionAdapter = emotionItemTypeAdapter;
                            }
                            emotionItem = emotionItemTypeAdapter.read(reader);
                            break;
                        default:
                            // Unknown keys are skipped whole, so extra fields sent with the item
                            // do not break parsing.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            return new EmotionItem(id, name, emotionItem);
        }

        @Override  // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, BackgroundImageItem bgiItem) throws IOException {
            writeEmotionItem(jsonWriter, bgiItem);
        }

        @Override  // com.google.gson.TypeAdapter
        public BackgroundImageItem read(JsonReader jsonReader) throws IOException {
            return readEmotionItem(jsonReader);
        }

        /**
         * Each setter changes a start value used by every later read and returns this so calls can
         * be chained.
         */
        public EmotionItemTypeAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public EmotionItemTypeAdapter setName(String name) {
            this.name = name;
            return this;
        }

        public EmotionItemTypeAdapter setEmotion(TemplateResource emotionItem) {
            this.emotion = emotionItem;
            return this;
        }


    }
}
