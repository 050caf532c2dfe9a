/*
 * Immutable value holder behind MusicItem2 for one music entry. The constructor rejects null for
 * every reference field, and the getters return the stored values under the parent's names:
 * getDetail yields the audio model, getPath the cover string and getExtra the description. equals
 * and hashCode use all five values.
 */
package top.selnerio.taolu.network;

/**
 * Json model for music.
 */
abstract class MusicNetModelValue extends MusicItem2 {
    private final long id;
    private final String name;
    private final AudioNetModel audio;
    private final String cover;
    private final String description;

    MusicNetModelValue(
            long id,
            String name,
            AudioNetModel audio,
            String cover,
            String description) {
        this.id = id;
        // The reference arguments are checked in the order name, audio, cover, description. The
        // first null throws, naming that field, and the object is not built.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (audio == null) {
            throw new NullPointerException("Null audio");
        }
        this.audio = audio;
        if (cover == null) {
            throw new NullPointerException("Null cover");
        }
        this.cover = cover;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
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
    public AudioNetModel getDetail() {
        return audio;
    }

    @Override
    public String getPath() {
        return cover;
    }

    @Override
    public String getExtra() {
        return description;
    }

    @Override
    public String toString() {
        return "MusicNetModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "audio=" + audio + ", "
                + "cover=" + cover + ", "
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MusicItem2 and compares through its getters. Since the constructor allows no
        // null field, plain equals calls are enough.
        if (o instanceof MusicItem2) {
            MusicItem2 that = (MusicItem2) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.audio.equals(that.getDetail()))
                    && (this.cover.equals(that.getPath()))
                    && (this.description.equals(that.getExtra()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For example, id 5 gives 0 ^
        // 5 = 5, while id 2^32 gives (1 ^ 2^32) truncated to int, which is 1.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.audio.hashCode();
        h *= 1000003;
        h ^= this.cover.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        return h;
    }

}
