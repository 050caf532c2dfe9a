/*
 * Immutable list row holding one string taken from the argument named url; its view type is the
 * right-text layout's resource id.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 介绍信右侧文字的样式
 */
public class IntroRightTextItem implements ViewTypeItem {
    private final String text;

    public IntroRightTextItem(String url) {
        this.text = url;
    }

    public String getText() {
        return text;
    }


    @Override
    public int getViewType() {
        return R.layout.item_intro_right_text;
    }
}
