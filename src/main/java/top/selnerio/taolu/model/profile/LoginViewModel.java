/*
 * Sends a login request through LoginRepository and reports the result through one LiveData that
 * lives as long as the ViewModel. Each login call replaces the previous subscription and
 * subscribes and observes on the io scheduler. It posts every Resource the repository emits, or an
 * error Resource built from the failure message. Every call returns the same LiveData instance.
 */
package top.selnerio.taolu.model.profile;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.youpeng_base.network.Resource;

public class LoginViewModel extends ViewModel {

    private final LoginRepository accountRepository;
    /**
     * Shared by every login call, so an observer attached after one call also receives results of
     * later calls.
     */
    private final MutableLiveData<Resource<Object>> loginLiveData = new MutableLiveData<>();

    private Disposable loginDisposable;

    @Inject
    public LoginViewModel(LoginRepository loginRepository) {
        this.accountRepository = loginRepository;
    }

    public LiveData<Resource<Object>> login(LoginType loginType, String phoneNo, String ticket, String code) {
        // Only the latest login subscription is kept in loginDisposable. An earlier one is passed
        // to dispose() unless its isDisposed() reports true.
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
        }
        loginDisposable = accountRepository
                .login(loginType, phoneNo, ticket, code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Resource<Object>>() {
                    @Override
                    public void accept(Resource<Object> objectResource) throws Exception {
                        // postValue is required because this consumer runs on an io thread; values
                        // posted in quick succession before the main thread runs may reach
                        // observers only as the last one.
                        loginLiveData.postValue(objectResource);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage(), throwable);
                        // A failure ends this subscription, so retrying needs another login call;
                        // the error Resource carries the throwable's message and an empty string
                        // as data.
                        loginLiveData.postValue(Resource.error(throwable.getMessage(), ""));
                    }
                });
        return loginLiveData;
    }
}
