/*
 * Room entity for the template_item_relation table; each row links one template id to one item id.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * 模板和模板项的多对多关系表
 */
@Entity(tableName = "template_item_relation")
public class TemplateItemRelation {

    /**
     * Left at 0 before an insert, the id is turned into NULL by the insert statement, so SQLite
     * assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private long templateId;

    private long itemId;

    public long getId() {
        return id;
    }

    public long getTemplateId() {
        return templateId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
}
