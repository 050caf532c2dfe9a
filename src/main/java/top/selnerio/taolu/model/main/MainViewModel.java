package top.selnerio.taolu.model.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.q;

import b.a.f.g;

import com.d.a.j;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.ui.main.MainTabsState;

public class MainViewModel extends BaseViewModel {

    private final LoginRepository loginRepository;

    private final MainTabStore tabStore;

    private final q<LoginInfo> loginInfoLiveData = new q<>();

    @Inject
    public MainViewModel(LoginRepository loginRepository, MainTabStore tabStore) {
        this.loginRepository = loginRepository;
        this.tabStore = tabStore;

        // Subscribing in the constructor means login updates flow from construction on, before any
        // observer attaches.
        subscribeLoginInfo();

    }

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    /**
     * This returns the shared store's stream, so every screen observing it sees the same tab.
     */
    public LiveData<MainTabsState.Tab> observeTab(){
        return tabStore.getTabLiveData();
    }

    private void subscribeLoginInfo() {
        // Each login info is posted into loginInfoLiveData. Errors are only logged under
        // "listenLoginInfo" and are not rethrown.
        register(loginRepository.observeLoginInfo()
                .c(b.a.m.b_2.b())
                .b((g<LoginInfo>) loginInfo -> loginInfoLiveData.a((loginInfo)), (g<Throwable>) throwable -> j.a(throwable, "listenLoginInfo")));
    }
}
