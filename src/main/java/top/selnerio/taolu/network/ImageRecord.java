/*
 * Converts between TemplateResource and a JSON object with eight keys describing an image (id,
 * md5, width, height, size, format, save_time and full_url), and builds an ImageRecord on read.
 * Gson's write and read pass straight to writeImage and readImage. Only three sub-adapters are
 * cached, one each for Long, String and Integer, and each is shared by every key of that type.
 * Eight start-value fields, changed through chaining setters, supply the value for any key that a
 * read finds missing or null.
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
 * 用来表达
 * {
 "id": 1235,
 "md5": "0zM2",
 "width": 300,
 "height": 100,
 "size": 67843,
 "format": "png",
 "save_time": 365609682334,
 "full_url": "https://images.example"
 }
 */
final class ImageRecord extends EmotionItem2 {

    /**
     * readImage passes its values in this same parameter order. Swapping two same-typed arguments,
     * such as width and height, would compile and silently swap them in every record.
     */
    ImageRecord(long id, @Nullable String md5, int width, int height, long size, String format, long saveTime, String fullUrl) {
        super(id, md5, width, height, size, format, saveTime, fullUrl);
    }

    /**
     * 用来表达
     * {
     "id": 1235,
     "md5": "0zM2",
     "width": 300,
     "height": 100,
     "size": 67843,
     "format": "png",
     "save_time": 365609682334,
     "full_url": "https://images.example"
     }
     */
    public final static class ImageRecordTypeAdapter extends TypeAdapter<TemplateResource> {
        private final Gson gson;
        /**
         * There is one cache per Java type. longAdapter serves id, size and save_time,
         * stringAdapter serves md5, format and full_url, and intAdapter serves width and height.
         * Each starts null and is filled by whichever key first needs it, in either direction.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        /**
         * These are the start values for readImage. Numbers default to 0 and strings to null. For
         * example, an object holding only "id" and "full_url" yields width 0, height 0, size 0 and
         * saveTime 0 unless the setters changed these.
         */
        private long id = 0L;
        private String md5 = null;
        private int width = 0;
        private int height = 0;
        private long size = 0;
        private String format = null;
        private long saveTime = 0L;
        private String fullUrl = null;

        public ImageRecordTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes all eight keys in a fixed order. Id, width, height, size and save_time always get
         * a value, while a null md5, format or full_url becomes JSON null. A null image becomes a
         * bare JSON null. The braces give each adapter local its own scope, so the same name can
         * be declared again for later keys.
         */
        public void writeImage(JsonWriter writer, TemplateResource image) throws IOException {
            if (image == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, image.getId());
            }
            // The "md5" key is filled from getLabel(), and readImage passes it back as the second
            // constructor argument, matching the md5 parameter.
            writer.name("md5");
            if (image.getLabel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, image.getLabel());
            }
            writer.name("width");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    intAdapter = this.gson.getAdapter(Integer.class);
                    this.intAdapter = intAdapter;
                }
                intAdapter.write(writer, image.getWidth());
            }
            writer.name("height");
            {
                TypeAdapter<Integer> intAdapter = this.intAdapter;
                if (intAdapter == null) {
                    intAdapter = this.gson.getAdapter(Integer.class);
                    this.intAdapter = intAdapter;
                }
                intAdapter.write(writer, image.getHeight());
            }
            // The "size" key is filled from getFileSize(), and readImage passes it back as the
            // fifth constructor argument.
            writer.name("size");
            {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, image.getFileSize());
            }
            writer.name("format");
            if (image.getFormat() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, image.getFormat());
            }
            // The save_time value is written as a plain number with no conversion, so a reader
            // gets back exactly the long that getSaveTime returned.
            writer.name("save_time");
            {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(writer, image.getSaveTime());
            }
            writer.name("full_url");
            if (image.getFullUrl() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, image.getFullUrl());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null. Otherwise each recognised key replaces its
         * local, which starts from the adapter's field. For example,
         * {"id":1235,"width":300,"height":100,"format":"png"} with unchanged defaults gives md5
         * null, size 0, saveTime 0 and fullUrl null.
         */
        public TemplateResource readImage(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            long id = this.id;
            String md5 = this.md5;
            int width = this.width;
            int height = this.height;
            long size = this.size;
            String format = this.format;
            long saveTime = this.saveTime;
            String fullUrl = this.fullUrl;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key is consumed and ignored. So "md5": null keeps md5 at
                // this.md5 rather than setting it to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    char c = 65535;
                    // This switch matches on the key string itself, and any key not listed leaves
                    // c at 65535, which the second switch sends to default.
                    switch (nextName) {
                        case "id":
                            c = 0;
                            break;
                        case "md5":
                            c = 1;
                            break;
                        case "width":
                            c = 2;
                            break;
                        case "height":
                            c = 3;
                            break;
                        case "size":
                            c = 4;
                            break;
                        case "format":
                            c = 5;
                            break;
                        case "save_time":
                            c = 6;
                            break;
                        case "full_url":
                            c = 7;
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<Long> longAdapter = this.longAdapter;
                            if (longAdapter == null) {
                                longAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter;
                            }
                            // Gson's Long adapter reads with nextLong, so a fractional id fails
                            // instead of being truncated. The unboxing never sees null, because
                            // null tokens were filtered above.
                            id = longAdapter.read(reader);
                            break;
                        case 1:
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            md5 = stringAdapter.read(reader);
                            break;
                        case 2:
                            TypeAdapter<Integer> intAdapter = this.intAdapter;
                            if (intAdapter == null) {
                                intAdapter = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter;
                            }
                            // Gson's Integer adapter reads with nextInt, so a width outside int
                            // range, such as 3000000000, raises an exception instead of wrapping.
                            width = intAdapter.read(reader);
                            break;
                        case 3:
                            // All cases share one switch-block scope, so each repeated adapter
                            // local needs a new name such as intAdapter2.
                            TypeAdapter<Integer> intAdapter2 = this.intAdapter;
                            if (intAdapter2 == null) {
                                intAdapter2 = this.gson.getAdapter(Integer.class);
                                this.intAdapter = intAdapter2;
                            }
                            height = intAdapter2.read(reader);
                            break;
                        case 4:
                            TypeAdapter<Long> longAdapter2 = this.longAdapter;
                            if (longAdapter2 == null) {
                                longAdapter2 = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter2;
                            }
                            size = longAdapter2.read(reader);
                            break;
                        case 5:
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            format = stringAdapter2.read(reader);
                            break;
                        case 6:
                            TypeAdapter<Long> longAdapter3 = this.longAdapter;
                            if (longAdapter3 == null) {
                                longAdapter3 = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter3;
                            }
                            saveTime = longAdapter3.read(reader);
                            break;
                        case 7:
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            fullUrl = stringAdapter3.read(reader);
                            break;
                        default:
                            // Unknown keys are skipped whole, so the reader stays positioned at
                            // the next name.
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // The constructor receives md5 second and size fifth, matching how writeImage filled
            // "md5" from getLabel() and "size" from getFileSize().
            return new ImageRecord(id, md5, width, height, size, format, saveTime, fullUrl);
        }

        @Override  // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, TemplateResource image) throws IOException {
            writeImage(jsonWriter, image);
        }

        @Override  // com.google.gson.TypeAdapter
        public TemplateResource read(JsonReader jsonReader) throws IOException {
            return readImage(jsonReader);
        }


        /**
         * Each setter changes one start value for every later read on this instance and returns
         * this for chaining, for example setWidth(300).setHeight(100).
         */
        public ImageRecordTypeAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public ImageRecordTypeAdapter setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public ImageRecordTypeAdapter setWidth(int width) {
            this.width = width;
            return this;
        }

        public ImageRecordTypeAdapter setHeight(int height) {
            this.height = height;
            return this;
        }

        public ImageRecordTypeAdapter setSize(long size) {
            this.size = size;
            return this;
        }

        public ImageRecordTypeAdapter setFormat(String format) {
            this.format = format;
            return this;
        }

        public ImageRecordTypeAdapter setSaveTime(long saveTime) {
            this.saveTime = saveTime;
            return this;
        }

        public ImageRecordTypeAdapter setFullUrl(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }
    }


}
