/*
 * Binds a RefuseMessageItem to a list row made of a ConstraintLayout, an icon, a title and a
 * message text. setMessage stores the item, registers it as observed field 0, sets a dirty bit and
 * requests a rebind. onChangeMessage turns later property changes of that item into further bits.
 * executeBindings takes and clears the bits under the lock, reads only the values the set bits
 * need, and then writes them into the views. The setter, the change callback and executeBindings
 * all share the dirty bits, so each access to mDirtyFlags is synchronized on this.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.message.RefuseMessageItem;

public class MessageItemBinding extends RefuseMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are the views found by id and handed to the base class; slots 0 to 3 hold the
    // tagged views this class binds itself.
    viewsWithIds.put(R.id.icon, 4);
    viewsWithIds.put(R.id.title, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.ImageView iconView;

  @NonNull
  private final android.widget.TextView titleView;

  @NonNull
  private final android.widget.TextView messageView;

  // listeners
  private MessageItemBinding.MessageClickListener messageClickListener;

  // dirty flag
  private long mDirtyFlags = -1;

  public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: the root, the three bound views, and the two views found
    // by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, the message item that setMessage registers as field 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (android.widget.TextView) bindings[2];
    this.titleView.setTag(null);
    this.messageView = (android.widget.TextView) bindings[3];
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit, and it lies in every mask executeBindings tests (0x9, 0xb,
      // 0xd), so all views are rewritten on the next pass.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11: id of the bound item variable
    if (11 == variableId) {
      setMessage((RefuseMessageItem) variable);
    }
    else {
      // Any other id is reported as not handled, so the caller can tell the layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable RefuseMessageItem message) {
    // Registering the item as local field 0 is what routes its own property changes to
    // onFieldChange and onChangeMessage.
    updateRegistration(0, message);
    this.mMessage = message;
    synchronized(this) {
      // 0x1 means the whole item changed, so every group of views is refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessage((RefuseMessageItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessage(RefuseMessageItem MessageAdapterMessage, int fieldId) {
    // 0: the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Property 31 marks only the background colour (0x2) and property 166 only the icon visibility
    // (0x4). For example, a change of 31 leaves flags 0x2, which passes only the 0xb test, so only
    // setBackgroundColor runs.
    if (fieldId == 31) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 166) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Unknown property ids return false and set no bit, so they cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits in one locked step means changes that arrive while the views
      // are being written set new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageReason = null;
    int messageBackgroundColor = 0;
    int messageVisibility = 0;
    top.selnerio.taolu.binding.MessageItemBinding.MessageClickListener messageClickListener = null;
    top.selnerio.taolu.model.message.RefuseMessageItem message = mMessage;
    java.lang.String messageViewAndroidStringSystemMessageRefuseMessageViewGetMessageReason = null;
    java.lang.String messageTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0x9L) != 0) {

            if (message != null) {
              // read message.reason
              messageReason = message.getDateText();
              // read message.title
              messageTitle = message.getTitle();
            }
        // read String.format(messageView.getResources().getString(R.string.system_message_refuse), message.reason)
        messageViewAndroidStringSystemMessageRefuseMessageViewGetMessageReason = java.lang.String.format(messageView.getResources().getString(R.string.system_message_refuse), messageReason);
      }
      if ((dirtyFlags & 0xbL) != 0) {

            // With a null item, the colour and the visibility both stay at 0.
            if (message != null) {
              // read message.backgroundColor
              messageBackgroundColor = message.getBackgroundColor();
            }
      }
      if ((dirtyFlags & 0xdL) != 0) {

            if (message != null) {
              // read message.visibility
              messageVisibility = message.getVisibility();
            }
      }
      if ((dirtyFlags & 0x9L) != 0) {

            // The listener object is created once and reused. Its setMessage returns null for a
            // null item, and this branch is skipped entirely when there is no item, so the row
            // then gets no listener.
            if (message != null) {
              // read message::onItemClick
              messageClickListener = (((this.messageClickListener == null) ? (this.messageClickListener = new top.selnerio.taolu.binding.MessageItemBinding.MessageClickListener()) : this.messageClickListener).setMessage(message));
            }
      }
    }
    // batch finished

    if ((dirtyFlags & 0x9L) != 0) {

      // Passing null here, when no item is bound, removes any earlier click listener from the row.
      this.rootLayout.setOnClickListener(messageClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageTitle);
      // The formatted string is parsed as HTML, so markup in the resource string or in the
      // inserted text is shown as styled text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, android.text.Html.fromHtml(messageViewAndroidStringSystemMessageRefuseMessageViewGetMessageReason));
    }
    if ((dirtyFlags & 0xbL) != 0) {

      top.selnerio.taolu.binding2.BindingAdapters.setBackgroundColor(this.rootLayout, messageBackgroundColor);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The value from getVisibility goes straight to setVisibility, so it has to be one of the
      // View visibility constants.
      this.iconView.setVisibility(messageVisibility);
    }
  }
  /**
   * Forwards row clicks to the item held at the last bind. onClick dereferences that item, and
   * executeBindings attaches this listener only when the item was non-null.
   */
  public static class MessageClickListener implements android.view.View.OnClickListener{
    private RefuseMessageItem value;
    public MessageClickListener setMessage(RefuseMessageItem value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onItemClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): message.backgroundColor
      flag 2 (0x4L): message.visibility
      flag 3 (0x8L): null
    flag mapping end*/
}
