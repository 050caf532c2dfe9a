/*
 * ViewModel for the main screen that relays login info and the shared tab. Its constructor
 * subscribes to the login info stream on the io scheduler and reposts each LoginInfo into
 * loginInfoLiveData. The tab LiveData comes straight from the singleton MainTabStore, so every
 * holder of that store sees the same tab.
 */
package top.selnerio.taolu.model.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import top.selnerio.taolu.model.commen.BaseViewModel;
import top.selnerio.taolu.model.login.LoginInfo;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.ui.main.MainTabsState;

public class MainViewModel extends BaseViewModel {

    private final LoginRepository loginRepository;

    private final MainTabStore tabStore;

    private final MutableLiveData<LoginInfo> loginInfoLiveData = new MutableLiveData<>();

    @Inject
    public MainViewModel(LoginRepository loginRepository, MainTabStore tabStore) {
        this.loginRepository = loginRepository;
        this.tabStore = tabStore;

        // Runs last in the constructor because it uses loginRepository and loginInfoLiveData,
        // which must already be set.
        subscribeLoginInfo();

    }

    public LiveData<LoginInfo> getLoginInfoLiveData() {
        return loginInfoLiveData;
    }

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public LiveData<MainTabsState.Tab> observeTab(){
        return tabStore.getTabLiveData();
    }

    private void subscribeLoginInfo() {
        // postValue is needed because values arrive on an io thread; an error is logged and ends
        // the stream, so later login changes are no longer relayed.
        register(loginRepository.observeLoginInfo()
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<LoginInfo>) loginInfo -> loginInfoLiveData.postValue((loginInfo)), (Consumer<Throwable>) throwable -> Logger.e(throwable, "listenLoginInfo")));
    }
}
