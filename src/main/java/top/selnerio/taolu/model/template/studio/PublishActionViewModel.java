/*
 * Data-binding state for the publish action bar. Two readiness flags, for the cover and the
 * description, decide which prompts show and whether submitting goes ahead. The click handlers
 * record that the crop or description step was requested. Setters and handlers call
 * notifyPropertyChanged with integer binding ids, so bound views re-read the getters.
 */
package top.selnerio.taolu.model.template.studio;

import android.app.Application;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import javax.inject.Inject;

public class PublishActionViewModel extends BaseObservable {

    private boolean coverReady = false;
    private boolean descriptionReady = false;
    private final boolean enabled = true;

    private boolean cropRequested = false;

    private boolean cropHidden = false;

    private boolean descRequested = false;

    private boolean descHidden = false;

    private View.OnClickListener onSubmitListener;

    @Inject
    public PublishActionViewModel(Application app) {

    }

    @Bindable
    public int getCoverVisibility() {
        return coverReady ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public int getDescriptionVisibility() {
        return descriptionReady ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public boolean isReady() {
        return coverReady && descriptionReady;
    }

    @Bindable
    public int getCropVisibility() {
        // INVISIBLE, which keeps the layout space, once cropping was requested or the cover is
        // ready. It is VISIBLE only while neither holds.
        return cropRequested ? View.INVISIBLE : (coverReady ? View.INVISIBLE : View.VISIBLE);
    }

    @Bindable
    public int getDescVisibility() {
        // VISIBLE only when the description step was not requested, the cover is ready and the
        // description is not. For example, cover ready with no description and no request gives
        // VISIBLE; any other combination gives INVISIBLE.
        return descRequested ? View.INVISIBLE : (coverReady ? (descriptionReady ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE);
    }

    public void onCoverClick(View view) {
        cropRequested = true;
        notifyPropertyChanged(120);
        notifyPropertyChanged(35);
    }

    public void onDescriptionClick(View view) {
        descRequested = true;
        notifyPropertyChanged(120);
        notifyPropertyChanged(35);
    }

    /**
     * Unless both cover and description are ready, it clears the request flags instead of
     * submitting. Otherwise it forwards the click to the listener, if one is set.
     */
    public void onSubmit(View view) {
        if (!isReady()) {
            reset();
        } else if (onSubmitListener != null) {
            onSubmitListener.onClick(view);
        }
    }

    public void reset() {
        cropRequested = false;
        descRequested = false;
        cropHidden = !coverReady;
        descHidden = !descriptionReady && coverReady;

        notifyPropertyChanged(120);
        notifyPropertyChanged(35);
    }

    public void setCoverReady(boolean coverReady) {
        this.coverReady = coverReady;
        notifyPropertyChanged(141);
        notifyPropertyChanged(120);
        notifyPropertyChanged(35);
        notifyPropertyChanged(44);
    }

    public void setDescriptionReady(boolean descriptionReady) {
        this.descriptionReady = descriptionReady;
        notifyPropertyChanged(123);
        notifyPropertyChanged(35);
        notifyPropertyChanged(44);
    }

    public void setOnSubmitListener(View.OnClickListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }
}
