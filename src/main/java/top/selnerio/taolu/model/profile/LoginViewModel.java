package top.selnerio.taolu.model.profile;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import javax.inject.Inject;

import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.login.LoginType;
import top.selnerio.youpeng_base.network.Resource;

/**
 * Login results are delivered through one LiveData that lives as long as this view model.
 */
public class LoginViewModel extends ViewModel {

    private final LoginRepository accountRepository;
    private final MutableLiveData<Resource<Object>> loginLiveData = new MutableLiveData<>();

    private b.a.c.c_2 loginDisposable;

    @Inject
    public LoginViewModel(LoginRepository loginRepository) {
        this.accountRepository = loginRepository;
    }

    public LiveData<Resource<Object>> login(LoginType loginType, String phoneNo, String ticket, String code) {
        // Only the latest login subscription is kept in loginDisposable. An earlier one is passed
        // to m_() unless its b() reports true.
        if (loginDisposable != null && !loginDisposable.b()) {
            loginDisposable.m_();
        }
        loginDisposable = accountRepository
                .login(loginType, phoneNo, ticket, code)
                .c(b.a.m.b_2.b())
                .a(b.a.m.b_2.b())
                .b(new b.a.f.g<Resource<Object>>() {
                    @Override
                    public void a(Resource<Object> objectResource) throws Exception {
                        loginLiveData.a(objectResource);
                    }
                }, new b.a.f.g<Throwable>() {
                    @Override
                    public void a(Throwable throwable) throws Exception {
                        // Errors reach observers as Resource.error with the throwable's message,
                        // never as an exception.
                        com.d.a.j.b(throwable.getMessage(), throwable);
                        loginLiveData.a(Resource.error(throwable.getMessage(), ""));
                    }
                });
        // Every call returns the same loginLiveData, so observers from earlier calls also receive
        // results of later logins.
        return loginLiveData;
    }
}
