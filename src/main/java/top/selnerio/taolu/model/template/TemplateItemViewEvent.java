/*
 * Describes one change the screen should show: either a LIST event carrying the full list of view
 * models, or an IMAGE_DETAIL event carrying one image uri. Both carry remainTime, which the
 * builders fill from the triggering item's getSize value. Every field except insertModel is fixed
 * at construction.
 */
package top.selnerio.taolu.model.template;

import java.util.List;

/**
 * 界面元素变化事件
 */

public class TemplateItemViewEvent {

    private final List<TemplateItem2> items;

    private final String imageUrl;

    private final ViewEventType type;

    private final long remainTime;

    /**
     * The only mutable field; neither factory sets it, so it stays false unless a caller changes
     * it.
     */
    private boolean insertModel = false;

    public boolean isInsertModel() {
        return insertModel;
    }

    public void setInsertModel(boolean insertModel) {
        this.insertModel = insertModel;
    }

    private TemplateItemViewEvent(List<TemplateItem2> items, String imageUrl, ViewEventType type, long remainTime) {
        this.items = items;
        this.imageUrl = imageUrl;
        this.type = type;
        this.remainTime = remainTime;
    }

    /**
     * imageUrl is null for list events, so readers check getType before choosing which field to
     * read.
     */
    public static TemplateItemViewEvent createListEvent(List<TemplateItem2> items, long remainTime) {
        return new TemplateItemViewEvent(items, null, ViewEventType.LIST, remainTime);
    }

    /**
     * items is null here, so getItems on an image event returns null.
     */
    public static TemplateItemViewEvent createImageDetailEvent(String imageUrl, long remainTime) {
        return new TemplateItemViewEvent(null, imageUrl, ViewEventType.IMAGE_DETAIL, remainTime);
    }

    public List<TemplateItem2> getItems() {
        return items;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ViewEventType getType() {
        return type;
    }

    public long getRemainTime() {
        return remainTime;
    }

    @Override
    public String toString() {
        return "TemplateItemViewEvent{" +
                "items=" + items +
                ", imageUrl='" + imageUrl + '\'' +
                ", type=" + type +
                ", remainTime=" + remainTime +
                ", insertModel=" + insertModel +
                '}';
    }

    public enum ViewEventType {
        /** 列表展示 */
        LIST,
        /** 单图展示 */
        IMAGE_DETAIL
    }
}
