package top.selnerio.taolu.model.template;

import android.arch.lifecycle.q;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, every injector shares the same two live values.
 */
@Singleton
public class TemplateUpdateHolder {

    private final q<Long> idLiveData = new q<>();
    private final q<Boolean> refreshLiveData = new q<>();


    @Inject
    public TemplateUpdateHolder() {

    }

    public q<Long> getIdLiveData() {
        return idLiveData;
    }

    public q<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }

    /**
     * Always writes true, never false.
     */
    public void requestRefresh() {
        refreshLiveData.a(true);
    }

    /**
     * Writes through q.a. Each call writes, even if the id is the same.
     */
    public void setId(long index) {
        idLiveData.a(index);
    }
}
