/*
 * Singleton that shares the selected main tab; MainViewModel exposes it through observeTab, and
 * setTab uses setValue, which LiveData expects on the main thread.
 */
package top.selnerio.taolu.model.main;

import android.arch.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import top.selnerio.taolu.ui.main.MainTabsState;

@Singleton
public class MainTabStore {

    private MutableLiveData<MainTabsState.Tab> tabLiveData = new MutableLiveData<>();

    @Inject
    public MainTabStore() {

    }

    public MutableLiveData<MainTabsState.Tab> getTabLiveData() {
        return tabLiveData;
    }

    public void setTab(MainTabsState.Tab tab){
        tabLiveData.setValue(tab);
    }
}
