/*
 * Declares the view fields and the presenter variable of fragment_comment_list;
 * CommentListBindingImpl fills them and writes the presenter's title, hint visibility and picked
 * image to the views. The inflate and bind overloads go through DataBindingUtil with this layout
 * id, which returns the concrete subclass. Views that hold no expression results, such as the
 * input field and the buttons, are public fields for callers; the title, hint and picked image
 * stay private in the subclass.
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
import top.selnerio.taolu.model.template.CommentSender;

/**
 * Holds the views of fragment_comment_list: the comments of a template with the input bar and the
 * preview of an attached image. The variable presenter gives the count title, the empty hint and the
 * thumbnail of the picked image.
 */
public abstract class CommentListBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final TextView sendButton;
    /**
     * This is the view with id image_detail; the image from the presenter is shown in a different,
     * private view.
     */
    @NonNull
    public final SimpleDraweeView previewImage;
    @Bindable
    protected CommentSender mPresenter;

    protected CommentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView backButton, TextView closeButton, RecyclerView recyclerView, EditText commentEditText, TextView sendButton, SimpleDraweeView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.commentEditText = commentEditText;
        this.sendButton = sendButton;
        this.previewImage = previewImage;
    }

    /**
     * Abstract because setting it must also register for the presenter's changes and schedule a
     * rebind.
     */
    public abstract void setPresenter(@Nullable CommentSender presenter);

    @Nullable
    public CommentSender getPresenter() {
        // Null until setPresenter is called.
        return mPresenter;
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the implementation class from the layout id.
        return DataBindingUtil.<CommentListBinding>inflate(inflater, R.layout.fragment_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<CommentListBinding>inflate(inflater, R.layout.fragment_comment_list, null, false, component);
    }

    public static CommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_comment_list layout for the cast to hold.
        return (CommentListBinding) bind(component, view, R.layout.fragment_comment_list);
    }
}
