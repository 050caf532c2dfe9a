/*
 * Data-binding model for the phone login screen. Setters store the typed phone and code or the
 * sending and countdown state and notify bound views, while the @Bindable getters derive whether
 * the send-code and login buttons are enabled and what the send button says. Once sending has
 * started, agreed stays true, so from then on the login button depends only on the code.
 */
package top.selnerio.taolu.model.user;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import top.selnerio.taolu.R;
import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.UserApi;

/**
 * 用户登录界面的模型
 */
public class LoginViewModel2 extends BaseObservable {


    /**
     * Set once sending a code has started
     */
    private boolean agreed = false;

    /**
     * User input phone
     */
    private String phone;

    /**
     * User input verification code
     */
    private String code;

    /**
     * Sending verification code
     */
    private boolean sending = false;

    /**
     * If is positive, then the send-code button should
     * display the countdown
     */
    private int countdownSeconds = 0;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Notifies the same two property ids as setCountdownSeconds and setSending.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(158);
        notifyPropertyChanged(23);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(13);
    }

    public void setCountdownSeconds(int countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
        notifyPropertyChanged(158);
        notifyPropertyChanged(23);
    }

    public void setSending(boolean sending) {
        this.sending = sending;
        // The only assignment to agreed; nothing in this class sets it back to false.
        if(sending){
            agreed = true;
        }
        notifyPropertyChanged(158);
        notifyPropertyChanged(23);
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    @Bindable
    public boolean isSendCodeEnabled() {
        // Needs a phone of exactly 11 characters, no send in progress and a countdown of 0; a
        // 10-character phone keeps the button disabled.
        return !sending && countdownSeconds == 0 && phone != null && phone.length() == 11;
    }

    @Bindable
    public String getSendCodeText() {
        if (sending) {
            // The sending text takes precedence over the countdown; the countdown text is
            // formatted with the remaining seconds.
            return app.getString(R.string.getting_code);
        } else if (countdownSeconds > 0) {
            return app.getString(R.string.remain_seconds, countdownSeconds);
        } else {
            return app.getString(R.string.get_code);
        }
    }

    @Bindable
    public boolean isLoginEnabled() {
        // TextUtils.isEmpty is true for null and "", so a code must be typed and a send must have
        // started.
        return agreed && !TextUtils.isEmpty(code);
    }

    private final TaoApplication app;

    private final UserApi networkApi;

    @Inject
    public LoginViewModel2(TaoApplication app, UserApi networkApi) {
        this.app = app;
        this.networkApi = networkApi;

    }

    /**
     * This method is bind to view.
     *
     * @param v to get the navigation controller
     */
    public void navigateBack(View v) {
        // Uses the navigation controller found from the clicked view to go up one level.
        Navigation.findNavController(v).navigateUp();
    }

    public void dispose() {
        // A CompositeDisposable stays disposed, so anything added to it afterwards is disposed at
        // once.
        disposables.dispose();
    }

}
