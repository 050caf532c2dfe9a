/*
 * Mutable data holder for one classification entry: a user id, name, avatar, description and
 * count, each read and written through a matching getter and setter with no checks, so every field
 * keeps its Java default (0 or null) until it is set.
 */
package top.selnerio.taolu.model.classify;

public class ClassifyItem {
    private long userId;
    private String name;
    private String avatar;
    private String description;
    private int count;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
