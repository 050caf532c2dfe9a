/*
 * Immutable list row holding one string taken from the argument named url; its view type is the
 * left-text layout's resource id.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 介绍信左侧文字的样式
 */
public class IntroLeftTextItem implements ViewTypeItem {
    private final String text;

    public IntroLeftTextItem(String url) {
        this.text = url;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return R.layout.item_intro_left_text;
    }
}
