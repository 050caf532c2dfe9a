/*
 * Binds a SearchResultItem to a search result row. setModel stores the item and sets dirty bit
 * 0x1. The next executeBindings pass copies the item's title, subtitle, description, image URL and
 * a formatted id label into the views, and routes root clicks back to the item. Three of the six
 * views come from the SearchResultBinding base as imageView, titleView and subtitleView, the rest
 * are held here. No observable slot is registered, so a property change inside an item reaches the
 * views only through another setModel or an invalidate.
 */
package top.selnerio.taolu.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.search.SearchResultItem;

public class SearchItemBinding extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mOnClickListener;

    public SearchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. bindings[2] is the base class's image, bindings[4] its titleView
        // and bindings[5] its subtitleView.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both 0x3 checks in executeBindings, so a full invalidate
                // rebuilds every text, the image and the click listener.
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
        // Only variable id 11 is accepted, the id setModel reports through notifyPropertyChanged.
        // A value of another type fails the cast; null passes.
        if (11 == variableId) {
            setModel((SearchResultItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SearchResultItem model) {
        // Sets no observer on the item, only the dirty bit and a scheduled rebind.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero slots no local field can change, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setModel during the pass sets a new bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        top.selnerio.taolu.model.search.SearchResultItem model = mModel;
        top.selnerio.taolu.binding.SearchItemBinding.OnClickListenerImpl modelOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String stringFormatTemplateTagModelId = null;
        java.lang.String modelId = null;
        java.lang.String modelDescription = null;
        java.lang.String modelImageUrl = null;
        java.lang.String modelSubtitle = null;
        android.text.Spanned fromHtmlStringFormatTemplateTagModelId = null;

        // The 0x3 mask covers both the model bit and the full-rebind bit, so all values are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string and the listener stay null, which clears the
                // root's click listener. The id format below still runs with a null id.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model::onItemClick
                    modelOnItemClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setItem(model));
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.id
                    modelId = model.getId();
                }


                // read String.format(template_tag, model.id)
                stringFormatTemplateTagModelId = java.lang.String.format(this.titleView.getResources().getString(R.string.template_tag), modelId);

                // read Html.fromHtml(String.format(template_tag, model.id))
                fromHtmlStringFormatTemplateTagModelId = android.text.Html.fromHtml(stringFormatTemplateTagModelId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            top.selnerio.taolu.binding2.BindingAdapters.setImageUriString(this.imageView, modelImageUrl);
            this.mboundView0.setOnClickListener(modelOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSubtitle);
            // titleView gets the HTML-parsed id label, while mboundView1 shows the plain title and
            // subtitleView the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, fromHtmlStringFormatTemplateTagModelId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, modelDescription);
        }
    }
    // dirty flags: 0x1L model changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private top.selnerio.taolu.model.search.SearchResultItem value;
        /**
         * Returns null for a null item so the root gets no listener; the same instance is reused
         * on each rebind with its item replaced.
         */
        public OnClickListenerImpl setItem(top.selnerio.taolu.model.search.SearchResultItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's own onItemClick.
            this.value.onItemClick(arg0); 
        }
    }
}
