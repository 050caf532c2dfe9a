/*
 * Pairs a payload with an int code and is delivered through ResultReceiver.receiveResult. Both
 * fields are final.
 */
package top.selnerio.youpeng_base;

/**
 * A result passed from one screen to another: the data, and the code that tells the receiver
 * which request it answers (usually an R.id value or a request code).
 */
public class BusEvent<T> {

    /**
     * May be null. Nothing here checks it.
     */
    private final T data;
    private final int code;

    public BusEvent(T data, int code) {
        this.data = data;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
