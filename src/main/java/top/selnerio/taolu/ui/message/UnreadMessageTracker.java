/*
 * Both methods lock on the tracker, so reads and writes from different threads see one consistent
 * map. A badge type gets its set of times only when its first time is recorded.
 */
package top.selnerio.taolu.ui.message;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.model.main.MainStateHolder;

/**
 * 记录已经看过的消息。
 * <p>
 * 每类消息（{@link MainStateHolder.BadgeType}）各自保存已看过的消息的时间，列表中的条目据此决定是否还要标记为新消息。
 * 只保存在内存中，应用重启后清空。
 */
@Singleton
public class UnreadMessageTracker {

    /**
     * An entry appears for a type only after recordMessage has run for it, so an absent entry
     * means nothing seen rather than an empty set.
     */
    private final Map<MainStateHolder.BadgeType, Set<Long>> seenMessages =
            new EnumMap<>(MainStateHolder.BadgeType.class);

    //use by dagger generated code
    @Inject
    public UnreadMessageTracker() {
    }

    /**
     * 该类消息中，这个时间的消息是否已经被记录为看过。
     */
    public synchronized boolean hasMessage(MainStateHolder.BadgeType type, long time) {
        Set<Long> times = seenMessages.get(type);
        // A type that was never recorded returns false without creating a set. For example,
        // hasMessage(t, 5) before any recordMessage(t, ...) is false.
        return times != null && times.contains(time);
    }

    /**
     * 把该类消息中这个时间的消息记录为看过。
     */
    public synchronized void recordMessage(MainStateHolder.BadgeType type, long time) {
        Set<Long> times = seenMessages.get(type);
        if (times == null) {
            times = new HashSet<>();
            seenMessages.put(type, times);
        }
        // Recording the same time twice leaves a single entry, because the set ignores duplicates.
        // Times are only ever added here and never removed.
        times.add(time);
    }
}
