/*
 * Declares typed references to the views of fragment_edit_template and the static factories that
 * inflate or bind that layout into this binding type. Every inflate and bind overload without a
 * component forwards to its component overload with DataBindingUtil.getDefaultComponent(), so all
 * paths end in one DataBindingUtil call with the same layout id. The constructor only stores the
 * views a subclass passes in. The holder field is written through the abstract setHolder and read
 * back unchanged by getHolder.
 */
package top.selnerio.taolu.binding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.TemplateEditViewModel;

/**
 * Holds the views of fragment_edit_template: the two sides of the chat, the messages written so
 * far, the input bar and the panel of message kinds. The variable holder gives the side selection,
 * the names and avatars, the state of the panel and of the input.
 */
public abstract class EditTemplateBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final SimpleDraweeView btnLeftSide;
    @NonNull
    public final SimpleDraweeView btnRightSide;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView btnImage;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final TextView btnMoneyPackage;
    @NonNull
    public final TextView btnMoneyTrans;
    @NonNull
    public final TextView btnHint;
    @NonNull
    public final TextView btnMark;
    /**
     * Null until setHolder is called; getHolder returns whatever was last set, null included.
     */
    @Bindable
    protected TemplateEditViewModel mHolder;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments are stored as given and stay fixed, since the fields are final.
     */
    protected EditTemplateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnBack, TextView btnSubmit, SimpleDraweeView btnLeftSide, SimpleDraweeView btnRightSide, RecyclerView recyclerView, EditText etInput, TextView btnImage, TextView btnSend, TextView btnMoneyPackage, TextView btnMoneyTrans, TextView btnHint, TextView btnMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnSubmit = btnSubmit;
        this.btnLeftSide = btnLeftSide;
        this.btnRightSide = btnRightSide;
        this.recyclerView = recyclerView;
        this.etInput = etInput;
        this.btnImage = btnImage;
        this.btnSend = btnSend;
        this.btnMoneyPackage = btnMoneyPackage;
        this.btnMoneyTrans = btnMoneyTrans;
        this.btnHint = btnHint;
        this.btnMark = btnMark;
    }

    /**
     * An implementation must store the value in mHolder and schedule a rebind, because getHolder
     * reads that field directly.
     */
    public abstract void setHolder(@Nullable TemplateEditViewModel holder);

    @Nullable
    public TemplateEditViewModel getHolder() {
        return mHolder;
    }

    @NonNull
    public static EditTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root may be null; with attachToRoot true the inflated view is added to root, otherwise
        // root only serves as the intended parent.
        return DataBindingUtil.<EditTemplateBinding>inflate(inflater, R.layout.fragment_edit_template, root, attachToRoot, component);
    }

    @NonNull
    public static EditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is attached nowhere until the caller adds
        // it.
        return DataBindingUtil.<EditTemplateBinding>inflate(inflater, R.layout.fragment_edit_template, null, false, component);
    }

    public static EditTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditTemplateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view of fragment_edit_template that is already inflated, instead of inflating a
        // new one.
        return (EditTemplateBinding) bind(component, view, R.layout.fragment_edit_template);
    }
}
