/*
 * Wraps each observer so that it fires only while the pending flag left by setValue is true, and
 * clears the flag as it fires. The flag is shared, so when several observers are active only the
 * first one notified sees a given value.
 */
package top.selnerio.youpeng_base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that hands each value to its observers once. A value set before anyone
 * observes is delivered to the first observer; a new observer after that (for example after a
 * configuration change) does not get the old value again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * postValue ends here too, on the main thread.
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue, which notifies active observers at once.
        // Raised afterwards, the wrappers would find it false and skip the value.
        pending.set(true);
        super.setValue(t);
    }
}
