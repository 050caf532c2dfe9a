package top.selnerio.taolu.model.search;

import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.c_2;
import androidx.navigation.m;

import javax.inject.Inject;

/**
 * 搜索页面的可见性状态和返回导航
 */
public class SearchNavigationViewModel extends a_2 {

    /**
     * Starts visible. getVisibility maps false to GONE rather than INVISIBLE, so hidden content
     * takes no layout space.
     */
    private boolean visible = true;

    @Inject
    public SearchNavigationViewModel() {
    }

    public void navigateUp(View view) {
        m.a(view).c();
    }

    public void setVisible(boolean newVisible) {
        visible = newVisible;
        // 通知数据绑定属性 9 已改变
        a(9);
    }

    @c_2
    public int getVisibility() {
        return visible ? View.VISIBLE : View.GONE;
    }

}
