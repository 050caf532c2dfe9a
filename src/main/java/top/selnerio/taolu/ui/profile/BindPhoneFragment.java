/*
 * Binds a phone number in two steps against UserApi, with each request carrying the device serial.
 * Tapping mPhoneLabel requests a code for the typed number and, on success, starts a 60-second
 * countdown. Tapping mHint submits the typed code, and on success the number is saved through
 * LoginRepository before the page navigates up. Text watchers copy both inputs into
 * LoginViewModel2, which the layout is bound to and which the click handlers read at click time.
 * Network and timer subscriptions go into one CompositeDisposable that onDestroy disposes.
 */
package top.selnerio.taolu.ui.profile;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.Navigation;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import top.selnerio.taolu.binding.FragmentBindPhoneBinding;
import top.selnerio.taolu.model.login.LoginRepository;
import top.selnerio.taolu.model.user.LoginViewModel2;
import top.selnerio.taolu.model.user.UserRepository;
import top.selnerio.taolu.network.RecordTemplateResponse;
import top.selnerio.taolu.network.UserApi;
import top.selnerio.taolu.ui.base.BaseFragment;

/**
 * 绑定手机页面。
 */
public class BindPhoneFragment extends BaseFragment {

    /**
     * Holds the phone, code, sending and countdown state shared by the inputs, the layout and the
     * click handlers.
     */
    @Inject
    LoginViewModel2 phoneBindingViewModel;

    @Inject
    UserApi authApi;

    @Inject
    UserRepository userManager;

    /**
     * 用于保存绑定成功的手机号
     */
    @Inject
    LoginRepository accountStore;

    /**
     * 管理订阅，页面销毁时统一释放。
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so every injected field is set before any other
        // lifecycle use.
        inject();
        super.onAttach(context);
    }

    /**
     * 开始倒计时，并设置binding的状态。
     */
    private void startCountdown() {
        // Sending is cleared and 60 is shown at once, before the first tick arrives one second
        // later.
        phoneBindingViewModel.setSending(false);
        phoneBindingViewModel.setCountdownSeconds(60);
        // interval emits 0, 1, 2 and so on, one per second, and take(60) stops after the value 59;
        // that last tick, after 60 s, shows 59 - 59 = 0.
        Disposable d = Flowable.interval(1L, TimeUnit.SECONDS)
                .take(60L)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // 计数从 0 开始，故倒计时从 59 秒开始显示。
                        phoneBindingViewModel.setCountdownSeconds((int) (59L - aLong));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a timer error the countdown is forced to 0.
                        phoneBindingViewModel.setCountdownSeconds(0);
                    }
                });
        // Kept in disposables so that leaving the page stops the timer.
        disposables.add(d);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBindPhoneBinding binding = FragmentBindPhoneBinding.inflate(inflater, container, false);

        binding.mPhoneLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending is set before the request and cleared on both failure paths; on success
                // startCountdown clears it.
                phoneBindingViewModel.setSending(true);
                // Runs on the io scheduler and delivers results on the main thread, where the
                // handlers show toasts and start the countdown.
                Disposable d = authApi.bindMobile(Build.SERIAL, phoneBindingViewModel.getPhone())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RecordTemplateResponse>() {
                            @Override
                            public void accept(RecordTemplateResponse s) throws Exception {
                                if (s.isSuccess()) {
                                    startCountdown();
                                } else {
                                    phoneBindingViewModel.setSending(false);
                                    Toast.makeText(getContext(), "获取验证码失败：" + s.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                phoneBindingViewModel.setSending(false);
                                Toast.makeText(getContext(), "获取验证码失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                disposables.add(d);
            }
        });

        binding.mHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交验证码确认手机。
                showLoading(false);
                // Loading is hidden in every branch: success, a failure reported by the server,
                // and a thrown error.
                Disposable d = authApi.confirmMobile(Build.SERIAL, phoneBindingViewModel.getCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<RecordTemplateResponse>() {
                            @Override
                            public void accept(RecordTemplateResponse recordTemplateResponse) throws Exception {
                                if (recordTemplateResponse.isSuccess()) {
                                    hideLoading();
                                    // The phone number is stored only after the server confirms
                                    // the code.
                                    // Back once the number is stored (or its storing failed), so
                                    // the page below reads it.
                                    accountStore.saveUserPhone(phoneBindingViewModel.getPhone())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BiConsumer<Object, Throwable>() {
                                                @Override
                                                public void accept(Object o, Throwable throwable) throws Exception {
                                                    // v is the clicked view, used to find the
                                                    // NavController.
                                                    Navigation.findNavController(v).navigateUp();
                                                }
                                            });
                                } else {
                                    hideLoading();
                                    Toast.makeText(getContext(), "验证手机出错:" + recordTemplateResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoading();
                                Toast.makeText(getContext(), "验证手机出错:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                disposables.add(d);
            }
        });

        // The layout reads the view model's state through this binding variable.
        binding.setUser(phoneBindingViewModel);

        binding.mPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the stored phone, so a click always sends the current
                // text.
                phoneBindingViewModel.setPhone(s.toString());
            }
        });

        binding.mCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the stored code, which the confirm click reads.
                phoneBindingViewModel.setCode(s.toString());
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown and any request still in flight; once disposed, a
        // CompositeDisposable also disposes anything added to it later at once.
        disposables.dispose();
        phoneBindingViewModel.dispose();
    }
}
