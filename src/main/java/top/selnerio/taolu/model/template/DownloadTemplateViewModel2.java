/*
 * Observable state for the wallpaper and avatar download screen. A template supplies the
 * description, and two flags record whether each download has finished. Bindable getters turn
 * these into enabled states and button labels. Each setter raises fixed property ids so bound
 * views re-read the getters, and the help and back clicks move through the navigation graph.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import top.selnerio.taolu.R;

/**
 * 下载模板的ViewModel
 */
public class DownloadTemplateViewModel2 extends BaseObservable {
    private Template template;
    private boolean downloaded = false;
    private boolean avatarDownloaded = false;
    private String description;

    @Inject
    public DownloadTemplateViewModel2() {

    }

    /**
     * Both downloadable getters return false while template is null, so this must run before
     * either button can be used. The description is taken from the template's background.
     */
    public void setTemplate(Template template) {
        this.template = template;
        description = template.getBackground();

        notifyPropertyChanged(96);
        notifyPropertyChanged(28);
        notifyPropertyChanged(125);
    }

    /**
     * Once this is true, the wallpaper button is disabled and its label switches to the finished
     * text.
     */
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;

        notifyPropertyChanged(96);
        notifyPropertyChanged(10);
    }

    public void setAvatarDownloaded(boolean downloaded) {
        this.avatarDownloaded = downloaded;

        notifyPropertyChanged(28);
        notifyPropertyChanged(53);
    }

    // 帮助按钮
    public void onHelpClick(View view) {
        Navigation.findNavController(view).navigate(R.id.action_downloadTemplateFragment_to_useTemplateHelpFragment);
    }

    // 返回按键
    public void onBackClick(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    @Bindable
    public boolean isDownloadable() {
        return !downloaded && template != null;
    }

    @Bindable
    public String getDownloadText() {
        return downloaded ? "壁纸已下载" : "下载壁纸";
    }

    @Bindable
    public boolean isAvatarDownloadable() {
        return !avatarDownloaded && template != null;
    }

    @Bindable
    public String getAvatarDownloadText() {
        return avatarDownloaded ? "头像已下载" : "下载头像";
    }

    @Bindable
    public String getDescription() {
        return description;
    }
}
