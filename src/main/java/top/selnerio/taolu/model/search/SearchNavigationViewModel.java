package top.selnerio.taolu.model.search;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.navigation.Navigation;

import javax.inject.Inject;

/**
 * 搜索页面的可见性状态和返回导航
 */
public class SearchNavigationViewModel extends BaseObservable {

    /**
     * Starts visible. getResultVisibility maps false to GONE rather than INVISIBLE, so hidden content
     * takes no layout space.
     */
    private boolean visible = true;

    @Inject
    public SearchNavigationViewModel() {
    }

    public void navigateUp(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    public void setVisible(boolean newVisible) {
        visible = newVisible;
        // 通知数据绑定属性 9 已改变
        notifyPropertyChanged(9);
    }

    @Bindable
    public int getResultVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

}
