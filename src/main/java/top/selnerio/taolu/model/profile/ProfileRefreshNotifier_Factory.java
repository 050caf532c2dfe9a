/*
 * Supplies new ProfileViewModelStack objects through a factory with no state. The stack's
 * constructor takes no arguments, so the factory stores no providers.
 */
package top.selnerio.taolu.model.profile;

import dagger.internal.Factory;

/**
 * ProfileViewModelStack的工厂类。
 */
public final class ProfileRefreshNotifier_Factory implements Factory<ProfileViewModelStack> {
    /**
     * create() always returns this one instance, but get(), newStack() and newStackInstance() each
     * build a new ProfileViewModelStack on every call.
     */
    private static final ProfileRefreshNotifier_Factory INSTANCE = new ProfileRefreshNotifier_Factory();

    @Override
    public ProfileViewModelStack get() {
        return createStack();
    }

    /**
     * Instance path used by get(). It forwards to newStack, and newStackInstance performs the same
     * construction.
     */
    public ProfileViewModelStack createStack() {
        return newStack();
    }

    public static ProfileViewModelStack newStack() {
        return new ProfileViewModelStack();
    }

    public static ProfileRefreshNotifier_Factory create() {
        return INSTANCE;
    }

    public static ProfileViewModelStack newStackInstance() {
        return new ProfileViewModelStack();
    }
}
