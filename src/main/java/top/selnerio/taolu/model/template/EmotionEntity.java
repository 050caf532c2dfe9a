/*
 * Room entity for the Emotion table, a plain bean whose private fields Room maps to columns
 * through the getters and setters. Rows are keyed by id and also hold a name, type, count,
 * description, create and update times, and an image url.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Emotion")
public class EmotionEntity {

    /**
     * Room does not generate this key because autoGenerate is not set. An entity whose id is left
     * at the Java default would be stored with id 0.
     */
    @PrimaryKey
    private long id;

    private String name;
    private int type;
    private int count;
    private long createTime;
    private String description;
    private long updateTime;

    private String imageUrl;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
