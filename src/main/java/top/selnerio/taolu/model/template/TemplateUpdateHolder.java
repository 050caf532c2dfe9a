/*
 * An app-wide singleton through which screens share two LiveData signals: the id of an updated
 * template and a request to refresh. Writers call setId or requestRefresh, and readers observe the
 * LiveData the getters return. Both writes use setValue, so they must run on the main thread.
 */
package top.selnerio.taolu.model.template;

import android.arch.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TemplateUpdateHolder {

    private final MutableLiveData<Long> idLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();


    @Inject
    public TemplateUpdateHolder() {

    }

    public MutableLiveData<Long> getUpdatedTemplateId() {
        return idLiveData;
    }

    public MutableLiveData<Boolean> getTemplateChanged() {
        return refreshLiveData;
    }

    public void requestRefresh() {
        // Always writes true, so observers see each request as a new emission and not as a change
        // of value.
        refreshLiveData.setValue(true);
    }

    /**
     * Writes through setValue. Each call writes, even if the id is the same.
     */
    public void setId(long index) {
        idLiveData.setValue(index);
    }
}
