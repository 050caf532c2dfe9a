/*
 * Immutable holder for two lists of one element type, returned exactly as passed to the
 * constructor, with no copying or null checks.
 */
package top.selnerio.taolu.model.commen;

import java.util.List;

/**
 * 方便表示有两个list的数据
 */
public class ListPair<T> {

    private final List<T> first;
    private final List<T> second;

    public ListPair(List<T> first, List<T> second) {
        this.first = first;
        this.second = second;
    }

    public List<T> getFirst() {
        return first;
    }

    public List<T> getSecond() {
        return second;
    }
}
