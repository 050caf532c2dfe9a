/*
 * Converts ImageUrl values to and from a two-key JSON object with the keys id and full_url; reads
 * produce either a ShortUrl or null. write emits both keys from getId and getFullUrl. read accepts
 * them in any order, skips unknown keys, and keeps the adapter's defaults for keys that are absent
 * or null. The defaults start as 0 and null and change only through the chained setters.
 */
package top.selnerio.taolu.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ShortUrl extends IntroInfoItem {

    /**
     * Passes id and the full URL unchanged to IntroInfoItem.
     */
    ShortUrl(long id, String fullUrl) {
        super(id, fullUrl);
    }

    public static final class ShortUrlAdapter extends TypeAdapter<ImageUrl> {
        private final com.google.gson.Gson gson;
        // 各字段的适配器在首次使用时从 gson 获取并缓存
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Fallbacks for read, shared across all reads on this instance; for example,
         * {"full_url":null} reads as id 0 and fullUrl null unless setId or setFullUrl changed
         * them.
         */
        private long id = 0L;
        private String fullUrl = null;

        public ShortUrlAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ImageUrl value) throws IOException {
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
            // The JSON key is full_url while the getter and constructor argument use fullUrl, so
            // write and read must keep using the same key string.
            out.name("full_url");
            if (value.getFullUrl() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getFullUrl());
            }
            out.endObject();
        }

        @Override
        public ImageUrl read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            long tmpId = this.id;
            String tmpFullUrl = this.fullUrl;
            while (in.hasNext()) {
                String name = in.nextName();
                // A JSON null value is consumed and ignored, so the primitive tmpId is never
                // assigned from a null Long and keeps its default.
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
                        tmpId = longAdapter.read(in);
                        break;
                    }
                    case "full_url": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpFullUrl = stringAdapter.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ShortUrl(tmpId, tmpFullUrl);
        }

        /**
         * Chained setters that change only read's defaults; write always uses the value's own
         * getters.
         */
        public ShortUrlAdapter setId(long id) {
            this.id = id;
            return this;
        }

        public ShortUrlAdapter setFullUrl(String fullUrl) {
            this.fullUrl = fullUrl;
            return this;
        }
    }
}
