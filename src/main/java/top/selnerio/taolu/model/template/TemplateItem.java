/*
 * Room entity for the `template_item` table, describing one item of a template by id, name, uri,
 * size, duration and type. ItemType is stored through TemplateConverters as its int value. count,
 * extra and position are marked @Ignore and exist only in memory, while selected is persisted.
 * Room creates rows with the empty constructor and the setters, and TemplateItemBuilder uses the
 * package-private constructor.
 */
package top.selnerio.taolu.model.template;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.net.Uri;

@Entity(tableName = "template_item")
public class TemplateItem {
    @PrimaryKey
    private long id;
    private String name;
    private String uri;
    private long size;
    private long duration;

    /**
     * On read, an int with no matching constant becomes UNKNOWN rather than failing.
     */
    @TypeConverters(TemplateConverters.class)
    private ItemType type;

    @Ignore
    private int count;
    @Ignore
    private String extra;
    @Ignore
    private int position;
    private boolean selected = false;

    public TemplateItem() {
        // Empty constructor
    }

    @Ignore
    TemplateItem(long id, String name, String uri, long size, long duration, ItemType type) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public boolean isLocalFile() {
        return "file".equalsIgnoreCase(Uri.parse("" + uri).getScheme());
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public ItemType getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 消息节点的左右位置
     */
    public enum Side {
        LEFT(2),
        RIGHT(1);

        public final int value;

        Side(int value) {
            this.value = value;
        }
    }

    /**
     * 纪录节点的类型
     */
    public enum ItemType {
        TEXT(0),
        IMAGE(1),
        /**
         * Numeric codes do not follow declaration order: EMOTION is 8 while SHOW_IMAGE is 7. Only
         * the value field is persisted, not ordinal(), so reordering constants leaves stored rows
         * readable.
         */
        EMOTION(8),
        SHOW_IMAGE(7),
        MONEY_PACKAGE(4),
        OPEN_MONEY_PACKAGE(5),
        TRANS_MONEY(2),
        RECEIVE_MONEY(3),
        DELETE(6),
        HINT(10),
        UNKNOWN(-1);

        public final int value;

        ItemType(int value) {
            this.value = value;
        }

        public static ItemType fromValue(int value) {
            // Linear scan over all constants. A code that matches none, such as 9, falls through
            // to UNKNOWN, while -1 reaches UNKNOWN by its own match.
            for (ItemType itemType : ItemType.values()) {
                if (value == itemType.value) {
                    return itemType;
                }
            }

            return UNKNOWN;
        }
    }
}
