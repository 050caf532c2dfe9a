/*
 * Runs the builder over the whole item list and collects every event it reports, list and image
 * events alike, in build order. buildEvents defers the work until subscription and then emits the
 * collected list as a single value. No click listener is passed, so built views receive null for
 * it.
 */
package top.selnerio.taolu.model.template;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import top.selnerio.taolu.model.user.UserEntity;

public class TemplateListBuilder extends TemplateItemBuilder2 {

    private final List<TemplateItemViewEvent> events = new ArrayList<>();

    public TemplateListBuilder(List<TemplateItem> items, UserEntity currentUser, UserEntity otherUser, boolean reverse, ImageSizer imageListener, TemplatePlayer textListener) {
        super(items, currentUser, otherUser, reverse, null, imageListener, textListener);
    }

    public Flowable<List<TemplateItemViewEvent>> buildEvents() {
        return Flowable.defer(new Callable<Publisher<? extends List<TemplateItemViewEvent>>>() {
            @Override
            public Publisher<? extends List<TemplateItemViewEvent>> call() throws Exception {
                // One buildNext per item; the loop variable is unused, and only the count of items
                // matters.
                for (TemplateItem item: items) {
                    TemplateListBuilder.super.buildNext();
                }
                return Flowable.just(events);
            }
        });
    }

    @Override
    protected void addEvent(int index, TemplateItemViewEvent event) {
        // Keeps every event, unlike TemplateEventLoader, which keeps only the last list event.
        events.add(event);
    }
}
