/*
 * Text bubble for the other side whose description is data.getName() run through the
 * TemplatePlayer's buildEmojiText. Most getters and click handlers only rename inherited
 * TemplateItem2 members, so the layout can bind them under its own names.
 */
package top.selnerio.taolu.model.template;

import android.text.SpannableString;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * Other side's text bubble. A description click goes to clickListener, and a title click goes to the
 * template listener.
 */
public class OthersTextItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_others_text;
    private final TemplateClickListener listener5;
    /**
     * Used only by getDescription to build the spannable text.
     */
    private final TemplatePlayer textFormatter;

    public OthersTextItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener, TemplatePlayer formatter){
        super(userOne, userTwo, data);
        listener5 = listener;
        textFormatter = formatter;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
    /**
     * The avatar shown beside the bubble is always userTwo's.
     */
    public String getAvatarUrl(){
        return userTwo.avatar;
    }
    public SpannableString getDescription(){
        // Called on each bind; the text source is data.getName(), passed through buildEmojiText.
        return textFormatter.buildEmojiText(data.getName());
    }
    public void onDescriptionClick(View view){
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }

    public void onTitleClick(View view){
        // The inherited resetToggle runs before the listener, so whatever it changes is already in
        // place when onTemplateClick runs.
        resetToggle();
        // listener5 has no null check, so title taps need a row built with a listener.
        listener5.onTemplateClick(data);
    }

    /**
     * From here on, each method forwards to one inherited TemplateItem2 member under the name the
     * layout binds; for example, onCountClick calls onFirstAction and onActionClick calls
     * onDetailClick.
     */
    public String getName(){
        return getUserTwoName();
    }
    public int getNameColor(){
        return getTextColor();
    }
    public int getIconVisibility(){
        return getBoundVisibility();
    }
    public int getIconContainerVisibility(){
        return getToggledVisibility();
    }
    public int getActionVisibility(){
        return getDeletableVisibility();
    }
    public void onAvatarClick(View view){
        onUserTwoClick(view);
    }
    public void onLeftIconClick(View view){
        onToggleClick(view);
    }
    public void onRightIconClick(View view){
        onDismissClick(view);
    }
    public void onCountClick(View view){
        onFirstAction(view);
    }
    public void onSubtitleClick(View view){
        onSecondAction(view);
    }
    public void onActionClick(View view){
        onDetailClick(view);
    }
}
