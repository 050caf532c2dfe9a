/*
 * Stores the five classification fields behind ClassifyNetModel's getters and gives them value
 * semantics. name, bgi and description must be non-null, so equals and hashCode call them without
 * null checks, while id and count accept any value. equals accepts any ClassifyNetModel and
 * compares through the getters.
 */
package top.selnerio.taolu.network.classify;

/**
 * 接口返回的分类数据类的模板类，详见{@link ClassifyNetModel}
 */
abstract class ClassifyNetModelBase extends ClassifyNetModel {

    /**
     * A null name, bgi or description throws NullPointerException naming it. Only null is
     * rejected.
     */
    ClassifyNetModelBase (long id, String name, String bgi, String description, int count) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (bgi == null) {
            throw new NullPointerException("Null bgi");
        }
        this.bgi = bgi;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.count = count;
    }

    private final long id;
    private final String name;
    private final String bgi;
    private final String description;
    private final int count;

    @Override
    public long getId () {
        return id;
    }

    @Override
    public String getName () {
        return name;
    }

    @Override
    public String getBgi () {
        return bgi;
    }

    @Override
    public String getDescription () {
        return description;
    }

    @Override
    public int getCount () {
        return count;
    }

    @Override
    public String toString () {
        return "ClassifyNetModel{" +
                "id=" + id +
                ", name=" + name +
                ", bgi=" + bgi +
                ", description=" + description +
                ", count=" + count +
                "}";
    }

    @Override
    public boolean equals (Object o) {
        if (o == this) {
            return true;
        }
        // Matching is by getters, so an instance of another ClassifyNetModel implementation with
        // the same values is equal.
        if (o instanceof ClassifyNetModel) {
            ClassifyNetModel that = (ClassifyNetModel) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.bgi.equals(that.getBgi()))
                    && (this.description.equals(that.getDescription()))
                    && (this.count == that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode () {
        // The result starts at 1, and for each field in equals' order the running value is
        // multiplied by 1000003 and then XORed with the field's hash. id folds its two 32-bit
        // halves, so id 7 contributes 7, and count is XORed in directly.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= bgi.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= count;
        return h;
    }
}
