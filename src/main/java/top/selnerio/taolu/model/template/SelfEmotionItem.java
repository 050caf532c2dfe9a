/*
 * Self-side sticker bubble whose image is the item's uri. Its display size is computed by the
 * ImageSizer from the item's position and count fields, with the default size as a fallback. The
 * remaining getters and click handlers forward to inherited TemplateItem2 members under the names
 * the layout binds, with userOne as the owner.
 */
package top.selnerio.taolu.model.template;

import android.view.View;

import top.selnerio.taolu.R;
import top.selnerio.taolu.model.user.UserEntity;

/**
 * 我的视角：表情聊天。
 */
public class SelfEmotionItem extends TemplateItem2 {
    public static final int layoutId = R.layout.item_self_emotion;
    private final ImageSizer imageSizer;

    public SelfEmotionItem(UserEntity userOne, UserEntity userTwo, TemplateItem data, ImageSizer sizer){
        super(userOne, userTwo, data);
        imageSizer = sizer;
    }
    public String getAvatarUrl(){
        return userOne.avatar;
    }
    public String getImage(){
        return data.getUri();
    }
    /**
     * Passes this row itself to clickListener, so the receiver can reach both the view and the
     * item; nothing happens when no listener is set.
     */
    public void onClick(View view){
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }
    /**
     * Width uses calculateSize only when position is positive, and height only when count is
     * positive. The checks are independent: with position 300 and count 0, the width comes from
     * calculateSize while the height is the default size.
     */
    public int getImageWidth(){
        if(data.getPosition() > 0) {
            // calculateSize is called again by the height getter; the width and height come from
            // separate calls with the same inputs.
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getWidth();
        }
        else{
            return imageSizer.getDefaultSize();
        }
    }
    public int getImageHeight(){
        if(data.getCount() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getHeight();
        }else{
            return imageSizer.getDefaultSize();
        }
    }

    public String getDescription(){
        return getUserOneName();
    }
    /**
     * Returns the userOne entity itself, so changes made through it are seen by this row.
     */
    public UserEntity getCreator(){
        return userOne;
    }
    public int getDescriptionColor(){
        return getTextColor();
    }
    public int getDescriptionVisibility(){
        return getNameVisibility();
    }
    public int getIconsVisibility(){
        return getBoundVisibility();
    }
    public int getFooterVisibility(){
        return getToggledVisibility();
    }
    public int getCreatorVisibility(){
        return getDeletableVisibility();
    }
    /**
     * Avatar taps go to onUserOneClick because this bubble belongs to userOne.
     */
    public void onAvatarClick(View view){
        onUserOneClick(view);
    }
    public void onShareClick(View view){
        onToggleClick(view);
    }
    public void onCommentClick(View view){
        onDismissClick(view);
    }
    public void onCountClick(View view){
        onFirstAction(view);
    }
    public void onCreateTimeClick(View view){
        onSecondAction(view);
    }
    public void onCreatorClick(View view){
        onDetailClick(view);
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
