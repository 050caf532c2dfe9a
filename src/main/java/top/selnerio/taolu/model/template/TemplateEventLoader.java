/*
 * Turns a list of template items into one list-view event for the screen. It loads each item's
 * images through the downloader, rebuilds every view with the inherited builder, and keeps only
 * the last LIST event the builder reports. It then pushes that event into a replaying processor.
 * loadTemplateItems does the work and cancels any earlier load; loadEvents wraps it for a caller
 * that wants a stream, and observeEvents exposes the same processor.
 */
package top.selnerio.taolu.model.template;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import top.selnerio.taolu.model.user.UserEntity;

public class TemplateEventLoader extends TemplateItemBuilder2 {

    private final TemplateDownloader repository;

    /**
     * Replays its latest event to each new subscriber, so a screen that subscribes after a load
     * has finished still receives the result.
     */
    private io.reactivex.processors.BehaviorProcessor<TemplateItemViewEvent> eventSubject = io.reactivex.processors.BehaviorProcessor.create();

    /**
     * Holds the newest LIST event seen by addEvent; after the build loop it is the full snapshot,
     * including the end model the builder appends for the last item.
     */
    private TemplateItemViewEvent listEvent;

    private Disposable subscription;

    public TemplateEventLoader(List<TemplateItem> items, UserEntity currentUser, UserEntity otherUser, boolean reverse, TemplateClickListener listener, ImageSizer imageListener, TemplateDownloader repository, TemplatePlayer textListener) {
        super(items, currentUser, otherUser, reverse, listener, imageListener, textListener);
        this.repository = repository;
    }

    @Deprecated
    public void loadTemplateItems(final List<TemplateItem> items) {
        // Disposing the previous load first stops an older, slower load from overwriting the
        // builder's items and state after a newer one has started.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = repository.loadAllImages(items).subscribeOn(Schedulers.io()).subscribe(new Consumer<List<TemplateItem>>() {
            @Override
            public void accept(List<TemplateItem> it) throws Exception {
                TemplateEventLoader.super.setItems(it);
                // reset() must follow setItems so that index and views start from zero for the new
                // list instead of continuing from the last build.
                TemplateEventLoader.super.reset();
                // An empty list produces no builder events, so an empty LIST event with remainTime
                // 1000 is sent instead, letting subscribers clear what they show.
                if (it.size() == 0) {
                    eventSubject.onNext(TemplateItemViewEvent.createListEvent(new ArrayList<TemplateItem2>(), 1000));
                } else {
                    // One buildNext per item consumes the whole list; each call reports its event
                    // through addEvent, where only LIST events are kept.
                    for (int i = 0; i < it.size(); i++) {
                        TemplateEventLoader.super.buildNext();
                    }
                    if (listEvent != null) {
                        eventSubject.onNext(listEvent);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged; the processor gets neither an event nor an error, so
                // subscribers keep whatever they last received.
                com.orhanobut.logger.Logger.e(throwable, "预处理模板组件失败：" + throwable);
            }
        });
    }

    @Deprecated
    public Flowable<TemplateItemViewEvent> observeEvents() {
        return eventSubject;
    }

    public Flowable<TemplateItemViewEvent> loadEvents(final List<TemplateItem> items) {
        return Flowable.defer(new Callable<Publisher<? extends TemplateItemViewEvent>>() {
            @Override
            public Publisher<? extends TemplateItemViewEvent> call() throws Exception {
                // defer postpones loadAllImages until subscription. The loaded list is handed to
                // loadTemplateItems, which loads it again on the io scheduler, and the processor
                // is returned, so the subscriber sees its current value and then the new list
                // event.
                return repository.loadAllImages(items).flatMap(new Function<List<TemplateItem>, Publisher<TemplateItemViewEvent>>() {
                    @Override
                    public Publisher<TemplateItemViewEvent> apply(List<TemplateItem> items) throws Exception {
                        loadTemplateItems(items);
                        return eventSubject;
                    }
                });
            }
        });
    }

    @Override
    protected void addEvent(int index, TemplateItemViewEvent event) {
        // Image-detail events are dropped here, and each LIST event replaces the previous one; for
        // items [text, image, text] only the snapshot from the third item survives.
        if (event.getType() == TemplateItemViewEvent.ViewEventType.LIST) {
            TemplateEventLoader.this.listEvent = event;
        }
    }
}
