/*
 * Backs one selectable music tag: it shows the MusicItem's name, keeps a selected flag that
 * notifies bound views when set, and forwards taps to an optional Listener. Whether an indicator
 * is shown is fixed when the item is built.
 */
package top.selnerio.taolu.model.music;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class MusicTagItemViewModel extends BaseObservable implements ViewTypeItem {
    private final MusicItem musicItem;
    /**
     * May be null, in which case taps are ignored.
     */
    @Nullable
    private final Listener listener;
    private boolean selected = false;
    private final boolean showIndicator;

    public interface Listener{
        void onTagClick(MusicTagItemViewModel musicTagItemViewModel);
    }

    public MusicTagItemViewModel(MusicItem musicItem, @android.support.annotation.Nullable Listener listener, boolean showIndicator) {
        this.musicItem = musicItem;
        this.listener = listener;
        this.showIndicator = showIndicator;
    }

    public String getName() {
        return musicItem.getName();
    }

    public void setSelected(boolean selected) {
        // Selection changes only through this setter; a tap never toggles it and only informs the
        // listener.
        this.selected = selected;

        notifyPropertyChanged(105);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void onTagClick(View view) {
        if (listener != null) {
            listener.onTagClick(this);
        }
    }

    public MusicItem getMusicItem() {
        return musicItem;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    @Override
    public int getViewType() {
        return R.layout.item_music_tag;
    }
}
