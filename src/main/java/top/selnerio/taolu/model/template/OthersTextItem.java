package top.selnerio.taolu.model.template;

import android.text.SpannableString;
import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * Other side's text bubble. A plain click goes to clickListener, and a long press goes to the
 * template listener.
 */
public class OthersTextItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_others_text;
    private final TemplateClickListener listener5;
    private final EmojiSpanHelper textFormatter;

    public OthersTextItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, TemplateClickListener listener, EmojiSpanHelper formatter){
        super(userOne, userTwo, data);
        listener5 = listener;
        textFormatter = formatter;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
    public String getTitle(){
        return userTwo.avatar;
    }
    /**
     * Emoji spans are rebuilt from the name text on every call, and nothing is cached.
     */
    public SpannableString getSpannedText(){
        return textFormatter.buildEmojiText(data.getName());
    }
    public void onClick(View view){
        // A plain click does nothing when no clickListener is set.
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }

    public void onLongClick(View view){
        // The toggle is reset before the listener receives the item.
        resetToggle();
        listener5.onTemplateClick(data);
    }

}
