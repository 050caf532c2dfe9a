/*
 * The single callback through which ResultFragment.dispatchResult delivers a BusEvent.
 */
package top.selnerio.youpeng_base;

/**
 * A screen that takes results ({@link BusEvent}s) from the dialogs and screens it opened.
 * BaseFragment and ResultFragment hand them to their onResult2.
 */
public interface ResultReceiver {
    void receiveResult(BusEvent event);
}
