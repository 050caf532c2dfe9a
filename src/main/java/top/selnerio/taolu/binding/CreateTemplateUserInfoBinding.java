/*
 * Declares the typed view-binding API for the fragment_create_template_user_info layout. It holds
 * fourteen view fields, the userInfo variable and static factories. The inflate overloads inflate
 * that layout through DataBindingUtil and cast the result to this type. The bind overloads attach
 * to a view already inflated from that layout. Callers pass a TemplateShareViewModel to
 * setUserInfo, whose body CreateTemplateUserInfoBindingImpl supplies, and read it back with
 * getUserInfo.
 */
package top.selnerio.taolu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.template.studio.TemplateShareViewModel;

public abstract class CreateTemplateUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final SimpleDraweeView drawLeft;
    @NonNull
    public final SimpleDraweeView drawRight;
    @NonNull
    public final EditText etNameLeft;
    @NonNull
    public final EditText etNameRight;
    @NonNull
    public final TextView hint;
    @NonNull
    public final ImageView iconShowAvatarHelp;
    @NonNull
    public final View leftBg;
    @NonNull
    public final TextView name;
    @NonNull
    public final View rightBg;
    @NonNull
    public final View showAvatarBg;
    @NonNull
    public final Switch switchShowUserName;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView txtShowAvatar;
    @Bindable
    protected TemplateShareViewModel mUserInfo;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
     * for userInfo alone.
     */
    protected CreateTemplateUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            TextView btnNext, SimpleDraweeView drawLeft, SimpleDraweeView drawRight, EditText etNameLeft,
                                            EditText etNameRight, TextView hint, ImageView iconShowAvatarHelp, View leftBg, TextView name,
                                            View rightBg, View showAvatarBg, Switch switchShowUserName, TextView title, TextView txtShowAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.drawLeft = drawLeft;
        this.drawRight = drawRight;
        this.etNameLeft = etNameLeft;
        this.etNameRight = etNameRight;
        this.hint = hint;
        this.iconShowAvatarHelp = iconShowAvatarHelp;
        this.leftBg = leftBg;
        this.name = name;
        this.rightBg = rightBg;
        this.showAvatarBg = showAvatarBg;
        this.switchShowUserName = switchShowUserName;
        this.title = title;
        this.txtShowAvatar = txtShowAvatar;
    }

    /**
     * Returns the field directly, so it reflects setUserInfo at once, even before executeBindings
     * has pushed values into the views.
     */
    @Nullable
    public TemplateShareViewModel getUserInfo() {
        return mUserInfo;
    }

    public abstract void setUserInfo(@Nullable TemplateShareViewModel userInfo);

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
     * added to root.
     */
    @NonNull
    public static CreateTemplateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateTemplateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because DataBindingUtil picks the concrete binding class from this
        // layout id.
        return (CreateTemplateUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_template_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static CreateTemplateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateTemplateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return (CreateTemplateUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_template_user_info, null, false, component);
    }

    /**
     * Wraps an existing view hierarchy inflated from fragment_create_template_user_info instead of
     * inflating a new one.
     */
    public static CreateTemplateUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateTemplateUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CreateTemplateUserInfoBinding) bind(component, view, R.layout.fragment_create_template_user_info);
    }
}
