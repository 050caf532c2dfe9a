package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 投稿和投稿内元素的关联表
 */
@Entity(tableName = "project_item_relation")
public class ElementRef {

    /**
     * An id of 0 means not yet stored: the insert turns 0 into NULL so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private long projectId;

    private long itemId;

    public ElementRef(long projectId, long itemId) {
        this.projectId = projectId;
        this.itemId = itemId;
    }

    public long getId() {
        return id;
    }

    public long getProjectId() {
        return projectId;
    }

    public long getItemId() {
        return itemId;
    }
}
