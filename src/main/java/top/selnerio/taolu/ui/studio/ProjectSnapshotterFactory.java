/*
 * Supplies ProjectSnapshotter instances for Dagger. It holds providers for the application, the
 * ActivitySize and the ScreenMetrics adapter, and each get() builds a new snapshotter from fresh
 * provider values. create wraps three providers in a factory. provideInstance does the same
 * construction from providers without a factory object, and newProjectSnapshotter calls the
 * constructor with values already in hand. No instance is cached here; any sharing comes from how
 * the providers themselves are bound.
 */
package top.selnerio.taolu.ui.studio;

import javax.inject.Provider;

import dagger.internal.Factory;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.binding2.ActivitySize;
import top.selnerio.taolu.ui.index.ScreenMetrics;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProjectSnapshotterFactory implements Factory<ProjectSnapshotter> {
    // Held, not resolved, so nothing is created until get() is called.
    private final Provider<TaoApplication> applicationProvider;

    private final Provider<ActivitySize> screenMetricsProvider;

    private final Provider<ScreenMetrics> adapterProvider;

    public ProjectSnapshotterFactory(
            Provider<TaoApplication> applicationProvider,
            Provider<ActivitySize> screenMetricsProvider,
            Provider<ScreenMetrics> adapterProvider) {
        this.applicationProvider = applicationProvider;
        this.screenMetricsProvider = screenMetricsProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public ProjectSnapshotter get() {
        // The three providers are asked again on each call. Whether snapshotters share one adapter
        // depends on how ScreenMetrics is bound.
        return provideInstance(applicationProvider, screenMetricsProvider, adapterProvider);
    }

    // Calls get() on each provider in argument order and passes the three values to the
    // constructor, which measures and lays out the list at once.
    public static ProjectSnapshotter provideInstance(
            Provider<TaoApplication> applicationProvider,
            Provider<ActivitySize> screenMetricsProvider,
            Provider<ScreenMetrics> adapterProvider) {
        return new ProjectSnapshotter(
                applicationProvider.get(),
                screenMetricsProvider.get(),
                adapterProvider.get());
    }

    // Only stores the providers; no snapshotter is built until get() is called on the result.
    public static ProjectSnapshotterFactory create(
            Provider<TaoApplication> applicationProvider,
            Provider<ActivitySize> screenMetricsProvider,
            Provider<ScreenMetrics> adapterProvider) {
        return new ProjectSnapshotterFactory(applicationProvider, screenMetricsProvider, adapterProvider);
    }

    /**
     * Proxies to {@link ProjectSnapshotter#ProjectSnapshotter(TaoApplication, ActivitySize,
     * ScreenMetrics)}.
     */
    public static ProjectSnapshotter newProjectSnapshotter(
            TaoApplication application, ActivitySize metrics, ScreenMetrics adapter) {
        return new ProjectSnapshotter(application, metrics, adapter);
    }
}
