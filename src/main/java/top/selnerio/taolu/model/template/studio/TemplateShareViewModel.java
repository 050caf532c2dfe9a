/*
 * Bindable view of a template project for its share screen. It exposes image and video paths from
 * the project as URIs or strings, whether sharing is allowed, and a promotional line built from a
 * QQ group number. The project getters return null, or false, while no project is set.
 */
package top.selnerio.taolu.model.template.studio;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import java.io.File;

import javax.inject.Inject;

public class TemplateShareViewModel extends BaseObservable {

    @Nullable
    private TemplateProject product;
    private String qqGroup;

    @Inject
    public TemplateShareViewModel() {
    }

    public void setProduct(TemplateProject product) {
        this.product = product;
        notifyPropertyChanged(172);
        notifyPropertyChanged(106);
        notifyPropertyChanged(44);
    }

    @Bindable
    public Uri getRightAvatar() {
        return product == null || product.getFirstImagePath() == null ? null
                : Uri.fromFile(new File(product.getFirstImagePath()));
    }

    @Bindable
    public Uri getLeftAvatar() {
        return product == null || product.getFirstVideoPath() == null ? null
                : Uri.fromFile(new File(product.getFirstVideoPath()));
    }

    @Bindable
    public String getCoverPath() {
        return product == null ? null : product.getSecondImagePath();
    }

    @Bindable
    public String getProductTitle() {
        // Returns the project's second video path, or null without a project.
        return product == null ? null : product.getSecondVideoPath();
    }

    @Nullable
    public TemplateProject getProduct() {
        return product;
    }

    @Bindable
    public boolean isSharable() {
        // Sharable only once a project is set and reports itself complete.
        return product != null && product.isComplete();
    }

    public void onBackClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getName() {
        // Without a group number the line is empty rather than containing "null".
        if (qqGroup == null) {
            return "";
        }

        return "- 发套路有奖，加QQ群：" + qqGroup + " -";
    }
}
