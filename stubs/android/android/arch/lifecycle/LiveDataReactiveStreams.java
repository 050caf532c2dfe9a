/*
 * Stand-in for android.arch.lifecycle.LiveDataReactiveStreams (android.arch.lifecycle:
 * reactivestreams, not served by any registry): a LiveData fed by a Reactive Streams Publisher.
 */
package android.arch.lifecycle;

import android.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * The publisher is subscribed while the LiveData is active (has an active observer) and the
     * subscription is cancelled when it becomes inactive. Each item becomes the LiveData's value;
     * an error from the publisher is thrown on the main thread.
     */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static class PublisherLiveData<T> extends LiveData<T> {

        private final Publisher<T> publisher;
        final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            super.onActive();
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            super.onInactive();
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancelSubscription();
            }
        }

        final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {

            @Override
            public void onSubscribe(Subscription s) {
                if (compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(final Throwable ex) {
                subscriber.compareAndSet(this, null);
                ArchTaskExecutor.getInstance().executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        throw new RuntimeException("LiveData does not handle errors. Errors from "
                                + "publishers should be handled upstream and propagated as state", ex);
                    }
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancelSubscription() {
                Subscription s = get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
