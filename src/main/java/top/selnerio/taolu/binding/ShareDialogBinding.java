/*
 * Wires four share icons and their four captions to click handlers on a StudioActionHandler model.
 * setVariable or setModel stores the model and sets a dirty bit. executeBindings then builds one
 * reusable listener per action and attaches it to an icon and its caption. Bit 0x1 marks a new
 * model and bit 0x2 marks invalidateAll, and both are tested together as 0x3. Each listener class
 * forwards its click to the handler that matches the views it is attached to, not to the one its
 * ordinal suggests.
 */
package top.selnerio.taolu.binding;

import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.StudioActionHandler;

public class ShareDialogBinding extends ShareDialogBindingBase   {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id take slots 9 to 12. Slots 1 to 8 are the tagged icons and captions, so
        // mapBindings is given 13 slots to cover slot 12.
        sViewsWithIds.put(R.id.dialog_bg, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.icon_share, 11);
        sViewsWithIds.put(R.id.text, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;
    // listeners
    private ShareDialogFirstClickListener firstClickListener;
    /**
     * Like firstClickListener, this is created the first time executeBindings needs it and reused
     * after that. A later model only replaces the model held inside it.
     */
    private ShareDialogSecondClickListener secondClickListener;
    private ShareDialogThirdClickListener thirdClickListener;
    private ShareDialogFourthClickListener fourthClickListener;

    public ShareDialogBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (View) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the tagged views. The root is cleared
        // too once it has been assigned.
        this.secondShareIcon.setTag(null);
        this.thirdShareIcon.setTag(null);
        this.fourthShareIcon.setTag(null);
        this.firstShareIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.secondShareText.setTag(null);
        this.thirdShareText.setTag(null);
        this.fourthShareText.setTag(null);
        this.firstShareText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first executeBindings therefore passes
        // the 0x3 test and sets every click listener, to null if no model has been set yet.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only id handled here. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (11 == variableId) {
            setModel((StudioActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable StudioActionHandler Model) {
        // The model is not registered for change events (zero observed fields), so changes inside
        // it never cause a rebind. Only another setModel call refreshes the listeners.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setModel that arrives during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudioActionHandler model = this.model;
        ShareDialogFirstClickListener modelOnClickAndroidViewViewOnClickListener = null;
        ShareDialogSecondClickListener modelOnClickAndroidViewViewOnClickListener1 = null;
        ShareDialogThirdClickListener modelOnClickAndroidViewViewOnClickListener2 = null;
        ShareDialogFourthClickListener modelOnClickAndroidViewViewOnClickListener3 = null;

        // If the mask matches but the model is null, all four listener locals stay null. That
        // removes the click listeners below instead of leaving old ones in place.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model::onSecondShareClick
                    if (firstClickListener == null) {
                        firstClickListener = new ShareDialogFirstClickListener();
                    }
                    // The first listener calls onSecondShareClick, the second calls
                    // onThirdShareClick, the third calls onFourthShareClick and the fourth calls
                    // onFirstShareClick. Below they are attached to the second, third, fourth and
                    // first icon and caption in that order, so each view reaches its matching
                    // handler.
                    modelOnClickAndroidViewViewOnClickListener = firstClickListener.setModel(model);
                    // read model::onThirdShareClick
                    if (secondClickListener == null) {
                        secondClickListener = new ShareDialogSecondClickListener();
                    }
                    modelOnClickAndroidViewViewOnClickListener1 = secondClickListener.setModel(model);
                    // read model::onFourthShareClick
                    if (thirdClickListener == null) {
                        thirdClickListener = new ShareDialogThirdClickListener();
                    }
                    modelOnClickAndroidViewViewOnClickListener2 = thirdClickListener.setModel(model);
                    // read model::onFirstShareClick
                    if (fourthClickListener == null) {
                        fourthClickListener = new ShareDialogFourthClickListener();
                    }
                    modelOnClickAndroidViewViewOnClickListener3 = fourthClickListener.setModel(model);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An icon and its caption share one listener, so tapping either runs the same handler.
            this.secondShareIcon.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.thirdShareIcon.setOnClickListener(modelOnClickAndroidViewViewOnClickListener1);
            this.fourthShareIcon.setOnClickListener(modelOnClickAndroidViewViewOnClickListener2);
            this.firstShareIcon.setOnClickListener(modelOnClickAndroidViewViewOnClickListener3);
            this.secondShareText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            this.thirdShareText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener1);
            this.fourthShareText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener2);
            this.firstShareText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class ShareDialogFirstClickListener implements View.OnClickListener{
        private StudioActionHandler model;

        public ShareDialogFirstClickListener setModel(StudioActionHandler model) {
            this.model = model;
            // Returns null for a null model so the view gets no listener. onClick therefore only
            // runs when a model is present.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onSecondShareClick(arg0);
        }
    }
    public static class ShareDialogSecondClickListener implements View.OnClickListener{
        private StudioActionHandler model;

        public ShareDialogSecondClickListener setModel(StudioActionHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onThirdShareClick(arg0);
        }
    }
    public static class ShareDialogThirdClickListener implements View.OnClickListener{
        private StudioActionHandler model;

        public ShareDialogThirdClickListener setModel(StudioActionHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onFourthShareClick(arg0);
        }
    }
    public static class ShareDialogFourthClickListener implements View.OnClickListener{
        private StudioActionHandler model;

        public ShareDialogFourthClickListener setModel(StudioActionHandler model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onFirstShareClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
