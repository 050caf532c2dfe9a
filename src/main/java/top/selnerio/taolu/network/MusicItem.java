/*
 * Converts MusicItem2 values to and from a JSON object with the keys id, name, audio, cover and
 * description, and builds MusicItem instances when reading. write takes three keys from getters
 * with different names: audio from getDetail, cover from getPath and description from getExtra.
 * read passes those same keys to the constructor's audio, cover and description slots. Values that
 * are missing, null or unknown in the input fall back to defaults held in the adapter, which the
 * chained setters can change. Field adapters come lazily from the Gson instance supplied to the
 * constructor, and one String adapter serves name, cover and description.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link MusicItem2} 的实现类.
 */
final class MusicItem extends MusicNetModelValue {

    /**
     * Arguments go unchanged to MusicNetModelValue in the order id, name, audio, cover,
     * description; read fills them from the keys of the same names.
     */
    MusicItem(long id, String name, AudioNetModel audio, String cover, String description) {
        super(id, name, audio, cover, description);
    }

    /**
     * Accepts any MusicItem2 for writing, but read returns either null or a new MusicItem.
     */
    public static final class MusicItemAdapter extends TypeAdapter<MusicItem2> {
        private final com.google.gson.Gson gson;
        // 各字段的适配器在首次使用时从 gson 获取并缓存
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<AudioNetModel> audioAdapter;
        /**
         * Defaults shared by every read on this adapter: id 0 and every reference null unless a
         * setter replaced them. For example, with no setters called, {"name":"a"} reads as id 0,
         * name "a", and null audio, cover and description.
         */
        private long id = 0L;
        private String name = null;
        private AudioNetModel audio = null;
        private String cover = null;
        private String description = null;

        public MusicItemAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The five keys are emitted in the order id, name, audio, cover, description. id has no
         * null check and goes straight to the Long adapter, while each of the others becomes JSON
         * null when its getter returns null.
         */
        @Override
        public void write(JsonWriter out, MusicItem2 value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(out, value.getId());
            out.name("name");
            if (value.getName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getName());
            }
            // The audio key is filled from getDetail(), and read puts the same key into the
            // constructor's audio slot, so renaming either side breaks the round trip.
            out.name("audio");
            if (value.getDetail() == null) {
                out.nullValue();
            } else {
                TypeAdapter<AudioNetModel> audioAdapter = this.audioAdapter;
                if (audioAdapter == null) {
                    audioAdapter = gson.getAdapter(AudioNetModel.class);
                    this.audioAdapter = audioAdapter;
                }
                audioAdapter.write(out, value.getDetail());
            }
            // cover is written from getPath(), and read returns it as the constructor's cover
            // argument.
            out.name("cover");
            if (value.getPath() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getPath());
            }
            // description is written from getExtra() and read back into the constructor's
            // description argument.
            out.name("description");
            if (value.getExtra() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getExtra());
            }
            out.endObject();
        }

        /**
         * Keys may arrive in any order; if one appears twice, the later value wins because each
         * case overwrites its local.
         */
        @Override
        public MusicItem2 read(JsonReader in) throws IOException {
            // A JSON null in place of the object is consumed and returned as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            long tmpId = this.id;
            String tmpName = this.name;
            AudioNetModel tmpAudio = this.audio;
            String tmpCover = this.cover;
            String tmpDescription = this.description;
            while (in.hasNext()) {
                String name = in.nextName();
                // A key holding JSON null is consumed and skipped, so its local keeps the default.
                // For id, this means a null value reads as the default 0 rather than a null Long
                // being unboxed into tmpId.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // The Long result is unboxed into the primitive tmpId; a value the Long
                        // adapter cannot parse makes it throw instead.
                        tmpId = longAdapter.read(in);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpName = stringAdapter.read(in);
                        break;
                    }
                    case "audio": {
                        TypeAdapter<AudioNetModel> audioAdapter = this.audioAdapter;
                        if (audioAdapter == null) {
                            audioAdapter = gson.getAdapter(AudioNetModel.class);
                            this.audioAdapter = audioAdapter;
                        }
                        tmpAudio = audioAdapter.read(in);
                        break;
                    }
                    case "cover": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpCover = stringAdapter.read(in);
                        break;
                    }
                    case "description": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpDescription = stringAdapter.read(in);
                        break;
                    }
                    // Any other key has its value skipped whole, nested content included, so extra
                    // fields do not disturb parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new MusicItem(tmpId, tmpName, tmpAudio, tmpCover, tmpDescription);
        }

        /**
         * Setters only change read's defaults, return the adapter for chaining, and leave write
         * untouched.
         */
        public MusicItemAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public MusicItemAdapter setName(String name) {
            this.name = name;
            return this;
        }

        public MusicItemAdapter setAudio(AudioNetModel audio) {
            this.audio = audio;
            return this;
        }

        public MusicItemAdapter setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public MusicItemAdapter setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
