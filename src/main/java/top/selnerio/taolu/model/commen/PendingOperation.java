/*
 * Immutable record of an operation waiting on the item with the given id; DELETE is the only
 * operation type.
 */
package top.selnerio.taolu.model.commen;

/**
 * 包装pending的变化类
 */
public class PendingOperation {

    public enum OperationType {
        DELETE
    }

    private final long id;
    private final OperationType type;

    public PendingOperation(long id, OperationType type) {
        this.id = id;
        this.type = type;
    }

    public OperationType getType() {
        return type;
    }

    public long getId() {
        return id;
    }
}
