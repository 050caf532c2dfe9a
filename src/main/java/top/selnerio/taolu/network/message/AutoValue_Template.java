package top.selnerio.taolu.network.message;

import com.a.d.x;

import java.io.IOException;

final class AutoValue_Template extends MessageTemplateNetModel {

    AutoValue_Template(
            long id,
            String title,
            String cover) {
        super(id, title, cover);
    }

    /**
     * Reads and writes Template as a JSON object with keys id, title and cover. The reader accepts
     * them in any order, and a repeated key keeps its last value.
     */
    public static final class TemplateTypeAdapter extends x<Template> {
        private final com.a.d.f gson;
        private volatile x<Long> idAdapter;
        private volatile x<String> stringAdapter;
        /**
         * Read defaults shared by all later calls to b; only the setters change them.
         */
        private long id = 0L;
        private String title = null;
        private String cover = null;

        public TemplateTypeAdapter(com.a.d.f gson) {
            this.gson = gson;
        }

        @Override
        public void a(com.a.d.d.d_2 jsonWriter, Template object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            // id is a primitive, so it is always written, 0 included.
            jsonWriter.a("id");
            x<Long> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = this.gson.a(Long.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.a(jsonWriter, Long.valueOf(object.getId()));
            jsonWriter.a("title");
            if (object.getTitle() == null) {
                jsonWriter.f();
            } else {
                x<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.a(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.a(jsonWriter, object.getTitle());
            }
            jsonWriter.a("cover");
            if (object.getCover() == null) {
                jsonWriter.f();
            } else {
                // cover reuses stringAdapter with title, since both are String.
                x<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.a(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.a(jsonWriter, object.getCover());
            }
            jsonWriter.e();
        }

        @Override
        public Template b(com.a.d.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            // Missing or null keys leave these defaults, so an empty object yields id 0 and null
            // title and cover unless setters changed them.
            long id = this.id;
            String title = this.title;
            String cover = this.cover;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        x<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.a(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.b(jsonReader);
                        continue;
                    }
                    case "title": {
                        x<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.a(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        title = stringAdapter.b(jsonReader);
                        continue;
                    }
                    case "cover": {
                        x<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.a(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        cover = stringAdapter2.b(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped rather than failing the read.
                        jsonReader.n();
                        continue;
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_Template(id, title, cover);
        }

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
