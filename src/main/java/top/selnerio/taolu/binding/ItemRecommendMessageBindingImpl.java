/*
 * Binds a RecommendMessageItem onto a recommend-message row. The root gets a click listener and a
 * background colour, a subtitle shows the item's title, and a second title view shows an HTML
 * string built from the item's date text. The icon takes the item's visibility. setMessage and
 * onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import top.selnerio.taolu.R;
import top.selnerio.taolu.binding2.BindingAdapters;
import top.selnerio.taolu.model.message.RecommendMessageItem;

public class ItemRecommendMessageBindingImpl extends ItemRecommendMessageBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind with a non-null message and then reused, with its target swapped
     * on each rebind.
     */
    private MessageClickListener mListener;
    /**
     * Bits: 0x1 is the message replaced, 0x2 and 0x4 are the item fields reported as ids 31 and
     * 166, and 0x8 is full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ImageView mIcon2;
    @NonNull
    private final TextView mSubtitle;
    @NonNull
    private final TextView mTitle2;
    
    public ItemRecommendMessageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six views are gathered; slots 4 and 5 are the icon and title ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, ItemRecommendMessageBindingImpl.sIncludes, ItemRecommendMessageBindingImpl.sViewsWithIds));
    }
    
    private ItemRecommendMessageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // One local field is registered, slot 0, which setMessage uses to observe the item.
        super(bindingComponent, root, 1, (ImageView)array[4], (TextView)array[5]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout)array[0];
        this.mRootLayout.setTag(null);
        this.mIcon2 = (ImageView)array[1];
        this.mIcon2.setTag(null);
        this.mSubtitle = (TextView)array[2];
        this.mSubtitle.setTag(null);
        this.mTitle2 = (TextView)array[3];
        this.mTitle2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes every mask in executeBindings (0x9, 0xB, 0xD) match, so the next
            // pass refreshes all views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean b = true;
        // 11 is the only id this binding accepts, and setMessage announces the same id; any other
        // id is ignored and reported as false.
        if (11 == variableId) {
            this.setMessage((RecommendMessageItem)value);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setMessage(@Nullable final RecommendMessageItem mMessage) {
        // Moves the slot-0 observer from the previous item to this one, so the item's later
        // property changes arrive through onFieldChange.
        this.updateRegistration(0, mMessage);
        super.mMessage = mMessage;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onFieldChange((RecommendMessageItem)object, fieldId);
            }
        }
    }
    
    /**
     * Maps a property-change id from the item to a dirty bit; returning true lets the base class
     * schedule a rebind, while unknown ids are ignored.
     */
    private boolean onFieldChange(final RecommendMessageItem recommendMessageItem, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            case 31: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            case 166: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RecommendMessageItem mMessage = super.mMessage;
        int visibility = 0;
        MessageClickListener setMessage = null;
        Object content = null;
        String title;
        Spanned fromHtml;
        int backgroundColor;
        // Example: if only id 31 fired, dirty is 0x2; 0x9 misses so no text or listener work
        // happens, 0xB hits so the background colour is read, and 0xD misses so visibility is left
        // alone.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            if ((mDirtyFlags & 0x9L) != 0x0L) {
                if (mMessage != null) {
                    if (this.mListener == null) {
                        this.mListener = new MessageClickListener();
                    }
                    setMessage = this.mListener.setMessage(mMessage);
                    title = mMessage.getTitle();
                    content = mMessage.getDateText();
                }
                else {
                    setMessage = null;
                    title = null;
                }
                // The resource format string is filled with the date text (null when there is no
                // message) and then parsed as HTML for mTitle2.
                fromHtml = Html.fromHtml(String.format(this.mTitle2.getResources().getString(R.string.system_message_recommend), new Object[] { content }));
            }
            else {
                title = null;
                fromHtml = null;
            }
            backgroundColor = (mDirtyFlags & 0xBL) != 0x0L && mMessage != null ? mMessage.getBackgroundColor() : 0;
            if ((mDirtyFlags & 0xDL) != 0x0L && mMessage != null) {
                visibility = mMessage.getVisibility();
            }
        }
        else {
            title = null;
            fromHtml = null;
            backgroundColor = 0;
        }
        // Applied only when the message itself changed or everything was invalidated; a null
        // listener removes click handling and null texts clear both views.
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            this.mRootLayout.setOnClickListener(setMessage);
            TextViewBindingAdapter.setText(this.mSubtitle, title);
            TextViewBindingAdapter.setText(this.mTitle2, fromHtml);
        }
        if ((mDirtyFlags & 0xBL) != 0x0L) {
            BindingAdapters.setBackgroundColor(this.mRootLayout, backgroundColor);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            // visibility stays 0, which Android treats as VISIBLE, when the message is null.
            this.mIcon2.setVisibility(visibility);
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.icon, 4);
        ItemRecommendMessageBindingImpl.sViewsWithIds.put(R.id.title, 5);
    }
    
    public static class MessageClickListener implements View.OnClickListener
    {
        private RecommendMessageItem message;
        
        /**
         * Returns null for a null message, so the row ends up with no click listener rather than
         * one with nothing to forward to.
         */
        public MessageClickListener setMessage(final RecommendMessageItem message) {
            this.message = message;
            MessageClickListener setMessage = null;
            if (message != null) {
                setMessage = this;
            }
            return setMessage;
        }
        
        @Override
        public void onClick(final View view) {
            // Only reached after setMessage returned this, which needs a non-null message.
            this.message.onItemClick(view);
        }
    }
}
