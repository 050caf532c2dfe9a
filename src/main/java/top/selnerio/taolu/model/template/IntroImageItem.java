/*
 * Immutable list row carrying one image URL; the image layout's resource id doubles as its view
 * type, so each row picks that layout.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 介绍信生成列表中的图片模块
 */
public class IntroImageItem implements ViewTypeItem {
    private final String imageUrl;

    public IntroImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getViewType() {
        return R.layout.item_intro_image;
    }
}
