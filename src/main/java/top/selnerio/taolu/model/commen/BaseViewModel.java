/*
 * Base ViewModel that collects Rx subscriptions passed to register and disposes all of them in
 * onCleared, when the ViewModel is discarded.
 */
package top.selnerio.taolu.model.commen;

import android.arch.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 统一管理订阅的ViewModel基类。
 */
public class BaseViewModel extends ViewModel {

    private CompositeDisposable subscriptions = new CompositeDisposable();

    protected void register(Disposable d) {
        subscriptions.add(d);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.dispose();
    }
}
