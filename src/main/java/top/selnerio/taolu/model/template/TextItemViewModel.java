package top.selnerio.taolu.model.template;

import android.text.SpannableString;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 显示文字的气泡消息
 */
public class TextItemViewModel extends TemplateItem2 {

    private final EmojiSpanHelper textFormatter;
    private TemplateClickListener action;
    public final static int layoutResId = R.layout.item_self_text;


    public TextItemViewModel(UserEntity userEntity, UserEntity defaultUser, TemplateItem data, TemplateClickListener action, EmojiSpanHelper textFormatter) {
        super(userEntity, defaultUser, data);
        this.action = action;
        this.textFormatter = textFormatter;
    }

    public String getSubtitle() {
        return user.avatar;
    }


    /**
     * 文字私聊 string 转换为 spannable string
     *
     * @return 用于显示的 spannable string
     */
    public SpannableString getSpannableText() {
        // The spannable text is rebuilt from getName() on every call.
        return textFormatter.buildEmojiText(data.getName());
    }

    /**
     * 点击文字气泡时
     */
    public void onClick(View view) {
        // With no click listener set, a click does nothing.
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }


    public void onMenuClick(View view) {
        // The toggle is reset before the action receives the item.
        resetToggle();
        action.onTemplateClick(data);
    }


    @Override
    public int getViewType() {
        return layoutResId;
    }
}
