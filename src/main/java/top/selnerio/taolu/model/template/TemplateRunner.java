/*
 * Builder subclass that publishes each event given to addEvent through a BehaviorProcessor.
 * Subscribers of collectViews get the most recent event when they subscribe, then every later one.
 */
package top.selnerio.taolu.model.template;

import io.reactivex.Flowable;

import java.util.List;

import top.selnerio.taolu.model.user.UserEntity;

public class TemplateRunner extends TemplateItemBuilder2 {
    /**
     * Keeps the latest event, so a subscriber that arrives after buildNext has emitted still sees
     * it.
     */
    private io.reactivex.processors.BehaviorProcessor<TemplateItemViewEvent> items2 = io.reactivex.processors.BehaviorProcessor.create();

    public TemplateRunner(
            List<TemplateItem> templateItems,
            UserEntity one,
            UserEntity two,
            boolean showName,
            ImageSizer config,
            TemplatePlayer settings
    ) {
        super(templateItems, one, two, showName, null, config, settings);

    }

    public TemplateRunner(
            List<TemplateItem> templateItems,
            UserEntity one,
            UserEntity two,
            boolean showName
    ) {
        // Passes null for both the ImageSizer and the TemplatePlayer.
        this(templateItems, one, two, showName, null, null);
    }

    /**
     * Exposed as a Flowable, so callers see only the subscribing side.
     */
    public Flowable<TemplateItemViewEvent> collectViews() {
        return items2;
    }

    @Override
    public void buildNext() {
        super.buildNext();
    }

    @Override
    protected void addEvent(int time, TemplateItemViewEvent item) {
        // Emits straight to subscribers in place of the superclass's handling.
        items2.onNext(item);
    }


}
