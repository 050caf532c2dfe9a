package top.selnerio.taolu.model.template;

import b.a.l_2;

import java.util.List;

import top.selnerio.taolu.model.user.UserEntity;

/**
 * Republishes every event the base builder emits onto items2, so callers subscribe through
 * collectViews instead of overriding addEvent.
 */
public class TemplateRunner extends TemplateItemBuilder2 {
    private b.a.l.b_2<TemplateItemViewEvent> items2 = b.a.l.b_2.b();

    public TemplateRunner(
            List<TemplateItem> templateItems,
            UserEntity one,
            UserEntity two,
            boolean showName,
            ImageSizer config,
            EmojiSpanHelper settings
    ) {
        super(templateItems, one, two, showName, null, config, settings);

    }

    public TemplateRunner(
            List<TemplateItem> templateItems,
            UserEntity one,
            UserEntity two,
            boolean showName
    ) {
        // Passes null for both the ImageSizer and the EmojiSpanHelper.
        this(templateItems, one, two, showName, null, null);
    }

    public l_2<TemplateItemViewEvent> collectViews() {
        return items2;
    }

    @Override
    public void buildNext() {
        super.buildNext();
    }

    @Override
    protected void addEvent(int time, TemplateItemViewEvent item) {
        items2.a_(item);
    }


}
