/*
 * Converts audio JSON objects to AudioNetModel instances and back through a Gson TypeAdapter
 * nested in a thin concrete subclass of AudioNetModelBase. read walks the object's keys, hands
 * each known key to a cached Gson adapter for Long, Integer or String, and builds an
 * AudioNetModelImpl whose base constructor performs the null checks; write emits the same eight
 * keys in a fixed order. Values absent from the JSON come from per-adapter defaults that the
 * chained setters change, so those setters must run before the reads meant to see them.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards all eight values unchanged; the base constructor throws
 * NullPointerException if md5, format, artist or fullUrl is null.
 */
final class AudioNetModelImpl extends AudioNetModelBase {

    AudioNetModelImpl(
            long id,
            String md5,
            long size,
            String format,
            int duration,
            String artist,
            long saveTime,
            String fullUrl) {
        super(id, md5, size, format, duration, artist, saveTime, fullUrl);
    }

    public static final class AudioNetModelAdapter extends TypeAdapter<AudioNetModel> {

        /**
         * Used only to look up the element adapters on first need.
         */
        private final Gson gson;
        /**
         * Read defaults for keys that are missing or JSON null; they start as 0 or null and change
         * only through the setters below, after which every later read on this adapter uses the
         * new value.
         */
        private long id = 0;
        /**
         * Element adapters are fetched lazily and cached in volatile fields; one String adapter
         * serves md5, format, artist and full_url, and one Long adapter serves id, size and
         * save_time.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private String md5 = null;
        private volatile TypeAdapter<String> stringAdapter;
        private long size = 0;
        private String format = null;
        private int duration = 0;
        private volatile TypeAdapter<Integer> intAdapter;
        private String artist = null;
        private long saveTime = 0;
        private String fullUrl = null;

        public AudioNetModelAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null model is written as JSON null; otherwise keys go out in the order id, md5, size,
         * format, duration, artist, save_time, full_url, the last two matching the SerializedName
         * values on the getters.
         */
        @Override
        public void write(JsonWriter out, AudioNetModel object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            // The volatile field is read once into a local; if two threads find it empty, both may
            // call gson.getAdapter and the last store stays, which only costs an extra lookup.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, object.getId());
            out.name("md5");
            // A null string is written as JSON null rather than omitted, so every key is present
            // in the output.
            if (object.getMd5() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, object.getMd5());
            }
            out.name("size");
            // Re-read from the field, so size uses the adapter that the id step just cached.
            longAdapter = this.longAdapter;
            if (longAdapter == null) {
                this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            longAdapter.write(out, object.getSize());
            out.name("format");
            if (object.getFormat() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> format = this.stringAdapter;
                if (format == null) {
                    this.stringAdapter = format = gson.getAdapter(String.class);
                }
                format.write(out, object.getFormat());
            }
            out.name("duration");
            TypeAdapter<Integer> duration = this.intAdapter;
            if (duration == null) {
                this.intAdapter = duration = gson.getAdapter(Integer.class);
            }
            duration.write(out, object.getDuration());
            out.name("artist");
            if (object.getArtist() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> artist = this.stringAdapter;
                if (artist == null) {
                    this.stringAdapter = artist = gson.getAdapter(String.class);
                }
                artist.write(out, object.getArtist());
            }
            out.name("save_time");
            TypeAdapter<Long> saveTime = this.longAdapter;
            if (saveTime == null) {
                this.longAdapter = saveTime = gson.getAdapter(Long.class);
            }
            saveTime.write(out, object.getSaveTime());
            out.name("full_url");
            if (object.getFullUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> fullUrl = this.stringAdapter;
                if (fullUrl == null) {
                    this.stringAdapter = fullUrl = gson.getAdapter(String.class);
                }
                fullUrl.write(out, object.getFullUrl());
            }
            out.endObject();
        }

        @Override
        public AudioNetModel read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object is consumed and yields a null model.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults are copied into locals so a read never changes the adapter's state; each
            // key then overwrites its local, and a repeated key keeps its last value.
            long id = this.id;
            String md5 = this.md5;
            long size = this.size;
            String format = this.format;
            int duration = this.duration;
            String artist = this.artist;
            long saveTime = this.saveTime;
            String fullUrl = this.fullUrl;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving that field at
                // its default; e.g. "md5": null with no default set ends as null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> id_TypeAdapter = this.longAdapter;
                        if (id_TypeAdapter == null) {
                            this.longAdapter = id_TypeAdapter = gson.getAdapter(Long.class);
                        }
                        // The boxed Long is unboxed into the primitive local; explicit nulls never
                        // reach here because of the check above.
                        id = id_TypeAdapter.read(in);
                        break;
                    }
                    case "md5": {
                        TypeAdapter<String> md5_TypeAdapter = this.stringAdapter;
                        if (md5_TypeAdapter == null) {
                            this.stringAdapter = md5_TypeAdapter = gson.getAdapter(String.class);
                        }
                        md5 = md5_TypeAdapter.read(in);
                        break;
                    }
                    case "size": {
                        TypeAdapter<Long> size_TypeAdapter = this.longAdapter;
                        if (size_TypeAdapter == null) {
                            this.longAdapter = size_TypeAdapter = gson.getAdapter(Long.class);
                        }
                        size = size_TypeAdapter.read(in);
                        break;
                    }
                    case "format": {
                        TypeAdapter<String> format_TypeAdapter = this.stringAdapter;
                        if (format_TypeAdapter == null) {
                            this.stringAdapter = format_TypeAdapter = gson.getAdapter(String.class);
                        }
                        format = format_TypeAdapter.read(in);
                        break;
                    }
                    case "duration": {
                        TypeAdapter<Integer> duration_TypeAdapter = this.intAdapter;
                        if (duration_TypeAdapter == null) {
                            this.intAdapter = duration_TypeAdapter = gson.getAdapter(Integer.class);
                        }
                        duration = duration_TypeAdapter.read(in);
                        break;
                    }
                    case "artist": {
                        TypeAdapter<String> artist_TypeAdapter = this.stringAdapter;
                        if (artist_TypeAdapter == null) {
                            this.stringAdapter = artist_TypeAdapter = gson.getAdapter(String.class);
                        }
                        artist = artist_TypeAdapter.read(in);
                        break;
                    }
                    case "save_time": {
                        TypeAdapter<Long> saveTime_TypeAdapter = this.longAdapter;
                        if (saveTime_TypeAdapter == null) {
                            this.longAdapter = saveTime_TypeAdapter = gson.getAdapter(Long.class);
                        }
                        saveTime = saveTime_TypeAdapter.read(in);
                        break;
                    }
                    case "full_url": {
                        TypeAdapter<String> fullUrl_TypeAdapter = this.stringAdapter;
                        if (fullUrl_TypeAdapter == null) {
                            this.stringAdapter = fullUrl_TypeAdapter = gson.getAdapter(String.class);
                        }
                        fullUrl = fullUrl_TypeAdapter.read(in);
                        break;
                    }
                    // Unknown keys have their whole value skipped, nested objects and arrays
                    // included, so reading resumes at the next key.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // If md5, format, artist or full_url was missing or null and no default was set, this
            // constructor throws NullPointerException, e.g. "Null format", instead of returning a
            // model.
            return new AudioNetModelImpl(
                    id,
                    md5,
                    size,
                    format,
                    duration,
                    artist,
                    saveTime,
                    fullUrl);
        }

        /**
         * Each setter stores the read default for one field and returns this for chaining; a
         * string default set here lets read succeed for JSON that omits that key.
         */
        public AudioNetModelAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public AudioNetModelAdapter setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public AudioNetModelAdapter setSize(long size) {
            this.size = size;
            return this;
        }

        public AudioNetModelAdapter setFormat(String format) {
            this.format = format;
            return this;
        }

        public AudioNetModelAdapter setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public AudioNetModelAdapter setArtist(String artist) {
            this.artist = artist;
            return this;
        }

        public AudioNetModelAdapter setSaveTime(long saveTime) {
            this.saveTime = saveTime;
            return this;
        }

        public AudioNetModelAdapter setFullUrl(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }

    }

}
