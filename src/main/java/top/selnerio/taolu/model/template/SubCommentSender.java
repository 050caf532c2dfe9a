/*
 * Holds a header's visibility flag for data binding. setVisible stores the flag and notifies the
 * binding, which then reads getVisibility to get VISIBLE or GONE. onBack pops the navigation
 * stack, starting from the clicked view.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import javax.inject.Inject;

import top.selnerio.taolu.application.TaoApplication;
import top.selnerio.taolu.network.TemplateApi;

/**
 * 带返回按钮的头部视图 Model。
 */
public class SubCommentSender extends androidx.databinding.BaseObservable {

    /**
     * Starts visible until setVisible(false) is called.
     */
    private boolean visible = true;
    private int pendingCount = 0;
    private TaoApplication application;
    private TemplateApi userService;


    @Inject
    public SubCommentSender(TaoApplication application, TemplateApi userService) {
        // Both values are kept for the object's lifetime, and the methods here do not read them.
        this.application = application;
        this.userService = userService;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(56);
    }

    /*******************************
     * 下面是一些供界面绑定的数据和方法。
     *******************************/
    @androidx.databinding.Bindable
    public int getVisibility() {
        // GONE is used rather than INVISIBLE, so a hidden header takes no layout space.
        return visible ? View.VISIBLE : View.GONE;
    }


    public void onBack(View view) {
        // findNavController walks up from the clicked view to its NavController and throws
        // IllegalStateException if the view is not inside a navigation host.
        androidx.navigation.Navigation.findNavController(view).navigateUp();
    }


}
