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
    public String getTitle(){
        return userOne.avatar;
    }
    public String getContent(){
        return data.getUri();
    }
    public void onClick(View view){
        if (clickListener != null) {
            clickListener.onItemClick(view, this);
        }
    }
    /**
     * Width uses calculateSize only when position is positive and otherwise falls back to the
     * default size.
     */
    public int getStartIcon(){
        if(data.getPosition() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getWidth();
        }
        else{
            return imageSizer.getDefaultSize();
        }
    }
    /**
     * Guards on count, not position. calculateSize can therefore run here with a position of zero
     * or less.
     */
    public int getEndIcon(){
        if(data.getCount() > 0) {
            return imageSizer.calculateSize(data.getPosition(), data.getCount()).getHeight();
        }else{
            return imageSizer.getDefaultSize();
        }
    }

    @Override
    public int getViewType() {
        return layoutId;
    }
}
