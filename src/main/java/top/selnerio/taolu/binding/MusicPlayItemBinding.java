/*
 * Binds a MusicItemViewModel to a play row: title, cover, artist, album, an icon, and a play
 * button whose text, enabled state and visibility follow the model. setMusic and onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and updates only the views whose masks match. Bit 0x1 marks model replacement or field id
 * 0, bits 0x2 to 0x10 each follow one property, and 0x20 is set by invalidateAll. Two nested
 * listeners carry the current model and forward play and row clicks to it.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import top.selnerio.taolu.R;

public class MusicPlayItemBinding extends MusicItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btn_play goes to slot 7 and icon_music to slot 8. The private constructor passes these
        // slots to the superclass as its icon and badge arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_play, 7);
        sViewsWithIds.put(R.id.icon_music, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconMusic;
    @androidx.annotation.NonNull
    private final android.widget.TextView artistText;
    @androidx.annotation.NonNull
    private final android.widget.TextView albumText;
    @androidx.annotation.NonNull
    private final android.widget.TextView playButton;
    /**
     * Both listeners are created lazily on the first bind with a non-null model, then reused with
     * the model swapped in.
     */
    private top.selnerio.taolu.binding.MusicPlayItemBinding.PlayClickListener playClickListener;
    private top.selnerio.taolu.binding.MusicPlayItemBinding.RootClickListener rootClickListener;

    public MusicPlayItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MusicPlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets title from slot 4, icon from slot 7, cover from slot 1 and badge
        // from slot 8, in constructor order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.title.setTag(null);
        this.cover.setTag(null);
        // The private views come from slots 0, 2, 3, 5 and 6; iconMusic here is slot 2, not the
        // icon_music view in slot 8.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconMusic = (android.widget.ImageView) bindings[2];
        this.iconMusic.setTag(null);
        this.artistText = (android.widget.TextView) bindings[3];
        this.artistText.setTag(null);
        this.albumText = (android.widget.TextView) bindings[5];
        this.albumText.setTag(null);
        this.playButton = (android.widget.TextView) bindings[6];
        this.playButton.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views show defaults before any model arrives.
        invalidateAll();
    }

    /**
     * 0x20 is in every apply mask (0x21, 0x23, 0x25, 0x29, 0x31), so assigning it alone still
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setMusic((top.selnerio.taolu.model.music.MusicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusic(@androidx.annotation.Nullable top.selnerio.taolu.model.music.MusicItemViewModel Music) {
        // Re-points slot 0's observer to the new model so its notifications reach onFieldChange.
        updateRegistration(0, Music);
        this.music = Music;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChange((top.selnerio.taolu.model.music.MusicItemViewModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Maps field ids to bits as traced through the masks: 118 to 0x2 (icon resource), 105 to 0x4
     * (loading), 145 to 0x8 (play text) and 66 to 0x10 (button visibility). Ids that are not
     * listed return false and trigger no rebind.
     */
    private boolean onFieldChange(top.selnerio.taolu.model.music.MusicItemViewModel Music, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 118: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one lock keeps a notification that arrives during the
        // pass from being lost; it starts another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicArtist = null;
        java.lang.String musicPlayText = null;
        java.lang.String musicAlbum = null;
        top.selnerio.taolu.binding.MusicPlayItemBinding.PlayClickListener musicPlayClick = null;
        java.lang.String musicCover = null;
        boolean musicLoadingValue = false;
        int musicVisibility = 0;
        top.selnerio.taolu.binding.MusicPlayItemBinding.RootClickListener musicItemClick = null;
        java.lang.String musicTitle = null;
        int musicIconRes = 0;
        top.selnerio.taolu.model.music.MusicItemViewModel music = this.music;
        boolean musicLoadingValueInvertMusicLoading1 = false;

        // 0x3f covers all six bits, and the nested checks pick the properties to re-read.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Listeners and the four plain texts and image depend only on model replacement or
                // invalidation.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (music != null) {
                            // read (music)::playClick
                            if (playClickListener == null) {
                                playClickListener = new top.selnerio.taolu.binding.MusicPlayItemBinding.PlayClickListener();
                            }
                            musicPlayClick = playClickListener.setMusic(music);
                            // read music.cover
                            musicCover = music.getCover();
                            // read (music)::itemClick
                            if (rootClickListener == null) {
                                rootClickListener = new top.selnerio.taolu.binding.MusicPlayItemBinding.RootClickListener();
                            }
                            musicItemClick = rootClickListener.setMusic(music);
                            // read music.title
                            musicTitle = music.getTitle();
                            // read music.artist
                            musicArtist = music.getArtist();
                            // read music.album
                            musicAlbum = music.getAlbum();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (music != null) {
                            // read music.visibility
                            musicVisibility = music.getVisibility();
                        }
                }
                // The button is enabled when the model is not loading. With no model, loading
                // stays false, so the button ends up enabled. Example: a notification with id 105
                // sets 0x4. Against 0x21, 0x23, 0x29 and 0x31 that gives 0, against 0x25 it gives
                // 0x4, so only setEnabled runs.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (music != null) {
                            // read music.loading
                            musicLoadingValue = music.isLoading();
                        }
                        // read !music.loading
                        musicLoadingValueInvertMusicLoading1 = !musicLoadingValue;
                }
                // With no model the icon resource stays 0 and is still passed to setImageRes.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (music != null) {
                            // read music.iconRes
                            musicIconRes = music.getIconRes();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (music != null) {
                            // read music.playText
                            musicPlayText = music.getPlayText();
                        }
                }
        }
        // Each apply block repeats its read mask, so untouched properties cause no view calls.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, musicTitle);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.cover, musicCover);
            this.rootLayout.setOnClickListener(musicItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, musicArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumText, musicAlbum);
            this.playButton.setOnClickListener(musicPlayClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            top.selnerio.taolu.binding2.BindingAdapters.setImageRes(this.iconMusic, musicIconRes);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // playButton receives enabled state, text, visibility and a click listener from four
            // different masks, so each can change without the others.
            this.playButton.setEnabled(musicLoadingValueInvertMusicLoading1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playButton, musicPlayText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.playButton.setVisibility(musicVisibility);
        }
    }
    /**
     * Attached to the play button. setMusic returns null for a null model, so the button is left
     * with no handler; otherwise onClick forwards the clicked view to onPlayClick.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.music.MusicItemViewModel music;
        public PlayClickListener setMusic(top.selnerio.taolu.model.music.MusicItemViewModel music) {
            this.music = music;
            return this.music == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.music.onPlayClick(arg0);
        }
    }
    /**
     * Attached to the root layout and forwards clicks to onItemClick, with the same null rule.
     */
    public static class RootClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.music.MusicItemViewModel music;
        public RootClickListener setMusic(top.selnerio.taolu.model.music.MusicItemViewModel music) {
            this.music = music;
            return this.music == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.music.onItemClick(arg0);
        }
    }
    // dirty flag: each bit marks a property that changed since the last binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
