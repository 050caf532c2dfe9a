/*
 * Fluent builder for TemplateItem: each with-method sets one field and returns the same builder.
 * build passes the current values to TemplateItem's package-private constructor, so the builder
 * has to stay in this package. Unset fields keep Java defaults, 0 or null, and one builder can
 * produce several items.
 */
package top.selnerio.taolu.model.template;

public class TemplateItemBuilder {
    private long id;
    private String name;
    private String uri;
    private long size;
    private long duration;

    private TemplateItem.ItemType type;

    public TemplateItemBuilder withId(long id) {
        this.id = id;
        return this;
    }

    public TemplateItemBuilder withName(String name) {
        this.name = name;
        return this;
    }

    public TemplateItemBuilder withUri(String uri) {
        this.uri = uri;
        return this;
    }

    public TemplateItemBuilder withSize(long size) {
        this.size = size;
        return this;
    }

    public TemplateItemBuilder withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public TemplateItemBuilder withType(TemplateItem.ItemType type) {
        this.type = type;
        return this;
    }

    public TemplateItem build() {
        return new TemplateItem(
                id,
                name,
                uri,
                size,
                duration,
                type);
    }
}
