/*
 * Data-bound view model for a text chat bubble, built on TemplateItem2. The item's name is
 * rendered through TemplatePlayer.buildEmojiText, and the click handlers mostly forward to
 * base-class actions for the same row.
 */
package top.selnerio.taolu.model.template;

import android.text.SpannableString;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 显示文字的气泡消息
 */
public class TextItemViewModel extends TemplateItem2 {

    private final TemplatePlayer textFormatter;
    /**
     * Receives the bound item when the menu is tapped.
     */
    private TemplateClickListener action;
    public final static int layoutResId = R.layout.item_self_text;


    public TextItemViewModel(UserEntity userEntity, UserEntity defaultUser, TemplateItem data, TemplateClickListener action, TemplatePlayer textFormatter) {
        super(userEntity, defaultUser, data);
        this.action = action;
        this.textFormatter = textFormatter;
    }

    public String getSubtitle() {
        return userOne.avatar;
    }


    /**
     * 文字私聊 string 转换为 spannable string
     *
     * @return 用于显示的 spannable string
     */
    public SpannableString getSpannableText() {
        // The raw text is the item's name, which the formatter turns into a SpannableString for
        // the bubble.
        return textFormatter.buildEmojiText(data.getName());
    }

    /**
     * 点击文字气泡时
     */
    public void onClick(View view) {
        // Taps are ignored while no clickListener is set.
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }


    public void onMenuClick(View view) {
        // Resets the row's toggle first, then hands the bound item, not this view model, to the
        // listener.
        resetToggle();
        action.onTemplateClick(data);
    }


    public String getName() {
        return getUserOneName();
    }

    /**
     * This and the handlers below are layout-facing names; each delegates to one base-class
     * handler, passing the same view.
     */
    public void onAvatarClick(View view) {
        onUserOneClick(view);
    }

    public void onActionClick(View view) {
        onToggleClick(view);
    }

    public void onDeleteClick(View view) {
        onDismissClick(view);
    }

    public void onTagClick(View view) {
        onFirstAction(view);
    }

    public void onNameClick(View view) {
        onSecondAction(view);
    }

    public void onVipClick(View view) {
        onDetailClick(view);
    }

    @Override
    public int getViewType() {
        return layoutResId;
    }
}
