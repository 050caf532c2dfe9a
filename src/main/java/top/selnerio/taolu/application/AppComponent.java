/*
 * Declares the application injector type and its builder.
 */
package top.selnerio.taolu.application;

import dagger.android.AndroidInjector;

/**
 * The application's injector. TaoApplicationComponent is its hand-written implementation:
 * {@code TaoApplicationComponent.builder().create(application)} builds it, and inject fills the
 * application's fields.
 */
public interface AppComponent extends AndroidInjector<TaoApplication> {

    /**
     * Adds nothing to AndroidInjector.Builder; create(application) comes from that base.
     */
    abstract class Builder extends AndroidInjector.Builder<TaoApplication> {
    }
}
