/*
 * Immutable value holder behind MusicBgItem for one tag, holding a numeric id and a required name.
 * equals matches any MusicBgItem with the same id and name, and hashCode folds the two with the
 * 1000003 multiply-then-XOR step.
 */
package top.selnerio.taolu.network;

/**
 * Json model for a tag.
 */
abstract class TagNetModelValue extends MusicBgItem {
    private final long id;
    private final String name;

    TagNetModelValue(
            long id,
            String name) {
        this.id = id;
        // A null name throws here, so equals and hashCode can call name's methods directly.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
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
    public String toString() {
        return "TagNetModel{"
                + "id=" + id + ", "
                + "name=" + name
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MusicBgItem) {
            MusicBgItem that = (MusicBgItem) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

}
