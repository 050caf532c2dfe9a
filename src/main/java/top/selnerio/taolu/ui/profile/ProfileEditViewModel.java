/*
 * Bindable state for a profile edit screen: a text value and a visibility flag. Each has a setter
 * that notifies data binding, and a back handler navigates up from the clicked view.
 */
package top.selnerio.taolu.ui.profile;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

public class ProfileEditViewModel extends BaseObservable {

    private boolean visible;

    private String text;

    @Inject
    public ProfileEditViewModel() {
        this.visible = false;

    }

    public void onBackClick(View clickedView) {
        Navigation.findNavController(clickedView).navigateUp();
    }

    @Bindable
    public String getText() {
        // Null text is shown as an empty string, so bindings never receive null.
        if (this.text == null) {
            return "";
        }
        return this.text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        this.notifyPropertyChanged(79);
    }

    @Bindable
    public int getVisibility() {
        // Hidden with GONE until setVisible(true) is called.
        return this.visible ? View.VISIBLE : View.GONE;
    }

    public void setText(String text) {
        this.text = text;
        this.notifyPropertyChanged(142);
    }
}
