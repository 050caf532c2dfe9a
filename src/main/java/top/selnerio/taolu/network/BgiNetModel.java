/*
 * Holds an immutable background-image entry made of an id, a name and a template, and refuses a
 * null name or template when it is built. Equality and hashing use only those three values, so two
 * entries holding them are interchangeable.
 */
package top.selnerio.taolu.network;

abstract class BgiNetModel extends BackgroundImageItem {

    private final long id;

    private final String name;

    private final TemplateResource emotion;

    BgiNetModel(long id, String name, TemplateResource emotion) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (emotion == null) {
            throw new NullPointerException("Null emotion");
        }
        this.emotion = emotion;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public TemplateResource getTemplate() {
        return emotion;
    }


    @Override
    public String toString() {
        return "BgiNetModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "emotion=" + emotion
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BackgroundImageItem whose getId, getName and getTemplate match counts as equal, so
        // an instance of another subclass holding the same three values equals this one.
        if (o instanceof BackgroundImageItem) {
            BackgroundImageItem that = (BackgroundImageItem) o;
            return this.id == that.getId()
                    && this.name.equals(that.getName())
                    && this.emotion.equals(that.getTemplate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field by multiplying by 1000003 and then XOR-ing it. The long id is first
        // reduced by XOR-ing its high and low 32 bits, so id 5 contributes 5.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= emotion.hashCode();
        return h$;
    }
}
