/*
 * Immutable list row holding one text string; its view type is the emotion layout's resource id,
 * so the adapter selects that layout directly.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 介绍信中表情的item
 */
public class IntroEmotionItem implements ViewTypeItem {
    private final String text;

    public IntroEmotionItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return R.layout.item_intro_emotion;
    }
}
