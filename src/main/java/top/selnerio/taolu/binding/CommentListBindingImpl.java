/*
 * Keeps three views in sync with a CommentSender: executeBindings writes the count title, the
 * empty hint's visibility and the picked image, and hides the image when there is no file URI.
 * setPresenter registers the presenter as local field 0, so any property change reaches
 * onFieldChange, which sets flag 0x1 and lets data binding schedule a rebind. Flag 0x2 comes from
 * invalidateAll; either flag makes executeBindings rewrite all three views.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.CommentSender;

/**
 * Binds the CommentSender: the count title, the empty hint and the picked image.
 */
public class CommentListBindingImpl extends CommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
        // Slots 2, 4 and 6 are absent because those views are found by their binding tags, not by
        // ids: the title, the empty hint and the picked image.
        sViewsWithIds.put(R.id.image_detail, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView emptyText;
    @NonNull
    private final SimpleDraweeView fileImage;

    public CommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six views by id and three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the presenter, registered at index 0 by setPresenter.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (SimpleDraweeView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.emptyText = (TextView) bindings[4];
        this.emptyText.setTag(null);
        this.fileImage = (SimpleDraweeView) bindings[6];
        // Clearing each tag drops the marker that mapBindings used to find the view.
        this.fileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate flag; the mask 0x3 in executeBindings treats it the
                // same as a presenter change.
                mDirtyFlags = 0x2L;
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
        // 3 is the id this binding treats as presenter, the same one setPresenter notifies.
        if (3 == variableId) {
            setPresenter((CommentSender) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable CommentSender Presenter) {
        // Replaces any earlier registration at field 0, so the old presenter's changes stop
        // reaching this binding; null just removes it.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its presenter changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registered field, so any other id returns false.
                return onChangePresenter((CommentSender) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is ignored; returning true tells data binding to request a rebind.
     */
    private boolean onChangePresenter(CommentSender Presenter, int fieldId) {
        // Every property of presenter is read by executeBindings, so any change rebinds them all.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a presenter set during the pass marks the binding
        // dirty again.
        CommentSender presenter = mPresenter;
        java.lang.String presenterCommentText = null;
        // Defaults for a null presenter: visibility 0, which is View.VISIBLE, shows the empty
        // hint, and the null URI hides the image.
        int presenterVisibility = 0;
        java.lang.String presenterFileUri = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.getCommentText()
                    presenterCommentText = presenter.getCommentText();
                    // read presenter.getVisibility()
                    presenterVisibility = presenter.getVisibility();
                    // read presenter.getFileUri()
                    presenterFileUri = presenter.getFileUri();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterCommentText);
            // The presenter returns a View visibility constant, applied as is.
            this.emptyText.setVisibility(presenterVisibility);
            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.fileImage, presenterFileUri);
            // Example: a presenter whose getFileUri returns null hides the image; any string shows
            // it.
            this.fileImage.setVisibility(presenterFileUri == null ? View.GONE : View.VISIBLE);
        }
    }
    // Listener Stub Implementations
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
