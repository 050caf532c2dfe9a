/*
 * Holds one system notification: an integer type, a time value and a required template. The
 * constructor rejects a null template. equals compares against any SystemMessage by all three
 * values through its getters, and hashCode combines the same three.
 */
package top.selnerio.taolu.network.message;

abstract class SystemMessageNetModel extends SystemMessage {
    private final int type;
    private final long time;
    private final Template template;

    SystemMessageNetModel(int type, long time, Template template) {
        this.type = type;
        this.time = time;
        // Only the template can be null, because type and time are primitives.
        if (template == null) {
            throw new NullPointerException("Null template");
        }
        this.template = template;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public Template getTemplate() {
        return template;
    }

    @Override
    public String toString() {
        return "SystemMessageNetModel{type=" + type + ", time=" + time + ", template=" + template + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SystemMessage) {
            SystemMessage that = (SystemMessage) o;
            // type and time are compared as primitives. Template equality relies on Template's own
            // equals.
            return type == that.getType()
                    && time == that.getTime()
                    && template.equals(that.getTemplate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // An int field is XOR-ed in directly, while the long time below is first folded to 32
        // bits.
        hash ^= type;
        hash *= 1000003;
        hash ^= (int) ((time >>> 32) ^ time);
        hash *= 1000003;
        hash ^= template.hashCode();
        return hash;
    }
}
