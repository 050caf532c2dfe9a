/*
 * Backs one row of a music list: it exposes a MusicEntity's fields for display and keeps three UI
 * flags (in use, selected, playing), each with a setter that notifies bound views. The use-button
 * label and the visible area follow in-use and selected, and the play icon follows playing. Taps
 * are forwarded to a Listener, which decides what the flags become.
 */
package top.selnerio.taolu.model.music;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Locale;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

public class MusicItemViewModel extends BaseObservable implements ViewTypeItem {
    private final MusicEntity music;
    private boolean inUse;
    private boolean selected;
    private boolean playing;

    private final Listener listener;

    /**
     * Callbacks for row clicks; the row passes the whole item so the receiver can call setInUse
     * on it, and the use button passes the music.
     */
    public interface Listener {
        // 点击音乐项
        void onTrackClick(MusicItemViewModel musicItemViewModel);
        // 点击使用按钮
        void onMusicSelected(View view, MusicEntity music);
    }

    public MusicItemViewModel(MusicEntity music, Listener listener) {
        this.music = music;
        this.listener = listener;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(66);
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
        notifyPropertyChanged(145);
        notifyPropertyChanged(105);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(118);
    }

    public MusicEntity getMusic() {
        return music;
    }

    public String getCover() {
        return music.getPath();
    }

    public String getTitle() {
        return music.getName();
    }

    public String getArtist() {
        return music.getSaveDir();
    }

    public String getAlbum() {
        // Duration is taken as seconds and split by integer division, so 125 gives "02:05".
        // Minutes above 99 simply widen the text, so 6000 gives "100:00".
        int durationSeconds = music.getAudio().getDuration();
        int minutes = (int) (durationSeconds / 60);
        int seconds = durationSeconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    @Bindable
    public int getVisibility() {
        // Shown while the track is in use or selected, and hidden only when both are false.
        if (inUse || selected) {
            return View.VISIBLE;
        }

        return View.GONE;
    }

    @Bindable
    public String getPlayText() {
        return inUse ? "当前使用" : "确认使用";
    }

    @Bindable
    public boolean isLoading() {
        return inUse;
    }

    @Bindable
    public int getIconRes() {
        // Switches the icon to pause while playing and to play otherwise.
        return playing ? R.drawable.icon_music_pause : R.drawable.icon_music_play;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void onItemClick(View view) {
        listener.onTrackClick(this);
    }

    public void onPlayClick(View view) {
        listener.onMusicSelected(view, music);
    }

    @Override
    public int getViewType() {
        return R.layout.item_music;
    }
}
