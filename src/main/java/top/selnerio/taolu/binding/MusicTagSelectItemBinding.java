/*
 * Binds a MusicTagItemViewModel to a selectable tag chip: the name, a click listener and the
 * selected state of one TextView. setMusicTag and onFieldChange OR bits into mDirtyFlags and
 * request a rebind, and executeBindings takes and clears them and applies only what changed. Bit
 * 0x1 is model replacement or field id 0, 0x2 is field id 105, and 0x4 is invalidateAll. Name and
 * listener need 0x1 or 0x4, while the selected state is refreshed on any bit.
 */
package top.selnerio.taolu.binding;

import android.view.View;

public class MusicTagSelectItemBinding extends MusicTagItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-to-slot map is supplied; the two slots used, 0 and 1, are filled by mapBindings
     * without one.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private top.selnerio.taolu.binding.MusicTagSelectItemBinding.TagClickListener tagClickListener;

    public MusicTagSelectItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has two slots: 0 is the root layout and 1 is the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MusicTagSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's public tagText field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.tagText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both apply masks (0x5 and 0x7), so it refreshes name, listener and selection.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setMusicTag((top.selnerio.taolu.model.music.MusicTagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicTag(@androidx.annotation.Nullable top.selnerio.taolu.model.music.MusicTagItemViewModel MusicTag) {
        // Moves the slot-0 observer to the new model so its notifications reach onFieldChange.
        updateRegistration(0, MusicTag);
        this.musicTag = MusicTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChange((top.selnerio.taolu.model.music.MusicTagItemViewModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Id 105 sets 0x2. That bit fails the 0x5 check and passes the 0x7 check, so only setSelected
     * runs again and the text and listener are left untouched. Unknown ids return false.
     */
    private boolean onFieldChange(top.selnerio.taolu.model.music.MusicTagItemViewModel MusicTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock keeps changes that arrive during the pass for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean musicTagSelected = false;
        java.lang.String musicTagName = null;
        top.selnerio.taolu.model.music.MusicTagItemViewModel musicTag = this.musicTag;
        top.selnerio.taolu.binding.MusicTagSelectItemBinding.TagClickListener musicTagTagClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Selection is read directly under the 0x7 check because every bit affects it;
                // with no model it stays false.
                if (musicTag != null) {
                    // read musicTag.selected
                    musicTagSelected = musicTag.isSelected();
                }
                // 0x5 is model replacement or invalidation, the only bits that change the name or
                // the listener.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (musicTag != null) {
                            // read (musicTag)::tagClick
                            if (tagClickListener == null) {
                                tagClickListener = new top.selnerio.taolu.binding.MusicTagSelectItemBinding.TagClickListener();
                            }
                            // The listener method is named setTag but only stores the model; it is
                            // not View.setTag.
                            musicTagTagClick = tagClickListener.setTag(musicTag);
                            // read musicTag.name
                            musicTagName = musicTag.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tagText.setOnClickListener(musicTagTagClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, musicTagName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Selection is applied after the text so it follows every rebind, including one caused
            // only by bit 0x2.
            this.tagText.setSelected(musicTagSelected);
        }
    }
    /**
     * Attached to tagText. setTag returns null for a null model, which clears the handler;
     * otherwise onClick forwards the clicked view to onTagClick.
     */
    public static class TagClickListener implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.music.MusicTagItemViewModel tag;
        public TagClickListener setTag(top.selnerio.taolu.model.music.MusicTagItemViewModel tag) {
            this.tag = tag;
            return this.tag == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.tag.onTagClick(arg0);
        }
    }
    // dirty flag: each bit marks a property that changed since the last binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
