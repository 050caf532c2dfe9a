/*
 * Holds a template's id, title and cover, where title and cover are required and the constructor
 * rejects null for either. equals compares against any Template by id and the two strings through
 * its getters, and hashCode combines the same three values.
 */
package top.selnerio.taolu.network.message;

abstract class MessageTemplateNetModel extends Template {
    private final long id;
    private final String title;
    private final String cover;

    MessageTemplateNetModel(long id, String title, String cover) {
        this.id = id;
        // Both string fields are checked, so getTitle and getCover never return null and equals
        // and hashCode can call them directly.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (cover == null) {
            throw new NullPointerException("Null cover");
        }
        this.cover = cover;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public String toString() {
        return "MessageTemplateNetModel{id=" + id + ", title=" + title + ", cover=" + cover + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Template) {
            Template that = (Template) o;
            return id == that.getId()
                    && title.equals(that.getTitle())
                    && cover.equals(that.getCover());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // Folds the long id into an int, as Long.hashCode does. For example, an id of 7 has a zero
        // upper half and contributes 7.
        hash ^= (int) ((id >>> 32) ^ id);
        hash *= 1000003;
        hash ^= title.hashCode();
        hash *= 1000003;
        hash ^= cover.hashCode();
        return hash;
    }
}
