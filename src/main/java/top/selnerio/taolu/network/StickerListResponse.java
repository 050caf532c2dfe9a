/*
 * Converts IntroduceInfo values to and from a JSON object with the keys rt, message and last_id
 * plus three lists of ImageUrl named stickers, musics and bgis; reading produces
 * StickerListResponse instances. write takes the lists from getImages, getGalleries and getBanners
 * respectively. read passes them to the constructor in the order stickers, musics, bgis, so each
 * key name, getter and constructor slot must stay paired. Keys that are missing, null or
 * unrecognised leave the adapter's defaults in place, and the chained setters change those
 * defaults for all later reads. Adapters are obtained lazily from the Gson instance passed in.
 */
package top.selnerio.taolu.network;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class StickerListResponse extends IntroInfoResponse {

    /**
     * Forwards all six values unchanged to IntroInfoResponse, with the three lists in the order
     * stickers, musics, bgis.
     */
    StickerListResponse(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, List<ImageUrl> stickers, List<ImageUrl> musics, List<ImageUrl> bgis) {
        super(rt, errorMessage, lastId, stickers, musics, bgis);
    }

    /**
     * write accepts any IntroduceInfo; read returns either null or a new StickerListResponse.
     */
    public static final class StickerListResponseAdapter extends TypeAdapter<IntroduceInfo> {
        private final com.google.gson.Gson gson;
        // 各字段的适配器在首次使用时从 gson 获取并缓存，三个列表共用同一个
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<ImageUrl>> imageUrlListAdapter;
        /**
         * Defaults for read, shared by every read on this instance: false for rt and null for the
         * rest unless a setter replaced them.
         */
        private boolean rt = false;
        private String message = null;
        private Long lastId = null;
        private List<ImageUrl> stickers = null;
        private List<ImageUrl> musics = null;
        private List<ImageUrl> bgis = null;

        public StickerListResponseAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Keys are written in the fixed order rt, message, last_id, stickers, musics, bgis. rt has
         * no null check, and each of the others is written as JSON null when its getter returns
         * null; the writer's serializeNulls setting decides whether those pairs appear.
         */
        @Override
        public void write(JsonWriter out, IntroduceInfo value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("rt");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // rt comes from isSuccess() and is read back as the first constructor argument.
            booleanAdapter.write(out, value.isSuccess());
            out.name("message");
            if (value.getErrorMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(out, value.getErrorMessage());
            }
            out.name("last_id");
            if (value.getLastId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> longAdapter = this.longAdapter;
                if (longAdapter == null) {
                    longAdapter = gson.getAdapter(Long.class);
                    this.longAdapter = longAdapter;
                }
                longAdapter.write(out, value.getLastId());
            }
            // stickers is filled from getImages() and read back as the constructor's first list.
            out.name("stickers");
            if (value.getImages() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                if (imageUrlListAdapter == null) {
                    // The parameterized token gives Gson the element type ImageUrl, so each list
                    // element goes through the ImageUrl adapter that Gson resolves rather than
                    // being handled as a raw object.
                    TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                    imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                    this.imageUrlListAdapter = imageUrlListAdapter;
                }
                imageUrlListAdapter.write(out, value.getImages());
            }
            // musics holds ImageUrl entries taken from getGalleries(); read returns this key as
            // the constructor's second list.
            out.name("musics");
            if (value.getGalleries() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                if (imageUrlListAdapter == null) {
                    TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                    imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                    this.imageUrlListAdapter = imageUrlListAdapter;
                }
                imageUrlListAdapter.write(out, value.getGalleries());
            }
            // bgis is filled from getBanners() and read back as the constructor's last argument.
            out.name("bgis");
            if (value.getBanners() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                if (imageUrlListAdapter == null) {
                    TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                    imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                    this.imageUrlListAdapter = imageUrlListAdapter;
                }
                imageUrlListAdapter.write(out, value.getBanners());
            }
            out.endObject();
        }

        /**
         * Reads keys in any order, and a repeated key keeps its last value. For example,
         * {"rt":true,"stickers":[],"bgis":null,"x":1} gives rt true and an empty stickers list;
         * bgis and musics keep their defaults, and x is skipped.
         */
        @Override
        public IntroduceInfo read(JsonReader in) throws IOException {
            // A JSON null instead of an object is consumed and returned as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            boolean tmpRt = this.rt;
            String tmpMessage = this.message;
            Long tmpLastId = this.lastId;
            List<ImageUrl> tmpStickers = this.stickers;
            List<ImageUrl> tmpMusics = this.musics;
            List<ImageUrl> tmpBgis = this.bgis;
            while (in.hasNext()) {
                String name = in.nextName();
                // A null-valued key is consumed and skipped rather than overwriting the default,
                // which also means tmpRt is never assigned from a null Boolean.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "rt": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        tmpRt = booleanAdapter.read(in);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        tmpMessage = stringAdapter.read(in);
                        break;
                    }
                    case "last_id": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        tmpLastId = longAdapter.read(in);
                        break;
                    }
                    case "stickers": {
                        TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                        if (imageUrlListAdapter == null) {
                            TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                            imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                            this.imageUrlListAdapter = imageUrlListAdapter;
                        }
                        tmpStickers = imageUrlListAdapter.read(in);
                        break;
                    }
                    case "musics": {
                        TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                        if (imageUrlListAdapter == null) {
                            TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                            imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                            this.imageUrlListAdapter = imageUrlListAdapter;
                        }
                        tmpMusics = imageUrlListAdapter.read(in);
                        break;
                    }
                    case "bgis": {
                        TypeAdapter<List<ImageUrl>> imageUrlListAdapter = this.imageUrlListAdapter;
                        if (imageUrlListAdapter == null) {
                            TypeToken ttList = TypeToken.getParameterized(List.class, ImageUrl.class);
                            imageUrlListAdapter = gson.<List<ImageUrl>>getAdapter(ttList);
                            this.imageUrlListAdapter = imageUrlListAdapter;
                        }
                        tmpBgis = imageUrlListAdapter.read(in);
                        break;
                    }
                    // Any other key is skipped along with its full value, nested arrays and
                    // objects included.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The argument order must match the constructor: rt, message, lastId, then stickers,
            // musics, bgis.
            return new StickerListResponse(tmpRt, tmpMessage, tmpLastId, tmpStickers, tmpMusics, tmpBgis);
        }

        /**
         * Setters only affect read's defaults and return the adapter for chaining.
         */
        public StickerListResponseAdapter setRt(boolean rt) {
            this.rt = rt;
            return this;
        }

        public StickerListResponseAdapter setMessage(String message) {
            this.message = message;
            return this;
        }

        public StickerListResponseAdapter setLastId(Long lastId) {
            this.lastId = lastId;
            return this;
        }

        public StickerListResponseAdapter setStickers(List<ImageUrl> stickers) {
            this.stickers = stickers;
            return this;
        }

        public StickerListResponseAdapter setMusics(List<ImageUrl> musics) {
            this.musics = musics;
            return this;
        }

        public StickerListResponseAdapter setBgis(List<ImageUrl> bgis) {
            this.bgis = bgis;
            return this;
        }
    }
}
