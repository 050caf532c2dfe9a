package top.selnerio.taolu.network.message;

import com.a.d.x;

import java.io.IOException;

final class AutoValue_SystemMessage extends SystemMessageNetModel {

    AutoValue_SystemMessage(
            int type,
            long time,
            Template template) {
        super(type, time, template);
    }

    /**
     * Reads and writes SystemMessage as a JSON object with keys type, time and template. Input key
     * order does not matter, and a repeated key keeps its last value.
     */
    public static final class SystemMessageTypeAdapter extends x<SystemMessage> {
        private final com.a.d.f gson;
        private volatile x<Integer> typeAdapter;
        private volatile x<Long> timeAdapter;
        private volatile x<Template> templateAdapter;
        /**
         * Read defaults shared by all later calls to b. type and time fall back to 0 when their
         * keys are missing or null.
         */
        private int type = 0;
        private long time = 0L;
        private Template template = null;

        public SystemMessageTypeAdapter(com.a.d.f gson) {
            this.gson = gson;
        }

        @Override
        public void a(com.a.d.d.d_2 jsonWriter, SystemMessage object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            jsonWriter.d();
            // type and time are primitives and are always written, even as 0. Only template can be
            // null.
            jsonWriter.a("type");
            x<Integer> typeAdapter = this.typeAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.a(Integer.class);
                this.typeAdapter = typeAdapter;
            }
            typeAdapter.a(jsonWriter, Integer.valueOf(object.getType()));
            jsonWriter.a("time");
            x<Long> timeAdapter = this.timeAdapter;
            if (timeAdapter == null) {
                timeAdapter = this.gson.a(Long.class);
                this.timeAdapter = timeAdapter;
            }
            timeAdapter.a(jsonWriter, Long.valueOf(object.getTime()));
            jsonWriter.a("template");
            if (object.getTemplate() == null) {
                jsonWriter.f();
            } else {
                x<Template> templateAdapter = this.templateAdapter;
                if (templateAdapter == null) {
                    templateAdapter = this.gson.a(Template.class);
                    this.templateAdapter = templateAdapter;
                }
                templateAdapter.a(jsonWriter, object.getTemplate());
            }
            jsonWriter.e();
        }

        @Override
        public SystemMessage b(com.a.d.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            int type = this.type;
            long time = this.time;
            Template template = this.template;
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A null value is consumed and skipped, leaving the default in place instead of
                // being read into a primitive.
                if (jsonReader.f() == com.a.d.d.c_2.NULL) {
                    jsonReader.j();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        x<Integer> typeAdapter = this.typeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.a(Integer.class);
                            this.typeAdapter = typeAdapter;
                        }
                        type = typeAdapter.b(jsonReader);
                        continue;
                    }
                    case "time": {
                        x<Long> timeAdapter = this.timeAdapter;
                        if (timeAdapter == null) {
                            timeAdapter = this.gson.a(Long.class);
                            this.timeAdapter = timeAdapter;
                        }
                        time = timeAdapter.b(jsonReader);
                        continue;
                    }
                    case "template": {
                        x<Template> templateAdapter = this.templateAdapter;
                        if (templateAdapter == null) {
                            templateAdapter = this.gson.a(Template.class);
                            this.templateAdapter = templateAdapter;
                        }
                        template = templateAdapter.b(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped.
                        jsonReader.n();
                        continue;
                    }
                }
            }
            jsonReader.d();
            return new AutoValue_SystemMessage(type, time, template);
        }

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
