/*
 * Converts a group reply between JSON and Java objects through a nested Gson TypeAdapter. write
 * turns a GroupInfo into a JSON object with the keys rt, message, last_id, official_group and
 * red_bag_group. read parses such an object into a new GroupMessageResult, which it returns as a
 * GroupInfo. A key that is missing or holds JSON null keeps the value set through the setDefault
 * methods, so those must be called before read. The Boolean, Long and String adapters come from
 * the shared Gson on first use and are then cached in volatile fields.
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
 * A wrapper of message and group info
 */

final class GroupMessageResult extends QQGroupResponseValue {

    /**
     * read builds every result through this constructor, passing the parsed or default values on
     * unchanged.
     */
    GroupMessageResult(boolean rt, @Nullable String errorMessage, @Nullable Long lastId, @androidx.annotation.Nullable String officialGroup, @androidx.annotation.Nullable String redBagGroup) {
        super(rt, errorMessage, lastId, officialGroup, redBagGroup);
    }

    /**
     * Holds a Gson only to look up the nested per-type adapters. Its default fields are the
     * starting state of each read, and no per-call data is kept in fields, so one instance can
     * serve many reads and writes.
     */
    public static final class GroupMessageAdapter extends TypeAdapter<GroupInfo> {
        private final Gson gson;

        /**
         * Starts null and is filled the first time write or read needs a Boolean. Both directions
         * then reuse the same adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        private volatile TypeAdapter<Long> longAdapter;

        /**
         * A single cached String adapter serves message, official_group and red_bag_group in both
         * directions.
         */
        private volatile TypeAdapter<String> stringAdapter;

        // values used when a field is missing from the JSON
        private boolean defaultRt = false;

        private String defaultErrorMessage = null;

        /**
         * With a null default, a reply without last_id gives a null lastId, not zero.
         */
        private Long defaultLastId = null;

        private String defaultOfficialGroup = null;

        private String defaultRedBagGroup = null;

        /**
         * The Gson is only stored here and is not used until the first write or read looks up an
         * adapter.
         */
        public GroupMessageAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupInfo saveLivePhotoResponse) throws IOException {
            // A null GroupInfo is written as a bare JSON null instead of an object, which matches
            // the null branch at the start of read.
            if (saveLivePhotoResponse == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("rt");
            // The volatile field is copied into a local once, so the null check and the use see
            // the same value. On first use the looked-up adapter is stored for later calls.
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
                this.booleanAdapter = booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
            }
            // "rt" is written from isSuccess(). read hands it back as the first constructor
            // argument.
            booleanTypeAdapter.write(jsonWriter, saveLivePhotoResponse.isSuccess());
            jsonWriter.name("message");
            // A null getter is written as an explicit JSON null, so all five keys appear in every
            // object written. Reading that null back restores the configured default rather than
            // null. For example, after setDefaultErrorMessage("none"), a null message comes back
            // as "none".
            if (saveLivePhotoResponse.getErrorMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, saveLivePhotoResponse.getErrorMessage());
            }
            jsonWriter.name("last_id");
            if (saveLivePhotoResponse.getLastId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                if (longTypeAdapter == null) {
                    this.longAdapter = longTypeAdapter = this.gson.getAdapter(Long.class);
                }
                longTypeAdapter.write(jsonWriter, saveLivePhotoResponse.getLastId());
            }
            jsonWriter.name("official_group");
            if (saveLivePhotoResponse.getOfficialGroup() == null) {
                jsonWriter.nullValue();
            } else {
                // official_group goes through the same cached String adapter as message.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, saveLivePhotoResponse.getOfficialGroup());
            }
            jsonWriter.name("red_bag_group");
            if (saveLivePhotoResponse.getRedBagGroup() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    this.stringAdapter = stringTypeAdapter2 = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter2.write(jsonWriter, saveLivePhotoResponse.getRedBagGroup());
            }
            // Keys are always emitted in this fixed order, although read does not depend on the
            // order.
            jsonWriter.endObject();
        }

        @Override
        public GroupInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read returns null, so callers must handle a
            // null result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start from the defaults, so a key missing from the reply keeps the
            // configured value. For example, {"rt":true} with no setters called gives rt true and
            // the other four values null.
            boolean rt = this.defaultRt;
            String errorMessage = this.defaultErrorMessage;
            Long lastId = this.defaultLastId;
            String officialGroup = this.defaultOfficialGroup;
            String redBagGroup = this.defaultRedBagGroup;
            // Keys may come in any order. A repeated key overwrites the earlier value, because
            // each case simply assigns.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // in case the value is `null`
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null must be consumed before the next nextName call. Skipping the switch
                    // leaves the default in place.
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "rt":
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            this.booleanAdapter = booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        // The boxed Boolean is unboxed into rt. JSON null never reaches this
                        // point, because it was skipped above.
                        rt = booleanTypeAdapter.read(jsonReader);
                        break;
                    case "message":
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                        }
                        errorMessage = stringTypeAdapter.read(jsonReader);
                        break;
                    case "last_id":
                        TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                        if (longTypeAdapter == null) {
                            this.longAdapter = longTypeAdapter = this.gson.getAdapter(Long.class);
                        }
                        lastId = longTypeAdapter.read(jsonReader);
                        break;
                    case "official_group":
                        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                        if (stringTypeAdapter2 == null) {
                            this.stringAdapter = stringTypeAdapter2 = this.gson.getAdapter(String.class);
                        }
                        officialGroup = stringTypeAdapter2.read(jsonReader);
                        break;
                    case "red_bag_group":
                        TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                        if (stringTypeAdapter3 == null) {
                            this.stringAdapter = stringTypeAdapter3 = this.gson.getAdapter(String.class);
                        }
                        redBagGroup = stringTypeAdapter3.read(jsonReader);
                        break;
                    // The whole value of an unknown key is skipped, even a nested object or array,
                    // so the loop stays aligned on the next name.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject needs every member to be consumed, which is true once hasNext returns
            // false.
            jsonReader.endObject();
            // A fresh GroupMessageResult is built on every call and returned as the declared
            // GroupInfo type.
            return new GroupMessageResult(rt, errorMessage, lastId, officialGroup, redBagGroup);
        }

        /**
         * Each setter returns this so that calls can be chained after the constructor. A changed
         * default affects only reads started afterwards and has no effect on write.
         */
        public GroupMessageAdapter setDefaultRt(boolean defaultRt) {
            this.defaultRt = defaultRt;
            return this;
        }

        public GroupMessageAdapter setDefaultErrorMessage(String defaultErrorMessage) {
            this.defaultErrorMessage = defaultErrorMessage;
            return this;
        }

        public GroupMessageAdapter setDefaultLastId(Long defaultLastId) {
            this.defaultLastId = defaultLastId;
            return this;
        }

        public GroupMessageAdapter setDefaultOfficialGroup(String defaultOfficialGroup) {
            this.defaultOfficialGroup = defaultOfficialGroup;
            return this;
        }

        public GroupMessageAdapter setDefaultRedBagGroup(String defaultRedBagGroup) {
            this.defaultRedBagGroup = defaultRedBagGroup;
            return this;
        }
    }
}
