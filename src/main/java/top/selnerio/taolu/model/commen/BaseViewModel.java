package top.selnerio.taolu.model.commen;

import android.arch.lifecycle.ViewModel;

/**
 * 统一管理订阅的ViewModel基类。
 */
public class BaseViewModel extends ViewModel {

    /**
     * One holder per ViewModel instance; everything passed to register stays in it until onCleared
     * runs.
     */
    private b.a.c.b_2 subscriptions = new b.a.c.b_2();

    protected void register(b.a.c.c_2 d) {
        subscriptions.a(d);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        subscriptions.m_();
    }
}
