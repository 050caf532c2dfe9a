/*
 * Plain holder of a background tag's id and name. BgiViewModel narrows the id to int when it loads
 * that tag's images.
 */
package top.selnerio.taolu.model.backgroundimage;

/**
 * A tag (category) of the server's background images.
 */
public class BgiTagInfo {

    private long id;

    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
