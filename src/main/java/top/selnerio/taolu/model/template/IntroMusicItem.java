/*
 * Immutable list row holding a music resource id; the view type it reports is the music layout's
 * resource id, used to choose the row layout.
 */
package top.selnerio.taolu.model.template;

import top.selnerio.taolu.R;
import top.selnerio.youpeng_base.view.ViewTypeItem;

/**
 * 介绍信中的音乐item
 */
public class IntroMusicItem implements ViewTypeItem {
    private final int musicResId;

    public IntroMusicItem(int resId) {
        musicResId = resId;
    }

    public int getMusicResId() {
        return musicResId;
    }

    @Override
    public int getViewType() {
        return R.layout.item_intro_music;
    }
}
