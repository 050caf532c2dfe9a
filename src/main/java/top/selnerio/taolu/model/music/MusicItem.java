/*
 * Mutable holder for a music item's numeric id and name, with only getters and setters.
 */
package top.selnerio.taolu.model.music;

public class MusicItem {
    private long id;

    private String name;


    public long getId() {
        return id;
    }
    public void setId(long id) { this.id = id; }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
